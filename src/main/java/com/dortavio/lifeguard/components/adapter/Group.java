/*
 * Describes one titled section of a grouped list: a title, a CellAdapter holding its cells, and an
 * optional right-hand header button made of text, a drawable, a click listener and a tag. Header
 * and list code read it to decide whether to show a header and a button, and which cells to show.
 * Cell and emptiness queries go to the adapter, so they need a group that was built with one.
 */
package com.dortavio.lifeguard.components.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.dortavio.lifeguard.utils.UiUtils;

import java.io.Serializable;
import java.util.List;

public class Group<C> implements Serializable {

    private String title;
    private CellAdapter<C> cellAdapter;
    private OnCellClickListener<C> onCellClickListener;
    private String buttonText;
    private View.OnClickListener buttonClick;
    private Drawable buttonDrawable;
    /**
     * Defaults to the object's identity hash as text until addRightButton sets a tag.
     */
    private String tag = String.valueOf(hashCode());

    public Group(String title) {
        this.title = title;
    }

    public Group(String title, CellAdapter<C> cellAdapter) {
        this.title = title;
        this.cellAdapter = cellAdapter;
        // The adapter switches to stable ids as soon as it joins a group.
        this.cellAdapter.setHasStableIds(true);
    }

    public Group(String title, CellAdapter<C> cellAdapter, OnCellClickListener<C> onCellClickListener) {
        this(title, cellAdapter);
        this.onCellClickListener = onCellClickListener;
        this.cellAdapter.setOnCellClickListener(onCellClickListener);
    }

    public void addRightButton(String text, Drawable drawable, View.OnClickListener click, String tag) {
        buttonClick = click;
        buttonText = text;
        buttonDrawable = drawable;
        this.tag = tag;
    }

    public void removeRightButton() {
        // The click handler becomes a no-op method reference rather than null, while text and
        // drawable go null so that rightButtonVisible turns false.
        buttonClick = UiUtils::noAction;
        buttonText = null;
        buttonDrawable = null;
        tag = null;
    }

    public String getTitle() {
        return title;
    }

    public List<C> getCells() {
        return cellAdapter.getData();
    }

    public C getCell(int position) {
        return getCells().get(position);
    }

    public CellAdapter<C> getCellAdapter() {
        return cellAdapter;
    }

    public View.OnClickListener getButtonClick() {
        return buttonClick;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Drawable getButtonDrawable() {
        return buttonDrawable;
    }

    public boolean rightButtonVisible() {
        return buttonDrawable != null || buttonText != null;
    }

    /**
     * Example: an empty title with no button text or drawable gives false, while a null title with
     * only a drawable gives true.
     */
    public boolean showHeader() {
        return !TextUtils.isEmpty(title) || rightButtonVisible();
    }

    public boolean isEmpty() {
        return cellAdapter.isEmpty();
    }

    public String getTag() {
        return tag;
    }

    /**
     * Derived from the title, so groups with equal titles get equal ids; the title must be
     * non-null.
     */
    public long getId() {
        return title.hashCode();
    }
}

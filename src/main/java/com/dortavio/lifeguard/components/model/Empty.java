/*
 * Holds the content of an empty-state view: a title, a subtitle, a drawable, optional link text
 * and a click handler. Constructors that take resource ids resolve them into strings and a
 * Drawable straight away. They use either a given Context or App.getContext(). The forms with two
 * ids use R.string.empty as the subtitle. setLink and setOnClick return this, so calls can be
 * chained after construction.
 */
package com.dortavio.lifeguard.components.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;

public class Empty {

    private String title;
    private String subTitle;
    private Drawable drawable;
    private String link;
    private View.OnClickListener onClick;

    public Empty(String title, String subTitle, Drawable drawable) {
        this.title = title;
        this.subTitle = subTitle;
        this.drawable = drawable;
    }

    /**
     * Ids are turned into values once, here; the object stores the resulting strings and drawable
     * rather than the ids.
     */
    public Empty(Context context, int title, int subTitle, int drawable) {
        this.title = context.getString(title);
        this.subTitle = context.getString(subTitle);
        this.drawable = ContextCompat.getDrawable(context, drawable);
    }

    public Empty(int title, int subTitle, int drawable) {
        // Uses App.getContext(), so callers without a Context can still resolve the resources.
        this(App.getContext(), title, subTitle, drawable);
    }

    public Empty(int title, int drawable) {
        this(App.getContext(), title, R.string.empty, drawable);
    }

    public Empty(Context context, int title, int drawable) {
        this(context, title, R.string.empty, drawable);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getLink() {
        return link;
    }

    public Empty setLink(String link) {
        this.link = link;
        return this;
    }

    /**
     * The string resource is resolved at call time and stored as plain text.
     */
    public Empty setLink(Context context, int link) {
        this.link = context.getString(link);
        return this;
    }

    public Empty setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        return this;
    }

    /**
     * setOnClick must have been called first, because the stored listener is invoked without a
     * null check.
     */
    public void onClick(View view) {
        onClick.onClick(view);
    }
}

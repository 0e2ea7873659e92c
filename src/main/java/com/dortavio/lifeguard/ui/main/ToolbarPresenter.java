/*
 * Implements ToolBarAction by writing directly to MainActivity's navBar binding. onAttachActivity
 * must run before any other call, and after onDetachActivity every method would dereference a null
 * activity. Each title mode hides the other title view, and each button content mode clears the
 * other kind of content, so the last call decides what is shown.
 */
package com.dortavio.lifeguard.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.Image;

public class ToolbarPresenter implements ToolBarAction {
    private MainActivity mainActivity;

    public ToolbarPresenter() {
    }

    public void onAttachActivity(Bundle savedInstanceState, MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onDetachActivity() {
        this.mainActivity = null;
    }

    @Override
    public TextView getTitleTextView() {
        return mainActivity.binding.navBar.actionBarTitle;
    }

    @Override
    public View getLeftButton() {
        return mainActivity.binding.navBar.leftButton;
    }

    @Override
    public View getRightButton() {
        return mainActivity.binding.navBar.rightButton;
    }

    @Override
    public void setToolBarTitle(final CharSequence title) {
        // Any earlier title click listener is dropped, so setToolBarTitleAction has to be called
        // after the title is set.
        mainActivity.binding.navBar.actionBarTitle.setOnClickListener(null);
        mainActivity.binding.navBar.actionBarTitle
                .setText(title);
        // Clears any image left by an earlier image title from the now-hidden view.
        mainActivity.binding.navBar.imgTitle.setImageResource(R.drawable.bg_transparent);
        mainActivity.binding.navBar.actionBarTitle.setVisibility(View.VISIBLE);
        mainActivity.binding.navBar.imgTitle.setVisibility(View.GONE);
    }

    @Override
    public void setToolBarTitle(final int drawableResId) {
        mainActivity.binding.navBar.actionBarTitle.setOnClickListener(null);
        mainActivity.binding.navBar.actionBarTitle.setText(R.string.empty);
        Image.loadInto(mainActivity.binding.navBar.imgTitle, drawableResId);
        mainActivity.binding.navBar.imgTitle.setImageResource(drawableResId);
        mainActivity.binding.navBar.actionBarTitle.setVisibility(View.GONE);
        mainActivity.binding.navBar.imgTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setToolBarTitleAction(View.OnClickListener listener) {
        mainActivity.binding.navBar.actionBarTitle.setOnClickListener(listener);
    }

    @Override
    public void setupLeftButton(@DrawableRes int res) {
        // Icon first, then the text is cleared. For example, a button showing "Done" switches to
        // the icon alone.
        setupDrawableButton(mainActivity.binding.navBar.leftButton, res);
        setupTextButton(mainActivity.binding.navBar.leftButton, null);
    }

    @Override
    public void setupRightButton(@DrawableRes int res) {
        setupDrawableButton(mainActivity.binding.navBar.rightButton, res);
        setupTextButton(mainActivity.binding.navBar.rightButton, null);
    }

    @Override
    public void setupLeftButton(CharSequence text) {
        setupTextButton(mainActivity.binding.navBar.leftButton, text);
        // Resource 0 clears the icon, leaving only the text.
        setupDrawableButton(mainActivity.binding.navBar.leftButton, 0);
    }

    @Override
    public void setupRightButton(CharSequence text) {
        setupTextButton(mainActivity.binding.navBar.rightButton, text);
        setupDrawableButton(mainActivity.binding.navBar.rightButton, 0);
    }

    @Override
    public void hideLeftButton() {
        // Hiding empties the text and icon and drops the listener, but it leaves the button's
        // visibility unchanged.
        setupTextButton(mainActivity.binding.navBar.leftButton, null);
        setupDrawableButton(mainActivity.binding.navBar.leftButton, 0);
        mainActivity.binding.navBar.leftButton.setOnClickListener(null);
    }

    @Override
    public void hideRightButton() {
        setupTextButton(mainActivity.binding.navBar.rightButton, null);
        setupDrawableButton(mainActivity.binding.navBar.rightButton, 0);
        mainActivity.binding.navBar.rightButton.setOnClickListener(null);
    }

    @Override
    public void setupLeftButton(View.OnClickListener listener) {
        mainActivity.binding.navBar.leftButton.setOnClickListener(listener);
    }

    @Override
    public void setupRightButton(View.OnClickListener listener) {
        mainActivity.binding.navBar.rightButton.setOnClickListener(listener);
    }

    private void setupDrawableButton(MaterialButton button, @DrawableRes int res) {
        button.setIconResource(res);
    }

    private void setupTextButton(MaterialButton button, CharSequence text) {
        // The text color is reset on every call, including when the text is cleared.
        button.setText(text);
        button.setTextColor(ContextCompat
                .getColor(mainActivity, R.color.tool_bar_text_color));
    }
}

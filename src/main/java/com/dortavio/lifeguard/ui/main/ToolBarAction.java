/*
 * Contract for driving the shared toolbar. The title is shown as text or as a drawable. The left
 * and right buttons each show an icon or text, take a click listener, or are cleared.
 */
package com.dortavio.lifeguard.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public interface ToolBarAction {
    TextView getTitleTextView();
    View getLeftButton();
    View getRightButton();
    void setToolBarTitle(final CharSequence title);
    void setToolBarTitle(@DrawableRes final int resId);
    void setToolBarTitleAction(View.OnClickListener listener);
    void setupLeftButton(@DrawableRes int res);
    void setupRightButton(@DrawableRes int res);
    void setupLeftButton(CharSequence text);
    void setupRightButton(CharSequence text);
    void hideLeftButton();
    void hideRightButton();
    /**
     * Only sets the click listener; the button's content comes from the other overloads.
     */
    void setupLeftButton(View.OnClickListener listener);
    void setupRightButton(View.OnClickListener listener);
}

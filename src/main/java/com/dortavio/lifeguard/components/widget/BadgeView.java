package com.dortavio.lifeguard.components.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortavio.lifeguard.R;

/**
 * Small rounded label with a count or a short word ("New", "Unread"). A zero count hides it.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        if (getBackground() == null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(0xFFE53935);
            shape.setCornerRadius(dp(10));
            setBackground(shape);
            setTextColor(Color.WHITE);
        }
        int padding = (int) dp(6);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        setMinWidth((int) dp(20));
    }

    public void setBadgeCount(int count) {
        setBadgeCount(String.valueOf(count));
    }

    public void setBadgeCount(String count) {
        setBadgeCount(count, false);
    }

    /**
     * An empty or zero count hides the badge. keepSpace hides it as INVISIBLE, so a list row keeps
     * its layout; otherwise it is GONE.
     */
    public void setBadgeCount(String count, boolean keepSpace) {
        boolean zero = TextUtils.isEmpty(count) || "0".equals(count)
                || count.equals(getContext().getString(R.string.zero_count));
        setText(zero ? "" : count);
        setVisibility(zero ? (keepSpace ? View.INVISIBLE : View.GONE) : View.VISIBLE);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

/*
 * Draws a placeholder avatar as a circle that fills the drawable's bounds, with up to two
 * uppercase initials centred on it. Every constructor reduces its input to a first and a last
 * name, takes one letter from each, and picks the circle colour from a fixed palette by hashing
 * the two names joined, so equal names give equal colours. An optional dimension resource gives
 * the intrinsic size. Alpha and colour filter always go to both paints together.
 */
package com.dortavio.lifeguard.components.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.core.App;

import java.util.Locale;

/**
 * Placeholder avatar: a coloured circle with the person's initials. The colour follows the name,
 * so one person always gets the same one.
 */
public class AvatarDrawable extends Drawable {

    /**
     * The palette has eight entries; the constructor picks one with the name hash modulo its
     * length.
     */
    private static final int[] COLORS = {
            0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B, 0xFF3949AB, 0xFF6D4C41
    };

    private final String initials;
    private final int size;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Initials from a full name: the first letters of its first and last words.
     */
    public AvatarDrawable(@Nullable String name) {
        // A size of 0 means no dimension resource, so the drawable has no intrinsic size.
        this(name, 0);
    }

    public AvatarDrawable(@Nullable String name, @DimenRes int sizeDim) {
        // "Ana Maria Silva" gives "Ana" and "Silva", so the initials are "AS"; a single word such
        // as "Ana" gives a null last name and only "A".
        this(firstWord(name), lastWord(name), sizeDim);
    }

    public AvatarDrawable(@Nullable String firstName, @Nullable String lastName) {
        this(firstName, lastName, 0);
    }

    /**
     * With a size dimension the drawable has that intrinsic size; without one it fills its bounds.
     */
    public AvatarDrawable(@Nullable String firstName, @Nullable String lastName, @DimenRes int sizeDim) {
        initials = (letter(firstName) + letter(lastName)).toUpperCase(Locale.getDefault());
        // -1 is how a Drawable reports that it has no intrinsic width or height.
        size = sizeDim != 0 ? App.getContext().getResources().getDimensionPixelSize(sizeDim) : -1;
        String key = (firstName == null ? "" : firstName) + (lastName == null ? "" : lastName);
        // hashCode can be negative, so the remainder runs from -7 to 7 before abs; e.g. a hash of
        // -13 gives -13 % 8 = -5, which becomes index 5.
        circlePaint.setColor(COLORS[Math.abs(key.hashCode() % COLORS.length)]);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Half the shorter side, so the circle fits inside non-square bounds.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
        if (!initials.isEmpty()) {
            textPaint.setTextSize(radius * 0.8f);
            // Ascent is negative and descent positive, so subtracting half their sum centres the
            // glyphs vertically; ascent -15 and descent 5 put the baseline 5px below the centre.
            float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(initials, bounds.exactCenterX(), y, textPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        circlePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        circlePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The area around the circle stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    private static String letter(@Nullable String word) {
        // Trimming first keeps a leading space from becoming the initial; null and blank both give
        // "".
        return TextUtils.isEmpty(word) ? "" : word.trim().isEmpty() ? "" : word.trim().substring(0, 1);
    }

    private static String firstWord(@Nullable String name) {
        if (name == null || name.trim().isEmpty()) return null;
        return name.trim().split("\\s+")[0];
    }

    private static String lastWord(@Nullable String name) {
        if (name == null || name.trim().isEmpty()) return null;
        String[] words = name.trim().split("\\s+");
        // A one-word name has no last word, so its letter is not counted twice.
        return words.length > 1 ? words[words.length - 1] : null;
    }
}

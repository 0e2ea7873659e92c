package com.dortavio.lifeguard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What a person does on a screen: taps what shows a text, on a screen or on the dialog in front. */
public final class Taps {
    private Taps() {}

    /** Waits as Host.waitFor does, letting the screen's clock run so that views are laid out (lists fill). */
    public static void until(BooleanSupplier condition) {
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Taps the shown view that reads the text (or the clickable view holding it). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("No \"" + text + "\" in " + Host.visibleTexts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Host.waitFor(() -> true);
    }

    /** Scrolls a list, row by row, until a row showing the text is on screen. */
    public static void scrollTo(androidx.recyclerview.widget.RecyclerView list, String text) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int p = 0; find(list, text) == null; p++) {
            if (p >= list.getAdapter().getItemCount()) throw new AssertionError("No \"" + text + "\" in the list");
            int row = p;
            list.scrollToPosition(row);
            until(() -> list.findViewHolderForAdapterPosition(row) != null);
        }
    }

    /** Waits for a dialog that shows the text and taps it there. */
    public static void tapInDialog(String text) {
        until(() -> dialogShowing(text));
        tap(dialogWith(text).getWindow().getDecorView(), text);
    }

    /** Whether a dialog on screen shows the text. */
    public static boolean dialogShowing(String text) {
        return dialogWith(text) != null;
    }

    /** The newest dialog on screen that shows the text, or null. */
    private static Dialog dialogWith(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    /** The first view of a class on the dialog in front (e.g. its DatePicker). */
    public static <T extends View> T inDialog(Class<T> cls) {
        return first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cls);
    }

    /** The first view of a class under a view. */
    public static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view that reads the text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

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

/** What a person does on a screen (tap the view showing a text, a button of the open dialog, a menu row), and the screens it opens. */
public final class Taps {
    private Taps() {}

    /** Taps the clickable view that shows the text (or holds a view showing it); false when none shows it. */
    public static boolean text(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null && v.performClick();
    }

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
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits for the app to start a screen of the class (from any activity or the app) and returns its intent. */
    public static android.content.Intent started(Class<?> cls) {
        android.content.Intent[] found = new android.content.Intent[1];
        Host.waitFor(() -> {
            for (android.content.Intent i; found[0] == null
                    && (i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view showing the text in the dialog shown last (e.g. the app's own AppAlertDialog) once it shows. */
    public static void inDialog(String text) {
        Host.waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** Taps the row showing the title in the popup (menu) window shown last. */
    public static void popupItem(String title) {
        Host.waitFor(() -> true);
        View content = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        android.widget.ListView list = find(content, android.widget.ListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.visibleTexts(list.getChildAt(i)).contains(title)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                Host.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no " + title + " in " + Host.visibleTexts(content));
    }

    public static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown last. */
    public static void dialogButton(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        View b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        b.performClick();
        Host.waitFor(() -> true);
    }
}

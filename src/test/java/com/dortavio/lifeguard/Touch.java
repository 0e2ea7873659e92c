package com.dortavio.lifeguard;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** A person's taps: on a shown text, or on a drawer row, as the screen offers them. */
public final class Touch {
    private Touch() {}

    /** Taps the clickable view that shows the text (or holds a view showing it); fails when the screen shows none. */
    public static void text(View root, String text) {
        clickable(root, text).performClick();
    }

    /** The clickable view that shows the text (or holds a view showing it), once the screen shows it. */
    private static View clickable(View root, String text) {
        try {
            Host.waitFor(() -> find(root, text) != null || scroll(root) && false);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not among " + Host.visibleTexts(root) + " " + describe(root), e);
        }
        View v = find(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Touches the view at its centre through its window, as a finger does, once scrolled into sight; fails when it shows no size there. */
    public static void view(View v) {
        Taps.until(() -> v.isShown() && v.isLaidOut());
        View root = v.getRootView();
        int[] at = new int[2];
        try {
            // Rows that load above it may push it down after a scroll: scroll again until it stays in sight.
            Taps.until(() -> {
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
                if (v.isLayoutRequested()) return false;
                v.getLocationInWindow(at);
                return v.getWidth() > 0 && v.getHeight() > 0
                        && at[0] + v.getWidth() / 2f < root.getWidth() && at[1] + v.getHeight() / 2f < root.getHeight();
            });
        } catch (AssertionError e) {
            throw new AssertionError("no room to touch " + (v.getId() == View.NO_ID ? v : v.getResources().getResourceEntryName(v.getId())) + ": "
                    + v.getWidth() + "x" + v.getHeight() + " at " + at[0] + "," + at[1], e);
        }
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        Host.waitFor(() -> true);
    }

    /** Opens the home screen's drawer and touches its row with the given title. */
    public static void drawer(MainActivity main, int titleRes) {
        openDrawer(main);
        view(clickable(main.findViewById(R.id.menuListView), main.getString(titleRes)));
    }

    /** Touches the home screen's drawer button; the screen draws its frames until the drawer has slid open. */
    public static void openDrawer(MainActivity main) {
        view(main.findViewById(R.id.leftButton));
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        View root = drawer.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        Taps.until(() -> {
            root.draw(frame);
            return drawer.isDrawerOpen(androidx.core.view.GravityCompat.START);
        });
    }

    /** The next screen the app starts, of the given class, set up once it has been started. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Object[] next = new Object[1];
        Host.waitFor(() -> (next[0] = Host.nextOf(from, cls)) != null);
        return cls.cast(next[0]);
    }

    /** The texts of the dialog on top, once one shows. */
    public static java.util.List<String> dialogTexts() {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return Host.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the dialog on top. */
    public static void dialogButton(int which) {
        dialogTexts();
        Dialog d = ShadowDialog.getLatestDialog();
        View b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((android.app.AlertDialog) d).getButton(which);
        b.performClick();
        Host.waitFor(() -> true);
    }

    /** Scrolls the lists on the screen one page on, back to the top once at the end, as a person looking for a row. */
    private static boolean scroll(View v) {
        if (v instanceof RecyclerView && v.getVisibility() == View.VISIBLE) {
            RecyclerView rv = (RecyclerView) v;
            if (rv.getLayoutManager() instanceof LinearLayoutManager && rv.getAdapter() != null) {
                int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                rv.scrollBy(0, last + 1 < rv.getAdapter().getItemCount() ? Math.max(1, rv.getHeight() / 2) : -100000);
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        return true;
    }

    private static String describe(View v) {
        String s = v.getClass().getSimpleName() + (v.getVisibility() == View.VISIBLE ? "" : "(hidden)") + "[" + v.getWidth() + "x" + v.getHeight();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += " " + describe(((ViewGroup) v).getChildAt(i));
        return s + "]";
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}

package com.dortavio.lifeguard.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout;

/**
 * View helpers for Java and Kotlin callers: finding the host activity, enabling and dimming views,
 * the soft keyboard, and a few small actions.
 */
public final class UiUtils {

    private static final float DISABLED_ALPHA = 0.5f;

    private UiUtils() {
    }

    /**
     * The activity behind a context, unwrapping context wrappers; null when there is none.
     */
    @Nullable
    public static Activity getActivity(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Nullable
    public static Activity getActivity(@Nullable View view) {
        return view == null ? null : getActivity(view.getContext());
    }

    @Nullable
    public static AppCompatActivity getAppCompatActivity(@Nullable View view) {
        Activity activity = getActivity(view);
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    /**
     * Enables or disables the view; a disabled view is dimmed.
     */
    public static void enableView(@Nullable View view, boolean enabled) {
        if (view == null) return;
        view.setEnabled(enabled);
        enableViewUi(view, enabled);
    }

    /**
     * Only the look: full opacity when enabled, dimmed otherwise. The view stays usable.
     */
    public static void enableViewUi(@Nullable View view, boolean enabled) {
        if (view == null) return;
        view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    /**
     * Shows and enables the view, or hides (GONE) and disables it.
     */
    public static void enableAndShowView(@Nullable View view, boolean enabled) {
        if (view == null) return;
        view.setEnabled(enabled);
        view.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets the user type into the field, or makes it read-only (no focus, no cursor).
     */
    public static void makeEditable(@Nullable EditText editText, boolean editable) {
        if (editText == null) return;
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        if (!editable) editText.clearFocus();
    }

    /**
     * Focuses the view and asks for the keyboard; nothing happens if the view takes no focus.
     */
    public static void showKeyboard(@Nullable View view) {
        if (view == null || !view.requestFocus()) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(@Nullable View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Clears the focused view of the window that holds the given view and hides the keyboard.
     */
    public static void findFocusAndHideKeyboard(@Nullable View view) {
        if (view == null) return;
        View focused = view.getRootView().findFocus();
        if (focused != null) {
            focused.clearFocus();
            hideKeyboard(focused);
        } else {
            hideKeyboard(view);
        }
    }

    /**
     * Asks the scrolling parents to bring the whole view on screen, after pending layout.
     */
    public static void scrollToView(@Nullable View view) {
        if (view == null) return;
        view.post(() -> view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false));
    }

    /**
     * True when the view is wholly inside the visible part of the scroll view.
     */
    public static boolean isViewVisiblePartialOnScroll(NestedScrollView scrollView, View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        scrollView.offsetDescendantRectToMyCoords(view, rect);
        int top = scrollView.getScrollY();
        return rect.top >= top && rect.bottom <= top + scrollView.getHeight();
    }

    /**
     * True when the list has no adapter or no items.
     */
    public static boolean isEmpty(@Nullable RecyclerView list) {
        return list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0;
    }

    public static void showShimmering(@Nullable ShimmerFrameLayout layout, boolean start) {
        if (layout == null) return;
        if (start) {
            layout.startShimmer();
        } else {
            layout.stopShimmer();
        }
    }

    public static void showAlertInternetProblem(@Nullable Context context) {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setTitle(R.string.Error)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A click handler that does nothing.
     */
    public static void noAction(View view) {
    }

    public static void copyToClipboard(Context context, @Nullable String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text == null ? "" : text));
        }
    }
}

// Replacement for com.bigkoo.pickerview.MyOptionsPickerView (a fork of Bigkoo's Android-PickerView,
// not served). Written for this project on the platform's own dialogs: only the members its code
// calls. One list is offered as a single-choice list; two or three lists as side-by-side wheels.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class MyOptionsPickerView<T> {

    /** Called with the chosen index in each list (0 for a list that is not shown). */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int option3);
    }

    /** Called with this picker whenever it closes, chosen or not. */
    public interface OnDismissListener {
        void onDismiss(Object o);
    }

    private final Context context;
    private final List<List<T>> lists = new ArrayList<>();
    private final int[] selected = new int[3];
    private boolean cyclic;
    private OnOptionsSelectListener optionsSelectListener;
    private OnDismissListener dismissListener;

    public MyOptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(List<T> options) {
        lists.clear();
        lists.add(options);
    }

    /** The lists are independent of each other: a choice in one does not change the others. */
    public void setPicker(List<T> options1, List<T> options2, List<T> options3, boolean linkage) {
        lists.clear();
        lists.add(options1);
        lists.add(options2);
        lists.add(options3);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> {
                    if (dismissListener != null) {
                        dismissListener.onDismiss(this);
                    }
                });
        // Unlike the library's picker, which shows wheels with a confirm button even for one list,
        // a single list here becomes a plain single-choice dialog: tapping an item reports it and
        // closes at once, and setCyclic has no effect on it.
        if (lists.size() == 1) {
            List<T> options = lists.get(0);
            int checked = selected[0] >= 0 && selected[0] < options.size() ? selected[0] : -1;
            builder.setSingleChoiceItems(labels(options), checked, (dialog, which) -> {
                if (optionsSelectListener != null) {
                    optionsSelectListener.onOptionsSelect(which, 0, 0);
                }
                dialog.dismiss();
            });
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            NumberPicker[] wheels = new NumberPicker[3];
            for (int i = 0; i < lists.size() && i < wheels.length; i++) {
                List<T> options = lists.get(i);
                if (options == null || options.isEmpty()) {
                    continue;
                }
                NumberPicker wheel = new NumberPicker(context);
                wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                wheel.setMinValue(0);
                wheel.setMaxValue(options.size() - 1);
                wheel.setDisplayedValues(labels(options));
                wheel.setValue(Math.max(0, Math.min(selected[i], options.size() - 1)));
                wheel.setWrapSelectorWheel(cyclic);
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                wheels[i] = wheel;
            }
            builder.setView(row).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (optionsSelectListener != null) {
                    optionsSelectListener.onOptionsSelect(value(wheels[0]), value(wheels[1]), value(wheels[2]));
                }
            });
        }
        builder.show();
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static <T> String[] labels(List<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        return labels;
    }
}

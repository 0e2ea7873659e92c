/*
 * Dialog that lets the user pick a minute count between 1 and 60. The starting value reaches it
 * through the arguments bundle set by newInstance. It is read in onCreateDialog, which
 * DialogFragment runs before onCreateView, so initView already has it. OK reports the picked value
 * to the optional Callback and then dismisses; Cancel only dismisses.
 */
package com.dortavio.lifeguard.ui.menu.preferences.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dortavio.lifeguard.databinding.DialogFragmentSnoozeBinding;

public class SnoozeDialogFragment extends DialogFragment {

    /**
     * Log tag
     */
    public static final String TAG = SnoozeDialogFragment.class.getSimpleName();

    /**
     * The key is prefixed with the class's canonical name so it cannot clash with other argument
     * keys.
     */
    private static final String EXTRA_MINUTES = SnoozeDialogFragment.class.getCanonicalName() + "#minutes";
    private int mMinutes;

    DialogFragmentSnoozeBinding binding;

    private Callback mCallback;

    /**
     * Create the dialog through this factory, because onCreateDialog reads the arguments and would
     * fail without them.
     */
    public static SnoozeDialogFragment newInstance(int minutes) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_MINUTES, minutes);

        SnoozeDialogFragment snoozeDialogFragment = new SnoozeDialogFragment();
        snoozeDialogFragment.setArguments(args);
        return snoozeDialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        // A missing key yields 0, which is below the picker's minimum of 1.
        mMinutes = getArguments().getInt(EXTRA_MINUTES, 0);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogFragmentSnoozeBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * The callback is kept only in this field and may be null. The OK handler checks for null
     * before calling it.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private void initView() {
        binding.minutesPicker.setMinValue(1);
        binding.minutesPicker.setMaxValue(60);
        binding.minutesPicker.setValue(mMinutes);

        binding.cancel.setOnClickListener(v -> dismiss());

        // The callback receives the picker's current value, for example 15 if the user scrolled to
        // 15, and the dialog closes afterwards either way.
        binding.ok.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onSelect(binding.minutesPicker.getValue());
            }
            dismiss();
        });
    }

    public interface Callback {
        void onSelect(int minutes);
    }
}

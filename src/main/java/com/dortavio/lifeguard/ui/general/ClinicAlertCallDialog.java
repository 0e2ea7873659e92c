/*
 * Shows a cancellable dialog with a confirm and a cancel button; each button dismisses the dialog
 * and then runs its listener, if one was set. The labels and listeners must be set through the
 * chained setters before onCreate runs, because initButtons reads them there. Shortly after the
 * dialog appears its text turns red for one second and then gets back the color it had before.
 */
package com.dortavio.lifeguard.ui.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.databinding.LayoutClinicalAlertCallBinding;

public class ClinicAlertCallDialog extends AlertDialog {

    public static final String TAG = "ClinicAlertCallDialog";
    /**
     * How long, in milliseconds, the text stays red before resetRunnable puts its color back.
     */
    static final long HIGHLITE_TIMEOUT_MILLIS = 1000L;

    private LayoutClinicalAlertCallBinding binding;
    private ExecuteListener positiveButton;
    private ExecuteListener negativeButton;
    private int positiveButtonText;
    private int negativeButtonText;

    /**
     * Color the text had before highlighting; it is saved only when no highlight is active, so a
     * repeated highlight does not save red as the original color.
     */
    @ColorInt
    int currentTextColor;
    private boolean highlited;
    /**
     * Kept in a field so the same instance can be both posted to the text view's queue and removed
     * from it.
     */
    private final Runnable resetRunnable = this::resetErrorText;

    public ClinicAlertCallDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutClinicalAlertCallBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The highlight starts 150 ms after the dialog is shown, not at once.
        setOnShowListener(dialog -> binding.getRoot().postDelayed(this::highliteTextOnStart, 150));
        initButtons();
    }

    private void initButtons() {
        binding.txtOk.setText(positiveButtonText);
        binding.btnCancel.setText(negativeButtonText);

        binding.btnOk.setOnClickListener(v -> {
            // Dismisses before calling the listener, so the listener runs with the dialog already
            // closed.
            dismiss();
            if (positiveButton != null)
                positiveButton.onComplete();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (negativeButton != null)
                negativeButton.onComplete();
        });
    }

    private void highliteTextOnStart() {
        // Removes a pending reset, so a repeated highlight restarts the one-second timer instead
        // of being cut short by the earlier one.
        binding.text.removeCallbacks(resetRunnable);
        if (!highlited)
            currentTextColor = binding.text.getCurrentTextColor();
        highlited = true;
        binding.text.setTextColor(getColor(R.color.red_link));
        binding.text.postDelayed(resetRunnable, HIGHLITE_TIMEOUT_MILLIS);
    }

    private void resetErrorText() {
        highlited = false;
        binding.text.setTextColor(currentTextColor);
    }

    @ColorInt
    private int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public ClinicAlertCallDialog setPositiveButton(int textRes, ExecuteListener listener) {
        positiveButtonText = textRes;
        positiveButton = listener;
        return this;
    }

    public ClinicAlertCallDialog setNegativeButton(int textRes, ExecuteListener listener) {
        negativeButtonText = textRes;
        negativeButton = listener;
        return this;
    }

}

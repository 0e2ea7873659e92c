/*
 * Bottom-anchored dialog with a title, a list of CheckableModel rows and a cancel button. The
 * constructor stores the title, models and listener and sets up the window. The layout is inflated
 * in onCreate, which gives the list a CheckableAdapter whose row clicks pass the model to the
 * listener and then dismiss. Cancel, touching outside and touches on the bare window area close
 * the dialog without calling the listener.
 */
package com.dortavio.lifeguard.components.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.FragmentSelectorDialogBinding;

import java.util.List;

public class CheckableDialog extends AlertDialog {

    public static final String TAG = "CheckableDialog";
    FragmentSelectorDialogBinding binding;
    List<CheckableModel> models;
    private final DataListener<CheckableModel> listener;
    private String title;

    public CheckableDialog(@NonNull Context context, String title, List<CheckableModel> models, DataListener<CheckableModel> listener) {
        super(context);

        this.listener = listener;
        this.models = models;
        this.title = title;


        // Set up dialog behavior
        this.setCanceledOnTouchOutside(true);


        // Window setup runs in the constructor, so gravity and background are already set when the
        // dialog is first shown; the null check skips it when there is no window.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A touch that reaches the decor view itself, not a child, dismisses at once;
            // performClick keeps accessibility click handling consistent with the touch.
            window.getDecorView().setOnTouchListener((v,e)-> {
                this.dismiss();
                return v.performClick();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentSelectorDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The listener is called before dismiss, so it runs while the dialog is still showing.
        binding.list.setAdapter(new CheckableAdapter(models, model-> {
            listener.onComplete(model);
            this.dismiss();
        }));

        // Must come after inflation, because setTitle writes into binding.txtTitle.
        setTitle(title);

        binding.btnCancel.setOnClickListener(n -> this.dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title becomes an empty string, so neither the field nor the text view holds null.
        this.title =  title != null ? title.toString() : "";
        binding.txtTitle.setText(this.title);
    }
}

/*
 * Bottom-anchored dialog offering a camera choice, a gallery choice and cancel, reporting the
 * choice through SelectListener. The constructor stores the title and listener and sets up the
 * window. onCreate inflates the layout and wires the buttons. Camera and gallery each call their
 * callback and then dismiss. Cancel, touching outside and touches on the bare window area only
 * dismiss.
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

import com.dortavio.lifeguard.databinding.FragmentSelectorPhotoBinding;

public class SelectPhotoDialog extends AlertDialog {

    public static final String TAG = "SelectPhotoDialog";
    private FragmentSelectorPhotoBinding binding;
    private SelectListener selectListener;
    private String title;

    public SelectPhotoDialog(@NonNull Context context, String title, SelectListener selectListener) {
        super(context);

        this.selectListener = selectListener;
        this.title = title;

        // Set up dialog behavior
        this.setCanceledOnTouchOutside(true);

        // Window setup happens in the constructor, before show; with no window the gravity,
        // background and touch handling are skipped.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A touch reaching the decor view itself, not a child button, dismisses immediately,
            // and performClick reports it as a click for accessibility.
            window.getDecorView().setOnTouchListener((v,e)-> {
                this.dismiss();
                return v.performClick();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentSelectorPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnCamera.setOnClickListener(p -> {
            // The callback runs before dismiss, so it runs while the dialog is still showing.
            selectListener.onCameraClick();
            this.dismiss();
        });

        binding.btnGallery.setOnClickListener(p -> {
            selectListener.onGalleryClick();
            this.dismiss();
        });

        // Placed after inflation because setTitle writes into binding.txtTitle.
        setTitle(title);

        binding.btnCancel.setOnClickListener(n -> this.dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        // null is stored and shown as an empty string.
        this.title = title != null ? title.toString() : "";
        binding.txtTitle.setText(this.title);
    }

    /**
     * Exactly one of the two methods is called per button tap; cancelling or dismissing by touch
     * calls neither.
     */
    public interface SelectListener {
        void onCameraClick();
        void onGalleryClick();
    }
}

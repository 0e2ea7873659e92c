/*
 * Shows the given members in a panel-themed dialog placed just below an anchor view, with its rows
 * supplied by ViewMembersListAdapter. The constructor positions the window and makes touches
 * outside it, or on its decor, dismiss it. onCreate then inflates the list layout and attaches the
 * adapter.
 */
package com.dortavio.lifeguard.ui.main.circleofcare;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.databinding.FragmentDialogListBinding;
import com.dortavio.lifeguard.model.MemberModel;

import java.util.List;

public class MemberListDialog extends AlertDialog {

    public static final String TAG = MemberListDialog.class.getSimpleName();

    private final List<MemberModel> members;
    private final long userId;

    FragmentDialogListBinding binding;

    public MemberListDialog(View anchorView, long userId, List<MemberModel> members) {
        super(anchorView.getContext(), android.R.style.Theme_DeviceDefault_Panel);
        this.userId = userId;
        this.members = members;
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // With top gravity, y is an offset from the top edge, so setting it to the anchor's
            // getBottom puts the dialog's top at that value, which is measured in the anchor's
            // parent coordinates.
            lp.y = anchorView.getBottom();
            dialogWindow.setAttributes(lp);
            // Any touch that reaches the decor view closes the dialog; performClick is called and
            // its result returned as the touch result.
            dialogWindow.getDecorView().setOnTouchListener((v, event) -> {
                dismiss();
                return v.performClick();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDialogListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dependentsList.setAdapter(new ViewMembersListAdapter(members));
    }
}

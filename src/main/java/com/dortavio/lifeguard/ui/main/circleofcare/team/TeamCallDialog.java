/*
 * Shows a bottom-anchored list of team members to call. The constructor copies the members and
 * sets up the window, and onCreate inflates the layout, hands the copy to TeamCallAdapter and
 * wires the cancel button. When a member is picked, the adapter's callback dismisses the dialog
 * and then fires the optional listener set through setOnCallTriggered.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.team;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.databinding.FragmentTeamCallBinding;
import com.dortavio.lifeguard.db.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TeamCallDialog extends AlertDialog {
    public static final String TAG = "TeamCallDialog";

    ArrayList<TeamMember> teamMembers;

    private String title;
    private FragmentTeamCallBinding binding;

    private ExecuteListener onCallTriggered;

    public TeamCallDialog(Context context, String teamCallBtnTitle, List<TeamMember> teamRelations) {
        super(context);
        // The copy keeps later changes to the caller's list from reaching the adapter.
        teamMembers = new ArrayList<>(teamRelations);
        title = teamCallBtnTitle;

        setCanceledOnTouchOutside(true);

        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Color 0 is fully transparent, so only the inflated layout shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // A touch anywhere on the decor view, including the area around the content, dismisses
            // the dialog.
            window.getDecorView().setOnTouchListener((v, event) -> {
                dismiss();
                return v.performClick();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentTeamCallBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // The lambda returns Unit because the adapter's callback is a Kotlin function. The dialog
        // closes before the listener runs.
        binding.list.setAdapter(new TeamCallAdapter(teamMembers, () -> {
            dismiss();
            if (onCallTriggered != null)
                onCallTriggered.onComplete();
            return Unit.INSTANCE;
        }));
        setTitle(title);

        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        // This depends on binding, which exists only after onCreate has inflated it. A null title
        // is shown as empty text.
        this.title = title != null ? title.toString() : "";
        binding.txtTitle.setText(this.title);
    }

    public TeamCallDialog setOnCallTriggered(ExecuteListener onCallTriggered) {
        this.onCallTriggered = onCallTriggered;
        return this;
    }
}

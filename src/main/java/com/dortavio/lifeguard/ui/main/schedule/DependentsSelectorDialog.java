/*
 * Shows a panel-styled dialog at the top start of the window listing members for one user. Members
 * whose ids are in selectedDependents start out selected. The list is loaded from MemberDao
 * through Async and handed to MembersSelectorAdapter along with the caller's listener. A touch
 * outside the content or on the decor view dismisses the dialog.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.databinding.FragmentDialogListBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.ui.main.schedule.adapter.MembersSelectorAdapter;
import com.dortavio.lifeguard.utils.Async;

import java.util.List;

public class DependentsSelectorDialog extends AlertDialog {

    public static final String TAG = "DependentsSelectorDialog";

    FragmentDialogListBinding binding;

    private final long userId;
    private final List<Long> selectedDependents;
    private final OnMembersChangeListener onMembersChangeListener;

    public DependentsSelectorDialog(Context context, long userId, List<Long> selectedDependents, OnMembersChangeListener onMembersChangeListener) {
        super(context, android.R.style.Theme_DeviceDefault_Panel);
        this.userId = userId;
        this.selectedDependents = selectedDependents;
        this.onMembersChangeListener = onMembersChangeListener;

        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP | Gravity.START);
            // Any touch that reaches the window's decor view dismisses the dialog, in addition to
            // the outside-touch cancel set above.
            window.getDecorView().setOnTouchListener((view, motionEvent) -> {
                dismiss();
                return view.performClick();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDialogListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Called after the binding is set, because the load callback writes the adapter into it.
        buildDependentsList();
    }

    private void buildDependentsList() {
        Async.run(this, () -> MemberDao.getAppointmentsMemberModels(userId), list -> {
            // Selection is marked by id membership in the list held from the constructor, so its
            // contents at load time decide what starts checked.
            Stream.of(list).forEach(memberModel -> memberModel.setSelected(selectedDependents.contains(memberModel.getUserId())));
            binding.dependentsList.setAdapter(new MembersSelectorAdapter(list, onMembersChangeListener));
        });
    }

}

/*
 * Shows a panel-style dialog at the bottom end of the screen that lists filter users for one user,
 * loads them in the background, and hands the chosen entries to a listener on Submit. The working
 * list starts as every loaded entry and is replaced whole by the adapter's selection on each
 * change, so Submit without changes passes everything loaded. Cancel and outside touches dismiss
 * the dialog without calling the listener.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.FragmentDialogListSelectBinding;
import com.dortavio.lifeguard.db.dao.AppointmentsDao;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser;
import com.dortavio.lifeguard.ui.main.schedule.adapter.AppointmentsFilterUserAdapter;
import com.dortavio.lifeguard.utils.Async;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFilterUsersDialog extends AlertDialog {
    public static final String TAG = AppointmentFilterUsersDialog.class.getSimpleName();

    FragmentDialogListSelectBinding binding;

    private final DataListener<List<AppointmentsFilterUser>> onChange;
    private final long userId;
    private final List<AppointmentsFilterUser> newList = new ArrayList<>();

    public AppointmentFilterUsersDialog(Context context, long userId, DataListener<List<AppointmentsFilterUser>> onChange) {
        super(context, android.R.style.Theme_DeviceDefault_Panel);

        this.userId = userId;
        this.onChange = onChange;

        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // Without a window, the gravity and touch dismissal are skipped, but the dialog still
        // shows.
        if (window == null) return;
        window.setGravity(Gravity.END|Gravity.BOTTOM);
        View decorView = window.getDecorView();
        // Any touch that reaches the decor view dismisses the dialog, and performClick keeps click
        // handling consistent with the touch listener.
        decorView.setOnTouchListener((v, event) -> {
            dismiss();
            return v.performClick();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDialogListSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        buildDependentsList();

        binding.btnSubmit.setOnClickListener(v -> {
            onChange.onComplete(newList);
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    private void buildDependentsList() {
        // The list and adapter are filled only when the load finishes, so Submit pressed earlier
        // passes an empty list.
        Async.run(this, () -> AppointmentsDao.findFiltersForUserId(userId), list -> {
            newList.addAll(list);
            binding.userList.setAdapter(new AppointmentsFilterUserAdapter(list, selected -> {
                // Each selection callback replaces the whole list, e.g. choosing two of five
                // entries leaves exactly those two.
                newList.clear();
                newList.addAll(selected);
            }));
        });
    }

}

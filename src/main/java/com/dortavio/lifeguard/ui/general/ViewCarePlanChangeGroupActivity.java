/*
 * Lists the care plan changes that belong to one history group, split into added, modified and
 * removed sections. onCreate reads the History, user id and group status from the intent, sets the
 * title, then loads the group's items in the background and fills the lists when that finishes.
 * Symptom group items are dropped, and the group status decides which sections may appear: a
 * delete status allows only removed items, an accept status only added items, and any other status
 * all three. A section becomes visible only when it has at least one matching item.
 */
package com.dortavio.lifeguard.ui.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.google.android.material.snackbar.Snackbar;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityViewCareplanChangeGroupBinding;
import com.dortavio.lifeguard.db.dao.HistoryDao;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.ui.general.adapter.CarePlanChangeAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.List;
import java.util.Objects;

public class ViewCarePlanChangeGroupActivity extends FullScreenDialogActivity {

    public static final String TAG = "ViewCarePlanChangeGroupActivity";

    private ActivityViewCareplanChangeGroupBinding binding;

    private static final String EXTRA_HISTORY = "EXTRA_HISTORY";
    private static final String EXTRA_STATUS = "EXTRA_STATUS";

    /**
     * Read from "USER_ID_KEY" with a default of 0 when the extra is absent.
     */
    private Long userId;
    private int groupStatus;

    private History history;

    public static void start(Context context, History history, long userId, int status) {
        Intent intent = new Intent(context, ViewCarePlanChangeGroupActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_HISTORY, history);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_careplan_change_group);
        // Uses the toolbar from this layout as the support action bar.
        setSupportActionBar(findViewById(R.id.toolbar));

        userId = getIntent().getLongExtra("USER_ID_KEY", 0L);
        groupStatus = getIntent().getIntExtra(EXTRA_STATUS, 0);
        history = (History) getIntent().getSerializableExtra(EXTRA_HISTORY);
        // Without a History nothing else is set up, including the close button.
        if (history == null) return;

        setupCloseButton();

        CharSequence htmlDescription = NetUtils.fromHtmlClear(history.getDescription());
        // The title is the regimen group name when it is non-empty; otherwise it is the
        // description with its HTML cleared.
        CharSequence title = !TextUtils.isEmpty(history.getRegimenGroupName()) ? history.getRegimenGroupName() : htmlDescription;
        binding.navBar.actionBarTitle.setText(title);

        binding.listAdded.setFocusable(false);
        binding.listModified.setFocusable(false);
        binding.listRemove.setFocusable(false);

        loadGroupItems();
    }

    private void loadGroupItems() {
        // loadData runs through Async with getSource(), and the list it returns is handed to
        // setupLists.
        Async.run(
                getSource()
                , this::loadData
                , this::setupLists
        );
    }


    private List<History> loadData() {
        // Items are looked up by the regimen group guid, the group guid and the user id from the
        // intent.
        List<History> historyItems = HistoryDao.findByRegimenGroup(history.getRegimenGroupGuid(), history.getGroupGuid(), userId);

        // Objects.equals keeps the check null-safe: an item with no type id is kept, not dropped.
        return Stream.of(historyItems)
                .filterNot(item -> Objects.equals(item.getRegimenItemTypeId(), CoreConstants.RegimenItem.SYMPTOM_GROUP))
                .toList();
    }

    private void setupLists(List<History> items) {
        // E.g. a groupStatus equal to ACCEPT_CARE_PLAN runs only this block, while
        // DELETE_CARE_PLAN skips it and runs only the removed block.
        if (groupStatus != CoreConstants.Status.DELETE_CARE_PLAN) {
            List<History> added = filter(items, CoreConstants.Status.ACCEPT_CARE_PLAN);
            if (Utils.notEmpty(added)) {
                binding.addedGroup.setVisibility(View.VISIBLE);
                binding.listAdded.setAdapter(new CarePlanChangeAdapter(added));
            }
        }

        if (groupStatus != CoreConstants.Status.ACCEPT_CARE_PLAN && groupStatus != CoreConstants.Status.DELETE_CARE_PLAN) {
            List<History> modified = filter(items, CoreConstants.Status.MODIFIED_CARE_PLAN);
            if (Utils.notEmpty(modified)) {
                binding.modifiedGroup.setVisibility(View.VISIBLE);
                binding.listModified.setAdapter(new CarePlanChangeAdapter(modified));
            }
        }

        if (groupStatus != CoreConstants.Status.ACCEPT_CARE_PLAN) {
            List<History> removed = filter(items, CoreConstants.Status.DELETE_CARE_PLAN);
            if (Utils.notEmpty(removed)) {
                binding.removeGroup.setVisibility(View.VISIBLE);
                binding.listRemove.setAdapter(new CarePlanChangeAdapter(removed));
            }
        }
    }

    private List<History> filter(List<History> items, int status) {
        // Compares with Objects.equals, so an item with a null status matches no section.
        return Stream.of(items)
                .filter(item -> Objects.equals(item.getStatusId(), status))
                .toList();
    }

    private void setupCloseButton() {
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Close);
        binding.navBar.rightButton.setOnClickListener(v -> finish());
        // Back and Close both just finish the screen.
        binding.navBar.backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void showSnackBarMessage(int message, int duration) {
        // Anchors the snackbar on this layout's root and skips it once the activity is no longer
        // alive.
        if (!isAlive()) return;
        Snackbar.make(binding.getRoot(), message, duration).show();
    }
}

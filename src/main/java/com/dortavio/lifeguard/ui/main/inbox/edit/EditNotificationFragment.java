/*
 * Lists inbox notifications in an expandable list and lets the user mark some or all of them.
 * Marked notifications are deleted first on the server, then in the local database, and the list
 * is then reloaded. The adapter is a field, so when the view is recreated the existing adapter
 * gets fresh data instead of being rebuilt. The navigation bar belongs to the parent activity. The
 * fragment reaches it through getParentActivity and, whenever the marked set changes, switches the
 * left button between a back icon and Cancel text and turns Delete on or off.
 */
package com.dortavio.lifeguard.ui.main.inbox.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentEditInboxBinding;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.ui.main.inbox.edit.adapter.EditNotificationAdapter;
import com.dortavio.lifeguard.ui.main.inbox.model.InboxListModel;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.InboxUtils;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.IdsJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditNotificationFragment extends BaseFragment {
    public static final String TAG = "EditNotificationFragment";
    private EditNotificationAdapter adapter;
    FragmentEditInboxBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment system.
        binding = FragmentEditInboxBinding.inflate(inflater);

        binding.list.setGroupIndicator(null);
        binding.list.setChildIndicator(null);
        binding.list.setDivider(null);
        binding.list.setChoiceMode(ExpandableListView.CHOICE_MODE_MULTIPLE);

        // Runs on every view creation, so Delete starts disabled each time until something is
        // marked.
        setupButtons();
        setupLists();
        return binding.getRoot();
    }


    private void setupLists() {
        if (adapter == null) {
            buildNewList();
        } else {
            updateList();
        }
    }

    private void buildNewList() {
        List<InboxListModel> data = InboxUtils.getInboxListModels(getContext());
        // The adapter calls onSelectedItemsChanged when marks change, and it also handles child
        // clicks.
        adapter = new EditNotificationAdapter(getContext(), data, this::onSelectedItemsChanged);
        binding.list.setAdapter(adapter);
        binding.list.setOnChildClickListener(adapter);
        setupListDependentUi(data.size());
    }

    private void updateList() {
        @NonNull List<InboxListModel> data = InboxUtils.getInboxListModels(getContext());
        // A recreated view gets the kept adapter; the same view keeps its place in the list.
        if (binding.list.getExpandableListAdapter() != adapter) {
            binding.list.setAdapter(adapter);
            binding.list.setOnChildClickListener(adapter);
        }
        adapter.update(data);
        setupListDependentUi(data.size());
    }

    private void setupButtons() {
        // buttons on navigation bar will be situated in parent activity. Activity lets to change them
        // but fragment uses several types of views and states
        // setup default
        setupBackButton(R.drawable.ic_bar_back);

        // and actions
        getRightButton().setOnClickListener(v -> removeMarked());

        // disabled by default
        getRightButton().setEnabled(false);

        // below in layout
        binding.markAllButton.setOnClickListener(v -> {
            // After marking all, onSelectedItemsChanged is called so the back and Delete buttons
            // follow the new marks.
            adapter.markAll();
            onSelectedItemsChanged();
        });
    }

    private void setupListDependentUi(int size) {
        setupBackButton(R.drawable.ic_bar_back);
        // Hides Delete when the list is empty, for example after the last notifications have been
        // removed.
        getRightButton().setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    private boolean onSelectedItemsChanged() {
        // Shows Cancel text while anything is marked and the back icon otherwise. The result is
        // false in every case.
        boolean b = adapter.hasMarkedItems();
        if (b) {
            setupBackButton(getText(R.string.action_Cancel));
        } else {
            setupBackButton(R.drawable.ic_bar_back);
        }
        getRightButton().setEnabled(b);
        return false;
    }

    private void removeMarked() {
        // The spinner goes up before the empty check, so the early return must hide it again.
        showProgressBar();
        List<Long> ids = adapter.getMarkedUserIds();

        if (ids.isEmpty()) {
            L.d(TAG, "No selected items.");
            hideProgressBar();
            return;
        }

        // The server delete comes first, and local rows are removed only after a successful
        // response. A failed or unsuccessful call leaves both the database and the list unchanged.
        RestClient.enqueue(this, getRestService().deleteNotifications(new IdsJson(ids)), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (!response.isSuccessful()) {
                    hideProgressBar();
                    return;
                }
                Async.run(getSource(),
                        // delete from database
                        () -> InboxDao.deleteNotifications(ids),
                        // refresh list
                        () -> {
                            // The adapter already exists here, so setupLists takes the updateList
                            // path and reloads the remaining notifications.
                            setupLists();
                            hideProgressBar();
                        }
                );
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                // Does no UI work once the fragment is no longer alive.
                if (!isAlive()) {
                    return;
                }

                hideProgressBar();
            }
        });
    }

    /**
     * Update back button - set title
     */
    public void setupBackButton(CharSequence title) {
        EditNotificationActivity parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.setupBackButton(title);
        }
    }

    /**
     * Update back button - set icon
     */
    public void setupBackButton(@DrawableRes int back) {
        EditNotificationActivity parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.setupBackButton(back);
        }
    }

    private EditNotificationActivity getParentActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof EditNotificationActivity ? (EditNotificationActivity) activity : null;
    }

    private Button getRightButton() {
        // Unlike setupBackButton, which does nothing without the parent, this throws
        // NullPointerException when the fragment is not hosted in an EditNotificationActivity.
        return Objects.requireNonNull(getParentActivity()).getRightButton();
    }

    private void showProgressBar() {
        // Returns without touching the view when isAlive is false, so late network callbacks can
        // call it without harm.
        if (!isAlive()) {
            return;
        }

        binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (!isAlive()) {
            return;
        }

        binding.progress.progressBar.setVisibility(View.GONE);
    }
}

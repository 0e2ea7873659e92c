/*
 * Builds a two-list recipient picker, members and care providers, that subclasses feed through
 * loadData and updateRoster. A search first validates the filter word. When online it asks the
 * subclass to refresh the roster and only afterwards loads data on a background task and shows it;
 * offline it loads local data directly. Adapters are created on the first load and updated on
 * later ones, and returnResult merges the marks from both lists into the activity result.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.databinding.FragmentAddRecipientsBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.model.ListLong;
import com.dortavio.lifeguard.ui.main.inbox.chat.adapter.ChatRecipientAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

abstract class ChatRecipientGeneralFragment extends BaseFragment {

    public static final String TAG = ChatRecipientFragment.class.getSimpleName();

    /**
     * Key of the ListLong placed in the result Intent by returnResult; callers read the chosen ids
     * under it.
     */
    public static final String RETURN_USER_IDS = ChatRecipientFragment.class.getCanonicalName() + "#return_user_ids";
    private static final String EXTRA_USER_IDS = ChatRecipientFragment.class.getCanonicalName() + "#user_ids";


    FragmentAddRecipientsBinding binding;
    /**
     * Read once when the fragment object is constructed; when true the providers group stays
     * hidden.
     */
    boolean amIDoctor = UserDao.amIDoctor();
    protected String filterWord;
    private ListLong selectedIds;
    protected Long myId = UserDao.getMyId();

    public static ChatRecipientFragment newInstance(ListLong selectedIds) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_USER_IDS, selectedIds);
        ChatRecipientFragment fragment = new ChatRecipientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddRecipientsBinding.inflate(inflater, container, false);
        // Without arguments nothing starts preselected.
        if (getArguments() != null) {
            selectedIds = (ListLong) getArguments().getSerializable(EXTRA_USER_IDS);
        } else {
            selectedIds = new ListLong();
        }
        binding.hcpsGroup.setVisibility(amIDoctor ? View.GONE : View.VISIBLE);
        initSearchLogic();
        setupEmptyView();
        return binding.getRoot();
    }

    private void initSearchLogic() {
        binding.txtSearch.setOnQueryChangeListener(this::setFilterWord);
        binding.txtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.clearFilter.setVisibility(TextUtils.isEmpty(s)? View.GONE : View.VISIBLE);
            }
        });
        binding.clearFilter.setOnClickListener(view -> binding.txtSearch.setText(""));

        binding.btnSearch.setOnClickListener(this::search);
        binding.txtSearch.setOnEditorActionListener(this::onPressEnter);
    }

    /**
     * Runs a search for the Done action or a hardware Enter key, then hides the keyboard;
     * returning false leaves the event unconsumed so the view's default handling still runs.
     */
    private boolean onPressEnter(TextView v, int actionId, @Nullable KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            search();
            UiUtils.hideKeyboard(v);
        }
        return false;
    }

    protected void search(View view) {
        search();
    }

    protected void search() {
        // Words of one character are rejected with a toast: "a" stops here, while an empty word or
        // "ab" goes on to load.
        if (!TextUtils.isEmpty(filterWord) && filterWord.length() < 2) {
            Toast.makeText(binding.getRoot().getContext(), R.string.validator_search_min_symbols, Toast.LENGTH_LONG).show();
            return;
        }
        // Offline, the list is still rebuilt from local data, with a toast telling the user there
        // is no connection.
        if (NetUtils.isNetworkConnected()) {
            updateList();
        } else {
            updateList();
            Toast.makeText(binding.getRoot().getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }

    private void updateList() {
        showProgress();
        // Online, the local load waits until the subclass's roster refresh calls back, so the
        // shown list reflects the fresh roster; offline it loads at once.
        if(NetUtils.isNetworkConnected()) {
            updateRoster(() -> Async.run(getSource(), this::loadData, this::showList));
        } else {
            Async.run(getSource(), this::loadData, this::showList);
        }
    }

    protected abstract Data loadData();

    protected abstract void updateRoster(ExecuteListener execute);

    /**
     * Keeps members matching the word, plus pinned members whatever the word; an empty or null
     * word keeps everyone.
     */
    protected List<Member> filterMembers(List<Member> members) {
        if (TextUtils.isEmpty(filterWord)) {
            return members;
        } else {
            return Stream.of(members).filter(member -> member.contains(filterWord) || member.isPinned()).toList();
        }
    }

    private void showList(Data data) {
        List<Member> members = filterMembers(data.getMembers());
        List<Member> providers = filterMembers(data.getProviders());

        // The first load creates each adapter with the preselected ids; later loads hand the new
        // rows to the existing adapter instead.
        if (binding.members.getAdapter() instanceof ChatRecipientAdapter) {
            ((ChatRecipientAdapter) binding.members.getAdapter()).update(members);
        } else {
            binding.members.setAdapter(new ChatRecipientAdapter(members, selectedIds.getLongs()));
        }

        if (binding.hcps.getAdapter() instanceof ChatRecipientAdapter) {
            ((ChatRecipientAdapter) binding.hcps.getAdapter()).update(providers);
        } else {
            binding.hcps.setAdapter(new ChatRecipientAdapter(providers, selectedIds.getLongs()));
        }

        // Recomputed after both adapters are set, since the empty view and the provider group
        // depend on the list contents.
        setupEmptyView();

        hideProgress();
    }

    private void setupEmptyView() {
        boolean isHcpsEmpty = UiUtils.isEmpty(binding.hcps);
        boolean isMembersEmpty =  UiUtils.isEmpty(binding.members);

        // The empty placeholder appears only when both lists are empty; otherwise it is cleared
        // with null.
        binding.empty.setEmpty(isMembersEmpty && isHcpsEmpty ? new Empty(R.string.members_search_empty, R.string.empty, R.drawable.ic_members_empty) : null);
        binding.hcpsGroup.setVisibility(amIDoctor || isHcpsEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Pairs the two lists produced by loadData so showList can receive them as one background
     * result.
     */
    protected class Data {

        private final List<Member> members;
        private final List<Member> providers;

        public Data(List<Member> members, List<Member> providers) {
            this.members = members;
            this.providers = providers;
        }

        public List<Member> getMembers() {
            return members;
        }

        public List<Member> getProviders() {
            return providers;
        }

        public boolean isEmpty() {
            return Utils.isEmpty(members) && Utils.isEmpty(providers);
        }

    }

    /**
     * Collects marked ids from both lists in order, members first: marks 3 and 7 in members and 9
     * in providers give 3, 7, 9. With nothing marked the result is cancelled with no ids; a
     * fragment that is no longer alive returns nothing.
     */
    void returnResult() {
        if (!isAlive()) {
            return;
        }
        Intent intent = new Intent();
        ArrayList<Long> selectedIds = new ArrayList<>();
        if (binding.members.getAdapter() instanceof ChatRecipientAdapter) {
            selectedIds.addAll(((ChatRecipientAdapter) binding.members.getAdapter()).getMarkedUserIds());
        }
        if (binding.hcps.getAdapter() instanceof ChatRecipientAdapter) {
            selectedIds.addAll(((ChatRecipientAdapter) binding.hcps.getAdapter()).getMarkedUserIds());
        }
        if (selectedIds.isEmpty()) {
            finish(Activity.RESULT_CANCELED, intent);
        } else {
            intent.putExtra(RETURN_USER_IDS, new ListLong(selectedIds));
            finish(Activity.RESULT_OK, intent);
        }
    }

    /**
     * These also run from asynchronous callbacks, so the view is touched only while the fragment
     * is attached.
     */
    protected void showProgress() {
        if (binding.progress.progressBar != null && isAdded()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideProgress() {
        if (binding.progress.progressBar != null && isAdded()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Called from the search field on each query change; subclasses decide whether a change
     * triggers a search.
     */
    public abstract void setFilterWord(String filterWord);
}

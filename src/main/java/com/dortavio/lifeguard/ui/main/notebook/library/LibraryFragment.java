/*
 * Shows a user's library as an expandable list: one group per care plan with attachments, sorted
 * by name, followed by one group for the user's own custom attachments. The user id and delete
 * permission arrive through the arguments bundle and are read when the view is created. Each
 * resume rebuilds the groups on a background thread and posts them to the main thread, which
 * creates the adapter once and afterwards only swaps its data. Opening the view also tells the
 * server the attachments were read, and closing it releases the care plan lock when online.
 */
package com.dortavio.lifeguard.ui.main.notebook.library;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.badges.BadgeLoader;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.databinding.FragmentExpandableListBinding;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.dao.CarePlanLocalDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.CarePLanLocal;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanTxService;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryFragment extends BaseFragment {
    public static final String TAG = LibraryFragment.class.getSimpleName();
    public static final String DELETE_RIGHTS="DELETE_RIGHTS";

    /**
     * Read once when the fragment object is created; compared with userId to pick the empty-state
     * text and passed to the adapter.
     */
    private final long myId = UserDao.getMyId();
    /**
     * Overwritten in onCreateView by the argument, which falls back to 0 when absent, so this
     * starting value only holds until then.
     */
    private long userId = myId;
    private boolean deleteRights;


    FragmentExpandableListBinding binding;
    private LibraryAdapter libraryAdapter;

    /**
     * Both values go into the arguments bundle so they survive fragment recreation; onCreateView
     * reads them back under the same keys.
     */
    public static LibraryFragment newInstance(long userId, boolean deleteRights) {
        Bundle args = new Bundle();
        args.putLong("USER_ID_KEY", userId);
        args.putBoolean(DELETE_RIGHTS, deleteRights);
        LibraryFragment fragment = new LibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expandable_list, container, false);


        userId = getArguments().getLong("USER_ID_KEY", 0);
        deleteRights=getArguments().getBoolean(DELETE_RIGHTS,false);
        // The user's own library and another user's library show different empty-state messages.
        binding.empty.setEmpty(new Empty(myId == userId ? R.string.library_empty : R.string.library_empty_for_user, R.string.empty, R.drawable.ic_library_empty));
        binding.list.setEmptyView(binding.empty.emptyView);
        // When the view is recreated, the adapter from the earlier view is reattached, so the old
        // groups show until the background rebuild posts new ones.
        if (libraryAdapter != null) {
            binding.list.setAdapter(libraryAdapter);
        }
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenLibrary, userId));
        markAttachmentsAsRead();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so attachments saved while the screen was away, such as custom
        // ones, appear.
        buildListAsync();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unlock is only attempted with a network connection; offline it is skipped.
        if (NetUtils.isNetworkConnected()) {
            CarePlanTxService.getInstance().unlockCarePlan(userId);
        }
    }

    private void buildListAsync() {
        // AsyncTask.execute runs the Runnable on a background executor, keeping the database reads
        // off the main thread.
        AsyncTask.execute(this::buildList);
    }

    /* Background thread! */
    private void buildList() {
        List<LibraryGroup> groupData = new ArrayList<>();
        List<CarePlan> carePlans = CarePlanDao.getAttachmentsForUser(userId);
        if (!carePlans.isEmpty()) {
            // Plans are ordered with CarePlan.compareByName, e.g. "Cardio" and "Asthma" become
            // "Asthma", "Cardio".
            groupData.addAll(
                Stream.of(carePlans)
                    .sorted(CarePlan::compareByName)
                    .map(LibraryGroup::new)
                    .toList());
        }
        // The custom attachments form one extra group placed after all server plans; a null result
        // adds no group.
        CarePLanLocal carePlanLocal = CarePlanLocalDao.getCustomAttachmentsForUser(userId);
        if (carePlanLocal != null) {
            groupData.add(new LibraryGroup(carePlanLocal));
        }
        // The adapter and binding may only be touched on the main thread, so the finished list is
        // posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> updateList(groupData));
    }

    /* Main thread! */
    private void updateList(List<LibraryGroup> groupData) {
        // The fragment may have been removed before the post runs; the result is then dropped.
        if (!isAdded() || isDetached())
            return;

        // The first result creates the adapter; later results replace its data in place.
        if (libraryAdapter == null) {
            libraryAdapter = new LibraryAdapter(getFlavourActivity(), groupData, userId, myId, deleteRights);
            binding.list.setAdapter(libraryAdapter);
        } else {
            libraryAdapter.setData(groupData);
        }
    }

    private void markAttachmentsAsRead() {
        // Fire-and-forget: any server response triggers a badge reload, and failures are ignored.
        RestClient.enqueue(getSource(), getRestService().markAttachmentsAsRead(), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BadgeLoader.update(App.getContext());
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
            }
        });
    }

}

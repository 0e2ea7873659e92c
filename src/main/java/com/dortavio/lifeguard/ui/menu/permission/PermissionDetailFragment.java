/*
 * Shows and edits one circle member's team permissions. When the view is created it loads the
 * member's permissions from the server by friendship id, stores them through MemberDao and builds
 * the list with a PermissionAdapter. Saving asks for confirmation first, then sends the adapter's
 * edited permissions back, stores them locally and finishes. The fetch and save steps show the
 * progress bar and hide it again on each response or failure path, and connection and server
 * errors all reuse the no-internet message.
 */
package com.dortavio.lifeguard.ui.menu.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.dialog.AppAlertDialog;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.core.listener.ResultListener;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.ui.menu.permission.adapter.PermissionAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.TeamPermissionResponseJson;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PermissionDetailFragment extends BasePermissionFragment {

    public static final String TAG = "PermissionDetailFragment";

    /**
     * Packs the member into the arguments bundle under EXTRA_MEMBER; fragment arguments are kept
     * by the system across recreation.
     */
    public static PermissionDetailFragment newInstance(Member member) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MEMBER, member);
        PermissionDetailFragment fragment = new PermissionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the base view setup is done before the fetch can finish and fill
        // the list.
        updatePermissions();
    }

    @Override
    protected void buildList(TeamPermission permission) {
        binding.list.setAdapter(
                new PermissionAdapter(permission, member));
    }

    @Override
    protected void updatePermissions() {
        // Offline, the current list is left as it is and only a short toast appears; the progress
        // bar was never shown, so nothing needs hiding.
        if (!NetUtils.isNetworkConnected()) {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        // Fetches by the member's friendship id, the same id that save stamps onto the outgoing
        // JSON.
        RestClient.enqueue(this, getRestService().teamMemberPermission(member.getFriendshipId()),
                new Callback<TeamPermissionResponseJson>() {
                    @Override
                    public void onResponse(
                             @NonNull Call<TeamPermissionResponseJson> call,
                             @NonNull Response<TeamPermissionResponseJson> response) {
                        hideProgressBar();
                        TeamPermissionResponseJson body = response.body();
                        // A missing body, which Retrofit gives for a non-2xx HTTP status, and a
                        // body that reports failure both end with the same no-connection toast.
                        if (body == null || !body.responseOK()) {
                            showToast(R.string.no_internet_connection);
                        } else {
                            TeamPermission permission = body.getPermission().toEntity();
                            // The entity goes to Async.run with the database save as the first
                            // task and buildUi as the second, so the list is drawn from the same
                            // object that was stored.
                            Async.run(getSource(),
                                    () -> MemberDao.save(permission),
                                    () -> buildUi(permission));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeamPermissionResponseJson> call,
                                          @NonNull Throwable t) {
                        showToast(R.string.no_internet_connection);
                        hideProgressBar();
                    }
                });
    }

    @Override
    public void performSave() {
        // Nothing is sent until the user confirms; the save method reference runs only from the
        // Yes button.
        showPermissionReviewAttention(this::save);
    }

    /**
     * The No button has an empty handler, so declining leaves the edits unsent and the fragment
     * open.
     */
    private void showPermissionReviewAttention(ExecuteListener doAction) {
        new AppAlertDialog(getContext())
                .setTitleRes(R.string.Attention)
                .setMessage(R.string.permission_review_message)
                .setPositiveButton(R.string.Yes, view -> doAction.onComplete())
                .setNegativeButton(R.string.No, view -> {})
                .show();
    }

    private void save() {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG);
            return;
        }
        showProgressBar();
        PermissionAdapter adapter = getPermissionAdapter();
        // The progress bar was shown before this check, so the null-adapter branch must hide it
        // again before returning.
        if (adapter == null) {
            hideProgressBar();
            return;
        }
        TeamPermissionJson permissionsJson = adapter.getPermissionsJson();
        // The friendship id is set on the adapter's JSON here, before sending, to identify whose
        // permissions change.
        permissionsJson.setFriendshipId(member.getFriendshipId());

        RestClient.enqueue(this, getRestService().setTeamMemberPermission(permissionsJson),
                new Callback<TeamPermissionResponseJson>() {
                    @Override
                    public void onResponse(
                             @NonNull Call<TeamPermissionResponseJson> call,
                             @NonNull Response<TeamPermissionResponseJson> response) {
                        TeamPermissionResponseJson body = response.body();
                        hideProgressBar();
                        if (body == null || !body.responseOK()) {
                            showToast(R.string.no_internet_connection);
                        } else {
                            // The local copy comes from the adapter's edited state, not from the
                            // response body, and is stored before finish runs.
                            TeamPermission permission = adapter.getTeamPermissions();
                            Async.run(getSource(),
                                    () -> MemberDao.save(permission),
                                    () -> finish());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeamPermissionResponseJson> call,
                                          @NonNull Throwable t) {
                        showToast(R.string.no_internet_connection);
                        hideProgressBar();
                    }
                });
    }

    @Override
    protected void doDeleteRequest() {
        showProgressBar();
        // On success the progress bar stays visible and control passes to doGetUserInfoRequest;
        // only the failure path hides it and shows the toast.
        ProfileUtils.deleteMemberRequest(this, member, new ResultListener() {
            @Override
            public void onSuccess() {
                doGetUserInfoRequest();
            }

            @Override
            public void onFail(Throwable e) {
                hideProgressBar();
                showToast(R.string.no_internet_connection);
            }
        });
    }
}

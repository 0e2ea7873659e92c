/*
 * Edits the permissions one co-manager holds for a given patient. Once the view exists,
 * permissions are fetched, saved to the local database in the background through Async.run, and
 * only then shown in a PermissionAdapter list. Save comes from the host toolbar through
 * SaveAction. It asks for confirmation, sends the adapter's edited permissions with the co-manager
 * and patient ids, then stores them locally and closes. Delete removes the co-manager on the
 * server first and then from the local database.
 */
package com.dortavio.lifeguard.ui.menu.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.dialog.AppAlertDialog;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.ui.menu.permission.adapter.PermissionAdapter;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.NetworkRequestException;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.CoManagerPermissionsRespJson;
import com.dortavio.lifeguard.webapi.response.general.PermissionCoManager;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoManagerPermissionsDetailFragment extends BasePermissionFragment {

    public static final String TAG = "CoManagerPermissionsDetailFragment";
    /**
     * Patient whose permissions for this co-manager are edited; 0 when the argument is missing.
     */
    private long patientId;

    public static CoManagerPermissionsDetailFragment newInstance(Member member, long patientId) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MEMBER, member);
        // Stored under a literal key that onCreate must read back with the same string.
        args.putLong("USER_ID_KEY", patientId);
        CoManagerPermissionsDetailFragment fragment = new CoManagerPermissionsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientId = getArguments().getLong("USER_ID_KEY", 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view exists because the callbacks write into binding.
        updatePermissions();
    }

    @Override
    protected void buildList(TeamPermission teamPermissions) {
        if (!isAlive()) {
            return;
        }
        // A new adapter is created on each call, so edits held by a previous adapter are
        // discarded.
        binding.list.setAdapter(new PermissionAdapter(teamPermissions, member));
    }

    @Override
    protected void updatePermissions() {
        if (!NetUtils.isNetworkConnected()) {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            // When offline it doesn't load; it shows a toast and closes the screen 300 ms later.
            binding.getRoot().postDelayed(this::finish, 300);
            return;
        }
        showProgressBar();
        RestClient.enqueue(this, getRestService().getPermissionsForCoManager(member.getUserId(), patientId),
                new Callback<CoManagerPermissionsRespJson>() {
                    @Override
                    public void onResponse(Call<CoManagerPermissionsRespJson> call, Response<CoManagerPermissionsRespJson> response) {
                        hideProgressBar();

                        CoManagerPermissionsRespJson json = response.body();

                        if (json == null) {
                            // A missing body goes to onFailure with the HTTP status message, so it
                            // ends in the same snackbar as a network failure.
                            onFailure(call, new Exception(response.message()));
                        } else {
                            TeamPermission teamPermission = json.getTeamPermissionJson().toEntity();
                            // The list is built in the completion callback, only after the entity
                            // has been saved locally.
                            Async.run(getSource(), () -> {
                                MemberDao.save(teamPermission);
                            }, () -> buildList(teamPermission));
                        }
                    }

                    @Override
                    public void onFailure(Call<CoManagerPermissionsRespJson> call, Throwable t) {
                        hideProgressBar();
                        showSnackBarMessage(t.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
        );
    }

    @Override
    public void performSave() {
        // Nothing is sent unless the user answers Yes in the attention dialog.
        showPermissionReviewAttention(this::save);
    }

    private void showPermissionReviewAttention(ExecuteListener executeListener) {
        new AppAlertDialog(getContext())
                .setTitleRes(R.string.Attention)
                .setMessage(R.string.permission_review_message)
                .setPositiveButton(R.string.Yes, dialog -> executeListener.onComplete())
                .setNegativeButton(R.string.No, Object::getClass)
                .show();
    }

    private void save() {
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, Toast.LENGTH_SHORT);
            return;
        }

        showProgressBar();
        PermissionAdapter permissionAdapter = getPermissionAdapter();

        // No adapter means the list was never built, so there is nothing to send and the spinner
        // is undone.
        if (permissionAdapter == null) {
            hideProgressBar();
            return;
        }

        TeamPermissionJson permissionsJson = permissionAdapter.getPermissionsJson();

        // Wraps the edited permissions with both ids, e.g. co-manager user id from member and
        // forUserId = patientId.
        PermissionCoManager coManager = new PermissionCoManager(permissionsJson)
                .setCoManagerUserId(member.getUserId())
                .setForUserId(patientId);

        RestClient.enqueue(this,
                getRestService().setPermissionsForCoManager(coManager),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                        hideProgressBar();

                        BaseResponseJson responseJson = response.body();

                        if (responseJson != null && responseJson.responseOK()) {
                            // Taken from the same adapter whose JSON was sent, so the local copy
                            // matches what the server accepted; finish runs after the save.
                            TeamPermission teamPermissions = permissionAdapter.getTeamPermissions();
                            Async.run(getSource(), () -> {
                                MemberDao.save(teamPermissions);
                            }, () -> finish());
                        } else {
                            // A non-OK response is routed into onFailure, so every failure shows
                            // the no-internet toast.
                            onFailure(call, new NetworkRequestException(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                        hideProgressBar();
                        showToast(R.string.no_internet_connection);
                    }
                }
        );
    }

    @Override
    protected void doDeleteRequest() {
        showProgressBar();
        RestClient.enqueue(this, getRestService().deleteCoManager(member.getUserId(), patientId), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson result = response.body();
                if (result != null && result.responseOK()) {
                    Async.run(getSource(), () -> {
                        MemberDao.remove(member);
                    }, () -> hideProgressBar());
                } else {
                    hideProgressBar();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                hideProgressBar();
                showToast(R.string.no_internet_connection);
            }
        });
    }

    @Override
    protected void showDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.action_Remove)
                .setMessage(getString(R.string.delete_co_manager_question, member.getUserName()))
                .setCancelable(true)
                .setPositiveButton(R.string.action_Confirm, (dialog, which) -> {
                    doDeleteRequest();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

}

/*
 * Base for screens that show and edit one team member's permissions. onCreate takes the Member
 * from the arguments, and onCreateView inflates the layout and picks up the host activity's
 * toolbar button as the save button. Subclasses fill the list, load permissions and delete the
 * member; the delete button reaches their doDeleteRequest only through a confirmation dialog.
 * doGetUserInfoRequest refreshes the stored user and, for caregivers, reloads care data before
 * redirect closes the screen. showProgressBar and hideProgressBar show or hide the spinner and
 * disable or enable the save button together, and are skipped once the fragment is no longer
 * alive.
 */
package com.dortavio.lifeguard.ui.menu.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentPermissionBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.service.ActionNotificationService;
import com.dortavio.lifeguard.ui.SaveAction;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.ui.menu.permission.adapter.PermissionAdapter;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.LoginInfoResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BasePermissionFragment extends BaseFragment implements SaveAction {
    public static final String TAG = "BasePermissionFragment";
    /**
     * Argument key prefixed with the class's canonical name so it can't clash with other Bundle
     * keys; subclasses' factory methods put the Member under it.
     */
    protected static final String EXTRA_MEMBER = BasePermissionFragment.class.getCanonicalName() + "#team_member_id";

    protected FragmentPermissionBinding binding;
    protected Member member;
    protected Button btnSave;

    /**
     * Redirect kept for later; onResume posts it on the root view when set.
     */
    private Runnable pendingredirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding a Serializable Member under EXTRA_MEMBER.
        member = (Member) getArguments().getSerializable(EXTRA_MEMBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPermissionBinding.inflate(inflater, container, false);
        // The save button belongs to the host activity's toolbar, not this layout, so the
        // activity's view must contain R.id.rightButton by the time this runs.
        btnSave = getActivity().findViewById(R.id.rightButton);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingredirect != null) {
            // Posting onto the root view runs the redirect later on the main thread instead of
            // inside onResume.
            binding.getRoot().post(pendingredirect);
        }
    }

    protected void buildUi(TeamPermission teamPermissions) {
        binding.empty.setEmpty(new Empty(R.string.permissions_empty, R.string.empty, R.drawable.ic_members_empty));
        buildHeadView();
        buildList(teamPermissions);
    }

    protected void buildHeadView() {
        Image.loadInto(member.getAvatarImageUrl(), binding.icon, member.getFirstName(), member.getLastName());
        binding.userNameTextView.setText(member.getUserName());
        binding.emailTextView.setText(member.getEmail());
        binding.lastUpdateTextView.setText(ProfileUtils.getLastUpdateDescriptionWithTitle(member.getLastUpdated()));

        // Deletion always goes through showDialog; only its Confirm button calls doDeleteRequest.
        binding.deleteButton.setOnClickListener(v -> showDialog());
    }

    protected void showDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.action_Remove)
                .setMessage(R.string.delete_member_question)
                .setCancelable(true)
                .setPositiveButton(R.string.action_Confirm, (dialog, which) -> {
                    doDeleteRequest();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    abstract protected void buildList(TeamPermission teamPermissions);

    abstract protected void updatePermissions();

    /**
     * Clears any pending redirect, hides the spinner and closes the screen with finish(); returns
     * at once when the fragment is not alive.
     */
    protected void redirect() {
        if (!isAlive()) {
            return;
        }
        pendingredirect = null;
        if (isAlive()) {
            hideProgressBar();
            finish();
        } else {
            pendingredirect = this::redirect;
        }
    }

    /**
     * Returns null when the fragment isn't alive or when buildList hasn't set a PermissionAdapter
     * yet, so callers must check for null.
     */
    protected PermissionAdapter getPermissionAdapter() {
        if (!isAlive()) {
            return null;
        }
        if (binding.list.getAdapter() instanceof PermissionAdapter) {
            return (PermissionAdapter) binding.list.getAdapter();
        }
        return null;
    }

    /**
     * Fetches the current user's info from the server and stores it again with the saved login and
     * password. Caregivers then reload their care data before redirecting; other roles redirect
     * directly. With no stored user nothing is sent, and a null or non-OK body only hides the
     * spinner and leaves the screen open.
     */
    protected void doGetUserInfoRequest() {
        UserInfo userInfo = UserDao.getUser();
        if (userInfo == null) {
            return;
        }
        RestClient.enqueue(this, getRestService().getMyInfo(NetUtils.getAuthHeaderValue(userInfo.getAuthToken())), new Callback<LoginInfoResponseJson>() {
            @Override
            public void onResponse(Call<LoginInfoResponseJson> call, Response<LoginInfoResponseJson> response) {
                LoginInfoResponseJson json = response.body();
                // Hidden before checking the body, so no response path leaves the spinner visible.
                hideProgressBar();
                if (json != null && json.responseOK()) {
                    UserDao.persist(
                            userInfo.getLogin(),
                            userInfo.getPassword(),
                            null,
                            true,
                            json.getLoginInfo());

                    if (json.getLoginInfo().getUserRole() == CoreConstants.UserRole.CAREGIVER) {
                        reloadCarePlan(json.getLoginInfo().getId());
                    } else {
                        redirect();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginInfoResponseJson> call, Throwable t) {
                hideProgressBar();
            }
        });
    }

    /**
     * When loading completes, the screen closes and action notifications are regenerated with the
     * application context. A load error only hides the spinner.
     */
    private void reloadCarePlan(Long userId) {
        UserDataLoader.updateData(userId, new UserDataLoader.Listener() {
            @Override
            public void notifyDone() {
                redirect();
                ActionNotificationService.generateNotifications(App.getContext());
            }

            @Override
            public void notifyError(String message) {
                hideProgressBar();
            }
        });
    }

    protected void showProgressBar() {
        if (!isAlive()) {
            return;
        }
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        // Disabled while a request runs so Save can't be pressed again until hideProgressBar
        // enables it.
        btnSave.setEnabled(false);
    }

    protected void hideProgressBar() {
        if (!isAlive()) {
            return;
        }
        binding.progress.progressBar.setVisibility(View.GONE);
        btnSave.setEnabled(true);
    }

    abstract protected void doDeleteRequest();

}

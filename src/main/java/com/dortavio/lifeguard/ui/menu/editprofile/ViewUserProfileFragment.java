/*
 * Shows another user's profile and lets the current user remove that person from their team. On
 * view creation it reads the user id from the arguments and requests the profile from the REST
 * service, keeping a progress bar visible meanwhile. A successful reply is stored in profile and
 * bound to the name, phone, avatar and birthday views, along with click actions. The delete link
 * asks for confirmation and checks the network. It then looks up the local Member linking both
 * users and sends its friendship id to the delete call. Success closes the host activity; any
 * error shows a dialog.
 */
package com.dortavio.lifeguard.ui.menu.editprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentViewUserProfileBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.general.ViewImageActivity;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.PhoneTools;
import com.dortavio.lifeguard.utils.Times;
import com.dortavio.lifeguard.webapi.request.model.ProfileData;
import com.dortavio.lifeguard.webapi.request.model.TeamMemberIdJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.ProfileMainDataResponse;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.google.android.material.snackbar.Snackbar;

import java.time.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewUserProfileFragment extends BaseFragment {

    public static final String TAG = ViewUserProfileFragment.class.getSimpleName();

    FragmentViewUserProfileBinding binding;

    private long userId;

    private ProfileData profile;

    /**
     * The user id travels in the arguments bundle under USER_ID_KEY, so it survives fragment
     * recreation.
     */
    public static ViewUserProfileFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("USER_ID_KEY", userId);
        ViewUserProfileFragment fragment = new ViewUserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static so callers elsewhere can reuse it with any context; the OK handler is empty, so
     * pressing it only dismisses the dialog.
     */
    public static void showErrorDialog(Context context, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.Error);
        alert.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> {
                })
        ;

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentViewUserProfileBinding.inflate(inflater);
        // The fallback is the field's current value, which is 0 on a freshly created fragment.
        userId = getArguments().getLong("USER_ID_KEY", userId);
        // The fetch runs on each onCreateView, so a rebuilt view loads the profile again.
        fetchUserProfile();
        return binding.getRoot();
    }

    private void fetchUserProfile() {
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        RestClient.enqueue(this,
                           getRestService().getProfileMainData(userId),
                           new Callback<ProfileMainDataResponse>() {
            @Override
            public void onResponse(Call<ProfileMainDataResponse> call, Response<ProfileMainDataResponse> response) {
                // isAdded keeps the callback from touching the binding or resources after detach.
                // On a null body the progress bar is hidden and an error dialog is shown.
                if (response.body() != null && isAdded()) {
                    binding.progress.progressBar.setVisibility(View.GONE);
                    // The profile is kept in a field because setUpUi and its click lambdas read it
                    // later.
                    profile = response.body().getProfileData();
                    setUpUi();
                } else if (isAdded()) {
                    binding.progress.progressBar.setVisibility(View.GONE);
                    showErrorDialog(getContext(), getString(R.string.no_internet_connection));
                }
            }

            @Override
            public void onFailure(Call<ProfileMainDataResponse> call, Throwable t) {
                // In this path the progress bar is left visible, and OK on the dialog calls
                // finish() rather than only dismissing.
                if (isAdded()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                    alert.setTitle(R.string.Error);
                    alert.setMessage(R.string.no_internet_connection)
                            .setPositiveButton(R.string.action_OK, (dialog, which) -> finish())
                            .show();
                }
            }
        });
    }

    private void setUpUi() {
        binding.name.setText(profile.getFullName());
        // A missing phone number is shown as an empty string.
        binding.phone.setText(profile.getPhoneNumber() == null ? "" : profile.getPhoneNumber());
        binding.phone.setOnClickListener(view -> PhoneTools.makeCall(profile.getPhoneNumber(), getActivity()));

        // R.drawable.ic_default is passed as the fallback image for the avatar view.
        Image.loadInto(profile.getAvatarImageUrl(), binding.avatar, R.drawable.ic_default);
        binding.avatar.setOnClickListener(view -> ViewImageActivity.viewImage(getFlavourActivity(), profile.getAvatarImageUrl()));

        LocalDate dateOfBirth = profile.getDateOfBirth();
        // The birthday is formatted through Times only when the profile has one; otherwise the
        // field is blank.
        binding.birthday.setText(dateOfBirth != null ? Times.INSTANCE.printHumanDate(dateOfBirth) : "");
        binding.txtDelete.setOnClickListener(view -> deleteAccount());
    }

    private void deleteAccount() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.question_stop_care)
                .setPositiveButton(R.string.action_Confirm, (dialog, which) -> {
                    dialog.dismiss();

                    // Connectivity is checked before sending, so an offline device gets a snackbar
                    // and no request is made.
                    if (NetUtils.isNetworkConnected(getActivity())) {
                        requestDeleteAccount();
                    } else {
                        showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG);
                    }
                }).setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void requestDeleteAccount() {
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        // The request targets the friendship between this user and the current user
        // (UserDao.getMyId), so the local Member record supplies its friendship id.
        Member member = MemberDao.getMemberForUser(userId, UserDao.getMyId());
        TeamMemberIdJson teamMemberIdJson = new TeamMemberIdJson(member.getFriendshipId());
        RestClient.enqueue(this, getRestService().deleteTeamMember(teamMemberIdJson), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                // The reply is ignored once the fragment is no longer alive, so the binding and
                // context are not touched.
                if (!isAlive()) {
                    return;
                }

                BaseResponseJson body = response.body();
                // A null body or a body whose responseOK is false counts as failure; on success
                // the whole host activity is finished.
                if (body == null || !body.responseOK()) {
                    binding.progress.progressBar.setVisibility(View.GONE);
                    showErrorDialog(getContext(), getString(R.string.no_internet_connection));
                } else {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                // A transport failure hides the progress bar and shows an error dialog.
                if (isAlive()) {
                    binding.progress.progressBar.setVisibility(View.GONE);
                    showErrorDialog(getContext(), getString(R.string.no_internet_connection));
                }
            }
        });
    }

}

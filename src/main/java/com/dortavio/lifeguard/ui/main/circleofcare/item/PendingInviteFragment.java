/*
 * Shows one pending invitation with its avatar, name, email and sent time, and lets the user
 * resend or delete it through the REST service. Both actions check connectivity, show the progress
 * bar and pick a user or dependent endpoint from forUserId. A non-null response body calls
 * finish(); any other outcome goes to onFailure, which shows the no-connection alert only while
 * the fragment is alive. Deleting needs confirmation in a dialog first, and it removes the local
 * Invite only after a successful response.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentPendingInviteBinding;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.InviteChange;
import com.dortavio.lifeguard.webapi.service.RestClient;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingInviteFragment extends BaseFragment
{
    private Invite invite;
    FragmentPendingInviteBinding binding;

    public static PendingInviteFragment newInstance(Invite model)
    {
        Bundle args = new Bundle();
        args.putSerializable(PendingInviteActivity.INVITE_KEY, model);
        PendingInviteFragment fragment = new PendingInviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding= FragmentPendingInviteBinding.inflate(inflater);

        invite = (Invite) getArguments().getSerializable(PendingInviteActivity.INVITE_KEY);

        // Without an invite the host activity is finished and the bare layout is returned, with no
        // data or click listeners set.
        if (invite == null)
        {
            getActivity().finish();
            return binding.getRoot();
        }

        Image.loadInto(invite.getAvatarImageUrl(), binding.imageAvatar, invite.getUserName());

        // A null name leaves the text empty and hides the view, so an email-only invite takes no
        // space for a name.
        binding.txtName.setText(invite.getUserName() == null ? "" : invite.getUserName());
        binding.txtName.setVisibility(invite.getUserName() == null ? View.GONE : View.VISIBLE);

        binding.txtEmail.setText(invite.getEmail());

        binding.txtDate.setText(getTimeDescription(getContext(), invite.getInviteSentDate()));

        binding.btnCancel.setOnClickListener(view -> cancelAction());
        binding.btnResend.setOnClickListener(view -> resendAction());

        return binding.getRoot();
    }

    private void resendAction()
    {
        if(!NetUtils.isNetworkConnected())
        {
            showInternetProblemAlert();
            return;
        }
        binding.progress.progressBar.setVisibility(View.VISIBLE);

        String inviteCode=invite.getInviteCode();
        // A null or 0 forUserId selects the user-invite endpoint, which takes the code wrapped in
        // InviteChange; any other id, say 42, selects the dependent endpoint, which takes the raw
        // code.
        Call<BaseResponseJson> call = invite.getForUserId() == null || invite.getForUserId().equals(0L) ?// user invite, or dependent invite
                getRestService().resendUserInvite(new InviteChange(inviteCode))
                :getRestService().resendDependentInvitation(inviteCode);
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>()
        {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response)
            {
                BaseResponseJson result = response.body();
                // A null body, or a response that arrives after the fragment is gone, falls
                // through to onFailure; onFailure checks isAlive again, so in the second case
                // nothing is shown.
                if (result != null && isAlive())
                {
                    hideProgressBar();
                    finish();
                } else onFailure(call, new DataRequiredException());
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t)
            {
                if(isAlive())
                {
                    hideProgressBar();
                    showInternetProblemAlert();
                }
            }
        });

    }

    private void hideProgressBar()
{
    // Guarded so that hiding the progress bar is skipped when the view is null.
    if(binding.progress.progressBar!=null)
        binding.progress.progressBar.setVisibility(View.GONE);
}
    private void cancelAction()
    {
        // deleteInvitation runs only from the positive button; the negative button just dismisses
        // the dialog.
        new AlertDialog.Builder(getActivity())
        .setMessage(R.string.coc_confirm_invitation_delete)
        .setPositiveButton(R.string.action_Confirm, (dialog, which) -> deleteInvitation())
        .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
        .show();
    }
    private void deleteInvitation()
    {
        if(!NetUtils.isNetworkConnected())
        {
            showInternetProblemAlert();
            return;
        }
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        String inviteCode=invite.getInviteCode();
        // The same forUserId rule as in resendAction picks between declining a user invite and
        // deleting a dependent invitation.
        Call<BaseResponseJson> call = invite.getForUserId() == null || invite.getForUserId().equals(0L) ?// user invite, or dependent invite
                getRestService().declineUserInvite(new InviteChange(inviteCode))
                :getRestService().deleteDependentInvitation(inviteCode);

        RestClient.enqueue(this, call, new Callback<BaseResponseJson>()
        {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response)
            {
                BaseResponseJson result= response.body();
                if(result!=null&&isAlive())
                {
                    // The local invite record is deleted only after the server returned a body and
                    // the fragment is still alive.
                    invite.delete();
                    hideProgressBar();
                    finish();
                } else onFailure(call, new DataRequiredException());
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t)
            {
                if(isAlive())
                {
                    hideProgressBar();
                    showInternetProblemAlert();
                }
            }
        });
    }

    private void showInternetProblemAlert()
    {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A null value gives just the "Never" string, with no time. Otherwise the date is shown as
     * Today for 0 days back, Yesterday for 1, or formatted with the weekday-month-day-year
     * pattern, and in each case a space and the time of day are appended.
     */
    public String getTimeDescription(Context context, String value)
    {
        String lastInvited;
        if (value == null)
        {
            lastInvited = getString(R.string.Never);
        }
        else
        {
            LocalDateTime dateTime = TimeUtils.parseLocalDateTime(value);
            int days = TimeUtils.daysBeforeToday(dateTime);
            lastInvited = days == 0 ? getString(R.string.Today)
                    : days == 1 ? getString(R.string.Yesterday)
                    : dateTime.toString(DateTimeFormat.forPattern("EE MMM dd, yyyy"));
            lastInvited += " " + TimeUtils.timeToString(context, dateTime);
        }
        return lastInvited;
    }
}

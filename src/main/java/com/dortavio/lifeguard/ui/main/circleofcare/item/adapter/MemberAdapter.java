/*
 * Lists the members of one profile, each with a name, the profile's organization, and optional
 * chat and call buttons. Whether those buttons show depends on the viewer's doctor flag, read once
 * when the adapter is built, and on flags of the profile and the member. A delete button in the
 * row's swipe layout removes co-managers straight away through a REST call and then from
 * MemberDao. Other members need a confirmation dialog and go through ProfileUtils. Dialogs and
 * chat use the context captured when a view holder is created, and removed rows are looked up
 * again in the current list.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.ResultListener;
import com.dortavio.lifeguard.databinding.ListItemProfileBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.model.Profile;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.PhoneTools;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    private final List<Member> data;
    private final Profile profile;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created;
     * the delete request and the alert return early in that case.
     */
    private Context context;
    /**
     * Read once in the constructor, so a later change of role does not reach this adapter.
     */
    private final boolean amIDoctor;

    public MemberAdapter(Profile profile, List<Member> data) {
        this.amIDoctor = UserDao.amIDoctor();
        this.profile = profile;
        this.data = data;
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ListItemProfileBinding binding = ListItemProfileBinding.inflate(inflater, parent, false);

        return new ProfileViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        Member member = data.get(position);

        holder.binding.txtTitle.setText(member.getUserName());
        // Every row shows the profile's organization, not the member's own.
        holder.binding.txtDescription.setText(profile.getOrganizationName());
        // Rows are reused, so the bottom text is reset on each bind.
        holder.binding.txtBottom.setText(R.string.empty);

        holder.binding.iconPreEnd.setImageResource(R.drawable.ic_chat_message);
        // The chat button shows only when the member allows messages and the signed-in user is not
        // a doctor.
        boolean haveMessagesAccess = member.isMessagesAllowed() && !amIDoctor;
        holder.binding.containerPreEnd.setVisibility(haveMessagesAccess ? View.VISIBLE : View.GONE);
        holder.binding.containerPreEnd.setOnClickListener(v -> {
            // For a dependent profile the chat also gets that profile's user id; otherwise null is
            // passed.
            ProfileUtils.openChat(context, member.getUserId(), profile.isDependent() ? profile.getUserId() : null);
        });

        // Calling is offered on one's own or a dependent's profile, or when the member's isMember
        // flag is set.
        holder.binding.containerEnd.setVisibility(profile.isMe() || profile.isDependent() || member.isMember() ? View.VISIBLE : View.GONE);
        holder.binding.iconEnd.setImageResource(R.drawable.ic_call);
        holder.binding.containerEnd.setOnClickListener(v -> {
            // The same condition is checked again on click.
            if (profile.isMe() || profile.isDependent() || member.isMember())
                PhoneTools.makeCall(member.getPhoneNumber(), context);
        });

        Image.loadInto(member.getAvatarImageUrl(), holder.binding.imageAvatar, member.getFirstName(), member.getLastName());

        // Dragging is locked, so the row cannot be swiped, when the profile is the user's own or
        // the user is its proxy.
        holder.binding.swipeLayout.setLockDrag(profile.isMe() || profile.amIProxy());
        holder.binding.btnDelete.setOnClickListener(v -> deleteMember(member));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the contents in place, so the caller's list changes too, and redraws every row.
     */
    public void update(List<Member> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Co-managers skip the confirmation dialog.
     */
    private void deleteMember(Member member) {
        if (member.isCoManager())
            deleteCoManager(member);
        else
            deleteTeamMember(member);
    }

    private void deleteTeamMember(Member member) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.Attention)
                .setMessage(R.string.delete_member_question)
                .setPositiveButton(R.string.action_Delete, (dialog, which) -> deleteMemberRequest(member))
                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void deleteMemberRequest(Member member) {
        if (context == null)
            return;

        if (!NetUtils.isNetworkConnected())
            showAlertInternetProblem();

        // A failed request shows the same no-internet alert; on success the row is removed.
        ProfileUtils.deleteMemberRequest(MemberAdapter.this,
                member,
                new ResultListener() {
                    @Override
                    public void onSuccess() {
                        removeRow(member);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        showAlertInternetProblem();
                    }
                });
    }

    private void deleteCoManager(Member member) {
        // The co-manager is removed from this profile's user id.
        RestClient.enqueue(this,
                RestClient.getService().deleteCoManager(member.getUserId(), profile.getUserId()),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                        BaseResponseJson data = response.body();
                        // Only an OK body removes anything; a failed call or a non-OK reply leaves
                        // both the row and the stored member as they are.
                        if (data != null && data.responseOK()) {
                            // The stored member is removed on AsyncTask's default executor, while
                            // the row is removed at once without waiting.
                            AsyncTask.execute(() -> MemberDao.remove(member));
                            removeRow(member);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseJson> call, Throwable throwable) {
                    }
                });
    }

    /**
     * Removes the member's row at its current position, as rows may have moved since it was bound.
     */
    private void removeRow(Member member) {
        int i = data.indexOf(member);
        if (i >= 0) {
            data.remove(i);
            notifyItemRemoved(i);
        }
    }

    private void showAlertInternetProblem() {
        if (context == null)
            return;

        new AlertDialog.Builder(context)
                .setTitle(R.string.Error)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .show();
    }
}

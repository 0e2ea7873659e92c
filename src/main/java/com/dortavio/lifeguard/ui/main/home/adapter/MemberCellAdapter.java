/*
 * Shows one swipeable cell per care-circle member in a RecyclerView, with a warning icon, action
 * and journal badges, a therapy compliance indicator and an expandable alert list. Members are
 * kept in an internal list. Each replacement goes through update and updateSync, which diffs the
 * old and new contents with Differ and then reapplies each user's expanded-alerts flag from
 * expandedCells. Each bind starts background loads through Async.run for compliance results and
 * scheduled actions, and these fill the holder's views when they finish. Deleting asks for
 * confirmation, checks the network, calls the REST service, deletes the member from the local
 * database and then removes the row through the same update path.
 */
package com.dortavio.lifeguard.ui.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClockProgressView;
import com.dortavio.lifeguard.components.widget.layout.ViewBinderHelper;
import com.dortavio.lifeguard.core.CoreConstants.MemberWarningType;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.ProofSeverityType;
import com.dortavio.lifeguard.databinding.GroupCellBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.MemberBadges;
import com.dortavio.lifeguard.model.Profile;
import com.dortavio.lifeguard.ui.main.actions.ActionActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.ui.main.home.OnActionsChangeListener;
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalActivity;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.request.model.TeamMemberIdJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are identified by member user id, both in getItemId and in Differ, and notifyUserChanged
 * depends on that.
 */
public class MemberCellAdapter extends RecyclerView.Adapter<MemberViewHolder> {

    public static final String TAG = "MemberCellAdapter";

    /**
     * The reference never changes. updateSync clears and refills its contents, so snapshots must
     * be copied before the clear.
     */
    private final List<Member> data = new ArrayList<>();
    /**
     * Set while the adapter is attached and null otherwise. update reads it to choose between
     * posting the swap and running it at once.
     */
    private RecyclerView recyclerView;
    /**
     * Expanded-alerts state keyed by user id, kept apart from the Member objects so that a newly
     * supplied list gets the same rows back open.
     */
    private Map<Long, Boolean> expandedCells = new HashMap<>();

    /**
     * Swipe layouts are bound by each member's user GUID, so the helper tracks swipe state per
     * member rather than per recycled view.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    /**
     * Told when an actions screen is opened from a row, and replaced on every public update call.
     */
    private OnActionsChangeListener actionsChangeListener;

    public MemberCellAdapter(OnActionsChangeListener actionsChangeListener) {
        this.actionsChangeListener = actionsChangeListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        GroupCellBinding binding = GroupCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Keep the inner list from taking focus
        binding.innerList.setFocusable(false);

        // The holder binds the inflated root again through DataBindingUtil to get its binding.
        return new MemberViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, final int position) {

        // Holders are recycled, so each visibility below is set for both outcomes rather than only
        // the shown case.
        final Member item = data.get(position);

        viewBinderHelper.bind(holder.binding.swipeLayout, item.getUserGuid());

        holder.binding.content.setOnClickListener(v -> onMemberClick(v, item));
        holder.binding.txtTitle.setText(item.getFirstName());
        setupDescription(holder.binding.txtDescription, item);

        //Warning type
        holder.binding.iconWarning.setVisibility(item.getWarningType() == MemberWarningType.OK ? View.GONE : View.VISIBLE);
        // The warning icon is hidden only for MemberWarningType.OK, but its image is set for every
        // type.
        holder.binding.iconWarning.setImageResource(CoreConstants.MemberWarningType.getIcon(item.getWarningType()));

        // A new MemberAlertAdapter is created on every bind, so the inner list always reflects the
        // current Member object.
        setupAlertList(holder, item, position);

        Image.loadInto(item.getAvatarImageUrl(),
                holder.binding.imageAvatar,
                item.getFirstName(),
                item.getLastName());

        // Dependent marker
        holder.binding.iconMarker.setImageResource(item.isDependent() ? R.drawable.ic_dependent_marker : 0);

        // Action btn
        setupActionsViews(holder, item);

        // Delete btn
        holder.binding.btnDelete.setOnClickListener(v -> deleteMember(holder, item));

        // Inner Alerts show/hide
        holder.binding.innerList.setVisibility(item.isShowAlerts() ? View.VISIBLE : View.GONE);

        // Shimmer runs only when access is granted and the data is still missing. For example,
        // compliance access true with the status not yet loaded shimmers the panel, and no access
        // never shimmers.
        UiUtils.showShimmering(holder.binding.compliancePanel, item.isHasTherapyComplianceAccess() && !item.isUserStatusLoaded());
        UiUtils.showShimmering(holder.binding.actionPanel, item.isHasRecordActionsAccess() && !item.isUserDataLoaded());

        setupTherapyStatus(holder, item);
    }

    @Override
    public long getItemId(int position) {
        // Returns the member's user id, which notifyUserChanged compares against to find matching
        // rows.
        return data.get(position).getUserId();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that update can post the data swap to the attached list.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * For each row, searches the given badges for the first entry whose user id, boxed to Long,
     * equals the member's. The cost is rows times badges. Rows with no matching entry are left
     * unchanged and are not redrawn, and only matched rows are updated in place and notified.
     */
    public void updateUserBadges(List<MemberBadges> memberBadges) {
        for (int index = 0; index < getItemCount(); index ++) {
            final Member member = data.get(index);
            final MemberBadges badges = memberBadges
                    .stream()
                    .filter(i -> Objects.equals(member.getUserId(), Long.valueOf(i.getUserId())))
                    .findFirst()
                    .orElse(null);
            if (badges != null) {
                member.updateBadges(badges);
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Scans every row and notifies each one whose id matches. An unknown id changes nothing, and
     * duplicate ids are all redrawn.
     */
    public void notifyUserChanged(long userId) {
        for (int index = 0; index < getItemCount(); index ++) {
            long curUserId = getItemId(index);
            if (curUserId == userId) {
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Without compliance access, both indicators are hidden. Otherwise the worst screening result
     * is loaded in the background and shown as a proof icon. When no result exists, the clock
     * progress view is filled from a second background query.
     */
    private void setupTherapyStatus(@NonNull MemberViewHolder holder, Member item) {

        if (!item.isHasTherapyComplianceAccess()) {
            holder.binding.progress.setVisibility(View.GONE);
            holder.binding.proof.setVisibility(View.GONE);
            return;
        }

        // The query runs off the UI thread. The result lambda then sets views on this holder.
        Async.run(holder.itemView, () ->
                TherapyComplianceDao.findWorstScreeningTherapyResult(item.getUserId()), compliance -> {
            if (compliance != null) {
                holder.binding.progress.setVisibility(View.GONE);
                holder.binding.proof.setVisibility(View.VISIBLE);

                // Change to -1 if this result is from before today
                Integer severityType = compliance.getProofOfScreeningSeverityTypeId() == null
                        ? -1
                        : compliance.getProofOfScreeningSeverityTypeId();
                if (compliance != null
                        && compliance.getTimestamp() != null
                        && compliance.getTimestamp().isBefore(DateTime.now().withTimeAtStartOfDay())) {
                    severityType = -1;
                }

                holder.binding.proof.setImageResource(ProofSeverityType.getDrawableRes(severityType));
            } else {
                // No proofs add progress
                holder.binding.proof.setVisibility(View.GONE);
                // The proof icon stays hidden, and the progress view's visibility is decided by
                // the compliance query.
                setupTherapyComplianceAsync(holder.binding.progress, item);
            }
        });
    }

    private void setupDescription(@NonNull TextView txtDescription, Member item) {
        // The description text is built from the user id, the record-actions access flag and the
        // last update time.
        ProfileUtils.setupDescription(txtDescription,
                item.getUserId(),
                item.isHasRecordActionsAccess(),
                item.getLastUpdated());
    }

    /**
     * Does nothing if either the member or the view is null. The view is disabled only while the
     * start call runs, and then re-enabled.
     */
    private void onMemberClick(View v, Member member) {
        if (member != null && v != null) {
            v.setEnabled(false);
            ProfileActivity.start(
                    v.getContext(),
                    new Profile(member));
            v.setEnabled(true);
        }
    }

    private void setupActionsViews(@NonNull MemberViewHolder holder, Member item) {
        holder.binding.actionButton.setVisibility(item.isHasRecordActionsAccess() ? View.VISIBLE : View.GONE);
        if (item.isHasRecordActionsAccess()) {
            // The click handler and the badge count are set only after loadActions returns. The
            // shimmer is then cleared if the member's user data has loaded.
            Async.run(holder.binding.getRoot(), () -> ScheduleDao.loadActions(item.getUserId()), actions -> {
                holder.binding.actionButton.setOnClickListener(v -> openActions(holder, item));

                holder.binding.actionBadge.setBadgeCount(actions.getBadgeCount());
                UiUtils.showShimmering(holder.binding.actionPanel, !item.isUserDataLoaded());
            });
        }

        holder.binding.journalButton.setVisibility(item.isHasJournalAccess() ? View.VISIBLE : View.GONE);
        if (item.isHasJournalAccess()) {
            // The journal badge comes straight from the member, with no background load.
            holder.binding.journalBadge.setBadgeCount(item.getJournalBadgeCount());
            holder.binding.journalButton.setOnClickListener(v -> openActions(holder, item));
            // A view holds one click listener, so this assignment is the one that takes effect: a
            // tap opens JournalActivity with the user id and proxy flag.
            holder.binding.journalButton.setOnClickListener(v -> JournalActivity.start(v.getContext(), item.getUserId(), item.amIProxy()));
        }
    }

    /**
     * During the first load, before user data arrives, only a toast is shown. Without
     * record-actions access nothing happens. Otherwise the panel shimmers, the listener hears
     * (userId, true) and ActionActivity starts.
     */
    private void openActions(@NonNull MemberViewHolder holder, Member item) {
        Context context = holder.itemView.getContext();
        if (item.isFirstLoading() && !item.isUserDataLoaded()) {
            Toast.makeText(context, R.string.data_sync_in_progress, Toast.LENGTH_SHORT).show();
            return;
        }
        if (item.isHasRecordActionsAccess()) {
            // Show loading
            UiUtils.showShimmering(holder.binding.actionPanel, true);
            if (actionsChangeListener != null) {
                actionsChangeListener.notifyActionsChanged(item.getUserId(), true);
            }
            ActionActivity.start(context, item.getUserId());
        }
    }

    private void setupAlertList(@NonNull MemberViewHolder holder, Member item, int position) {
        // Row visibility is also set in onBindViewHolder. Here the toggle text and link are added
        // to match it.
        holder.binding.innerList.setAdapter(new MemberAlertAdapter(item));

        holder.binding.innerList.setVisibility(item.isShowAlerts() ? View.VISIBLE : View.GONE);
        TextView txtBottom = holder.binding.txtBottom;
        // With no alert detail there is nothing to expand, so the toggle text is hidden and made
        // unclickable.
        if (Utils.isEmpty(item.getAlertDetail())) {
            txtBottom.setVisibility(View.GONE);
            txtBottom.setClickable(false);
        } else {
            txtBottom.setVisibility(View.VISIBLE);
            txtBottom.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.link));
            txtBottom.setText(item.isShowAlerts() ? R.string.Hide_Alerts : R.string.View_Alerts);
            txtBottom.setClickable(true);
            // The position is read from the holder at click time and used for the notify and
            // scroll in collapseExpandAlerts.
            txtBottom.setOnClickListener(v -> {
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a row, for example after
                // removal, so the tap is ignored.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    collapseExpandAlerts(holder, item, currentPosition);
                }
            });
        }
    }

    private void setupTherapyComplianceAsync(ClockProgressView clockProgressView, Member item) {
        // Fills the clock with the lowest compliance progress, loaded off the UI thread.
        Async.run(clockProgressView,
                () -> TherapyComplianceDao.findMinComplianceProgress(item.getUserId()),
                compliance -> setupTherapyCompliance(clockProgressView, compliance));
    }

    private void setupTherapyCompliance(ClockProgressView clockProgressView, Integer progress) {
        // A null progress sets 0 and hides the clock. For example, 40 shows the clock at 40.
        clockProgressView.setProgress(progress == null ? 0 : progress);
        clockProgressView.setVisibility(progress == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Flips the member's flag, updates the toggle text at once and rebinds the row. The flag is
     * also stored in expandedCells so that the next updateSync keeps it.
     */
    private void collapseExpandAlerts(@NonNull MemberViewHolder holder, Member item, int position) {
        TextView txtBottom = holder.binding.txtBottom;

        item.setShowAlerts(!item.isShowAlerts());

        txtBottom.setText(item.isShowAlerts() ? R.string.Hide_Alerts : R.string.View_Alerts);

        notifyItemChanged(position);
        expandedCells.put(item.getUserId(), item.isShowAlerts());

        // Scroll to view bottom
        if (item.isShowAlerts() && position == this.getItemCount() - 1) {
            scrollToBottom(holder);
        }
    }

    private void scrollToBottom(@NonNull MemberViewHolder holder) {
        // Scroll to bottom when last cell is last in list
        View parentView = holder.itemView.getRootView();
        if (parentView != null) {
            // The scroll view is looked up by id in the holder's root view. If it is absent,
            // nothing scrolls.
            NestedScrollView scrollView = parentView.findViewById(R.id.scrollHome);
            if (scrollView != null) {
                // postDelayed - wait until expanded view will change size
                scrollView.postDelayed(() -> {
                    // check if view is no already visible
                    if (!UiUtils.isViewVisiblePartialOnScroll(scrollView, holder.itemView)) {
                        // block view entirely to screen
                        scrollView.smoothScrollTo(0, holder.itemView.getBottom());
                    }
                }, 250);
            }
        }
    }

    /**
     * The listener is replaced even when detached. When no RecyclerView is attached yet, the data
     * is taken at once. Posting runs the swap on the UI thread after the current pass.
     */
    public void update(List<Member> data, OnActionsChangeListener actionsChangeListener) {
        this.actionsChangeListener = actionsChangeListener;
        if (recyclerView != null) {
            recyclerView.post(() -> updateSync(data));
        } else {
            updateSync(data);
        }
    }

    /**
     * Copies the list and keeps the current listener, so internal changes such as removeItem
     * follow the same posted or immediate path.
     */
    private void update(List<Member> data) {
        update(new ArrayList<>(data), this.actionsChangeListener);
    }

    private void updateSync(List<Member> data) {
        // The snapshot is needed because the next line empties the list that Differ would
        // otherwise read as the old contents.
        List<Member> oldData = new ArrayList<>(this.data);
        this.data.clear();
        this.data.addAll(data);
        // Save expanded state
        this.data.stream().forEach(item -> item.setShowAlerts(showAlertsFor(item.getUserId())));
        // Update list
        DiffUtil.calculateDiff(new Differ(oldData, this.data)).dispatchUpdatesTo(this);
    }

    private void deleteMember(MemberViewHolder viewHolder, Member member) {

        // Proxy members get the account-deletion message. Others get the stop-care message.
        int msgId = member.amIProxy() ? R.string.are_you_sure_want_to_delete_lifeguard_account : R.string.question_stop_care;

        final Context context = viewHolder.itemView.getContext();
        new AlertDialog.Builder(viewHolder.itemView.getContext())
                .setMessage(msgId)
                .setPositiveButton(R.string.action_Confirm, (dialog, which) -> {
                    dialog.dismiss();

                    // Make sure we can do server communication
                    if (NetUtils.isNetworkConnected(context)) {
                        deleteMemberRequest(viewHolder, member);
                    } else {
                        showAlertInternetProblem(viewHolder.itemView);
                    }
                })
                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Checks the network again before the request. Proxy members are deleted by user id as
     * dependent data. Others are removed as team members by friendship id.
     */
    private void deleteMemberRequest(MemberViewHolder viewHolder, Member member) {

        if (!NetUtils.isNetworkConnected()) {
            showAlertInternetProblem(viewHolder.itemView);
            return;
        }

        // Call API for delete
        Call<BaseResponseJson> call = member.amIProxy()
                ? RestClient.getService().deleteDependentData(member.getUserId())
                : RestClient.getService().deleteTeamMember(new TeamMemberIdJson(Long.valueOf(member.getFriendshipId())));

        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                // A null body, which Retrofit gives for unsuccessful HTTP responses, or a body
                // that is not responseOK, both lead to the no-connection dialog.
                BaseResponseJson body = response.body();

                // Delete data in android DB and update list
                if (body != null && body.responseOK()) {
                    // The local delete runs in the background. Only after it finishes is the row
                    // removed from the list.
                    Async.run(viewHolder.itemView, () -> MemberDao.deleteMember(member), () -> removeItem(member));
                } else {
                    showAlertInternetProblem(viewHolder.itemView);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                showAlertInternetProblem(viewHolder.itemView);
            }
        });
    }

    /**
     * Matches by Member.equals. If no equal member is in the list, no update is made.
     */
    private void removeItem(Member member) {
        List<Member> updateList = new ArrayList<>(data);
        if (updateList.remove(member)) {
            update(updateList);
        }
    }

    private boolean showAlertsFor(long userId) {
        // True only when the stored value is TRUE. A missing key or false gives false.
        return expandedCells.containsKey(userId) && Boolean.TRUE.equals(expandedCells.getOrDefault(userId, false));
    }

    private void showAlertInternetProblem(View view) {
        // Check if activity still there
        if (view != null && view.isAttachedToWindow()) {
            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.Error)
                    .setMessage(R.string.no_internet_connection)
                    .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * DiffUtil callback that treats user id as row identity and Member.equals as content equality.
     */
    public static class Differ extends DiffUtil.Callback {
        List<Member> oldList;
        List<Member> newList;

        public Differ(List<Member> postList, List<Member> newPostList) {
            // Both lists are copied, so later changes to the adapter's list cannot change what the
            // diff sees.
            this.oldList = new ArrayList<>(postList);
            this.newList = new ArrayList<>(newPostList);
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, although the constructor always creates lists.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // A member whose other fields changed still counts as the same row, so the change is
            // reported as an update rather than as a removal and an insert.
            return Objects.equals(
                    oldList.get(oldItemPosition).getUserId(),
                    newList.get(newItemPosition).getUserId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Objects.equals(
                    oldList.get(oldItemPosition),
                    newList.get(newItemPosition));
        }
    }
}

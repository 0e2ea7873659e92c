/*
 * Shows what changed in a member's care plan and, in confirm mode, lets the user accept a pending
 * plan. The companion builders put a title, member id, mode and either a history model, a
 * notification or a group guid into the intent, and onCreate reads them back to pick a mode. In
 * view mode with no history passed in, the history is fetched by group guid, stored locally and
 * read back before the screen is built. Confirming calls the server, reloads member data,
 * regenerates action notifications and finishes. Finishing may first show a permissions dialog
 * when the server asked for one.
 */
package com.dortavio.lifeguard.ui.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.ActivityViewCareplanChangeBinding
import com.dortavio.lifeguard.db.dao.HistoryDao
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.History
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.model.HistoryItemModel
import com.dortavio.lifeguard.service.ActionNotificationService
import com.dortavio.lifeguard.ui.general.adapter.CarePlanChangeAdapter
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.HistoryUtils
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UITools.makeVisible
import com.dortavio.lifeguard.webapi.response.AcceptInviteResp
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.HistoryDayJson
import com.dortavio.lifeguard.webapi.response.HistoryResp
import com.dortavio.lifeguard.webapi.response.general.IdJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarePlanChangeActivity : FlavourActivity() {
    private lateinit var binding : ActivityViewCareplanChangeBinding

    /**
     * Falls back to 0 when the extra is missing, and onCreate then stops right after setting the
     * layout, so no content is built and markAsRead is skipped.
     */
    private val userId : Long by lazy { intent.getLongExtra("USER_ID_KEY", 0) }
    /**
     * makeTitle uses this to skip the member-name lookup when the plan is the user's own.
     */
    private val isMy   : Boolean by lazy { userId == UserDao.getMyId() }
    /**
     * A missing extra gives VIEW; the enum travels as a Serializable extra.
     */
    private val type   : ViewType by lazy { intent.getSerializableExtra(EXTRA_VIEW_TYPE) as ViewType? ?: ViewType.VIEW }

    /**
     * Comes from EXTRA_GUID or, failing that, from the notification; fetchHistoryByGuid uses it
     * both for the server query and to pick stored entries.
     */
    private var groupGuid : String? = null
    /**
     * When present in view mode, the right button becomes Confirm and deletes this notification,
     * and markAsRead acts on it.
     */
    private var notification: Notification? = null
    /**
     * Set from the confirm response; while true, finish shows a permissions dialog instead of
     * closing at once.
     */
    private var showPermissionAttention = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_careplan_change)
        setSupportActionBar(binding.navBar.toolbar)

        // Without a member id the screen keeps only its layout and toolbar.
        if(userId == 0L) return

        groupGuid = intent.getStringExtra(EXTRA_GUID)
        val history = intent.getSerializableExtra(EXTRA_HISTORY) as HistoryItemModel?
        notification = intent.getSerializableExtra(EXTRA_NOTIFICATION) as Notification?

        if(groupGuid.isNullOrEmpty())
            // The notification's guid is used only when no non-empty guid was passed directly.
            notification?.let { groupGuid = it.groupGuid }

        binding.navBar.actionBarTitle.text = intent.getStringExtra(EXTRA_TITLE)

        binding.listAdded.isFocusable = false
        binding.listModified.isFocusable = false
        binding.listRemove.isFocusable = false

        // Only CONFIRM and VIEW exist, so exactly one builder runs.
        if(type == ViewType.CONFIRM)
            buildConfirmType(history)
        else if(type == ViewType.VIEW)
            buildViewType(history)

        // This runs in both modes, once per opening, and does nothing when there is no
        // notification or no network.
        if (savedInstanceState == null) markAsRead()
    }

    // Back is blocked while a pending care plan waits for confirmation
    override fun onBackPressed() {
        if(type != ViewType.CONFIRM)
            super.onBackPressed()
    }

    private fun buildConfirmType(history: HistoryItemModel?) {
        // With no back button and back presses ignored, the only way out of confirm mode is a
        // successful confirm and reload, which ends in finish.
        binding.navBar.backButton.visibility = View.GONE
        binding.navBar.rightButton.visibility = View.VISIBLE
        binding.navBar.rightButton.setText(R.string.action_Confirm)
        binding.navBar.rightButton.setOnClickListener {
            confirmPendingCarePlan()
        }

        // With no history, confirm mode shows just the Confirm button; nothing is fetched here.
        if(history != null)
            buildUi(history)
    }

    private fun buildViewType(history: HistoryItemModel?) {
        binding.navBar.backButton.setOnClickListener {
            finish()
        }

        // A notification means the user acknowledges it by deleting it, otherwise the button only
        // closes the screen.
        if(notification != null)
            setupConfirmButton()
        else
            setupCloseButton()

        // A passed-in history is shown as is; otherwise it is loaded through the group guid.
        if(history != null)
            buildUi(history)
        else
            fetchHistoryByGuid()
    }

    /**
     * Runs off the UI thread inside Async; the list shown comes from the local store filtered by
     * group and member, not straight from the response.
     */
    private fun saveHistoryAndLoad(history: List<HistoryDayJson>, guid: String?) : List<History> {
        HistoryDao.persist(history, userId)

        return HistoryDao.findByGroup(guid, userId)
    }

    private fun setupConfirmButton() {
        binding.navBar.rightButton.visibility = View.VISIBLE
        binding.navBar.rightButton.setText(R.string.action_Confirm)
        binding.navBar.rightButton.setOnClickListener {
            deleteNotificationRequest()
        }
    }

    private fun setupCloseButton() {
        binding.navBar.rightButton.visibility = View.VISIBLE
        binding.navBar.rightButton.setText(R.string.action_Close)
        binding.navBar.rightButton.setOnClickListener {
            finish()
        }
    }

    private fun buildUi(history: HistoryItemModel) {
        // The title may arrive later, because another member's name is looked up in the
        // background.
        makeTitle { name -> binding.txtTitle.text = name }
        binding.txtTitle.makeVisible()

        binding.viewFullCarePlan.makeVisible()
        // Opens the care plan list for the member whose change is shown.
        binding.viewFullCarePlan.setOnClickListener {
            gotoCarePlan(userId)
        }

        buildUiHistory(history)
    }

    private fun buildUiHistory(history: HistoryItemModel) {
        val histories = history.histories

        // Date, author, providers and notes come from the first entry only, while the team titles
        // and the three lists use every entry.
        if (histories.isEmpty()) return
        val lastHistory = histories[0] ?: return

        val date = HistoryUtils.getHistoryDay(lastHistory.timestamp.toLocalDate())
        val time = TimeUtils.timeToString(App.getContext(), lastHistory.timestamp)

        binding.sentLabel.makeVisible()
        binding.txtSent.text = getString(R.string.s_at_s, date, time)

        // Each panel is hidden when its text is null or empty, so only filled-in fields show.
        binding.changedByPanel.makeVisible(!lastHistory.changedByUserName.isNullOrEmpty())
        ImageTools.load(binding.changedByAvatar, lastHistory.changedByUserAvatarUrl, lastHistory.changedByUserName)
        binding.txtChangedByName.text = lastHistory.changedByUserName
        binding.txtChangedByOrganization.text = lastHistory.changedByUserOrganization

        binding.hcpAddedPanel.makeVisible(!lastHistory.hcpAdded.isNullOrEmpty())
        binding.txtHcpAdded.text = lastHistory.hcpAdded

        binding.hcpRemovedPanel.makeVisible(!lastHistory.hcpRemoved.isNullOrEmpty())
        binding.txtHcpRemoved.text = lastHistory.hcpRemoved

        // Every CHANGE_TEAM entry adds its title and null titles are skipped; two such entries
        // titled A and B show as "A,B" with no space.
        val assignedTeam = histories
            .filterNotNull()
            .filter { it.itemTypeId == CoreConstants.HistoryType.CHANGE_TEAM }
            .mapNotNull { HistoryUtils.getTitle(it) }

        binding.assignedTeamPanel.makeVisible(!assignedTeam.isEmpty())
        binding.txtAssignedTeam.text = assignedTeam.joinToString(",")

        binding.notesPanel.makeVisible(!lastHistory.changeNotes.isNullOrEmpty())
        binding.txtNotes.text = lastHistory.changeNotes

        setupLists(histories)
    }

    /**
     * The own plan is formatted with an empty name; for another member the name goes on a new line
     * after a space, and a null name gives the same title as the own plan.
     */
    private fun makeTitle(onTitleReady: (String) -> Unit) {
        if(isMy) {
            val title = getString(R.string.Care_Plan_Change_s, "")
            onTitleReady(title)
            return
        }

        Async.run(getSource(), { MemberDao.getMemberName(userId) }) { name ->
            val suffix = if (name == null) "" else "\n $name"
            val title = getString(R.string.Care_Plan_Change_s, suffix)
            onTitleReady(title)
        }
    }

    /**
     * Each status gets its own list and panel: accepted items go under added, modified under
     * modified, deleted under removed.
     */
    private fun setupLists(histories: List<History>) {
        setupList(histories, CoreConstants.Status.ACCEPT_CARE_PLAN, binding.listAdded, binding.addedGroup)
        setupList(histories, CoreConstants.Status.MODIFIED_CARE_PLAN, binding.listModified, binding.modifiedGroup)
        setupList(histories, CoreConstants.Status.DELETE_CARE_PLAN, binding.listRemove, binding.removeGroup)
    }

    private fun setupList(list: List<History>, status: Int, rv: RecyclerView, panel: ViewGroup) {
        // Entries with a regimen group guid are kept only when their item type is SYMPTOM_GROUP;
        // an entry with a guid and any other type is left out.
        val items = list.filter { it.statusId == status }.filter { it.regimenGroupGuid == null || it.regimenItemTypeId == CoreConstants.RegimenItem.SYMPTOM_GROUP }
        panel.makeVisible(!items.isEmpty())
        // Setting null when empty clears any adapter left from an earlier build.
        rv.adapter = if(items.isEmpty()) null else CarePlanChangeAdapter(items, status)
    }

    private fun gotoCarePlan(memberId: Long) {
        CarePlanListActivity.start(this, memberId, false)
    }

    private fun fetchHistoryByGuid() {
        showProgress()
        val queryCall = getRestService().getHistory(null,null,groupGuid, userId, false)

        val source = getSource()
        RestClient.enqueue(source, queryCall, object : Callback<HistoryResp> {

            override fun onResponse(call: Call<HistoryResp>, response: Response<HistoryResp>) {
                // The activity may have been closed while the call ran, so views are left alone
                // then.
                if (!isAlive()) return
                endProgress()

                // A missing body stops here with the progress hidden and nothing built.
                val resp = response.body() ?: return

                // An empty result shows a warning dialog whose OK closes the screen.
                if(resp.datedList.isNullOrEmpty()) {
                    showDataAlert()
                    return
                }

                // Storing and reading back run in the background; the result is sorted with
                // History's own ordering before it is wrapped for buildUi.
                val fetchTask = Async.DataCollector{ saveHistoryAndLoad(resp.datedList, groupGuid) }

                Async.run(getSource(), fetchTask) { list ->
                    buildUi(HistoryItemModel(ArrayList(list.sorted()), userId))
                }
            }

            // A failed call only hides the progress; the screen stays empty.
            override fun onFailure(call: Call<HistoryResp>, t: Throwable) {
                endProgress()
            }
        })
    }

    private fun confirmPendingCarePlan() {
        // Checked before showing progress, so nothing is sent and the button stays enabled while
        // offline.
        if (!NetUtils.isNetworkConnected()) {
            showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG)
            return
        }

        showProgress()

        val call = getRestService().confirmPendingCarePlan("", userId)
        RestClient.enqueue(this, call, object : Callback<AcceptInviteResp> {
            override fun onResponse(c: Call<AcceptInviteResp>, resp: Response<AcceptInviteResp>) {
                // A non-success status shows the same no-connection message as a network failure.
                if (!resp.isSuccessful) {
                    endProgress()
                    showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                    return
                }
                val acceptResp = resp.body()
                // The flag stays false when the body is missing.
                if(acceptResp != null) {
                    showPermissionAttention = acceptResp.showReviewPermissionsPopup()
                }
                // Progress stays visible through the reload, which finishes the screen when it
                // succeeds.
                reloadCarePlan()
            }

            override fun onFailure(call: Call<AcceptInviteResp>, t: Throwable) {
                endProgress()
                showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG)
            }
        })
    }

    /**
     * On success the user is marked as having a care plan, action notifications are regenerated
     * and finish runs, which may show the permissions dialog first.
     */
    private fun reloadCarePlan() {
        UserDataLoader.updateData(userId, object : UserDataLoader.Listener {
            override fun notifyDone() {
                UserDao.markUserHasCarePlan()

                ActionNotificationService.generateNotifications(App.getContext())

                finish()
            }

            override fun notifyError(message: String) {
                endProgress()
                // The confirmation already went through, so the right button now retries only the
                // member data reload.
                binding.navBar.rightButton.setOnClickListener {
                    showProgress()
                    reloadCarePlan()
                }
                showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG)
            }
        })
    }

    /**
     * Only an unread notification is sent to the server; the local inbox and the unread counter
     * change only after the server reports success, and a failed call leaves them unchanged.
     */
    private fun markAsRead() {
        if(!NetUtils.isNetworkConnected())
            return

        val n = notification ?: return

        if(!n.isRead && NetUtils.isNetworkConnected()) {
            val id = n.id

            val call = getRestService().markAsReadNotification(IdJson(id))
            RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
                override fun onResponse(c: Call<BaseResponseJson>, resp: Response<BaseResponseJson>) {
                    if (resp.isSuccessful) {
                        Async.run(getSource()) {
                            InboxDao.markAsReadNotification(id)
                            UserDao.decrementNotificationsCount()
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Does nothing without a notification; the notification is deleted on the server first, then
     * locally, and only then is the screen closed.
     */
    private fun deleteNotificationRequest() {
        val n = notification ?: return
        val id = n.id

        if (!NetUtils.isNetworkConnected()) {
            UITools.showSnackbar(binding.root, R.string.no_internet_connection)
            return
        }

        showProgress()

        val queryCall = getRestService().deleteNotification(IdJson(id))

        val source = getSource()
        RestClient.enqueue(source, queryCall, object : Callback<BaseResponseJson> {

            override fun onResponse(c: Call<BaseResponseJson>, resp: Response<BaseResponseJson>) {
                if(resp.isSuccessful) {
                    Async.run(getSource(), { InboxDao.deleteNotification(id) }, ExecuteListener { finish() })
                } else {
                    endProgress()
                    showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                }
            }

            // Unlike a non-success response, a failed call hides the progress without showing a
            // message.
            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                endProgress()
            }
        })
    }

    /**
     * Skipped once the activity is no longer alive, so late callbacks do not touch a dead view.
     */
    override fun showSnackBarMessage(message: Int, duration: Int) {
        if (isAlive())
            Snackbar.make(binding.root, message, duration).show()
    }

    /**
     * Every close path goes through here; the dialog calls super.finish directly so it does not
     * open itself again.
     */
    override fun finish() {
        if(showPermissionAttention)
            showPermissionAttention()
        else
            super.finish()
    }

    /**
     * Both OK and dismissing the dialog close the screen, so the user cannot stay after the
     * message.
     */
    private fun showPermissionAttention() {
        if (!isAlive()) return
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.Attention)
        builder.setMessage(R.string.therapy_careplan_attention_message)
        builder.setPositiveButton(R.string.action_OK) { _, _ -> super.finish() }
        builder.setOnDismissListener {
            super.finish()
        }
        builder.show()
    }

    /**
     * The OK button calls super.finish directly, skipping the permissions check.
     */
    private fun showDataAlert() {
        if (!isAlive()) return
        AppAlertDialog(this)
                .setTitleRes(R.string.Warning)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK) { super.finish() }
                .show()
    }

    /**
     * The right button is disabled while a request runs so it cannot be sent twice; endProgress
     * enables it again.
     */
    private fun showProgress() {
        if(!isAlive()) return
        binding.progress.progressBar.visibility = View.VISIBLE
        binding.navBar.rightButton.isEnabled = false
    }

    private fun endProgress() {
        if(!isAlive()) return
        binding.progress.progressBar.visibility = View.GONE
        binding.navBar.rightButton.isEnabled = true
    }

    companion object {
        /**
         * The member id uses the literal key "USER_ID_KEY" in starter and in userId rather than a
         * constant here.
         */
        private const val EXTRA_TITLE        = "EXTRA_TITLE"
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        private const val EXTRA_HISTORY      = "EXTRA_HISTORY"
        private const val EXTRA_VIEW_TYPE    = "EXTRA_VIEW_TYPE"
        private const val EXTRA_GUID         = "EXTRA_GUID"

        @JvmStatic
        fun view(ctx: Context, n: Notification) {
            val title = ctx.getString(R.string.Acknowledgement)
            ctx.startActivity(starter(ctx, title, n.fromUserId!!).putExtra(EXTRA_NOTIFICATION, n))
        }

        /**
         * Returns the intent instead of starting it; setFlags replaces any flags with
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun confirm(ctx: Context, title: String, memberId: Long, lastHistory: HistoryItemModel): Intent {
            return starter(ctx, title, memberId, ViewType.CONFIRM)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_HISTORY, lastHistory)
        }

        @JvmStatic
        fun viewIntent(ctx: Context, notification: Notification): Intent {
            val title = ctx.getString(R.string.Acknowledgement)
            return starter(ctx, title, notification.fromUserId!!)
                    .putExtra(EXTRA_NOTIFICATION, notification)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        @JvmStatic
        fun view(ctx: Context, memberId: Long, groupGuid: String) {
            val title = ctx.getString(R.string.Acknowledgement)
            ctx.startActivity(starter(ctx, title, memberId).putExtra(EXTRA_GUID, groupGuid))
        }

        @JvmStatic
        fun view(ctx: Context, title: String, memberId: Long, lastHistory: HistoryItemModel) {
            ctx.startActivity(starter(ctx, title, memberId).putExtra(EXTRA_HISTORY, lastHistory))
        }

        /**
         * Every builder goes through here, and only confirm passes a type other than the default
         * VIEW.
         */
        private fun starter(ctx: Context, title: String, memberId: Long, type: ViewType = ViewType.VIEW): Intent {
            return Intent(ctx, CarePlanChangeActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_VIEW_TYPE, type)
                    .putExtra("USER_ID_KEY", memberId)
        }

        private enum class ViewType {
            CONFIRM, VIEW
        }
    }
}

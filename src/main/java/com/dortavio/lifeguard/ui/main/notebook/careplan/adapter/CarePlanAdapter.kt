/*
 * Shows a list of CarePlan entries in a RecyclerView, one row per entry, with a section header
 * wherever the regimen name derived from categoryId changes between neighbouring rows. setData
 * replaces the backing list and redraws everything. onBindViewHolder then fills each row's title,
 * description, compliance texts and icon, each chosen by category, group flag and item type. Row
 * taps open the item or group screen, and the delete button asks for confirmation before passing
 * the entry to CarePlanTxService. editRights locks row swiping and is forwarded to the screens it
 * opens, while groupView adds a days-regimen caption.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.adapter

import android.content.Context
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration
import com.dortavio.lifeguard.components.widget.layout.ViewBinderHelper
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.constant.DaysRegimenType
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.core.exception.RemoteLogger
import com.dortavio.lifeguard.databinding.ListItemCarePlanBinding
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanGroupActivity
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanTxService
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.Digits
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils

class CarePlanAdapter(private val editRights: Boolean, private val groupView : Boolean) : RecyclerView.Adapter<CarePlanViewHolder>(),
    RecyclerSectionItemDecoration.SectionCallback {

    /**
     * Backing list owned by the adapter; setData copies the caller's elements into it, so later
     * changes to the caller's list are not seen.
     */
    private val data = ArrayList<CarePlan>()
    private val viewBinderHelper = ViewBinderHelper()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarePlanViewHolder {
        val binding : ListItemCarePlanBinding = ListItemCarePlanBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CarePlanViewHolder(binding.root)
    }

    /**
     * Listeners are set on every bind so each closure captures the CarePlan now at this position,
     * not one left over from a recycled row.
     */
    override fun onBindViewHolder(holder: CarePlanViewHolder, position: Int) {
        val ctx = holder.binding.root.context
        val cp = data[position]

        holder.binding.content.setOnClickListener {
            openCarePlan(it,cp)
        }

        holder.binding.btnDelete.setOnClickListener{
            deleteCarePlan(it,cp)
        }

        // Groups show their group name; other entries take their title from CarePlanUtils.
        holder.binding.txtTitle.text = if(cp.isGroup) cp.groupName else CarePlanUtils.getRegimenItemName(cp)
        holder.binding.txtDescription.text = getDescription(ctx,cp)

        ellipsize(holder.binding.txtTitle,holder.binding.txtDescription,cp)


        // The days-regimen caption is filled and shown only in group view; otherwise it is blanked
        // and hidden.
        val bottomTxtDescription = if(groupView) DaysRegimenType.asString(ctx,cp.daysRegimenTypeId()) else ""

        holder.binding.txtBottomDescription.text = bottomTxtDescription

        UITools.makeVisible(holder.binding.txtBottomDescription,groupView)

        // Compliance splits into a reminders text at bottom start and an alerts text at bottom
        // end; the whole bottom panel is hidden for groups.
        val compliance = getComplianceDescription(ctx,cp)
        holder.binding.txtBottomStart.text = compliance.reminders
        holder.binding.txtBottomEnd.text = compliance.alerts

        UITools.makeVisible(holder.binding.bottomTxtPanel,!cp.isGroup)

        holder.binding.btnDelete.setOnClickListener {
            deleteCarePlan(it,cp)
        }

        viewBinderHelper.bind(holder.binding.swipeLayout, cp.itemGuid)
        // Swiping is locked for read-only entries or when the adapter lacks edit rights; the
        // helper binds the swipe layout under the item's GUID.
        holder.binding.swipeLayout.setLockDrag(cp.isReadOnly || !editRights)

        UITools.makeVisible(holder.binding.arrow,cp.isGroup)

        val drawable = CarePlanUtils.getRegimenItemDrawable(cp.itemType,cp.isGroup)
        Image.loadInto(null,holder.binding.icon,drawable)
    }

    /**
     * Replaces the whole list and redraws every row; an empty list leaves no rows and no headers.
     */
    fun setData(data: List<CarePlan>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A row starts a section when it is first or its header text differs from the previous row's;
     * for headers A, A, B only positions 0 and 2 are sections. Equal names that are not adjacent
     * start separate sections, so headers group correctly only when data is ordered by category.
     */
    override fun isSection(position: Int): Boolean {
        return position == 0 || getHeaderId(position) != getHeaderId(position - 1)
    }


    override fun getSectionHeader(position: Int): CharSequence? {
        return SpannedString(getHeaderId(position))
    }



    /**
     * The header text is the regimen name for the row's category, and it is also the key compared
     * in isSection.
     */
    private fun getHeaderId(position: Int): String {
        val cp = this.data[position]
        return CarePlanUtils.getRegimenName(cp.categoryId)
    }

    /**
     * Both TextViews follow one flag. For categories that Digits.contains reports outside
     * MEDICATION and SYMPTOMS, title and description are cut to one line with an ending ellipsis.
     * For those two categories each may wrap to 10 lines without truncation.
     */
    private fun ellipsize(txtTitle: TextView, txtDescription: TextView, carePlan: CarePlan) {
        val carePlansWithEllipsizeTitle = intArrayOf(CoreConstants.Regimen.MEDICATION,CoreConstants.Regimen.SYMPTOMS)

        val isTitleEllipsize = !Digits.contains(carePlansWithEllipsizeTitle,carePlan.categoryId)

        txtTitle.maxLines = if(isTitleEllipsize) 1 else 10
        txtTitle.ellipsize = if(isTitleEllipsize) TextUtils.TruncateAt.END else null

        txtDescription.maxLines = if(!isTitleEllipsize) 10 else 1
        txtDescription.ellipsize = if(isTitleEllipsize) TextUtils.TruncateAt.END else null
    }

    /**
     * Does nothing if no AppCompatActivity can be found from the view. Non-group entries open
     * CarePlanItemActivity; groups open CarePlanGroupActivity with the group's name, GUID and
     * owner, and both receive the adapter's editRights.
     */
    private fun openCarePlan(view: View, cp: CarePlan){
        val activity = UiUtils.getAppCompatActivity(view)?:return;

        when(cp.categoryId){
            CoreConstants.Regimen.DIAGNOSES->{
                // Category 7 items are not opened from the list.
            }

            else->{
                if(!cp.isGroup){
                    activity.startActivity(CarePlanItemActivity.view(activity, cp, editRights))
                }else{
                    CarePlanGroupActivity.start(activity,cp.groupName,cp.groupGuid,cp.userId,editRights)
                }
            }
        }
    }

    /**
     * Asks for confirmation first, and cancel does nothing. On confirm, a progress dialog is shown
     * only when the host is CarePlanListActivity, then the entry and activity are passed to
     * CarePlanTxService for deletion.
     */
    private fun deleteCarePlan(view: View, carePlan: CarePlan){
        val activity = UiUtils.getAppCompatActivity(view)?:return;

        AppAlertDialog(activity)
            .setTitleRes(R.string.action_Remove)
            .setMessage(R.string.remove_item_question)
            .setPositiveButton(R.string.action_Confirm){
                if (activity is CarePlanListActivity) {
                    activity.showProgressDialog()
                }
                CarePlanTxService.getInstance().deleteCarePlanItem(carePlan,activity)

            }
            .setNegativeButton(R.string.action_Cancel){}
            .show()
    }

    /**
     * Diagnoses show their stored description, and groups show an item-count string built from
     * group.size. Symptom items prefer symptomDescription and fall back to CarePlanUtils when it
     * is null or empty; everything else uses CarePlanUtils.
     */
    private fun getDescription(context: Context, carePlan: CarePlan):CharSequence{
        return when (carePlan.categoryId) {
            CoreConstants.Regimen.DIAGNOSES -> carePlan.description

            else -> {
                return when {
                    carePlan.isGroup -> context.getString(R.string.symptom_assesement_x_items,carePlan.group.size)
                    carePlan.itemType == CoreConstants.RegimenItem.SYMPTOM -> {
                        if(carePlan.symptomDescription.isNullOrEmpty())
                            return CarePlanUtils.getDescription(carePlan)

                        return carePlan.symptomDescription
                    }

                    else -> CarePlanUtils.getDescription(carePlan)
                }
            }
        }
    }

    /**
     * Chooses compliance texts by category: diagnoses get two empty strings, medication reads the
     * current dose, and symptoms read the current phase. Any other category uses the entry's own
     * reminder flag and compliance rule value.
     */
    private fun getComplianceDescription(context: Context, carePlan: CarePlan):Compliance{
        return when(carePlan.categoryId){
            CoreConstants.Regimen.DIAGNOSES -> Compliance("","")
            CoreConstants.Regimen.MEDICATION->getMedicationComplianceDescription(context,carePlan)
            CoreConstants.Regimen.SYMPTOMS->getSymptomComplianceDescription(context,carePlan)

            else -> getRegularComplianceDescription(carePlan)
        }
    }

    private fun getRegularComplianceDescription(carePlan:CarePlan):Compliance{
        return CarePlanUtils.getComplianceDescription(carePlan.isHasReminders,carePlan.complianceRuleValue)
    }

    /**
     * A missing current dose is logged remotely, and the entry's own reminder settings are used
     * instead. An as-needed dose shows only the As Needed text, with an empty alerts text.
     */
    private fun getMedicationComplianceDescription(ctx: Context,carePlan:CarePlan):Compliance{
        val regimenDose = carePlan.currentDose
        if(regimenDose==null){
            RemoteLogger.logException(RuntimeException("Failed to load dose for CarePlan GUID=${carePlan.itemGuid}userId:${carePlan.userId}"))
            return getRegularComplianceDescription(carePlan)
        }


        return if(regimenDose.isAsNeeded) Compliance(ctx.getString(R.string.As_Needed),"") else CarePlanUtils.getComplianceDescription(regimenDose.isHasReminders,regimenDose.complianceRuleValue)
    }

    /**
     * As-needed is checked on the entry itself before the phase is read. Otherwise the current
     * phase's reminder settings are used, with the same log-and-fall-back when no phase is loaded.
     */
    private fun getSymptomComplianceDescription(context: Context, carePlan: CarePlan):Compliance{
        return if(carePlan.isAsNeeded)
            Compliance(context.getString(R.string.As_Needed),"")
        else{
            val regimenPhase = carePlan.currentPhase

            if(regimenPhase==null){
                RemoteLogger.logException(RuntimeException("Failed to load phase for CarePlan GUID=${carePlan.itemGuid}userId:${carePlan.userId}"))
                return getRegularComplianceDescription(carePlan)
            }

            return CarePlanUtils.getComplianceDescription(regimenPhase.isHasReminders,regimenPhase.complianceRuleValue)
        }
    }
}

/*
 * Drives a RecyclerView of History records. Each record's itemTypeId picks a row layout and view
 * holder, and a per-type setup method fills that row from the record. One isEditable flag switches
 * every row between a read-only summary and an edit form with skip, submit, value and delete
 * controls, and changing it rebinds the whole list. Rows pass their History to shared click and
 * text listeners through view tags, and some edit actions start symptom editor or procedure
 * activities for a result. update swaps in new contents and diffs them by id, and the adapter also
 * supplies time-and-day section headers to RecyclerSectionItemDecoration.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter

import android.content.Context
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.ProofSeverityType
import com.dortavio.lifeguard.databinding.ListItemHistoryLifestyleBinding
import com.dortavio.lifeguard.db.model.History
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.ProcedureTaskModel
import com.dortavio.lifeguard.ui.ActionView
import com.dortavio.lifeguard.ui.general.symptomeditor.EditSymptomsCtcaeActivity
import com.dortavio.lifeguard.ui.general.symptomeditor.EditSymptomsEsasActivity
import com.dortavio.lifeguard.ui.general.symptomeditor.model.ESASSymptomsModel
import com.dortavio.lifeguard.ui.main.actions.BaseActionUtils
import com.dortavio.lifeguard.ui.main.actions.procedure.ProcedureActivity
import com.dortavio.lifeguard.ui.main.notebook.journal.adapter.SymptomSummaryAdapter
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.ConstantUtils
import com.dortavio.lifeguard.utils.HistoryUtils
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.TimeUtils
import java.util.Locale

/**
 * The nullable host fragment serves several jobs: it supplies the sleep holder's child
 * FragmentManager, starts the symptom editors, gives the context for section headers and owns the
 * list that gets scrolled. Settings picks the measurement units and configures the validator.
 * SectionCallback lets the section decoration ask which positions start a new header.
 */
class EditableHistoryAdapter(
    private val fragment: BaseFragment?,
    val settings: Settings
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerSectionItemDecoration.SectionCallback {

    /**
     * This is the backing list read by every bind, and the positions handed to the setup methods
     * index straight into it. It is public, but update is the path that also tells RecyclerView
     * what changed.
     */
    val models: ArrayList<History> = ArrayList()
    /**
     * Every setup method reads this to hide or show the edit controls, so it has to be changed
     * through setEditable, which rebinds all rows.
     */
    private var isEditable: Boolean = false
    /**
     * This is separate from fragment. Only openShowProcedures uses it, and the procedure screen is
     * not started while it is null.
     */
    private var targetFragment: BaseFragment? = null
    /**
     * One listener is shared by every row's delete button. setDeleteClickListener attaches it
     * together with the row's History as the view tag.
     */
    private var deleteClickListener: View.OnClickListener? = null
    /**
     * Holds the focus-lost, editor-done and range-dialog handling for the vital and blood pressure
     * inputs, built from the same Settings as the adapter.
     */
    private val validator: HistoryActionValidator = HistoryActionValidator(settings)
    /**
     * Stores the open or closed state of each symptom summary panel, keyed by adapter position
     * rather than History id, and a missing key means closed. Nothing in the adapter clears it, so
     * after update an entry stays with its position, not with the record.
     */
    private val symmaryPanelState: MutableMap<Int, Boolean> = LinkedHashMap()

    /**
     * Shared click listener for ESAS symptom submit buttons. It reads the History and position
     * stored under R.id.history_object and R.id.history_position, so setupSymptomListItem must set
     * both tags on the button before this can fire.
     */
    private val onSymptomCompleteClick = View.OnClickListener { view ->
        val history = view.getTag(R.id.history_object) as History
        val position = view.getTag(R.id.history_position) as Int
        openSymptomEditor(history, position)
    }

    /**
     * Same pattern for CTCAE symptom rows. The tags are set in setupSymptomCtcaeListItem and the
     * click leads to the CTCAE editor.
     */
    private val onSymptomCtcaeCompleteClick = View.OnClickListener { view ->
        val history = view.getTag(R.id.history_object) as History
        val position = view.getTag(R.id.history_position) as Int
        openSymptomCtcaeEditor(history, position)
    }

    /**
     * Shared by procedure submit buttons. The tags come from setupProcedureListItem, and the
     * position is passed on to ProcedureActivity.
     */
    private val procedureTouch = View.OnClickListener { view ->
        val history = view.getTag(R.id.history_object) as History
        val position = view.getTag(R.id.history_position) as Int
        openShowProcedures(history, position)
    }

    /**
     * The view type is the record's itemTypeId narrowed to Int. onCreateViewHolder and
     * onBindViewHolder both switch on this same value, so the holder created and the setup method
     * that casts it always agree.
     */
    override fun getItemViewType(position: Int): Int {
        return models[position].itemTypeId.toInt()
    }

    /**
     * Several regimen types share one layout and holder class. For example, the six vital types
     * all use VitalsHistoryViewHolder and differ only in the unit passed at bind time. Any view
     * type not listed here reaches the final else and gets a DefaultHistoryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CoreConstants.RegimenItem.MEDICATION -> MedicationHistoryViewHolder(
                inflate(
                    parent,
                    R.layout.list_item_history_medication
                )
            )

            CoreConstants.RegimenItem.GLUCOSE, CoreConstants.RegimenItem.WEIGHT, CoreConstants.RegimenItem.PULSE_OXIMETRY, CoreConstants.RegimenItem.BODY_TEMPERATURE, CoreConstants.RegimenItem.HEART_RATE, CoreConstants.RegimenItem.RESPIRATORY_RATE -> VitalsHistoryViewHolder(
                inflate(
                    parent,
                    R.layout.list_item_history_vitals
                )
            )

            // Glucose, Weight, Pulse oximetry, Temperature, Heart rate, Respiratory rate
            CoreConstants.RegimenItem.BLOOD_PRESSURE -> BloodPressureHistoryViewHolder(
                inflate(
                    parent,
                    R.layout.list_item_history_blood_pressure
                )
            )

            // Hydration, exercise and nutrition use LifestyleHistoryViewHolder. Sleep, just below,
            // inflates the same lifestyle layout but gets its own holder with the fragment's child
            // FragmentManager, which is null when fragment is null.
            CoreConstants.RegimenItem.HYDRATION, CoreConstants.RegimenItem.EXERCISE, CoreConstants.RegimenItem.NUTRITION -> LifestyleHistoryViewHolder(
                inflate(
                    parent,
                    R.layout.list_item_history_lifestyle
                )
            )

            // Hydration, Minutes activity, nutrition fruits and vegetables (units)
            CoreConstants.RegimenItem.SLEEP -> SleepHistoryViewHolder(
                inflate(parent, R.layout.list_item_history_lifestyle),
                fragment?.childFragmentManager
            )

            CoreConstants.RegimenItem.BOWEL_MOVEMENT -> BowelMovementHistoryViewHolder(
                inflate(
                    parent,
                    R.layout.list_item_history_bowel_movement
                )
            )

            CoreConstants.RegimenItem.CUSTOM -> CustomHistoryViewHolder(inflate(parent, R.layout.list_item_history_custom))
            // Both symptom kinds share one layout and holder. The bind step picks a different
            // summary adapter and editor for each.
            CoreConstants.RegimenItem.SYMPTOM, CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE -> SymptomHistoryViewHolder(
                inflate(
                    parent,
                    R.layout.list_item_history_symptom
                )
            )

            CoreConstants.RegimenItem.PROCEDURES -> ProcedureHistoryViewHolder(
                inflate(
                    parent,
                    R.layout.list_item_history_procedure
                )
            )

            else -> DefaultHistoryViewHolder(inflate(parent, R.layout.list_item_history_unknown))
        }
    }

    /**
     * Dispatches on the same view type as onCreateViewHolder. Unit strings are resolved on every
     * bind, from Settings for glucose, weight, temperature and hydration, so a changed measurement
     * setting shows after the next rebind. The history-only types and unknown types all cast to
     * DefaultHistoryViewHolder, which depends on their ids reaching the else branch of
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CoreConstants.RegimenItem.MEDICATION -> setupMedicationListItem(position, vh)
            CoreConstants.HistoryType.WARNING, CoreConstants.HistoryType.CRITICAL -> setupCriticalWarningListItem(position, vh)
            CoreConstants.RegimenItem.GLUCOSE -> setupVital(
                position,
                vh,
                ConstantUtils.getShortGlucoseUnit(
                    settings.getBloodGlucoseMeasurementTypeId()
                )
            )

            CoreConstants.RegimenItem.BLOOD_PRESSURE -> setupBloodPressureItem(position, vh)
            CoreConstants.RegimenItem.WEIGHT -> setupVital(
                position,
                vh,
                ConstantUtils.getShortWeightUnit(
                    settings.getWeightMeasurementTypeId()
                )
            )

            CoreConstants.RegimenItem.PULSE_OXIMETRY -> setupVital(position, vh, ConstantUtils.getShortPulseOximentyUnit())
            CoreConstants.RegimenItem.BODY_TEMPERATURE -> setupVital(
                position,
                vh,
                ConstantUtils.getShortTemperatureUnit(
                    settings.getTemperatureMeasurementTypeId()
                )
            )

            CoreConstants.RegimenItem.HYDRATION -> setupLifestyleListItem(
                position,
                vh,
                ConstantUtils.getShortHydrationUnit(
                    settings.getHydrationMeasurementTypeId()
                )
            )

            CoreConstants.RegimenItem.HEART_RATE -> setupVital(position, vh, ConstantUtils.getShortHeartRateUnit())
            CoreConstants.RegimenItem.RESPIRATORY_RATE -> setupVital(position, vh, ConstantUtils.getShortRespiratoryRateUnit())
            CoreConstants.RegimenItem.EXERCISE -> setupLifestyleListItem(position, vh, ConstantUtils.getShortMinutesUnit())
            CoreConstants.RegimenItem.NUTRITION -> setupLifestyleListItem(position, vh, ConstantUtils.getShortNutritionUnits())
            // The hour unit passed here is the value that setupLifestyleItem and
            // setupMiddleTextView compare against to format a row's value as a 24-hour time
            // instead of a number.
            CoreConstants.RegimenItem.SLEEP -> setupSleepItem(position, vh, ConstantUtils.getShortHourUnit())
            CoreConstants.RegimenItem.BOWEL_MOVEMENT -> setupBowelMovementListItem(position, vh)
            CoreConstants.RegimenItem.CUSTOM -> setupCustomListItem(position, vh)
            CoreConstants.RegimenItem.SYMPTOM -> setupSymptomListItem(position, vh)
            CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE -> setupSymptomCtcaeListItem(position, vh)
            CoreConstants.RegimenItem.PROCEDURES -> setupProcedureListItem(position, vh)

            //region others (history item types)
            CoreConstants.HistoryType.USER_REMOVED_HCP -> setupUserRemoveListItem(position, vh)
            CoreConstants.HistoryType.HCP_REMOVED_HCP_FROM_USER_TEAM -> setupHcpRemovedListItem(position, vh)
            CoreConstants.HistoryType.PATIENT_ACCEPT_HCP_REQUEST -> setupPatientAcceptHcpRequestListItem(position, vh)
            CoreConstants.HistoryType.INFORMED_CONSENT -> setupInformedConsent(position, vh)
            CoreConstants.HistoryType.CALL_SUMMARY -> setupCallSummary(position, vh)
            CoreConstants.HistoryType.JOURNAL_DISCLAIMER_ACCEPTED -> setupJournalDisclaimer(position, vh)
            CoreConstants.HistoryType.DIGITAL_PROOF -> setupDigitalProof(position, vh)
            //endregion others (history item types)
            else -> setupUnknownListItem(position, vh)
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself. The
     * parent is still passed so that the layout params from the XML are applied.
     */
    private fun inflate(parent: ViewGroup, @LayoutRes layoutResID: Int) =
        LayoutInflater.from(parent.context).inflate(layoutResID, parent, false)

    /**
     * Each setup method branches on isEditable, so the whole list is rebound rather than
     * individual items.
     */
    fun setEditable(editable: Boolean) {
        isEditable = editable
        notifyDataSetChanged()
    }

    fun setTargetFragment(target: BaseFragment?) {
        this.targetFragment = target
    }

    /**
     * Takes effect for rows bound afterwards. Rows already on screen keep what they were bound
     * with until they are rebound.
     */
    fun setDeleteHistoryListener(deleteClickListener: View.OnClickListener) {
        deleteClickListener.let {
            this.deleteClickListener = it
        }
    }

    //region others (history item types)
    private fun setupHcpRemovedListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // The title here is a fixed string resource, while most of the other history-only rows
        // take it from HistoryUtils.getTitle.
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        holder.binding.setUrl(data.imageUrl)
        holder.binding.titleTextView.setText(R.string.HCP_was_removed_by_hcp)
        holder.binding.middleTitleTextView.text = NetUtils.fromHtmlClear(data.description)
        val timeString = HistoryUtils.getHourOfDay(holder.itemView.context, data.timestamp)
        holder.binding.bottomTitleTextView.text = timeString
    }

    /**
     * The image URL is cleared and a fixed accept icon is supplied through setErrDrawable. The
     * title comes from HistoryUtils.getTitle and the middle line from the description.
     */
    private fun setupPatientAcceptHcpRequestListItem(
        position: Int,
        vh: RecyclerView.ViewHolder
    ) {
        val holder = vh as DefaultHistoryViewHolder
        val data = models[position]
        val context = holder.itemView.context
        holder.binding.setUrl(null)
        holder.binding.setErrDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hcp_invite_accept))
        holder.binding.titleTextView.text = HistoryUtils.getTitle(data)
        holder.binding.middleTitleTextView.text = NetUtils.fromHtmlClear(data.description)
        val timeString = HistoryUtils.getHourOfDay(context, data.timestamp)
        holder.binding.bottomTitleTextView.text = timeString
    }

    /**
     * The middle line comes from notes, not from description as in the HCP rows. The URL is
     * cleared and the info drawable is supplied through setErrDrawable.
     */
    private fun setupInformedConsent(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        val context = holder.itemView.context
        holder.binding.setUrl(null)
        holder.binding.setErrDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
        holder.binding.titleTextView.text = HistoryUtils.getTitle(data)
        holder.binding.middleTitleTextView.text = NetUtils.fromHtmlClear(data.notes)
        val timeText = HistoryUtils.getHourOfDay(context, data.timestamp)
        holder.binding.bottomTitleTextView.text = timeText
    }

    /**
     * Takes the same steps as setupInformedConsent; onBindViewHolder keeps the two history types
     * apart.
     */
    private fun setupCallSummary(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        val context = holder.itemView.context
        holder.binding.setUrl(null)
        holder.binding.setErrDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
        holder.binding.titleTextView.text = HistoryUtils.getTitle(data)
        holder.binding.middleTitleTextView.text = NetUtils.fromHtmlClear(data.notes)
        val timeText = HistoryUtils.getHourOfDay(context, data.timestamp)
        holder.binding.bottomTitleTextView.text = timeText
    }

    /**
     * ProofSeverityType.getDrawableRes maps proofOfScreeningSeverityTypeId to a drawable resource,
     * so each severity can show its own icon while the record's image URL is still set.
     */
    private fun setupDigitalProof(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        val context = holder.itemView.context
        holder.binding.setUrl(data.imageUrl)
        holder.binding.setErrDrawable(
            ContextCompat.getDrawable(
                context,
                ProofSeverityType.getDrawableRes(data.proofOfScreeningSeverityTypeId)
            )
        )
        holder.binding.titleTextView.text = HistoryUtils.getTitle(data)
        holder.binding.middleTitleTextView.text = NetUtils.fromHtmlClear(data.notes)
        val timeText = HistoryUtils.getHourOfDay(context, data.timestamp)
        holder.binding.bottomTitleTextView.text = timeText
    }

    /**
     * Same as the consent row, except that the record's imageUrl is kept alongside the info
     * drawable.
     */
    private fun setupJournalDisclaimer(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        val context = holder.itemView.context
        holder.binding.setUrl(data.imageUrl)
        holder.binding.setErrDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
        holder.binding.titleTextView.text = HistoryUtils.getTitle(data)
        holder.binding.middleTitleTextView.text = NetUtils.fromHtmlClear(data.notes)
        val timeText = HistoryUtils.getHourOfDay(context, data.timestamp)
        holder.binding.bottomTitleTextView.text = timeText
    }

    private fun setupUserRemoveListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        holder.binding.setUrl(data.imageUrl)
        holder.binding.titleTextView.setText(R.string.HCP_was_removed_by_patient)
    }

    /**
     * Used for both the WARNING and CRITICAL types. The time line is formatted straight from the
     * timestamp with the fixed pattern HH:mm:ss and Locale.US, so it is a 24-hour time with
     * seconds whatever the device locale.
     */
    private fun setupCriticalWarningListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        holder.binding.setUrl(data.imageUrl)
        holder.binding.titleTextView.text = HistoryUtils.getTitle(data)
        holder.binding.middleTitleTextView.text = NetUtils.fromHtmlClear(data.description)
        holder.binding.bottomTitleTextView.text =
            data.timestamp.toLocalTime().toString("HH:mm:ss", Locale.US)
    }
    //endregion others (history item types)

    private fun setupUnknownListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // Fallback for any view type without its own setup; only the title is filled.
        val holder = viewHolder as DefaultHistoryViewHolder
        val data = models[position]
        holder.binding.titleTextView.text = HistoryUtils.getTitle(data)
    }

    private fun setupBowelMovementListItem(
        position: Int, viewHolder: RecyclerView.ViewHolder
    ) {
        // Bowel movement rows wire the three status radio buttons and the skip and submit toggles
        // only in edit mode. Their checked state is still set from the record in both modes.
        val holder = viewHolder as BowelMovementHistoryViewHolder
        val data = models[position]
        val context = holder.itemView.context
        setOverallInfo(data, holder.binding.contentInclude.icon, holder.binding.contentInclude.txtTitle)
        holder.binding.contentInclude.addition.visibility = View.GONE
        if (!isEditable) {
            holder.binding.contentInclude.skipAction.visibility = View.GONE
            holder.binding.contentInclude.submitAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
            holder.binding.contentInclude.bowelStatus.visibility = View.GONE
        } else {
            holder.binding.contentInclude.skipAction.visibility = View.VISIBLE
            holder.binding.contentInclude.submitAction.visibility = View.VISIBLE
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            holder.binding.contentInclude.bowelStatus.visibility = View.VISIBLE
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, data)
            // Tags are reset on every bind because a recycled view may still carry another row's
            // History.
            holder.binding.contentInclude.bmNormal.tag = data
            holder.binding.contentInclude.bmDiarrhea.tag = data
            holder.binding.contentInclude.bmConstipation.tag = data
            holder.binding.contentInclude.bmNormal.setOnCheckedChangeListener(holder.bowelMovementStatusChangeListener)
            holder.binding.contentInclude.bmDiarrhea.setOnCheckedChangeListener(holder.bowelMovementStatusChangeListener)
            holder.binding.contentInclude.bmConstipation.setOnCheckedChangeListener(holder.bowelMovementStatusChangeListener)
            holder.binding.contentInclude.skipAction.tag = data
            holder.binding.contentInclude.submitAction.tag = data
            holder.binding.contentInclude.skipAction.setOnCheckedChangeListener(holder.skip)
            holder.binding.contentInclude.submitAction.setOnCheckedChangeListener(holder.submit)
        }
        // A firstValueTypeId of 0 checks normal, 1 checks diarrhea and 2 checks constipation, and
        // each branch unchecks the other two. Any other value leaves the buttons as they were.
        when (data.firstValueTypeId) {
            0 -> {
                holder.binding.contentInclude.bmNormal.isChecked = true
                holder.binding.contentInclude.bmConstipation.isChecked = false
                holder.binding.contentInclude.bmDiarrhea.isChecked = false
            }

            1 -> {
                holder.binding.contentInclude.bmDiarrhea.isChecked = true
                holder.binding.contentInclude.bmNormal.isChecked = false
                holder.binding.contentInclude.bmConstipation.isChecked = false
            }

            2 -> {
                holder.binding.contentInclude.bmConstipation.isChecked = true
                holder.binding.contentInclude.bmNormal.isChecked = false
                holder.binding.contentInclude.bmDiarrhea.isChecked = false
            }
        }

        // Status chooses the middle text and the toggles. SKIPPED shows the skipped label and
        // checks skip. MISSED shows the coloured missed line with both toggles off. Any other
        // status shows the count and checks submit.
        when (data.statusId) {
            CoreConstants.Status.SKIPPED -> {
                holder.binding.contentInclude.txtMiddle.setText(R.string.Skipped)
                holder.binding.contentInclude.skipAction.isChecked = true
            }

            CoreConstants.Status.MISSED -> {
                setupMissedDescription(holder.binding.contentInclude.txtMiddle, data)
                holder.binding.contentInclude.skipAction.isChecked = false
                holder.binding.contentInclude.submitAction.isChecked = false
            }

            else -> {
                // printInt can return null here; the elvis turns that into an empty prefix, so the
                // text is just the Count string.
                val description = ((BaseActionUtils.printInt(data.firstValue)
                    ?: "") + context.getString(R.string.Count))
                holder.binding.contentInclude.txtMiddle.text = description
                holder.binding.contentInclude.submitAction.isChecked = true
            }
        }
    }

    private fun setupProcedureListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // Procedure rows have no skip toggle. In edit mode the submit button opens the procedure
        // list through procedureTouch, which reads the two keyed tags set below.
        val holder = viewHolder as ProcedureHistoryViewHolder
        val data = models[position]
        setOverallInfo(data, holder.binding.contentInclude.icon, holder.binding.contentInclude.txtTitle)
        if (!isEditable) {
            holder.binding.contentInclude.submitAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
        } else {
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            holder.binding.contentInclude.submitAction.visibility = View.VISIBLE
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, data)
            holder.binding.contentInclude.submitAction.tag = data
            holder.binding.contentInclude.submitAction.setTag(R.id.history_object, data)
            holder.binding.contentInclude.submitAction.setTag(R.id.history_position, position)
            holder.binding.contentInclude.submitAction.setOnClickListener(procedureTouch)
        }
        setDefaultDescription(holder.binding.contentInclude.txtMiddle, data)
        // Only MISSED and the two completed statuses set the checked state; other statuses leave
        // the button's checked state untouched.
        when (data.statusId) {
            CoreConstants.Status.MISSED -> {
                holder.binding.contentInclude.submitAction.isChecked = false
            }

            CoreConstants.Status.COMPLETED, CoreConstants.Status.COMPLETED_WITH_VALUES -> {
                holder.binding.contentInclude.submitAction.isChecked = true
            }
        }
    }

    private fun setupVital(position: Int, viewHolder: RecyclerView.ViewHolder, unit: String) {
        // Vital rows format the stored value once into valueString and reuse it for both the edit
        // box and the description line.
        val holder = viewHolder as VitalsHistoryViewHolder
        val data = models[position]
        // Temperature (14) and blood glucose (10) keep decimals
        val isFloatValue = listOf(
            CoreConstants.RegimenItem.BODY_TEMPERATURE,
            CoreConstants.RegimenItem.GLUCOSE
        ).contains(data.itemTypeId)
        setOverallInfo(data, holder.binding.contentInclude.icon, holder.binding.contentInclude.txtTitle)
        holder.binding.contentInclude.valueLabel.text = unit
        val value = data.firstValue
        // A null firstValue becomes an empty string. The types in the list above go through print
        // and keep decimals, and all other vitals go through printInt. For example, a temperature
        // of 37.4 uses print and a heart rate of 72.0 uses printInt.
        val valueString = when {
            value == null -> ""
            isFloatValue -> BaseActionUtils.print(value)
            else -> BaseActionUtils.printInt(value)
        }
        if (!isEditable) {
            holder.binding.contentInclude.skipAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
            holder.binding.contentInclude.valueContainer.visibility = View.GONE
        } else {
            holder.binding.contentInclude.skipAction.visibility = View.VISIBLE
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            holder.binding.contentInclude.valueContainer.visibility = View.VISIBLE
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, data)
            // MISSED clears the box and unchecks skip. Otherwise a stored value fills the box, and
            // a null value marks the row as skipped by checking skip.
            when (data.statusId) {
                CoreConstants.Status.MISSED -> {
                    holder.binding.contentInclude.skipAction.isChecked = false
                    holder.binding.contentInclude.value.setText("")
                }

                else -> {
                    value?.let {
                        holder.binding.contentInclude.value.setText(valueString)
                    } ?: run {
                        holder.binding.contentInclude.skipAction.isChecked =
                            true
                    }
                }
            }
            // The watcher is removed before it is added again because addTextChangedListener keeps
            // duplicates, and repeated binds of one holder would otherwise fire it several times
            // per keystroke. Between the two calls the tag is switched to this row's History.
            holder.binding.contentInclude.value.removeTextChangedListener(holder)
            holder.binding.contentInclude.value.tag = data
            holder.binding.contentInclude.value.addTextChangedListener(holder)
            holder.binding.contentInclude.skipAction.tag = data
            holder.binding.contentInclude.skipAction.setOnCheckedChangeListener(holder.skip)
            // Stores the holder on the input under R.id.action_view. The validator's focus-lost
            // and done-action listeners attached next are single objects shared across rows.
            holder.binding.contentInclude.value.setTag(R.id.action_view, holder)
            holder.binding.contentInclude.value.onFocusChangeListener = validator.focusLostListener
            holder.binding.contentInclude.value.setOnEditorActionListener(validator.doneActionListener)
        }
        // When a value exists, the description is R.string.s_s filled with valueString and unit.
        // When there is no value, it falls back to the status text from setDefaultDescription.
        value?.let {
            val description = holder.itemView.context.getString(R.string.s_s, valueString, unit)
            holder.binding.contentInclude.txtMiddle.text = description
        } ?: run {
            setDefaultDescription(holder.binding.contentInclude.txtMiddle, data)
        }
    }

    private fun setupBloodPressureItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // Blood pressure keeps two values, firstValue for systolic and secondValue for diastolic,
        // each with its own input field and watcher.
        val holder = viewHolder as BloodPressureHistoryViewHolder
        val data = models[position]
        setOverallInfo(data, holder.binding.contentInclude.icon, holder.binding.contentInclude.txtTitle)
        holder.binding.contentInclude.addition.visibility = View.GONE
        if (!isEditable) {
            holder.binding.contentInclude.skipAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
            holder.binding.contentInclude.systolicContainer.visibility = View.GONE
            holder.binding.contentInclude.diastolicContainer.visibility = View.GONE
        } else {
            holder.binding.contentInclude.skipAction.visibility = View.VISIBLE
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            holder.binding.contentInclude.systolicContainer.visibility = View.VISIBLE
            holder.binding.contentInclude.diastolicContainer.visibility = View.VISIBLE
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, data)
            holder.binding.contentInclude.skipAction.tag = data
            holder.binding.contentInclude.skipAction.setOnCheckedChangeListener(holder.skip)
            holder.binding.contentInclude.systolic.tag = data
            // Each watcher is removed and then re-added, so a rebind never leaves two copies on
            // one field. Both fields also carry the holder under R.id.action_view and share the
            // validator's blood-pressure focus listener.
            holder.binding.contentInclude.systolic.removeTextChangedListener(holder.systolicWatcher)
            holder.binding.contentInclude.systolic.addTextChangedListener(holder.systolicWatcher)
            holder.binding.contentInclude.diastolic.tag = data
            holder.binding.contentInclude.diastolic.setTag(R.id.action_view, holder)
            holder.binding.contentInclude.systolic.setTag(R.id.action_view, holder)
            holder.binding.contentInclude.diastolic.removeTextChangedListener(holder.diastolicWatcher)
            holder.binding.contentInclude.diastolic.addTextChangedListener(holder.diastolicWatcher)
            holder.binding.contentInclude.diastolic.onFocusChangeListener = validator.bloodPressureFocusLostListener
            holder.binding.contentInclude.systolic.onFocusChangeListener = validator.bloodPressureFocusLostListener
            holder.binding.contentInclude.diastolic.setOnEditorActionListener(validator.doneActionListener)
            holder.binding.contentInclude.systolic.setOnEditorActionListener(validator.doneActionListener)
        }
        // Status decides the inputs and the middle line. SKIPPED checks skip, MISSED empties both
        // inputs and shows the missed line, and any other status shows the stored pair.
        when (data.statusId) {
            CoreConstants.Status.SKIPPED -> {
                holder.binding.contentInclude.skipAction.isChecked = true
                setDefaultDescription(holder.binding.contentInclude.txtMiddle, data)
            }

            CoreConstants.Status.MISSED -> {
                holder.binding.contentInclude.systolic.setText("")
                holder.binding.contentInclude.diastolic.setText("")
                setupMissedDescription(holder.binding.contentInclude.txtMiddle, data)
            }

            else -> {
                // A missing value defaults to 0.0. For example, a record with only a systolic of
                // 120 fills the fields from 120 and 0.0, and the description is computed from that
                // same pair.
                val systolic = data.firstValue ?: 0.0
                val diastolic = data.secondValue ?: 0.0
                holder.binding.contentInclude.systolic.setText(BaseActionUtils.printInt(systolic))
                holder.binding.contentInclude.diastolic.setText(BaseActionUtils.printInt(diastolic))
                val description = CarePlanUtils.getBloodPressureShortDescription(
                    systolic,
                    diastolic
                )
                holder.binding.contentInclude.txtMiddle.text = description
            }
        }
    }

    private fun setupMedicationListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // Medication rows depend on isMedicationAsNeeded. As-needed doses are logged with a
        // quantity box, and scheduled doses with a submit toggle.
        val holder = viewHolder as MedicationHistoryViewHolder
        val data = models[position]
        setOverallInfo(data, holder.binding.contentInclude.icon, holder.binding.contentInclude.txtTitle)
        if (!isEditable) {
            holder.binding.contentInclude.quantityContainer.visibility = View.GONE
            holder.binding.contentInclude.submitAction.visibility = View.GONE
            holder.binding.contentInclude.skipAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
        } else {
            holder.binding.contentInclude.quantityContainer.visibility = View.VISIBLE
            holder.binding.contentInclude.submitAction.visibility = View.VISIBLE
            holder.binding.contentInclude.skipAction.visibility = View.VISIBLE
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, data)
            // These lines overwrite the VISIBLE values set just above. For example, an as-needed
            // medication ends up with the quantity box shown and the submit toggle gone.
            holder.binding.contentInclude.quantityContainer.visibility =
                if (data.isMedicationAsNeeded) View.VISIBLE else View.GONE
            holder.binding.contentInclude.submitAction.visibility =
                if (data.isMedicationAsNeeded) View.GONE else View.VISIBLE
            // The branches are tested in order. MISSED clears everything, COMPLETED_WITH_VALUES
            // with a value fills the quantity, and COMPLETED checks submit. Anything else is shown
            // as skipped with the quantity cleared, including SKIPPED and a COMPLETED_WITH_VALUES
            // record whose firstValue is null.
            when {
                data.statusId == CoreConstants.Status.MISSED -> {
                    holder.binding.contentInclude.skipAction.isChecked = false
                    holder.binding.contentInclude.submitAction.isChecked = false
                    holder.binding.contentInclude.quantity.text.clear()
                }

                data.statusId == CoreConstants.Status.COMPLETED_WITH_VALUES && data.firstValue != null -> {
                    // This uses Double.toString, so a quantity of 2 appears as "2.0".
                    holder.binding.contentInclude.quantity.setText(data.firstValue.toString())
                    holder.binding.contentInclude.skipAction.isChecked = false
                }

                data.statusId == CoreConstants.Status.COMPLETED -> {
                    holder.binding.contentInclude.submitAction.isChecked = true
                    holder.binding.contentInclude.skipAction.isChecked = false
                }

                else -> {
                    holder.binding.contentInclude.skipAction.isChecked = true
                    holder.binding.contentInclude.submitAction.isChecked = false
                    holder.binding.contentInclude.quantity.text.clear()
                }
            }
            // Uses the same remove, retag and add order as the vital rows, which keeps one copy of
            // the quantity watcher per field.
            holder.binding.contentInclude.quantity.removeTextChangedListener(holder)
            holder.binding.contentInclude.quantity.tag = data
            holder.binding.contentInclude.quantity.addTextChangedListener(holder)
            holder.binding.contentInclude.skipAction.tag = data
            holder.binding.contentInclude.skipAction.setOnCheckedChangeListener(holder.skip)
            holder.binding.contentInclude.submitAction.tag = data
            holder.binding.contentInclude.submitAction.setOnCheckedChangeListener(holder.confirm)
        }
        // For missed doses the medication text stays in the middle line and the missed notice goes
        // to the bottom line; other statuses leave the bottom line empty.
        holder.binding.contentInclude.txtBottom.text = ""
        when (data.statusId) {
            CoreConstants.Status.MISSED -> {
                holder.binding.contentInclude.txtMiddle.text = data.medicationDescription
                setupMissedDescription(holder.binding.contentInclude.txtBottom, data)
            }

            // SKIPPED replaces the medication text with the status text from
            // setDefaultDescription.
            CoreConstants.Status.SKIPPED -> {
                setDefaultDescription(holder.binding.contentInclude.txtMiddle, data)
            }

            else -> {
                holder.binding.contentInclude.txtMiddle.text = data.medicationDescription
            }
        }
    }

    /**
     * Sleep reuses the lifestyle binding. The value field gets the holder's sleepTimePicker as its
     * click listener, and the rest goes through the shared setupLifestyleItem.
     */
    private fun setupSleepItem(position: Int, viewHolder: RecyclerView.ViewHolder, unit: String) {
        val holder = viewHolder as SleepHistoryViewHolder
        holder.binding.contentInclude.value.setOnClickListener(holder.sleepTimePicker)
        setupLifestyleItem(
            holder.binding,
            position,
            unit,
            holder.skip,
            holder
        )
    }

    private fun setupLifestyleListItem(position: Int, viewHolder: RecyclerView.ViewHolder, unit: String) {
        val holder = viewHolder as LifestyleHistoryViewHolder
        setupLifestyleItem(
            holder.binding,
            position,
            unit,
            holder.skip,
            holder
        )
    }

    /**
     * Shared fill for hydration, exercise, nutrition and sleep rows. The caller passes the
     * holder's skip listener and the holder itself as the value watcher, so this method never
     * needs the holder's concrete class.
     */
    private fun setupLifestyleItem(
        binding: ListItemHistoryLifestyleBinding,
        position: Int,
        unit: String?,
        skip: CompoundButton.OnCheckedChangeListener,
        valueWatcher: TextWatcher
    ) {
        val data = models[position]
        setOverallInfo(data, binding.contentInclude.icon, binding.contentInclude.txtTitle)
        // The middle line is set in both modes from the status and value; see setupMiddleTextView
        // for the number and time formatting.
        setupMiddleTextView(binding.contentInclude.txtMiddle, data, unit)
        binding.contentInclude.addition.visibility = View.GONE
        if (!isEditable) {
            binding.contentInclude.valueContainer.visibility = View.GONE
            binding.contentInclude.skipAction.visibility = View.GONE
            binding.deleteInclude.deleteHistory.visibility = View.GONE
        } else {
            binding.contentInclude.valueContainer.visibility = View.VISIBLE
            binding.contentInclude.skipAction.visibility = View.VISIBLE
            binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            setDeleteClickListener(binding.deleteInclude.deleteHistory, data)
            when (data.statusId) {
                CoreConstants.Status.MISSED -> {
                    binding.contentInclude.skipAction.isChecked = false
                    binding.contentInclude.value.text = Editable.Factory.getInstance().newEditable("")
                }

                else -> {
                    // A stored value fills the box. It is a 24-hour time string when unit is the
                    // hour unit, and Double.toString otherwise, so a hydration of 8.0 shows "8.0".
                    // A null value checks skip instead.
                    data.firstValue?.let {
                        val isTimeSpinner = (unit == ConstantUtils.getShortHourUnit())
                        binding.contentInclude.value.text = Editable.Factory.getInstance()
                            .newEditable(
                                if (isTimeSpinner)
                                    TimeUtils.doubleAsString24Time(data.firstValue)
                                else
                                    data.firstValue.toString()
                            )
                    } ?: run {
                        binding.contentInclude.skipAction.isChecked =
                            true
                    }
                }
            }
            // Tags are set before the watcher is re-added, and removing it first keeps a single
            // copy across rebinds. The unit label is written only in edit mode, when the value box
            // is visible.
            binding.contentInclude.skipAction.tag = data
            binding.contentInclude.value.tag = data
            binding.contentInclude.skipAction.setOnCheckedChangeListener(skip)
            binding.contentInclude.value.removeTextChangedListener(valueWatcher)
            binding.contentInclude.value.addTextChangedListener(valueWatcher)
            binding.contentInclude.valueLabel.text = unit
        }
    }

    private fun setupSymptomListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // ESAS symptom rows behave differently by mode. Read-only mode shows the status text and,
        // only for COMPLETED_WITH_VALUES, a button that toggles an inline summary. Edit mode shows
        // skip, submit and delete and hides the summary button.
        val holder = viewHolder as SymptomHistoryViewHolder
        val history = models[position]
        setOverallInfo(history, holder.binding.icon, holder.binding.titleTextView)
        // Panel visibility and button label are restored from symmaryPanelState, so an opened
        // summary stays open when the row is recycled and bound again at the same position.
        val summaryPanelState = getSummaryPanelState(position)
        holder.binding.summaryPanel.visibility = if (summaryPanelState) View.VISIBLE else View.GONE
        holder.binding.viewSymptomSummary.setText(if (summaryPanelState) R.string.Hide_summary else R.string.View_summary)
        // A new summary adapter is created on every bind, with the record's symptomDataJson as its
        // single item.
        val summaryAdapter =
            SymptomSummaryAdapter(listOf(history.symptomDataJson), CoreConstants.RegimenItem.SYMPTOM)
        holder.binding.summaryList.adapter = summaryAdapter
        if (!isEditable) {
            holder.binding.skipAction.visibility = View.GONE
            holder.binding.submitAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
            setDefaultDescription(holder.binding.txtStatus, history)
            when (history.statusId) {
                CoreConstants.Status.COMPLETED_WITH_VALUES -> {
                    holder.binding.viewSymptomSummary.visibility = View.VISIBLE
                    holder.binding.viewSymptomSummary.tag = history
                    // The lambda captures the bind-time position, which is the key that
                    // onSymptomViewSummaryClick uses in symmaryPanelState.
                    holder.binding.viewSymptomSummary.setOnClickListener {
                        onSymptomViewSummaryClick(holder.binding.viewSymptomSummary, holder.binding.summaryPanel, position)
                    }
                }

                else -> {
                    holder.binding.viewSymptomSummary.visibility = View.GONE
                }
            }
        } else {
            holder.binding.skipAction.visibility = View.VISIBLE
            holder.binding.submitAction.visibility = View.VISIBLE
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            // submitAction carries the History and position under keyed tags for
            // onSymptomCompleteClick. skipAction carries the History as its plain tag for the
            // holder's onSkipCLick.
            holder.binding.submitAction.setTag(R.id.history_object, history)
            holder.binding.submitAction.setTag(R.id.history_position, position)
            holder.binding.submitAction.setOnClickListener(onSymptomCompleteClick)
            holder.binding.skipAction.tag = history
            holder.binding.skipAction.setOnClickListener(holder.onSkipCLick)
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, history)
            // Checked states come straight from the status: skip for SKIPPED, submit for either
            // completed status, and both off for MISSED.
            holder.binding.skipAction.isChecked =
                history.statusId == CoreConstants.Status.SKIPPED
            holder.binding.submitAction.isChecked =
                history.statusId in listOf(CoreConstants.Status.COMPLETED, CoreConstants.Status.COMPLETED_WITH_VALUES)
            holder.binding.viewSymptomSummary.visibility = View.GONE
        }
    }

    /**
     * Toggles one row's panel. It flips the stored state, applies the visibility and button label,
     * and when opening scrolls the list to that position.
     */
    private fun onSymptomViewSummaryClick(
        button: TextView,
        panel: View,
        position: Int
    ) {
        val opened = !getSummaryPanelState(position)
        setSummaryPanelState(position, opened)
        panel.visibility = if (opened) View.VISIBLE else View.GONE
        button.setText(if (opened) R.string.Hide_summary else R.string.View_summary)
        if (opened) {
            scrollToBottomOf(position)
        }
    }

    private fun setupSymptomCtcaeListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // Differs from the ESAS row in three ways: it uses CtcaeSummaryAdapter over
        // symptomQuestions, it hides the panel for any read-only record that is not
        // COMPLETED_WITH_VALUES whatever the stored state, and its submit clicks go to the CTCAE
        // editor.
        val holder = viewHolder as SymptomHistoryViewHolder
        val history = models[position]
        setOverallInfo(history, holder.binding.icon, holder.binding.titleTextView)
        val symptomQuestions = history.symptomQuestions
        val summaryAdapter = CtcaeSummaryAdapter(symptomQuestions)
        holder.binding.summaryList.adapter = summaryAdapter
        val summaryPanelState = getSummaryPanelState(position)
        holder.binding.summaryPanel.visibility = if (summaryPanelState) View.VISIBLE else View.GONE
        holder.binding.viewSymptomSummary.setText(if (summaryPanelState) R.string.Hide_summary else R.string.View_summary)
        // Skip is hidden first in both modes, and the edit branch below shows it again.
        holder.binding.skipAction.visibility = View.GONE
        if (!isEditable) {
            holder.binding.skipAction.visibility = View.GONE
            holder.binding.submitAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
            setDefaultDescription(holder.binding.txtStatus, history)
            when (history.statusId) {
                CoreConstants.Status.COMPLETED_WITH_VALUES -> {
                    holder.binding.viewSymptomSummary.visibility = View.VISIBLE
                    holder.binding.viewSymptomSummary.tag = history
                    holder.binding.viewSymptomSummary.setOnClickListener {
                        onSymptomViewSummaryClick(holder.binding.viewSymptomSummary, holder.binding.summaryPanel, position)
                    }
                }

                else -> {
                    holder.binding.viewSymptomSummary.visibility = View.GONE
                    holder.binding.summaryPanel.visibility = View.GONE
                }
            }
        } else {
            holder.binding.skipAction.visibility = View.VISIBLE
            holder.binding.submitAction.visibility = View.VISIBLE
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            holder.binding.submitAction.setTag(R.id.history_object, history)
            holder.binding.submitAction.setTag(R.id.history_position, position)
            holder.binding.submitAction.setOnClickListener(onSymptomCtcaeCompleteClick)
            holder.binding.skipAction.tag = history
            holder.binding.skipAction.setOnClickListener(holder.onSkipCLick)
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, history)
            holder.binding.viewSymptomSummary.visibility = View.GONE
            holder.binding.skipAction.isChecked =
                history.statusId == CoreConstants.Status.SKIPPED
            holder.binding.submitAction.isChecked =
                history.statusId in listOf(CoreConstants.Status.COMPLETED, CoreConstants.Status.COMPLETED_WITH_VALUES)
        }
    }

    private fun setupCustomListItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        // Custom rows use the custom unit for both the value label and the middle line. Their
        // status handling runs in both modes, not only in edit mode.
        val holder = viewHolder as CustomHistoryViewHolder
        val history = models[position]
        setOverallInfo(history, holder.binding.contentInclude.icon, holder.binding.contentInclude.txtTitle)
        holder.binding.contentInclude.valueLabel.text = ConstantUtils.getCustomUnit()
        if (!isEditable) {
            holder.binding.contentInclude.valueContainer.visibility = View.GONE
            holder.binding.contentInclude.skipAction.visibility = View.GONE
            holder.binding.deleteInclude.deleteHistory.visibility = View.GONE
        } else {
            holder.binding.contentInclude.valueContainer.visibility = View.VISIBLE
            holder.binding.contentInclude.skipAction.visibility = View.VISIBLE
            holder.binding.deleteInclude.deleteHistory.visibility = View.VISIBLE
            setDeleteClickListener(holder.binding.deleteInclude.deleteHistory, history)
            holder.binding.contentInclude.value.tag = history
            holder.binding.contentInclude.value.removeTextChangedListener(holder)
            holder.binding.contentInclude.value.addTextChangedListener(holder)
            holder.binding.contentInclude.skipAction.tag = history
            holder.binding.contentInclude.skipAction.setOnCheckedChangeListener(holder.skip)
        }
        when (history.statusId) {
            CoreConstants.Status.MISSED -> {
                holder.binding.contentInclude.skipAction.isChecked = false
                holder.binding.contentInclude.value.text = Editable.Factory.getInstance().newEditable("")
            }

            else -> {
                // The box shows the value truncated by toInt, so 3.7 becomes "3".
                // setupMiddleTextView below prints the same record with decimals because its
                // fractional part is at least 0.01.
                history.firstValue?.let {
                    holder.binding.contentInclude.value.text = Editable.Factory.getInstance()
                        .newEditable(it.toInt().toString())
                } ?: run {
                    holder.binding.contentInclude.skipAction.isChecked =
                        true
                }
            }
        }
        setupMiddleTextView(
            holder.binding.contentInclude.txtMiddle,
            history,
            ConstantUtils.getCustomUnit()
        )
    }

    /**
     * A position starts a section when it is the first one or its header text differs from the one
     * before it. When the fragment has no context every header is the empty string, so only
     * position 0 is a section.
     */
    override fun isSection(position: Int): Boolean {
        return position == 0 || getHeaderId(position) != getHeaderId(position - 1)
    }

    /**
     * Wraps the header text as a SpannedString for the section decoration.
     */
    override fun getSectionHeader(position: Int): CharSequence {
        return SpannedString(getHeaderId(position))
    }

    /**
     * Header text is "%s: %s" filled with HistoryUtils.getHourOfDay for the timestamp and
     * HistoryUtils.getHistoryDay for its date, so neighbouring records share a header only when
     * both parts match. It returns an empty string when fragment or its context is null.
     */
    fun getHeaderId(position: Int): String {
        fragment?.context?.let {
            val model = models[position]
            return String.format(
                "%s: %s",
                HistoryUtils.getHourOfDay(it, model.timestamp),
                HistoryUtils.getHistoryDay(model.timestamp.toLocalDate())
            )
        }
        return ""
    }

    /**
     * Attaches the delete listener, with the History as the tag, only when one has been
     * registered.
     */
    private fun setDeleteClickListener(view: View, data: History) {
        deleteClickListener?.let {
            view.tag = data
            view.setOnClickListener(it)
        }
    }

    /**
     * The icon type prefers regimenItemTypeId and falls back to itemTypeId when it is 0. For
     * example, a record with regimenItemTypeId 0 and itemTypeId GLUCOSE gets whatever
     * CarePlanUtils.getHistoryIcon returns for GLUCOSE.
     */
    private fun setOverallInfo(data: History, imageView: ImageView, textView: TextView) {
        val actionType =
            if (data.regimenItemTypeId != 0) data.regimenItemTypeId else data.itemTypeId
        setIcon(imageView, data.imageUrl, actionType)
        textView.text = HistoryUtils.getTitle(data)
    }

    private fun setIcon(imageView: ImageView, url: String, historyItemTypeId: Int) {
        Image.loadInto(url, imageView, CarePlanUtils.getHistoryIcon(historyItemTypeId))
    }

    /**
     * Hands the record and its row position to the CTCAE editor's startForResult, even when
     * fragment is null.
     */
    private fun openSymptomCtcaeEditor(data: History, position: Int) {
        EditSymptomsCtcaeActivity.startForResult(fragment, data, position)
    }

    /**
     * Builds a one-symptom ESAS model, and nothing opens when symptomDataJson is null or toSymptom
     * returns null. A MISSED record starts with yes set to null; otherwise yes comes from
     * isAnswer. The row position is stored on the symptom, and the activity starts only when
     * fragment is non-null.
     */
    private fun openSymptomEditor(history: History, position: Int) {
        val symptomInfoJson = history.symptomDataJson
        val symptom = symptomInfoJson?.toSymptom()
        symptom?.let {
            it.yes = if (history.statusId == CoreConstants.Status.MISSED) null else symptomInfoJson.isAnswer
            it.position = position
            val model = ESASSymptomsModel(true, listOf(it))
            fragment?.let { fragment ->
                EditSymptomsEsasActivity.startForResult(fragment, model)
            }
        }
    }

    // Status ids: 0 and 1 completed, 2 skipped, 3 missed
    private fun setDefaultDescription(textView: TextView, data: History) {
        // Any status outside these branches leaves the text unchanged.
        when (data.statusId) {
            CoreConstants.Status.COMPLETED_WITH_VALUES, CoreConstants.Status.COMPLETED -> textView.text =
                textView.context.getString(R.string.s_complete, data.dayTimeLocalized)

            CoreConstants.Status.SKIPPED -> textView.text = data.statusLocalized
            CoreConstants.Status.MISSED -> setupMissedDescription(textView, data)
        }
    }

    // The missed colour goes with the text, so a view reused for another status keeps its own colour.
    private fun setupMissedDescription(textView: TextView, data: History) {
        // Formats R.string.s_missed with dayTimeLocalized and wraps the whole string in a
        // history_missed colour span.
        textView.text = buildSpannedString {
            color(ContextCompat.getColor(textView.context, R.color.history_missed)) {
                append(textView.context.getString(R.string.s_missed, data.dayTimeLocalized))
            }
        }
    }

    /**
     * Middle line for lifestyle and custom rows. SKIPPED and MISSED go through the status helpers,
     * and any other status shows the value with its unit, treating a null value as 0.
     */
    private fun setupMiddleTextView(textView: TextView, data: History, unit: String?) {
        when (data.statusId) {
            CoreConstants.Status.SKIPPED -> setDefaultDescription(textView, data)
            CoreConstants.Status.MISSED -> setupMissedDescription(textView, data)
            else -> {
                val value = data.firstValue ?: 0.0
                // Decimals are printed only when the fractional part is at least 0.01. For
                // example, 7.5 leaves 0.5 and uses print, while 8.004 leaves 0.004 and uses
                // printInt. For a negative value the difference is never positive, so it always
                // takes printInt.
                val isFloatValue = value - value.toInt() >= 0.01
                // When the unit is the hour unit, the value is converted by
                // TimeUtils.doubleAsString24Time instead of being printed as a number.
                val isTimeSpinner = (unit == ConstantUtils.getShortHourUnit())
                val description = if (isTimeSpinner)
                    textView.context.getString(
                        R.string.s_s,
                        TimeUtils.doubleAsString24Time(value),
                        unit
                    )
                else
                    textView.context.getString(
                        R.string.s_s,
                        if (isFloatValue)
                            BaseActionUtils.print(value)
                        else
                            BaseActionUtils.printInt(value),
                        unit
                    )

                textView.text = description
            }
        }
    }

    /**
     * Builds the step list for ProcedureActivity. Every entry is converted with toTask(null), and
     * entries with isTask become sorted ProcedureTaskModel parents. Each parent then collects its
     * steps from the full converted list, and all steps are flattened and sorted again. The local
     * models hides the adapter's list inside this method, and nothing starts while targetFragment
     * is null.
     */
    private fun openShowProcedures(data: History, position: Int) {
        val procedureTasks = data.proceduresTasksList.map { it.toTask(null) }
        val models = procedureTasks
            .filter { it.isTask }
            .map { ProcedureTaskModel(it) }
            .sorted()
        models.forEach { it.addSteps(procedureTasks) }
        val steps = models.flatMap { it.steps }.sorted()
        val title = HistoryUtils.getTitle(data)
        targetFragment?.let {
            ProcedureActivity.startForResult(it, title, steps, position)
        }
    }

    /**
     * Lets outside code show the validator's range dialog for one input; a null ActionView does
     * nothing.
     */
    fun showRangeDialog(context: Context, actionView: ActionView?) {
        actionView?.let {
            validator.showRangeDialog(context, it)
        }
    }

    private fun getSummaryPanelState(position: Int): Boolean {
        return symmaryPanelState[position] ?: false
    }

    private fun setSummaryPanelState(position: Int, opened: Boolean) {
        symmaryPanelState[position] = opened
    }

    /**
     * Posts the scroll so it runs after the work already queued on the list, which includes the
     * visibility change just made. It returns without scrolling when the fragment's view has no
     * R.id.list.
     */
    private fun scrollToBottomOf(position: Int) {
        fragment?.view?.also {
            val recyclerView = it.findViewById<RecyclerView>(R.id.list) ?: return
            recyclerView.post { recyclerView.scrollToPosition(position) }
        }
    }

    /**
     * The old contents are copied before clearing because models is cleared and refilled in place,
     * and the diff needs the previous items. dispatchUpdatesTo then sends item-level insert,
     * remove, move and change calls, so only the affected rows are rebound.
     */
    fun update(data: List<History>) {
        val oldItems = ArrayList(models)
        models.clear()
        models.addAll(data)
        val diffCallback = Differ(oldItems, models)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * A DiffUtil callback over its own copies of both lists, so later changes to models do not
     * affect a running diff. Rows match by History id and are rebound when the two History objects
     * are not equal under ==, which calls History.equals.
     */
    class Differ(
        oldList: List<History>,
        newList: List<History>
    ) : DiffUtil.Callback() {
        var oldList: List<History> = ArrayList(oldList)
        var newList: List<History> = ArrayList(newList)

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}

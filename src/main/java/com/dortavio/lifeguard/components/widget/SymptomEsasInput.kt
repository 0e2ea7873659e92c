/*
 * A custom view that lets the user rate one Symptom on a row of coloured circles driven by a
 * SeekBar. Depending on the symptom, it can also show a yes/no pair, a concern scale and a
 * duration picker. Assigning symptom picks the scale list and queues updateView. updateView
 * rebuilds the circles and labels through displayedScales and then pushes the symptom's stored
 * values into the seek bars. Those seek bars call onProgressChanged, which maps progress to an
 * index and has selectIndicator write the value back into the symptom and animate the circles.
 * Every user edit ends in onItemChanged.
 */
package com.dortavio.lifeguard.components.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.databinding.LayoutSymptomEsasInputBinding
import com.dortavio.lifeguard.model.Symptom
import com.dortavio.lifeguard.utils.UITools

import de.hdodenhof.circleimageview.CircleImageView

class SymptomEsasInput : FrameLayout, SeekBar.OnSeekBarChangeListener {

    lateinit var binding: LayoutSymptomEsasInputBinding
    /**
     * Invoked after each yes/no toggle and each seek bar change, including changes made by code
     * when updateView restores stored values.
     */
    var onItemChanged: (() -> Unit)? = null

    /**
     * The yes/no scale gets the 4-entry list and every other case, null included, gets the
     * 11-entry list. updateView is posted, not called, so it runs later on the view's message
     * queue.
     */
    var symptom: Symptom? = null
        set(value) {
            field = value
            dataValues = when (value?.isYesNoScale) {
                true -> yesNoSeverityDataValue()
                else -> severityScaleDataValue()
            }
            post { updateView() }
        }
    /**
     * Keyed by scale index, these arrays hold the views that displayedScales adds to the severity
     * visualizer, so they can be found again for animation and removed on the next rebuild.
     */
    private val circles = SparseArray<CircleImageView>()
    private val descriptionViews = SparseArray<TextView>()
    private val valueViews = SparseArray<TextView>()
    private var dataValues: List<DataValue> = severityScaleDataValue()
    /**
     * Concern counterparts of the arrays above, filled only when the symptom is concerned.
     */
    private val concernCircles = SparseArray<CircleImageView>()
    private val concernDescriptionViews = SparseArray<TextView>()
    private val concernValueViews = SparseArray<TextView>()
    private var concernDataValues: List<DataValue> = concernDataValue()

    /**
     * Last index applied by selectIndicator. Starting at -1 means the first progress event always
     * gets applied.
     */
    private var currentPosition = -1
    private var currentConcernPosition = -1

    companion object {
        val TAG = "SymptomEsasInput"
        private const val ANIM_DURATION = 300
        /**
         * With 11 severity entries, 109 / 11 + 1 = 10, so progress 0..109 divides into indices
         * 0..10. With 99 and 5 concern entries, 99 / 5 + 1 = 20 gives indices 0..4.
         */
        const val MAX_VALUE_PROGRESS = 109
        const val MAX_CONCERN_PROGRESS = 99
    }

    private fun notifyItemChanged() {
        onItemChanged?.invoke()
    }

    /**
     * Each constructor has to run init before postInit, because postInit reads the binding that
     * init creates.
     */
    constructor(context: Context) : super(context) {
        init()
        postInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        postInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        postInit()
    }

    private fun init() {
        // The layout is inflated without attaching and then added by hand, so its root becomes the
        // single child of this FrameLayout.
        binding = LayoutSymptomEsasInputBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root as LinearLayout)
    }

    private fun postInit() {
        binding.symptomScale.max = MAX_VALUE_PROGRESS
        binding.concernSymptomScale.max = MAX_CONCERN_PROGRESS
        binding.symptomScale.setOnSeekBarChangeListener(this)
        binding.concernSymptomScale.setOnSeekBarChangeListener(this)
        binding.durations.setOnClickListener { showDialog() }
    }

    /**
     * Before writing the answer, this unchecks the other button. That uncheck fires noCheck with
     * false, which sets yes to null, so yes = true has to come after it or it would be
     * overwritten.
     */
    private val yesCheck = CompoundButton.OnCheckedChangeListener { _, b ->
        if (b) {
            binding.btnNo.isChecked = false
            symptom?.yes = true
        } else {
            symptom?.yes = null
        }
        displayYesNoSeverityScale()
        notifyItemChanged()
    }

    /**
     * Mirror of yesCheck. Unchecking the yes button first clears the answer through yesCheck, and
     * only then is false stored.
     */
    private val noCheck = CompoundButton.OnCheckedChangeListener { _, b ->
        if (b) {
            binding.btnYes.isChecked = false
            symptom?.yes = false
        } else {
            symptom?.yes = null
        }
        displayYesNoSeverityScale()
        notifyItemChanged()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.symptomScale -> {
                // The divisor is the progress width of one entry. Example: severity scale,
                // progress 57 / 10 gives index 5. Yes/no scale, 109 / 4 + 1 = 28, so 57 / 28 gives
                // index 2.
                val index = progress / (MAX_VALUE_PROGRESS / dataValues.size + 1)
                selectIndicator(index, false)
                // Only the severity bar drives the duration button. The concern bar leaves it
                // alone.
                showDurations(index)
                notifyItemChanged()
            }
            R.id.concernSymptomScale -> {
                val index = progress / (MAX_CONCERN_PROGRESS / concernDataValues.size + 1)
                selectIndicator(index, true)
                notifyItemChanged()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        binding.notifyChange()
        binding.tooltipSlider.visibility = View.GONE
    }

    /**
     * No work is needed when a drag ends, since every step was already handled in
     * onProgressChanged.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Listeners are attached before updateViewData, so setting the stored yes/no state here fires
     * yesCheck or noCheck. Setting progress likewise goes through onProgressChanged.
     */
    fun updateView() {
        binding.symptomName.text = symptom?.name
        binding.txtDescription.text = symptom?.description
        UITools.makeVisible(
            binding.txtDescription,
            symptom?.description.isNullOrBlank().not()
        )
        setupSeverityScale()
        // The panel is hidden when isSeverityScaleVisible is null, the same as false.
        UITools.makeVisible(binding.symptomScalePanel, symptom?.isSeverityScaleVisible ?: false)
        UITools.makeVisible(binding.yesNoPanel, symptom?.isYesNoScale ?: false)
        binding.btnYes.setOnCheckedChangeListener(yesCheck)
        binding.btnNo.setOnCheckedChangeListener(noCheck)
        setupConcernScale()
        UITools.makeVisible(binding.concernPanel, symptom?.isConcerned ?: false)
        UITools.makeVisible(binding.txtSeverityScaleDescription, showSeverityScaleDescription())
        // The duration button stays hidden for symptoms that have a triggerOnValue. showDurations
        // applies the same condition when the index changes.
        UITools.makeVisible(binding.durations, symptom?.triggerOnValue == null)
        updateViewData(
            symptom?.isSeverityScale ?: false,
            symptom?.isConcerned ?: false
        )
    }

    private fun setupSeverityScale() {
        // The circles are built only for a visible severity scale, so the arrays stay empty
        // otherwise and selectIndicator finds no views to animate.
        if (symptom?.isSeverityScaleVisible != true) return

        displayedScales(
            dataValues, circles, descriptionViews,
            valueViews, binding.symptomScaleVisualizer
        )
    }

    private fun setupConcernScale() {
        if (symptom?.isConcerned != true) return

        displayedScales(
            concernDataValues, concernCircles, concernDescriptionViews,
            concernValueViews, binding.concernSymptomContainer
        )
    }

    private fun showSeverityScaleDescription(): Boolean {
        // The extra description shows only when the severity panel is visible but the symptom is
        // not a plain severity scale, for example the yes/no variant.
        return symptom?.isSeverityScaleVisible == true && symptom?.isSeverityScale == false
    }

    /**
     * Called after each yes/no toggle. When the severity panel goes away, the stored severity
     * value is cleared so a hidden rating is not kept.
     */
    private fun displayYesNoSeverityScale() {
        when (symptom?.isSeverityScaleVisible) {
            true -> {
                binding.symptomScalePanel.visibility = View.VISIBLE
                displayedScales(
                    dataValues, circles, descriptionViews,
                    valueViews, binding.symptomScaleVisualizer
                )
            }
            else -> {
                binding.symptomScalePanel.visibility = View.GONE
                symptom?.value = null
            }
        }
    }

    /**
     * The duration is applied last, after the seek bar updates. A severity index below 2 makes
     * showDurations clear symptom.duration, and in that case nothing is restored here.
     */
    private fun updateViewData(severityScale: Boolean, concerned: Boolean) {
        updateYesNoView()
        updateSeverityScaleView(severityScale)
        updateConcernView(concerned)
        symptom?.duration?.let {
            // The duration is held in minutes. For example, 95 becomes 1 hr and 35 min.
            val hr = it / 60
            val minute = it % 60
            setDuration(hr, minute)
        }
    }

    private fun updateConcernView(concerned: Boolean) {
        if (!concerned) {
            return
        }
        val concernValue = symptom?.concernValue ?: return

        // The bar is 100 units wide for 5 entries, so each slot is 20 wide and its middle is at
        // 10. A concernValue of 2 gives 40 + 10 - 1 = 49, and 49 / 20 maps back to index 2 in
        // onProgressChanged.
        val scaleVisual = 100 / concernDataValues.size
        val middleIndicator = scaleVisual / 2
        val nextPosition = concernValue * scaleVisual
        // A negative product is flipped to positive so the progress never falls below the first
        // slot.
        val position = if (nextPosition < 0) nextPosition * -1 else nextPosition
        binding.concernSymptomScale.progress = position + middleIndicator - 1
    }

    private fun updateSeverityScaleView(severityScale: Boolean) {
        val severityValue = symptom?.value ?: return

        // Non-severity scales store index + 1 (see selectIndicator), so 1 is subtracted here to
        // get the index back.
        val indicator =
            if (severityScale.not()) severityValue - 1
            else severityValue
        // On the 11-entry scale a slot is 10 wide. A value of 3 gives 30 + 5 - 1 = 34, and 34 / 10
        // = 3. On the 4-entry scale a slot is 27 wide, so value 2 gives index 1 and 27 + 13 - 1 =
        // 39, and 39 / 28 = 1.
        val visualIndicator = 110 / dataValues.size
        val middleIndicator = visualIndicator / 2
        val nextPosition = indicator * visualIndicator
        val position = if (nextPosition < 0) nextPosition * -1 else nextPosition
        binding.symptomScale.progress = position + middleIndicator - 1
    }

    private fun updateYesNoView() {
        // Only YES_NO symptoms with a stored answer check a button. A null answer leaves both
        // buttons as they are.
        if (symptom?.type != CoreConstants.SymptomSurvey.YES_NO) return
        val yesValue = symptom?.yes ?: return

        if (yesValue) {
            binding.btnYes.isChecked = true
        } else {
            binding.btnNo.isChecked = true
        }
    }

    /**
     * The index in this list is the severity value stored for severity scales, so order matters: 0
     * is the first entry and 10 the last.
     */
    private fun severityScaleDataValue() =
        listOf(
            DataValue(R.color.symptom_nope, getString(R.string.symptom_nope)),
            DataValue(R.color.symptom_less_mild, getString(R.string.symptom_less_mild)),
            DataValue(R.color.symptom_mild, getString(R.string.symptom_mild)),
            DataValue(R.color.symptom_more_mild, getString(R.string.symptom_more_mild)),
            DataValue(R.color.symptom_less_moderate, getString(R.string.symptom_less_moderate)),
            DataValue(R.color.symptom_moderate, getString(R.string.symptom_moderate)),
            DataValue(R.color.symptom_more_moderate, getString(R.string.symptom_more_moderate)),
            DataValue(R.color.symptom_less_severe, getString(R.string.symptom_less_severe)),
            DataValue(R.color.symptom_severe, getString(R.string.symptom_severe)),
            DataValue(R.color.symptom_more_severe, getString(R.string.symptom_more_severe)),
            DataValue(R.color.symptom_extreme, getString(R.string.symptom_extreme))
        )

    /**
     * These four entries back the severity slider of yes/no symptoms, where the stored value runs
     * 1..4.
     */
    private fun yesNoSeverityDataValue() =
        listOf(
            DataValue(R.color.symptom_moderate, getString(R.string.symptom_concern_mild)),
            DataValue(R.color.symptom_less_severe, getString(R.string.symptom_concern_moderate)),
            DataValue(R.color.symptom_more_severe, getString(R.string.symptom_severe)),
            DataValue(R.color.symptom_extreme, getString(R.string.symptom_very_severe))
        )

    private fun concernDataValue() =
        listOf(
            DataValue(R.color.symptom_nope, getString(R.string.symptom_concern_nope)),
            DataValue(R.color.symptom_moderate, getString(R.string.symptom_concern_mild)),
            DataValue(R.color.symptom_less_severe, getString(R.string.symptom_concern_moderate)),
            DataValue(R.color.symptom_more_severe, getString(R.string.symptom_concern_serious)),
            DataValue(R.color.symptom_extreme, getString(R.string.symptom_concern_extreme))
        )

    /**
     * The dialog starts from the stored minutes, or 0 when none are stored. Picking zero hours and
     * zero minutes clears the duration and restores the default label.
     */
    private fun showDialog() {
        val previousDuration = symptom?.duration ?: 0
        SymptomDurationDialogFragment.show(context, previousDuration) { hr, minute ->
            if (hr <= 0 && minute <= 0) {
                symptom?.duration = null
                binding.durations.setText(R.string.symptom_duration_default)
            } else {
                setDuration(hr, minute)
            }
        }
    }

    private fun setDuration(hr: Int, minute: Int) {
        // The duration is stored as total minutes, so 2 hr 15 min is saved as 135.
        symptom?.duration = hr * 60 + minute
        binding.durations.text = context.getString(R.string.duration_hr_min, hr, minute)
    }

    /**
     * color holds a resource id that is passed to ContextCompat.getDrawable to fill the circle.
     */
    class DataValue(
        var color: Int = 0,
        var description: String? = null
    )

    /**
     * Circle positions are computed from the screen width, not from the measured width of
     * scaleBlock. Example with width 1080, padding 16, indicator 20 and 11 entries: itemSize =
     * 1048 / 11 = 95 and margin = 47 - 10 + 16 = 53. Circle i then starts at 53 + 95i and is
     * centred at 63 + 95i.
     */
    private fun displayedScales(
        dataValues: List<DataValue>,
        circles: SparseArray<CircleImageView>,
        descriptionViews: SparseArray<TextView>,
        valueViews: SparseArray<TextView>,
        scaleBlock: RelativeLayout
    ) {
        val padding = getPixel(R.dimen.default_margin)
        val displaySize = UITools.getScreenWidth(context)
        val itemSize = (displaySize - padding * 2) / dataValues.size
        /**
         * This is the vertical centre of a circle, found from its top margin plus half its size.
         * Value labels are centred on this line.
         */
        val parentIndicatorSize =
            getPixel(R.dimen.symptom_indicator_size) / 2 + getPixel(R.dimen.symptom_indicator_t_margin)
        val realIndicatorSize = getPixel(R.dimen.symptom_indicator_size)
        val itemMiddle = itemSize / 2
        val indicatorMiddle = (realIndicatorSize / 2)
        val margin = itemMiddle - indicatorMiddle + (padding)
        val actualMargin = margin + indicatorMiddle

        /**
         * Old views are removed from the layout and the arrays are cleared first, so repeated
         * updateView calls don't stack duplicate circles.
         */
        removeViews(circles, scaleBlock)
        removeViews(valueViews, scaleBlock)
        removeViews(descriptionViews, scaleBlock)

        dataValues.withIndex().forEach {
            val circleView = createCircleView()
            val textView = createValueTextView()
            circles.append(it.index, circleView)
            valueViews.append(it.index, textView)
            circleView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    it.value.color
                )
            )
            // The label numbering matches the value that selectIndicator stores: 0-based for
            // severity scales, 1-based otherwise.
            textView.text =
                if (symptom?.isSeverityScale == true) {
                    it.index.toString()
                } else {
                    (it.index + 1).toString()
                }
            scaleBlock.addView(circleView)
            scaleBlock.addView(textView)
            setLeftMargin(
                circleView,
                when (it.index) {
                    0 -> margin
                    else -> margin + (itemSize * it.index)
                }
            )
            positionValue(
                textView, when (it.index) {
                    0 -> actualMargin
                    else -> margin + (itemSize * it.index) + indicatorMiddle
                }, parentIndicatorSize
            )
            // Entries without a description get no description view, so lookups for that index
            // return null, which showAnimate ignores.
            if (it.value.description != null) {
                val textDescView = createDescription(circleView)
                descriptionViews.append(it.index, textDescView)
                textDescView.text = it.value.description
                scaleBlock.addView(textDescView)
                setLeftDescriptionMargin(textDescView, actualMargin + (itemSize * it.index))
            }
        }
    }

    private fun removeViews(views: SparseArray<out View>, scaleBlock: RelativeLayout) {
        // Views are taken by position with valueAt, so this works whatever keys were used.
        for (i in 0 until views.size()) {
            scaleBlock.removeView(views.valueAt(i))
        }
        views.clear()
    }

    private fun createValueTextView(): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            typeface = ResourcesCompat.getFont(context, R.font.gothamrounded_book)
            setTextSize(
                COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.title_text_size)
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.description_dark
                )
            )
            // Value labels start hidden. scaleAnimate reveals only the one for the selected index.
            visibility = View.GONE
        }
    }

    private fun createDescription(imageView: CircleImageView): TextView {
        val descTopMargin = context.resources
            .getDimensionPixelOffset(R.dimen.symptom_indicator_description_t_margin)
        val descriptionParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        descriptionParam.setMargins(0, descTopMargin, 0, 0)
        // The BELOW rule needs the circle's id, which is why createCircleView assigns a generated
        // one.
        descriptionParam.addRule(RelativeLayout.BELOW, imageView.id)
        return TextView(context).apply {
            typeface = ResourcesCompat.getFont(context, R.font.gothamrounded_book)
            setTextSize(
                COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_mini)
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.description_dark
                )
            )
            layoutParams = descriptionParam
            visibility = View.GONE
        }
    }

    private fun createCircleView(): CircleImageView {
        val indicatorSize = context.resources
            .getDimensionPixelOffset(R.dimen.symptom_indicator_size)
        val topMargin = context.resources
            .getDimensionPixelOffset(R.dimen.symptom_indicator_t_margin)
        val circleParam = RelativeLayout.LayoutParams(indicatorSize, indicatorSize)
        circleParam.setMargins(0, topMargin, 0, 0)
        return CircleImageView(context).apply {
            // A unique id lets description views be placed below this circle in the
            // RelativeLayout.
            id = generateViewId()
            layoutParams = circleParam
        }
    }

    /**
     * Dimensions are returned as whole pixels, so the layout arithmetic in displayedScales is all
     * integer.
     */
    private fun getPixel(res: Int) = resources.getDimensionPixelOffset(res)

    private fun positionValue(textView: TextView, margin: Int, parentIndicatorSize: Int) {
        // The horizontal step must run first, because it measures the view and the vertical
        // centring below reads measuredHeight.
        setLeftDescriptionMargin(textView, margin)
        setTopMargin(textView, parentIndicatorSize - textView.measuredHeight / 2)
    }

    private fun setLeftDescriptionMargin(view: View, leftMargin: Int) {
        // Measuring with UNSPECIFIED gives the text's natural size before layout, which is needed
        // to centre it on a point.
        view.measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )
        setLeftMargin(view, leftMargin - view.measuredWidth / 2)
    }

    private fun setLeftMargin(view: View, margin: Int) {
        // The cast assumes margin-capable layout params, which holds for every view created in
        // this class.
        val currentParams = view.layoutParams as MarginLayoutParams
        currentParams.setMargins(margin, currentParams.topMargin, currentParams.rightMargin, currentParams.bottomMargin)
        view.requestLayout()
    }

    private fun setTopMargin(view: View, margin: Int) {
        val currentParams = view.layoutParams as MarginLayoutParams
        currentParams.setMargins(currentParams.leftMargin, margin, currentParams.rightMargin, currentParams.bottomMargin)
        view.requestLayout()
    }

    private fun showDurations(poss: Int) {
        // Durations are offered only from index 2 up. Lower indices reset the label, hide the
        // button and drop any stored duration.
        if (poss >= 2 && symptom?.triggerOnValue == null) {
            binding.durations.visibility = View.VISIBLE
        } else {
            binding.durations.setText(R.string.symptom_duration_default)
            binding.durations.visibility = View.GONE
            symptom?.duration = null
        }
    }

    /**
     * Repeated events for the same index are ignored, so an animation restarts only when the index
     * really changes.
     */
    private fun selectIndicator(poss: Int, concern: Boolean) {
        if (concern) {
            if (poss == currentConcernPosition) {
                return
            }
            symptom?.concernValue = poss
            currentConcernPosition = poss
        } else {
            if (poss == currentPosition) {
                return
            }
            // Severity scales store the index itself, and other scales store index + 1. A yes/no
            // slider at index 0 saves 1.
            symptom?.value = if (symptom?.isSeverityScale == true) poss else poss + 1
            currentPosition = poss
        }

        val circles = if (concern) concernCircles else circles
        // SparseArray.get returns null for missing keys, so at either end (poss - 1 = -1 or poss +
        // 1 = size) the neighbour is simply skipped.
        val prev = circles[poss - 1]
        val next = circles[poss + 1]
        val current = circles[poss]
        if (prev != null) {
            toMedium(prev, concern)
            prev.bringToFront()
        }
        if (current != null) {
            toBig(current, poss, concern)
        }
        if (next != null) {
            toMedium(next, concern)
            next.bringToFront()
        }
        // Circles other than the selected one and its two neighbours shrink back to normal size,
        // and the selected circle is raised last so it draws over its enlarged neighbours.
        setOtherNormal(poss, concern)
        current?.bringToFront()
    }

    private fun setOtherNormal(poss: Int, concern: Boolean) {
        val circles = if (concern) concernCircles else circles
        // Index and key line up here because displayedScales appends keys 0..n-1 in order.
        for (i in 0 until circles.size()) {
            if (i != poss - 1 &&
                i != poss &&
                i != poss + 1
            ) {
                toNormal(circles.valueAt(i) ?: continue, concern)
            }
        }
    }

    private fun toBig(view: View, poss: Int, concern: Boolean) {
        // The selected circle grows to double size. Passing its index makes scaleAnimate swap the
        // visible label and description.
        scaleAnimate(view, 2f, poss, concern)
    }

    private fun toMedium(view: View, concern: Boolean) {
        // A poss of -1 marks a resize with no label change.
        scaleAnimate(view, 1.5f, -1, concern)
    }

    private fun toNormal(view: View, concern: Boolean) {
        scaleAnimate(view, 1f, -1, concern)
    }

    private fun scaleAnimate(view: View, scale: Float, poss: Int, concern: Boolean) {
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", scale)
        scaleDownX.duration = ANIM_DURATION.toLong()
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", scale)
        scaleDownY.duration = ANIM_DURATION.toLong()
        val scaleDown = AnimatorSet()
        // Only the selected circle's animation gets this listener. As it starts, all labels and
        // descriptions of that scale are hidden and the one at poss fades in.
        if (poss != -1) {
            scaleDown.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    hideAllValue(concern)
                    showAnimate((if (concern) concernValueViews else valueViews)[poss])
                    hideAllDescriptions(concern)
                    showAnimate((if (concern) concernDescriptionViews else descriptionViews)[poss])
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            })
        }
        // Both axes animate together over ANIM_DURATION, so the circle stays round while it
        // resizes.
        scaleDown.playTogether(scaleDownX, scaleDownY)
        scaleDown.start()
    }

    private fun hideAllValue(concern: Boolean) {
        val valueViews = if (concern) concernValueViews else valueViews
        for (i in 0 until valueViews.size()) {
            // The safe call skips missing entries, even though displayedScales always fills every
            // index.
            valueViews.valueAt(i)?.visibility = View.GONE
        }
    }

    private fun hideAllDescriptions(concern: Boolean) {
        val descView = if (concern) concernDescriptionViews else descriptionViews
        for (i in 0 until descView.size()) {
            descView.valueAt(i)?.visibility = View.GONE
        }
    }

    private fun getString(stringRes: Int) = context.getString(stringRes)


    private fun showAnimate(textView: TextView?) {
        // A null is passed when an index has no description view, for example an entry whose
        // description was null.
        if (textView == null) return
        textView.alpha = 0f
        textView.visibility = View.VISIBLE
        textView.animate()
            .alpha(1.0f)
            .setDuration(ANIM_DURATION.toLong())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // The label is raised only after it has faded in, so it is drawn above any
                    // circle that was enlarged meanwhile.
                    textView.bringToFront()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            })
            .start()
    }

}

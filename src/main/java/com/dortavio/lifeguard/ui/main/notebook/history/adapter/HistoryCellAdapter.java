/*
 * Renders the history entries inside one group. Each row shows a title, an icon, a description
 * and, for merged entries, a record count. Every row is built from the model's first History, with
 * the item type and status deciding which text, color and icon apply. The context used for
 * strings, colors and formatting is captured when a row view is created, so the bind helpers
 * depend on onCreateViewHolder having run first.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.OnCellClickListener;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.ProofSeverityType;
import com.dortavio.lifeguard.databinding.ListItemHistoryBinding;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.model.HistoryItemModel;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.HistoryUtils;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class HistoryCellAdapter extends RecyclerView.Adapter<HistoryCellAdapter.ViewHolder> {
    protected List<HistoryItemModel> data;
    protected Context context;
    protected OnCellClickListener<HistoryItemModel> onCellClickListener;

    public HistoryCellAdapter(List<HistoryItemModel> data, OnCellClickListener<HistoryItemModel> onCellClickListener) {
        this.onCellClickListener = onCellClickListener;
        this.data = data;
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here because the bind helpers need a context and the constructor receives none.
        context = parent.getContext();
        ListItemHistoryBinding binding = ListItemHistoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (onCellClickListener != null) {
            // The lambda reads the listener field when the click happens, so a later
            // setOnCellClickListener also applies to this row. A row bound while the listener was
            // null gets no click handler.
            holder.binding.rootView.setOnClickListener((v) -> onCellClickListener.onCellClick(v, data.get(position), position));
        }

        HistoryItemModel model = data.get(position);
        setTitle(model, holder.binding.titleTextView);
        setImage(model, holder.binding.icon);
        setDescription(model, holder.binding.middleTitleTextView);
        setRecordCount(model, holder.binding.recordCountDescription);

        // divider
        boolean lastItem = position == data.size() - 1;
        // With three entries, only position 2 hides its divider. The visible case is set
        // explicitly too, because a recycled view may still have its divider hidden.
        holder.binding.divider.dividerView.setVisibility(lastItem ? View.GONE : View.VISIBLE);
    }

    /**
     * A group tied to a regimen group that is not a care plan change is titled with the regimen
     * group name. Every other case uses HistoryUtils.getTitle on the single History.
     */
    private void setTitle(HistoryItemModel model, TextView titleTextView) {
        History history = model.getSingle();
        if (model.isGroup()) {
            titleTextView.setText(
                    history.hasRegimenGroupGuid() && !history.isCpChangeItem() ? history.getRegimenGroupName() :
                            HistoryUtils.getTitle(history)
            );
        } else {
            titleTextView.setText(HistoryUtils.getTitle(history));
        }
    }

    /**
     * Only the first History drives the text, so the model must hold at least one. Request
     * acceptance, consent, call summary and disclaimer types show the stored description, and
     * digital proof shows only the hour.
     */
    private void setDescription(HistoryItemModel model, TextView description) {
        History history = model.getHistories().get(0);
        // The color is reset first because a recycled view may still carry the missed color from
        // an earlier row.
        description.setTextColor(ContextCompat.getColor(context, R.color.lg_light_grey));

        if (Digits.contains(new int[]{CoreConstants.HistoryType.PATIENT_ACCEPT_HCP_REQUEST, CoreConstants.HistoryType.PATIENT_ACCEPT_COC_REQUEST}, history.getItemTypeId())) {
            description.setText(history.getDescription());
        } else if (Digits.contains(new int[]{CoreConstants.HistoryType.INFORMED_CONSENT, CoreConstants.HistoryType.CALL_SUMMARY, CoreConstants.HistoryType.JOURNAL_DISCLAIMER_ACCEPTED}, history.getItemTypeId())) {
            description.setText(history.getDescription());
        } else if (CoreConstants.HistoryType.DIGITAL_PROOF == history.getItemTypeId()) {
            description.setText(HistoryUtils.getHourOfDay(context, history.getTimestamp()));
        } else {
            String timeString = HistoryUtils.getHourOfDay(context, history.getTimestamp());
            String dayTime = CarePlanUtils.getLocalizedDayTime(model.getDayTime());
            CharSequence text;
            // With no status, the text is just the day time and the hour, for example "Morning -
            // 08:30".
            if (history.getStatusId() != null) {
                switch (history.getStatusId()) {
                    case CoreConstants.Status.NOT_MODIFIED:
                    case CoreConstants.Status.ACCEPT_CARE_PLAN:
                    case CoreConstants.Status.MODIFIED_CARE_PLAN:
                    case CoreConstants.Status.DELETE_CARE_PLAN:
                        text = deleteCarePlanDescription(model, history, timeString);
                        description.setTextColor(ContextCompat.getColor(context, R.color.lg_light_grey));
                        break;
                    case CoreConstants.Status.COMPLETED:
                    case CoreConstants.Status.COMPLETED_WITH_VALUES:
                    case CoreConstants.Status.SKIPPED:
                        // A skipped morning item at 08:30 reads like "Morning: Skipped - 08:30",
                        // using the localized status text.
                        text = dayTime + ": " + history.getStatusLocalized() + " - " + timeString;
                        description.setTextColor(ContextCompat.getColor(context, R.color.lg_light_grey));
                        break;
                    case CoreConstants.Status.MISSED:
                        // Missed critical and warning items show the earliest time among the
                        // merged histories in grey. Other missed items show the status in the
                        // missed color.
                        if (history.getItemTypeId() == CoreConstants.HistoryType.CRITICAL || history.getItemTypeId() == CoreConstants.HistoryType.WARNING) {
                            text = dayTime + ": " + getLastTime(model.getHistories());
                            description.setTextColor(ContextCompat.getColor(context, R.color.lg_light_grey));
                        } else {
                            text = dayTime + ": " + history.getStatusLocalized();
                            description.setTextColor(ContextCompat.getColor(context, R.color.history_missed));
                        }
                        break;
                    // This branch does not set a text color, so the view keeps the light grey
                    // color set at the start.
                    default:
                        text = NetUtils.fromHtmlClear(history.getDescription());
                        break;
                }
            } else {
                text = dayTime + " - " + timeString;
                description.setTextColor(ContextCompat.getColor(context, R.color.lg_light_grey));
            }

            description.setText(text);
        }
    }


    /**
     * Sorts by ascending timestamp and takes the first element, so it returns the earliest time.
     * The list must be non-empty or get() throws, and every timestamp must be non-null for the
     * comparison.
     */
    private String getLastTime(List<History> histories) {
        List<History> list = new ArrayList<>(histories);

        DateTime lastTime = Stream.of(list).sorted((o1, o2) ->
                o1.getTimestamp().compareTo(o2.getTimestamp())).findFirst().get().getTimestamp();

        return TimeUtils.timeToString(context, lastTime);
    }

    /**
     * Three merged histories pass 3 into the d_records format string. A single history clears the
     * text, which also wipes a count left on a recycled view.
     */
    private void setRecordCount(HistoryItemModel model, TextView textView) {
        if (model.getHistories().size() > 1) { // if group, than we need to replace description to 'n records'
            textView.setText(String.format(Locale.getDefault(), context.getString(R.string.d_records), model.getHistories().size()));
        } else {
            textView.setText("");
        }
    }

    /**
     * Decides by the model's item type rather than the History's. Removal and request acceptance
     * types show the description with HTML stripped. All other types show the By string, the user
     * who made the change and the hour.
     */
    private CharSequence deleteCarePlanDescription(HistoryItemModel model, History history, String timeString) {
        CharSequence text;
        int itemType = model.getItemType();
        if (itemType == CoreConstants.HistoryType.USER_REMOVED_HCP || itemType == CoreConstants.HistoryType.HCP_REMOVED_HCP_FROM_USER_TEAM || itemType == CoreConstants.HistoryType.PATIENT_ACCEPT_HCP_REQUEST) {
            text = NetUtils.fromHtmlClear(history.getDescription());
        } else {
            text = context.getString(R.string.By) + history.getChangedByUser() + " - " + timeString;
        }
        return text;
    }

    /**
     * The checks run in order and the first match wins, so a type in the fixed list keeps its
     * default icon even if the item belongs to a regimen group. Digital proof takes its drawable
     * from the severity type, and medication passes its image URL with the medication drawable.
     */
    private void setImage(HistoryItemModel model, ImageView icon) {
        int type = model.getItemType();
        int defaultImageRes = CarePlanUtils.getHistoryIcon(type);
        if (Digits.contains(new int[]{CoreConstants.HistoryType.PATIENT_ACCEPT_HCP_REQUEST, CoreConstants.HistoryType.PATIENT_ACCEPT_COC_REQUEST, CoreConstants.HistoryType.INFORMED_CONSENT, CoreConstants.HistoryType.HCP_REMOVED_HCP_FROM_USER_TEAM, CoreConstants.HistoryType.USER_REMOVED_HCP, CoreConstants.HistoryType.JOURNAL_DISCLAIMER_ACCEPTED, CoreConstants.HistoryType.CALL_SUMMARY}, type)) {
            Image.loadInto(defaultImageRes, icon);
        } else if (CoreConstants.HistoryType.DIGITAL_PROOF == type) {
            Image.loadInto(null, icon, ProofSeverityType.getDrawableRes(model.getSingle().getProofOfScreeningSeverityTypeId()));
        } else if (CoreConstants.RegimenItem.MEDICATION == type) {
            Image.loadInto(model.getSingle().getImageUrl(), icon, R.drawable.ic_medications);
        } else if (CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE == type) {
            Image.loadInto(null, icon, R.drawable.ic_symptom_ctcae);
        } else if (model.getSingle().hasRegimenGroupGuid() && !model.getSingle().isCpChangeItem()) {
            Image.loadInto(null, icon, R.drawable.ic_symptom_ctcae);
        } else if (model.getSingle().isCpChangeItem()) {
            Image.loadInto(null, icon, R.drawable.ic_care_plan);
        } else {
            Image.loadInto(model.getSingle().getImageUrl(), icon, defaultImageRes);
        }
    }


    public List<HistoryItemModel> getData() {
        return data;
    }

    /**
     * Replaces the whole list and redraws every row, since no per-item changes are reported.
     * Because the method is synchronized, two callers cannot swap the list at the same time.
     */
    public synchronized void setData(List<HistoryItemModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnCellClickListener(OnCellClickListener<HistoryItemModel> onCellClickListener) {
        this.onCellClickListener = onCellClickListener;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemHistoryBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

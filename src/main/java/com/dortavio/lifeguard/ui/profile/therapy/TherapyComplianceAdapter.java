/*
 * Lists therapies with their 30-day compliance. Each row shows the name, a progress bar set to the
 * compliance percent, the last-update time in the current day time zone and the organization in
 * braces. Screening rows also get a proof icon chosen by severity and by whether the proof is from
 * today. Tapping a row opens ViewTherapyComplianceActivity for that user and therapy, and update
 * swaps the held list's contents in place.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.ProofSeverityType;
import com.dortavio.lifeguard.databinding.ListItemTherapyComplianceBinding;
import com.dortavio.lifeguard.db.model.ComplianceData;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.util.List;

import org.joda.time.DateTime;

public class TherapyComplianceAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * The same list object for the adapter's whole life; update refills it in place, so the list
     * given to the constructor is changed as well.
     */
    private final List<TherapyCompliance> data;

    public TherapyComplianceAdapter(List<TherapyCompliance> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTherapyComplianceBinding binding = ListItemTherapyComplianceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.binding.getRoot().getContext();
        TherapyCompliance therapy = data.get(position);

        holder.binding.title.setText(therapy.getName());

        ComplianceData compliance = therapy.getCompliance30DaysData();
        // Rows without 30-day data stop after the title, once the recycled progress, date,
        // organization and click listener are cleared.
        if (compliance == null) {
            holder.binding.progress.setProgress(0);
            holder.binding.txtLastUpdate.setText(null);
            holder.binding.txtOrganization.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(null);
            return;
        }

        int value = compliance.getCompliancePercent();
        // The percent is set as the progress value unchanged.
        holder.binding.progress.setProgress(value);

        DateTime lastUpdateTime = compliance.getLastUpdate();
        // Converted to the zone TimeUtils gives for the current day; a missing update time stays
        // null and is passed to printDateTime as is.
        DateTime dateTime = lastUpdateTime == null ? null : lastUpdateTime.withZone(TimeUtils.getCurrentDayTimeZone());

        holder.binding.txtLastUpdate.setText(TimeUtils.printDateTime(context, dateTime));

        String organization = compliance.getOrganizationName();
        // The braces text is set even for an empty name; the next line then hides it, so an empty
        // organization shows nothing.
        holder.binding.txtOrganization.setText(context.getString(R.string.s_in_braces, organization));
        holder.binding.txtOrganization.setVisibility(TextUtils.isEmpty(organization) ? View.GONE : View.VISIBLE);

        holder.binding.getRoot().setOnClickListener(v -> viewTherapy(context, therapy));
        holder.binding.proof.setImageResource(getDrawableRes(therapy));
        // Screening rows show the proof icon in place of the progress bar; the two always get
        // opposite visibility.
        holder.binding.proof.setVisibility(therapy.isScreening() ? View.VISIBLE : View.GONE);
        holder.binding.progress.setVisibility(therapy.isScreening() ? View.GONE : View.VISIBLE);
        // INVISIBLE hides the arrow but keeps its space in the layout, unlike GONE.
        holder.binding.arrow.setVisibility(View.INVISIBLE);
    }

    // proofs taken before today fall back to the default severity icon
    private int getDrawableRes(TherapyCompliance therapy) {
        // Example: id 2 with a timestamp from earlier today passes 2. The same id timed before
        // today's midnight passes -1, and so does a null id. A null timestamp keeps the id.
        Integer proofSeverityTypeId = therapy.getProofOfScreeningSeverityTypeId();
        int severityTypeId = proofSeverityTypeId == null ? -1 : proofSeverityTypeId;
        DateTime timestamp = therapy.getTimestamp();
        return ProofSeverityType.getDrawableRes(timestamp == null || !timestamp.isBefore(DateTime.now().withTimeAtStartOfDay()) ? severityTypeId : -1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void update(List<TherapyCompliance> therapies) {
        data.clear();
        // A null list simply leaves the adapter empty.
        if (therapies != null) data.addAll(therapies);
        notifyDataSetChanged();
    }

    private void viewTherapy(Context context, TherapyCompliance therapy) {
        ViewTherapyComplianceActivity.start(context, therapy.getUserId(), therapy.getTherapyId());
    }

}

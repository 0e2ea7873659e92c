/*
 * Shows the proof of one screening therapy. newInstance stores a user id and a therapy id, and
 * onCreateView loads the matching TherapyCompliance through Async.run. setupUI then fills the
 * date, status icon, severity background, message, therapy name, user avatar and, when present,
 * the expert logo. The severity id drives the icon, background and message through
 * ProofSeverityType, while the icon is also limited to proofs timed today.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.ProofSeverityType;
import com.dortavio.lifeguard.databinding.FragmentDigitalProofBinding;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.HistoryUtils;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class ViewProofFragment extends BaseFragment {

    public static final String TAG = ViewProofFragment.class.getSimpleName();
    public static final String THERAPY_KEY = "THERAPY_KEY";
    FragmentDigitalProofBinding binding;

    public static ViewProofFragment newInstance(long userId, long therapyId) {
        Bundle args = new Bundle();
        // The user id goes under a literal key string while the therapy id uses THERAPY_KEY;
        // onCreateView reads both back with the same keys.
        args.putLong("USER_ID_KEY", userId);
        args.putLong(THERAPY_KEY, therapyId);
        ViewProofFragment fragment = new ViewProofFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDigitalProofBinding.inflate(inflater, container, false);

        if (getArguments() == null) return binding.getRoot();

        // getLong gives 0 for an absent key, so the lookup would then run with id 0.
        long userId = getArguments().getLong("USER_ID_KEY");
        long therapyId = getArguments().getLong(THERAPY_KEY);

        Async.run(getSource(), () -> loadData(userId, therapyId), this::setupUI);

        return binding.getRoot();
    }

    private void setupUI(TherapyCompliance therapy) {

        // A therapy that was not found leaves the layout as inflated.
        if (therapy == null) return;

        // A missing timestamp shows today's date, through getDate.
        binding.proofDate.setText(HistoryUtils.getHistoryDay(getDate(therapy)));

        binding.statusIcon.setImageResource(getIconRes(therapy));
        binding.contentRoot.setBackgroundResource(ProofSeverityType.getBackground(therapy.getProofOfScreeningSeverityTypeId()));

        binding.statusMessage.setText(getMessage(therapy));
        binding.txtTherapyName.setText(therapy.getName());
        Image.loadInto(therapy.getUserAvatar(), binding.avatar, therapy.getUserName());
        ExpertInfo expertInfo = therapy.getExpertInfo();
        // The logo is drawn with the expert's x, y, width and height values; without expert info
        // the logo view is left untouched.
        if (expertInfo != null) Image.loadInto(expertInfo.getLogoUrl(), binding.logo, expertInfo.getX(), expertInfo.getY(), expertInfo.getWidth(), expertInfo.getHeight());

    }

    private CharSequence getMessage(TherapyCompliance therapy) {
        int res =  ProofSeverityType.message(therapy.getProofOfScreeningSeverityTypeId());
        return NetUtils.fromHtml(this.getContext().getString(res));
    }

    private LocalDate getDate(TherapyCompliance therapy) {
        // The timestamp is reduced to its local date in its own zone; null falls back to today.
        return therapy.getTimestamp() == null ? LocalDate.now() : therapy.getTimestamp().toLocalDate();
    }

    // no status icon for missing or past-day proofs
    private int getIconRes(TherapyCompliance therapy) {
        DateTime timestamp = therapy.getTimestamp();
        if (timestamp == null) return 0;
        // Example: a proof at 23:59 yesterday is before today's midnight and gets 0, while one at
        // 00:00 today is not before it and gets the severity drawable.
        if (timestamp.isBefore(DateTime.now().withTimeAtStartOfDay())) return 0;
        return ProofSeverityType.getDrawableRes(therapy.getProofOfScreeningSeverityTypeId());
    }


    private TherapyCompliance loadData(long userId, long therapyId) {
        // Looks up by both ids together; a null result is handled in setupUI.
        return TherapyComplianceDao.findTherapyCompliance(userId, therapyId);
    }

    private void showProgressBar() {
        // Acts only while the fragment is alive.
        if (isAlive()) binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (isAlive()) binding.progress.progressBar.setVisibility(View.GONE);
    }

}

/*
 * Full-screen view of one digital proof-of-screening history entry, opened through start with a
 * HistoryItemModel in the intent. onCreate reads that extra and renders only the first History it
 * holds. If the extra is missing or holds no histories, only the back button is wired. setupView
 * fills in the title, therapy name, date, a severity-based icon, background and HTML message, and
 * the patient avatar. It also draws an expert logo at its given position and size when expert info
 * is present.
 */
package com.dortavio.lifeguard.ui.main.notebook.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.core.ProofSeverityType;
import com.dortavio.lifeguard.databinding.ActivityDigitalProofBinding;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.model.HistoryItemModel;
import com.dortavio.lifeguard.ui.general.ViewImageActivity;
import com.dortavio.lifeguard.utils.HistoryUtils;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;

import java.util.List;

import org.joda.time.DateTime;

public class DigitalProofActivity extends FullScreenDialogActivity {

    /**
     * The extra key is the model's canonical class name, used both by start and by onCreate.
     */
    private static final String EXTRA_HISTORY = HistoryItemModel.class.getCanonicalName();

    ActivityDigitalProofBinding binding;

    HistoryItemModel history;

    public static void start(Context context, HistoryItemModel history) {
        Intent i = new Intent(context, DigitalProofActivity.class);
        i.putExtra(EXTRA_HISTORY, history);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_proof);
        // The back button is wired before the early returns, so the user can leave even when
        // nothing is rendered.
        binding.navBar.backButton.setOnClickListener(v -> onBackPressed());
        history = (HistoryItemModel) getIntent().getSerializableExtra(EXTRA_HISTORY);
        if (history == null) {
            return;
        }
        List<History> histories = history.getHistories();
        if (histories.isEmpty()) {
            return;
        }
        setupView(histories.get(0));
    }

    private void setupView(History history) {
        binding.navBar.actionBarTitle.setText(history.getTitle());
        binding.txtTherapyName.setText(history.getProofOfScreeningTherapyName());
        binding.proofDate.setText(getHistoryDay(history));
        // A single severity type id picks the icon, the background and the message resource
        // through ProofSeverityType.
        binding.statusIcon.setImageResource(ProofSeverityType.getDrawableRes(history.getProofOfScreeningSeverityTypeId()));
        binding.contentRoot.setBackgroundResource(ProofSeverityType.getBackground(history.getProofOfScreeningSeverityTypeId()));
        binding.statusMessage.setText(getMessage(history));
        Image.loadInto(history.getPatientAvatarImageUrl(), binding.avatar, history.getProofOfScreeningPatientName());
        // The listener captures the avatar URL, and onAvatarClick does nothing when that URL is
        // null.
        binding.avatar.setOnClickListener(v -> onAvatarClick(v, history.getPatientAvatarImageUrl()));

        ExpertInfo expertInfo = history.getExpertInfo();
        if (expertInfo != null) {
            Image.loadInto(expertInfo.getLogoUrl(), binding.logo, expertInfo.getX(), expertInfo.getY(), expertInfo.getWidth(), expertInfo.getHeight());
        }
    }

    private CharSequence getMessage(History history) {
        // The message resource chosen by severity is parsed as HTML before it is shown.
        return NetUtils.fromHtml(getString(ProofSeverityType.message(history.getProofOfScreeningSeverityTypeId())));
    }

    private void onAvatarClick(View v, String avatarUrl) {
        if (avatarUrl == null) {
            return;
        }
        ViewImageActivity.viewImage(v.getContext(), avatarUrl);
    }

    private String getHistoryDay(History history) {
        DateTime date = history.getTimestamp();
        // A missing timestamp shows an empty date instead of failing.
        if (date == null) {
            return "";
        }
        return HistoryUtils.getHistoryDay(date.toLocalDate());
    }
}

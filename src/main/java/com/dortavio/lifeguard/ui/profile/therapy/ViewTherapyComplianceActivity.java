/*
 * Shows one therapy's compliance screen. start() packs the patient and therapy ids into the
 * intent, and onCreate reads them back. onCreate then hands loadData to Async.run as the
 * background step and setupUI as the step that receives its result. setupUI swaps the toolbar
 * title and fills a two-page pager. Until that callback runs, the toolbar shows the generic
 * Details title and the pager has no adapter.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityViewTherapyComplianceBinding;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.utils.Async;

public class ViewTherapyComplianceActivity extends FlavourActivity {
    public static final String TAG = "ViewTherapyComplianceActivity";

    public static final String THERAPY_KEY = "THERAPY_KEY";

    ActivityViewTherapyComplianceBinding binding;

    /**
     * The patient id goes under the literal "USER_ID_KEY" string, which onCreate reads back, so
     * the two literals must stay identical.
     */
    public static void start(Context context, long patientId, long therapyId) {
        Intent starter = new Intent(context, ViewTherapyComplianceActivity.class);
        starter.putExtra("USER_ID_KEY", patientId);
        starter.putExtra(THERAPY_KEY, therapyId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_therapy_compliance);
        setSupportActionBar(binding.navBar.toolbar);

        // A missing extra reads as 0, and the lookup still runs with that value.
        long patientId = getIntent().getLongExtra("USER_ID_KEY", 0);
        long therapyId = getIntent().getLongExtra(THERAPY_KEY, 0);

        // loadData's return value is passed straight to setupUI, so the two method signatures must
        // agree on TherapyCompliance.
        Async.run(getSource(), () -> loadData(patientId, therapyId), this::setupUI);

        binding.navBar.backButton.setOnClickListener(v -> finish());

        binding.navBar.actionBarTitle.setText(R.string.Details);
    }

    private void setupUI(TherapyCompliance therapyCompliance) {
        // With no record, the Details title stays and the pager stays empty.
        if (therapyCompliance == null) {
            return;
        }
        binding.navBar.actionBarTitle.setText(therapyCompliance.getName());

        // The pages get their ids from the loaded record, not from the intent extras.
        ViewTherapyComplianceAdapter adapter = new ViewTherapyComplianceAdapter(getSupportFragmentManager(),
                therapyCompliance.getUserId(), therapyCompliance.getTherapyId(),
                therapyCompliance.isScreening());
        binding.pager.setAdapter(adapter);
    }

    private TherapyCompliance loadData(long patientId, long therapyId) {
        return TherapyComplianceDao.findTherapyCompliance(patientId, therapyId);
    }
}

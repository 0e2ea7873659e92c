/*
 * Hosts ReportsFragment for one patient and frames it with a toolbar that has back and share
 * buttons. The start method packs the patient id and the share flag into the intent. In onCreate
 * the extras are checked and the fragment is added. If the check or the fragment setup fails, the
 * error is logged and the activity closes. The share button opens ChartShareActivity, and it is
 * shown only when the share flag is true. Back navigation finishes the activity with a reverse
 * slide.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.exception.RemoteLogger;
import com.dortavio.lifeguard.databinding.ActivityChartCategoriesBinding;
import com.dortavio.lifeguard.ui.main.notebook.trends.share.ChartShareActivity;
import com.dortavio.lifeguard.utils.L;

public class ReportsActivity extends FlavourActivity {
	private final static String TAG = ReportsActivity.class.getSimpleName();
	/**
	 * A patient id of 0 counts as missing, and checkStartArguments then aborts the setup.
	 */
	private final static long USER_ID_MISSING = 0;
	private long patientId = USER_ID_MISSING;
	private static final String CAN_SHARE = "CAN_SHARE";
	private boolean canShare;

	public static void start(
			Context context,
			long patientId,
			boolean canShare) {
		// CLEAR_TOP removes any activities above an existing ReportsActivity in the task. The
		// extras are read back by checkStartArguments under the same keys.
		Intent intent =
				new Intent(context, ReportsActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.putExtra("USER_ID_KEY", patientId)
						.putExtra(CAN_SHARE, canShare);
		// Only an Activity context can apply the slide transition. Starting an activity from any
		// other context requires FLAG_ACTIVITY_NEW_TASK.
		if (context instanceof Activity) {
			((Activity) context).startActivity(intent);
			((Activity) context).overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_to_left);
		} else {
			// context is not an activity, so a new task is needed
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * Package-visible so that ReportsFragment.hideShareButton can reach the toolbar's share
	 * button.
	 */
	ActivityChartCategoriesBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_chart_categories);
		setSupportActionBar(binding.navBar.toolbar);
		binding.navBar.actionBarTitle.setText(R.string.reports_title);
		Intent intent = getIntent();
		// Must run after setContentView, because the fragment is placed into R.id.container of
		// that layout.
		checkArgumentsAndSetupUi(intent);
		binding.navBar.backButton.setOnClickListener(view -> goBackToParentActivity());
		binding.navBar.rightButton.setIconResource(R.drawable.ic_bar_share);
		// By the time this button can be clicked, patientId has already been read from the intent
		// by checkStartArguments.
		binding.navBar.rightButton.setOnClickListener(view -> ChartShareActivity.start(this, patientId, USER_ID_MISSING));
		// Visibility is read straight from the intent, with a default of false, so a missing flag
		// hides the share button.
		binding.navBar.rightButton.setVisibility(getIntent().getBooleanExtra(CAN_SHARE, false) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onBackPressed() {
		goBackToParentActivity();
	}

	private void checkArgumentsAndSetupUi(Intent intent) {
		// Any exception here closes the activity instead of leaving an empty screen. That includes
		// a null intent, a missing patient id, or a failure while adding the fragment.
		try {
			checkStartArguments(intent);
			// Here you can create fragment by arguments and add it to UI
			setupFragmentUi(patientId);
		} catch (Exception e) {
			RemoteLogger.INSTANCE.logException(e);
			L.e(TAG, e.getMessage());
			// if error occurred go back to prev activity
			goBackToParentActivity();
		}
	}

	/**
	 * Analyze input arguments of activity
	 *
	 * @param intent create Intent object with extras
	 *
	 * @throws IllegalArgumentException if arguments is invalid
	 */
	private void checkStartArguments(Intent intent) throws IllegalArgumentException {
		if (intent == null) {
			throw new IllegalArgumentException("create intent can not be null");
		}
		// canShare is stored before the id check, so it is already set even when the check throws.
		patientId = intent.getLongExtra("USER_ID_KEY", USER_ID_MISSING);
		canShare = intent.getBooleanExtra(CAN_SHARE, false);
		if (patientId == USER_ID_MISSING) {
			throw new IllegalArgumentException("patient ID must be passed in arguments");
		}
	}

	/**
	 * Adds the reports fragment to the container.
	 */
	private void setupFragmentUi(long patientId) {
		ReportsFragment fragment = ReportsFragment.newInstance(patientId, canShare);
		// ReportsFragment.TAG identifies the fragment in the container. canShare is passed on so
		// the fragment's list can apply it to each item.
		replaceFragmentIn(R.id.container, fragment, ReportsFragment.TAG, false);
	}

	public void goBackToParentActivity() {
		finish();
		// Called after finish so the closing animation mirrors the slide used in start.
		overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
	}

}

/*
 * Hosts the communications settings fragment inside a toolbar layout and saves its edits on the
 * way out. onCreate places the fragment in the container and wires the toolbar. onAttachFragment
 * keeps whichever attached fragment implements BackAction. Both back paths call saveAndResponse,
 * which asks that fragment to save before the screen closes.
 */
package com.dortavio.lifeguard.ui.menu.preferences.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.ui.BackAction;

public class CommunicationsSettingsActivity extends FlavourActivity {

	public static final String TAG = CommunicationsSettingsActivity.class.getSimpleName();

	public static void start(Context context) {
		context.startActivity(new Intent(context, CommunicationsSettingsActivity.class));
	}

	ActivityNavToolBarBinding binding;
	private BackAction mBackAction;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

		replaceFragmentIn(R.id.container, new CommunicationsSettingsSettingsFragment(), CommunicationsSettingsSettingsFragment.TAG, false);

		binding.navBar.backButton.setOnClickListener(view -> back());
		binding.navBar.actionBarTitle.setText(R.string.Communications);
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		// Only a BackAction fragment is kept, and saveAndResponse needs one to have attached
		// before either back path runs.
		if (fragment instanceof BackAction){
			mBackAction = (BackAction)fragment;
		}
	}

	@Override
	public void onBackPressed() {
		saveAndResponse();
		super.onBackPressed();
	}

	/**
	 * On the toolbar back path, saving is followed by finish, not onBackPressed, so the save runs
	 * only once.
	 */
	private void back() {
		saveAndResponse();
		finish();
	}

	private void saveAndResponse() {
		mBackAction.onNavBackPressed();
	}
}

/*
 * Extends FlavourActivity and exposes a static start method taking a context, a report URL and a
 * user id.
 */
package com.dortavio.lifeguard.ui.main.report;

import android.content.Context;

import com.dortavio.lifeguard.core.FlavourActivity;

public class WebReportsActivity extends FlavourActivity {
	@SuppressWarnings("EmptyMethod")
	public static void start(Context context, String url, long forUserId) { }
}

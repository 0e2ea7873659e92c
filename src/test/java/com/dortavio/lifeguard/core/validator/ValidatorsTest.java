/*
 * Checks Validators.isEmailValid against valid, null, empty, partial, spaced and multi-address
 * inputs, running on a plain Application rather than the app's own application class.
 */
package com.dortavio.lifeguard.core.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The e-mail rule that invitations, shares, profile and primary-caregiver transfer check before sending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorsTest {

    @Test
    public void onlyAWholeAddressIsAnEmail() {
        assertTrue(Validators.isEmailValid("ann.patient@example.org"));
        assertFalse(Validators.isEmailValid(null));
        assertFalse(Validators.isEmailValid(""));
        assertFalse(Validators.isEmailValid("ann.patient@"));
        assertFalse(Validators.isEmailValid("ann.patient example.org"));
        // Two addresses in one string are rejected, so a comma-separated list cannot pass as a
        // single address.
        assertFalse(Validators.isEmailValid("ann@example.org, bob@example.org"));
    }
}

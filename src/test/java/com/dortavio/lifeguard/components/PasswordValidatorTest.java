/*
 * Tests the password rules of sign-up with a plain Application, so the app's own Application class
 * and its start-up work never run. A three-letter lowercase password must fail with one
 * InvalidFieldException tagged "password". Its message holds every failed rule, each on its own
 * line. A strong password passes, and a confirmation must equal the password.
 */
package com.dortavio.lifeguard.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;



import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.validator.InvalidFieldException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sign-up password rules (job 2) and the confirmation check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PasswordValidator validator = new PasswordValidator(context);

    @Test
    public void weakPasswordReportsEveryFailedRuleAtOnce() {
        // "abc" breaks three rules: it is too short, has no uppercase letter and has no digit.
        InvalidFieldException e = assertThrows(InvalidFieldException.class, () -> validator.validatePassword("abc"));
        assertEquals("password", e.getViewTag());
        // The messages come in this order, and each one, the last included, ends with a newline.
        assertEquals(context.getString(R.string.validate_password_too_short) + "\n"
                + context.getString(R.string.validate_password_must_contain_uppercase_letter) + "\n"
                + context.getString(R.string.validate_password_must_contain_number) + "\n", e.getMessage());
    }

    @Test
    public void strongPasswordPassesAndConfirmationMustMatch() throws Exception {
        validator.validatePassword("Secret123");
        validator.validateConfirmPassword("Secret123", "Secret123");
        // These two values differ only in their last digit, which is enough to raise the mismatch
        // error.
        InvalidFieldException e = assertThrows(InvalidFieldException.class,
                () -> validator.validateConfirmPassword("Secret124", "Secret123"));
        assertEquals(context.getString(R.string.validate_password_and_confirmation_not_match), e.getMessage());
    }
}

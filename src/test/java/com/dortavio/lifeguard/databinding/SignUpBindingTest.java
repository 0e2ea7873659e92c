package com.dortavio.lifeguard.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.webapi.request.model.SignUp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-up screens' bindings, reached from the login screen: views found, typed values in the model. */
@RunWith(RobolectricTestRunner.class)
public class SignUpBindingTest {

    @Before
    public void device() {
        Host.backend().reset();
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void signUpFormMovesTypedValuesIntoItsModel() {
        Host.grantLoginPermissions();
        Activity activity = Host.launch();
        Host.waitFor(() -> activity.findViewById(R.id.registerButton) != null);
        // The register button opens the country confirmation page, and the appearance of its Next
        // button marks that page as shown.
        activity.findViewById(R.id.registerButton).performClick();
        Host.waitFor(() -> activity.findViewById(R.id.btnNext) != null);

        // The country page, inflated through DataBindingUtil.inflate.
        View next = activity.findViewById(R.id.btnNext);
        // findBinding returns the binding a view belongs to, so assertSame proves the binding
        // holds the very view found by id.
        FragmentConfirmCountryBinding country = DataBindingUtil.findBinding(next);
        assertSame(next, country.btnNext);
        // The country field already has text before the user types anything.
        assertFalse(country.country.getText().toString().isEmpty());
        next.performClick();

        // Requires the email field to be visible, not merely present in the view hierarchy, before
        // typing starts.
        Host.waitFor(() -> activity.findViewById(R.id.emailEditText) != null
                && activity.findViewById(R.id.emailEditText).isShown());
        FragmentSignupBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.emailEditText));
        form.firstNameEditText.setText("Bea");
        form.lastNameEditText.setText("Caregiver");
        form.emailEditText.setText("bea@example.org");
        form.passwordEditText.setText("Secret123");
        // The terms control is clicked the way a user tap would act, and that click must set
        // agreeToTerms in the model.
        form.terms.performClick();

        // Values are read back from the binding's model rather than from the views, which shows
        // the binding moved them across.
        SignUp model = form.getSignUp();
        assertEquals("Bea", model.getFirstName());
        assertEquals("Caregiver", model.getLastName());
        assertEquals("bea@example.org", model.getEmail());
        assertEquals("Secret123", model.getPassword());
        assertTrue(model.isAgreeToTerms());
    }
}

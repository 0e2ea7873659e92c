/*
 * Exercises SettingsPassCodeViewModel directly, with no activity. edit fills the stored settings,
 * the edited settings and the old-PIN and confirmation fields. refusal expects save to throw
 * DataRequiredException and returns its message for comparison with a string resource. saveOffered
 * asks the model to recompute the save button and reads its LiveData after the main looper has
 * run. Each test gets its own model, because JUnit 4 creates a new instance per test method.
 */
package com.dortavio.lifeguard.ui.menu.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.dao.UnlockSettingsDao;
import com.dortavio.lifeguard.db.model.UnlockSettings;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4, the quick-unlock set-up rules: a 4-digit PIN and its confirmation, the old PIN to change one, when Save is offered. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPassCodeViewModelTest {

    /**
     * Used for both the stored and the edited settings, so a save lands on the row that
     * findByEmail reads back.
     */
    private static final String EMAIL = "ann@example.org";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingsPassCodeViewModel model = new SettingsPassCodeViewModel(app);

    @Test
    public void newPinNeedsFourDigitsAndTheSameConfirmation() {
        // Three digits fail the four-digit rule before the confirmation is compared.
        edit(null, true, null, "123", "123");
        assertEquals(app.getString(R.string.fingerprint_validation__pincode_wrong), refusal());
        // Four digits pass, but "1243" differs from "1234", so the confirmation rule refuses.
        edit(null, true, null, "1234", "1243");
        assertEquals(app.getString(R.string.fingerprint_validation__pincode_confirmation_wrong), refusal());
    }

    @Test
    public void changingAStoredPinNeedsTheOldOneAndANewValue() throws Exception {
        // Stored 1234, old PIN entered 4321: refused before the new PIN matters.
        edit("1234", true, "4321", "5678", "5678");
        assertEquals(app.getString(R.string.fingerprint_validation__old_pin_code_dont_match), refusal());
        // The old PIN is right, but the new one equals it: refused.
        edit("1234", true, "1234", "1234", "1234");
        assertEquals(app.getString(R.string.fingerprint_validation__old_and_new_pins_match), refusal());

        // Stored 1234, old 1234, new 5678 twice passes every rule, so save writes 5678.
        edit("1234", true, "1234", "5678", "5678");
        model.save();
        Host.waitFor(() -> UnlockSettingsDao.findByEmail(EMAIL) != null);
        assertEquals("5678", UnlockSettingsDao.findByEmail(EMAIL).getPassCode());
    }

    @Test
    public void fingerprintInsteadSkipsThePinRulesAndStoresNoPin() throws Exception {
        // The PIN is off, so "12" and a null confirmation are not checked; the saved row keeps no
        // passcode even though the edited settings held "12".
        edit(null, false, null, "12", null);
        model.getUnlockSettings().getValue().setUseFingerPrint(true);
        model.save();
        Host.waitFor(() -> UnlockSettingsDao.findByEmail(EMAIL) != null);
        UnlockSettings saved = UnlockSettingsDao.findByEmail(EMAIL);
        assertNull(saved.getPassCode());
        assertTrue(saved.isUseFingerPrint());
    }

    @Test
    public void saveIsOfferedForAChangedMethodARemovedPinOrTwoFullEntries() {
        // Same method, no stored PIN and empty fields: nothing to save.
        edit(null, true, null, null, null);
        assertEquals(false, saveOffered());
        model.getUnlockSettings().getValue().setUseFingerPrint(true);
        assertEquals(true, saveOffered());

        // A stored PIN with the PIN turned off counts as a removal, so save is offered.
        edit("1234", false, null, null, null);
        assertEquals(true, saveOffered());

        // Four digits against three: the entries are not both full.
        edit(null, true, null, "1234", "123");
        assertEquals(false, saveOffered());
        // 1234 against 9999 is offered; the mismatch is only refused at save.
        edit(null, true, null, "1234", "9999");
        assertEquals(true, saveOffered());
    }

    /** The stored settings, then what the screen's fields hold: method, old PIN, new PIN, confirmation. */
    private void edit(String storedPin, boolean usePin, String oldPin, String newPin, String confirm) {
        UnlockSettings stored = new UnlockSettings(EMAIL);
        stored.setPassCode(storedPin);
        model.setOldSettings(stored);
        UnlockSettings edited = new UnlockSettings(EMAIL);
        edited.setPassCode(newPin);
        model.getUnlockSettings().setValue(edited);
        model.setUsePassCode(usePin);
        model.setPassCodeOld(oldPin);
        model.setPassCodeConfirm(confirm);
    }

    private String refusal() {
        // assertThrows fails the test if save completes without throwing.
        return assertThrows(DataRequiredException.class, model::save).getMessage();
    }

    private Boolean saveOffered() {
        model.updateSaveButton();
        // Runs pending main-looper tasks so any value updateSaveButton posts reaches the LiveData
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return model.getDisplaySaveButton().getValue();
    }
}

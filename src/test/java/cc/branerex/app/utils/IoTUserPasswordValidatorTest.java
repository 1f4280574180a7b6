/*
 * Checks areUserNameAndPasswordValid against one accepted password and one rejected password per
 * rule: length, a digit, an upper-case letter, not containing the username, and not empty.
 */
package cc.branerex.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cc.branerex.app.models.User;

/** Sign up: the password rules a new account must pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IoTUserPasswordValidatorTest {
    private final IoTUserPasswordValidator validator = new IoTUserPasswordValidator();

    /**
     * Every user is built active, so only the username and the password vary from case to case.
     */
    private boolean valid(String username, String password) {
        User user = User.builder().username(username).password(password).active(true).build();
        return validator.areUserNameAndPasswordValid(user);
    }

    @Test
    public void passwordRules() {
        assertTrue(valid("anna@example.org", "Cleaner2024"));
        assertFalse("too short", valid("anna@example.org", "Cl3an"));
        assertFalse("no digit", valid("anna@example.org", "CleanerRobot"));
        assertFalse("no upper case", valid("anna@example.org", "cleaner2024"));
        // "xxRobo1xxAb" has eleven characters, a digit and upper case, so the only rule left to
        // reject it is the username it contains.
        assertFalse("contains the username", valid("Robo1", "xxRobo1xxAb"));
        assertFalse("empty", valid("anna@example.org", ""));
    }
}

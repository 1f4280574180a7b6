/*
 * Checks a user's name and password against a fixed set of vt-password rules. The password must be
 * 8 to 64 characters long, must not contain the username, and needs at least one uppercase letter,
 * one lowercase letter and one digit. The validator is built once per instance and reused for each
 * check.
 */
package cc.branerex.app.utils;

import android.text.TextUtils;

import cc.branerex.app.models.User;

import edu.vt.middleware.password.DigitCharacterRule;
import edu.vt.middleware.password.LengthRule;
import edu.vt.middleware.password.LowercaseCharacterRule;
import edu.vt.middleware.password.Password;
import edu.vt.middleware.password.PasswordData;
import edu.vt.middleware.password.PasswordValidator;
import edu.vt.middleware.password.Rule;
import edu.vt.middleware.password.RuleResult;
import edu.vt.middleware.password.UppercaseCharacterRule;
import edu.vt.middleware.password.UsernameRule;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IoTUserPasswordValidator {

    private static final int MIN_PASSWORD_LENGTH = 8;
    private static final int MAX_PASSWORD_LENGTH = 64;
    private PasswordValidator passwordValidator;

    public IoTUserPasswordValidator() {
        List<Rule> rulesList = setUpRules();
        this.passwordValidator = new PasswordValidator(rulesList);
    }

    @NotNull
    private List<Rule> setUpRules() {
        List<Rule> rulesList = new ArrayList<>();
        rulesList.add(new LengthRule(MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH));
        rulesList.add(new UsernameRule());
        rulesList.add(new UppercaseCharacterRule(1));
        rulesList.add(new LowercaseCharacterRule(1));
        rulesList.add(new DigitCharacterRule(1));
        return rulesList;
    }

    public boolean areUserNameAndPasswordValid(User currentUser) {
        boolean isValid;

        // An empty or null username or password fails at once, before the rules run, so the
        // username rule never sees an empty name.
        if (TextUtils.isEmpty(currentUser.getUsername()) || TextUtils.isEmpty(currentUser.getPassword())) {
            isValid = false;
        } else {
            PasswordData passwordData = new PasswordData();
            Password pass = new Password(currentUser.getPassword());
            passwordData.setPassword(pass);
            passwordData.setUsername(currentUser.getUsername());
            // All rules must pass for the result to be valid; for example a 7-character password
            // fails on the length rule alone.
            RuleResult result = passwordValidator.validate(passwordData);

            isValid = result.isValid();
        }
        return isValid;
    }
}

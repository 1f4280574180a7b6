/*
 * Checks that a password, after trimming whitespace, has exactly eight characters; null throws
 * NullPointerException.
 */
package cc.branerex.app.utils;

public class RobotPasswordValidationUtils {

    private static final int ROBOT_PASSWORD_SIZE = 8;

    private RobotPasswordValidationUtils() {
    }

    public static boolean isPasswordLengthValid(String password) {
        return password.trim().length() == ROBOT_PASSWORD_SIZE;
    }
}

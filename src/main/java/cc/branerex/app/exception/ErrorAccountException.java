/*
 * Unchecked exception that carries a Status in place of a message text. No message reaches super,
 * so getMessage returns null.
 */
package cc.branerex.app.exception;

import cc.branerex.app.R;

public class ErrorAccountException extends RuntimeException {

    private final Status status;

    public ErrorAccountException(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Each constant holds the string resource id a caller can show for that case.
     */
    public enum Status {
        /**
         * NO_ERROR also has a resource, so getMessageRes returns one of the four listed ids for
         * every constant.
         */
        NO_ERROR(R.string.title_empty),
        ALREADY_USED(R.string.error_user_name_already_exist),
        INCORRECT_PASSWORD(R.string.error_user_password_incorrect),
        NO_USER_FOUND(R.string.error_user_not_found);

        private final int messageRes;

        Status(int messageRes) {
            this.messageRes = messageRes;
        }

        public int getMessageRes() {
            return messageRes;
        }
    }
}

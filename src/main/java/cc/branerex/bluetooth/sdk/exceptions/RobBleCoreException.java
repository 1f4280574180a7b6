/*
 * Checked exception that ResetBleCoreException extends; each of its four constructors delegates
 * unchanged to Exception.
 */
package cc.branerex.bluetooth.sdk.exceptions;

public class RobBleCoreException extends Exception {

  public RobBleCoreException() {
    super();
  }

  public RobBleCoreException(String message) {
    super(message);
  }

  public RobBleCoreException(String message, Throwable cause) {
    super(message, cause);
  }

  public RobBleCoreException(Throwable cause) {
    super(cause);
  }
}

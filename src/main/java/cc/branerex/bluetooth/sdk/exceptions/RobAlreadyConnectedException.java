/*
 * Checked exception whose four constructors pass message and cause straight to Exception; it does
 * not extend RobBleCoreException, so it needs its own catch.
 */
package cc.branerex.bluetooth.sdk.exceptions;

public class RobAlreadyConnectedException extends Exception {

  public RobAlreadyConnectedException() {
    super();
  }

  public RobAlreadyConnectedException(String message) {
    super(message);
  }

  public RobAlreadyConnectedException(String message, Throwable cause) {
    super(message, cause);
  }

  public RobAlreadyConnectedException(Throwable cause) {
    super(cause);
  }
}

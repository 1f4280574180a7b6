package cc.branerex.app.exception

class RobBleConnectionException : Exception {
  /**
   * Only the cause's message is kept, not the cause itself; errorCode stays 0 here and in the next
   * constructor.
   */
  constructor(throwable: Throwable) : super(throwable.message)
  constructor(message: String, throwable: Throwable) : super(message, throwable)
  /**
   * Instantiates a new ble request exception object with details message.
   *
   * @param detailsMessage the details message
   */
  constructor(detailsMessage: String) : super(detailsMessage) {
    // -1 marks an exception built from a message alone.
    errorCode = -1
  }

  /**
   * @return the errorCode
   */
  var errorCode: Int = 0
    private set

  /**
   * Instantiates a new ble request exception object with details message.
   *
   * @param detailMessage the detail message
   * @param errorCode error code
   */
  constructor(detailMessage: String, errorCode: Int) : super(detailMessage) {
    this.errorCode = errorCode
  }
}

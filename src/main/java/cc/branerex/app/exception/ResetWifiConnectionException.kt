package cc.branerex.app.exception

/**
 * errorCode stays 0 for both throwable constructors, and only the cause's message is kept, not the
 * cause itself.
 */
class ResetWifiConnectionException: Exception {

    constructor(throwable: Throwable): super(throwable.message)

    constructor(message: String, throwable: Throwable): super(message, throwable)

    /**
     * -1 marks an exception built from a message alone.
     */
    constructor(detailsMessage: String): super(detailsMessage) {
        this.errorCode = -1
    }

    /**
     * @return the errorCode
     */
    var errorCode: Int = 0
        private set

    /**
     * Instantiates a new reset wifi request exception object with details message.
     *
     * @param detailsMessage the detail message
     * @param errorCode error code
     */
    constructor(detailsMessage: String, errorCode: Int) : super(detailsMessage) {
        this.errorCode = errorCode
    }
}

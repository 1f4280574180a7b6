package cc.branerex.robartsdk2.datatypes;

/**
 * <p>Callback for a command request. When the command is done, the {@link #onDone(CommandStatus)} method
 * is called with the result of the command request.</p>
 */
public interface CommandCallback extends RequestCallbackBase {

    /**
     * Is called after the command has been queued.
     */
    void onQueued();

    /**
     * Is called when the command is being executed.
     */
    void onExecute();

    /**
     * Is called when the command has finished.
     *
     * @param result the final status of the command
     */
    void onDone(CommandStatus result);
}

/*
 * Callback whose success delivers a CommandId; failures arrive through onError.
 */
package cc.branerex.robartsdk2.datatypes;

public interface RequestCallbackWithCommandID extends RequestCallbackBase {
    void onSuccess(CommandId commandId);
}

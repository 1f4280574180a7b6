/*
 * Lets the Rx result callback also serve the SDK's command-ID callback interface, emitting the
 * returned CommandId into a Single; all behavior is inherited.
 */
package cc.branerex.app.robot.request.callback;

import cc.branerex.robartsdk2.datatypes.CommandId;
import cc.branerex.robartsdk2.datatypes.RequestCallbackWithCommandID;

import io.reactivex.SingleEmitter;

public class RxRequestCallbackWithCommandID extends RxRequestCallbackWithResult<CommandId> implements RequestCallbackWithCommandID {

    public RxRequestCallbackWithCommandID(SingleEmitter<CommandId> emitter) {
        super(emitter);
    }
}

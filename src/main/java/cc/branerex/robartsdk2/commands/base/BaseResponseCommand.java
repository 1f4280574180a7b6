package cc.branerex.robartsdk2.commands.base;

import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.datatypes.RequestCallbackBase;
import cc.branerex.robartsdk2.internal.RobotConnectionHandler;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

/**
 * Base class for commands whose reply is parsed into a response of type T and handed to
 * {@link #onSuccess(Object)}.
 *
 * @param <T> the response class the robot's reply is parsed into
 */
public abstract class BaseResponseCommand<T extends RobResponse> extends BaseCommand<T> {

    protected BaseResponseCommand(RequestCallbackBase callback) {
        super(callback);
    }

    protected BaseResponseCommand(RequestCallbackBase callback, RobotConnectionHandler handler) {
        super(callback, handler);
    }
}

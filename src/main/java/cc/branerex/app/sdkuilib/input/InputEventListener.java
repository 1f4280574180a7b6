package cc.branerex.app.sdkuilib.input;

/**
 * Listener which need to be implemented from all components which want to listen to input events.
 */
public interface InputEventListener {

    // Listener implement the interface if they want to listen to special events. see the functions in InputEvent
}

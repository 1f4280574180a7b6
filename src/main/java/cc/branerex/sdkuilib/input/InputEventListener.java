package cc.branerex.sdkuilib.input;

/**
 * Base Listener interface for all Listeners to implement.
 */
public interface InputEventListener {

}

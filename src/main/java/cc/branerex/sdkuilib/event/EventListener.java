package cc.branerex.sdkuilib.event;

/**
 * EventListener interface for usage on objects that want receive events
 */
public interface EventListener {
}

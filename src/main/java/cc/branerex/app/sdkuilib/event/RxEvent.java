package cc.branerex.app.sdkuilib.event;

/**
 * Basic RxEvent Interface
 */
public interface RxEvent {
}

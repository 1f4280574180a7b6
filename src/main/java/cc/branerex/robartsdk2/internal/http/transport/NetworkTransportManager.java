package cc.branerex.robartsdk2.internal.http.transport;

import io.reactivex.Flowable;

/**
 * Emits one sentinel per wifi state change; dispose() ends that stream.
 */
public interface NetworkTransportManager {

    /**
     * Register to the network state changes.
     *
     * @return A observable that emits network state changes.
     */
    Flowable<NetworkSentinel> registerToNetworkStateChange();

    /**
     * Release all resources.
     */
    void dispose();

}

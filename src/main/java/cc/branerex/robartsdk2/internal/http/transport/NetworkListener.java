package cc.branerex.robartsdk2.internal.http.transport;

import android.net.Network;

/**
 * Receives the network that later HTTP connections should use.
 */
public interface NetworkListener {

    /**
     * Sets the network on which the http connection should take place.
     *
     * @param network the network to use
     */
    void setNetwork(Network network);

}

/*
 * Wraps a possibly null `Network`; `EMPTY` holds null and stands for no usable Wi-Fi network.
 */
package cc.branerex.robartsdk2.internal.http.transport;

import android.net.Network;

public class NetworkSentinel {
    static NetworkSentinel EMPTY = new NetworkSentinel(null);
    private Network network;

    NetworkSentinel(Network network) {
        this.network = network;
    }

    public Network getNetwork() {
        return network;
    }

}

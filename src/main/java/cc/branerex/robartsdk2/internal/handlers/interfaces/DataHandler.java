package cc.branerex.robartsdk2.internal.handlers.interfaces;

import cc.branerex.robartsdk2.internal.RobotConnectionHandlerImpl;
import cc.branerex.robartsdk2.listeners.DataListener;

/**
 * The handler which will handle Data
 */
public interface DataHandler<DataListenerType extends DataListener, Data> extends BasicHandler {

    /**
     * to update the data in the handler
     *
     * @param data to be updated
     */
    void updateData(Data data, int priority);

    /**
     * to register the connection handler
     *
     * @param connectionHandler the connection handler
     */
    void registerConnectionHandler(RobotConnectionHandlerImpl connectionHandler);

    /**
     * to update the Listener
     *
     * @param dataListener to be updated
     */
    void registerDataListener(DataListenerType dataListener);

    /**
     * to remove Listener
     *
     * @param dataListener to be removed
     */
    void removeDataListener(DataListenerType dataListener);

    /**
     * notifies the handler about a new map id
     *
     * @param mapID of the new map
     */
    void newMapID(int mapID);
}

/*
 * RxEvent that converts a sync message key into a resource id at construction and exposes only
 * that id to subscribers.
 */
package cc.branerex.app.event;

import android.util.Log;

import cc.branerex.app.sdkuilib.event.RxEvent;
import cc.branerex.app.utils.RxEventMapper;

public class DataSyncEvent implements RxEvent {

    private static final String TAG = "DataSyncEvent";
    private final int syncState;

    public DataSyncEvent(RxEventMapper.SyncMessageKey messageKey, DataSyncStatus status) {
        // Only the mapped id is kept; messageKey and status serve just the debug log, so status
        // never reaches subscribers, and a null status throws there.
        syncState = RxEventMapper.getResIdForSyncMessageKey(messageKey);
        Log.d(TAG, "Data sync event fired for: " + messageKey.name() + ", status: " + status.name());
    }

    public int getSyncState() {
        return syncState;
    }

    public enum DataSyncStatus {
        STARTED,
        SUCCEEDED,
        FAILED
    }
}

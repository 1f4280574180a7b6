/*
 * Immutable RxEvent carrying the AreasEntity whose selection changed; the constructor accepts null
 * and passes the reference through unchanged.
 */
package cc.branerex.app.event;

import cc.branerex.app.map.entity.AreasEntity;
import cc.branerex.app.sdkuilib.event.RxEvent;

public class AreaSelectionChangedEvent implements RxEvent {
    private final AreasEntity areaEntity;

    public AreaSelectionChangedEvent(AreasEntity areaEntity) {
        this.areaEntity = areaEntity;
    }

    public AreasEntity getAreaEntity() {
        return areaEntity;
    }
}

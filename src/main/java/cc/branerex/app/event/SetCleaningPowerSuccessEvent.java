/*
 * Marker RxEvent with no data; subscribers match on its type.
 */
package cc.branerex.app.event;

import cc.branerex.app.sdkuilib.event.RxEvent;

public class SetCleaningPowerSuccessEvent implements RxEvent {

}

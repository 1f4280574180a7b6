/*
 * Supplies the GpsController through one getter; ViewModelListener inherits it.
 */
package cc.branerex.app.viewmodel.listener;

import cc.branerex.app.controller.GpsController;

public interface GpsControllerListener {
    GpsController getGpsController();
}

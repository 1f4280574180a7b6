/*
 * Adapts the map action buttons for robots without task abortion: the stop button sends the stop
 * request, effectively a pause, and every other button keeps the parent's behaviour.
 */
package cc.branerex.app.map.util

import cc.branerex.app.logging.LoggingService
import cc.branerex.app.map.MapController
import cc.branerex.app.robot.controller.ActionCommandController
import cc.branerex.app.robot.controller.StatusCommandController
import cc.branerex.app.robot.model.RobotModel

class LegacyActionButtonHandlerImpl(robotModel: RobotModel, actionCommandController: ActionCommandController, statusCommandController: StatusCommandController, mapController: MapController) : ActionButtonHandlerImpl(robotModel, actionCommandController, statusCommandController, mapController) {
  /**
   * No confirmation dialog is shown here, even while cleaning, and the task history is not
   * refreshed afterwards.
   */
  override fun onStopButtonClick() {
    LoggingService.debug(TAG, "task abortion not supported by robot. Stop (effectively pause) will be called.")
    actionCommandController.stopRequest.sendOnce()
  }

  companion object {
    /**
     * Inside this class, TAG resolves to this companion, so the debug log names this class, while
     * inherited methods still log under the parent's TAG.
     */
    val TAG = LegacyActionButtonHandlerImpl::class.qualifiedName
  }
}

package cc.branerex.app.map.util

import android.content.DialogInterface
import cc.branerex.app.R
import cc.branerex.app.logging.LoggingService
import cc.branerex.app.logging.usagestatistics.Section
import cc.branerex.app.logging.usagestatistics.UsageStatistics
import cc.branerex.app.map.MapController
import cc.branerex.app.map.entity.AreaEntity
import cc.branerex.app.robot.controller.ActionCommandController
import cc.branerex.app.robot.controller.StatusCommandController
import cc.branerex.app.robot.model.RobotModel
import cc.branerex.app.robot.request.AbortRequest
import cc.branerex.app.robot.request.TaskHistoryRequest
import cc.branerex.robartsdk2.datatypes.CleaningMode
import cc.branerex.robartsdk2.datatypes.CommandStatus
import cc.branerex.robartsdk2.datatypes.RobotStatus
import cc.branerex.robartsdk2.datatypes.Task

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class ActionButtonHandlerImpl(var robotModel: RobotModel,
                                   var actionCommandController: ActionCommandController,
                                   var statusCommandController: StatusCommandController,
                                   var mapController: MapController) : ActionButtonHandler {

  /**
   * Both requests are read once in init; replacing the controllers afterwards does not change
   * them.
   */
  private var abortRequest: AbortRequest
  private var taskHistoryRequest: TaskHistoryRequest

  companion object {
    val TAG = ActionButtonHandlerImpl::class.qualifiedName
    private val statistics = UsageStatistics.forScreen(TAG, Section.MAP)

    /**
     * One code for each confirmation dialog this class shows.
     */
    private const val STOP_CONFIRMATION_MESSAGE_CODE = 123
    private const val MESSAGE_CODE_NOT_ON_THIS_MAP = 567
  }

  init {
    abortRequest = actionCommandController.abortRequest
    taskHistoryRequest = statusCommandController.taskHistoryRequest
  }

  override fun onStopButtonClick() {
    // if the robot is cleaning right now, ask user to confirm aborting the cleaning run
    if (robotModel.mode.get() != RobotStatus.Mode.CLEANING) {
      sendAbortRequestAndTrackOutcome()
      return
    }
    mapController.showConfirmationDialog(STOP_CONFIRMATION_MESSAGE_CODE,
        R.string.stop_clean_dialog_title,
        R.string.stop_clean_dialog_msg)
        .subscribe({ i ->
          if (i != DialogInterface.BUTTON_POSITIVE) {
            // user cancellation
            return@subscribe
          }
          sendAbortRequestAndTrackOutcome()
        }) { e -> LoggingService.reportAndPropagate(TAG, "Error showing stop cleaning dialog", e) }
  }

  private fun sendAbortRequestAndTrackOutcome() {
    abortRequest.sendOnce()
    // Each abort adds a new subscription, and status updates are handled on the main thread.
    abortRequest.commandStatusEmitter.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onNextAbortCommandStatus)
    { e -> LoggingService.error(TAG, "error getting command status for abort request", e) }
  }

  private fun onNextAbortCommandStatus(commandStatus: CommandStatus?) {
    // A null status throws here, before the when is reached.
    LoggingService.debug(TAG, "command status update for set abort: " + commandStatus!!.name)
    when (commandStatus) {
      // EXECUTING and QUEUED are intermediate. Any other status, success or failure, triggers one
      // task history refresh.
      CommandStatus.EXECUTING,
      CommandStatus.QUEUED -> {
      }
      else -> // some response has been received: refresh the task history
        taskHistoryRequest.sendOnce()
    }
  }

  override fun onPauseButtonClick() {
    actionCommandController.stopRequest.sendOnce()
  }

  override fun onContinueButtonClick() {
    actionCommandController.continueRequest.sendOnce()
  }

  override fun onGoHomeClick() {
    actionCommandController.goHomeRequest.sendOnce()
  }

  override fun onStartButtonClick(selectedAreas: List<AreaEntity>) {
    // ask for confirmation if not localized on the shown map and there's more than one map to choose from
    if (!robotModel.isLocalizedOnShownMap.get()
        && robotModel.permanentMapInfoList.get().size > 1) {

      // text2 is used when localized on another permanent map, and text1 when not localized on
      // any.
      val dialogMessageId: Int = if (robotModel.isLocalizedOnAnyPermaMap) {
        R.string.right_map_dialog_text2
      } else {
        R.string.right_map_dialog_text1
      }

      mapController.showConfirmationDialog(MESSAGE_CODE_NOT_ON_THIS_MAP,
          R.string.right_map_dialog_title,
          dialogMessageId)
          .subscribe({ i ->
            if (i != DialogInterface.BUTTON_POSITIVE) {
              // user cancellation
              return@subscribe
            }
            executeCleaningCommand(selectedAreas)
          }) { e -> LoggingService.reportAndPropagate(TAG, "Error showing right map dialog", e) }

    } else { // localized on shown map, or at most one map to choose from: clean now
      executeCleaningCommand(selectedAreas)
    }
  }

  /**
   * Sends start cleaning command. A task is used to describe which areas shall be cleaned
   * (optional) and which map will be used.
   *
   * @param selectedAreas the selected areas the user has chosen
   */
  private fun executeCleaningCommand(selectedAreas: List<AreaEntity>) {
    // populate task with user-selected values
    val mapInfo = robotModel.activeMapInfo.get()
    // A mapId of 0 is treated as no active map: the error is logged and no command is sent.
    if (mapInfo.mapId == 0) {
      val msg = "data not available to start a cleaning run"
      LoggingService.error(TAG, msg, IllegalArgumentException(msg))
      return
    }
    val taskBuilder = Task.builder().mode(CleaningMode.CLEANING_MODE_CLEAN_MAP).mapId(mapInfo.mapId)

    // only set area ids if there's something selected
    // no areas means the current map will be cleaned
    if (selectedAreas.isEmpty()) {
      statistics.actionPerformed("start_clean_map")
    } else {
      statistics.actionPerformed("start_clean_areas")
      // For example, areas with ids 3 and 7 give areaIds [3, 7], in selection order and with
      // duplicates kept.
      val ids = mutableListOf<Int>()
      for (selectedArea in selectedAreas) {
        ids.add(selectedArea.area.areaId)
      }
      taskBuilder.areaIds(ids)
    }

    val task = taskBuilder.build()
    // build and send command
    actionCommandController.startCleaningRequest.sendOnce(task)
  }

  override fun onSpotButtonClick() {
    // No command is sent here; the spot is picked in the selection state first.
    mapController.navigateToSpotSelectionState()
  }

  override fun onPause() {
    // do nothing
  }

  override fun onResume() {
    // do nothing
  }
}

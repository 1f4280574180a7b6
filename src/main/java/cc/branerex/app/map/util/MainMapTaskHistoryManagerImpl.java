/*
 * Turns task history updates from the robot model into main-map UI state through the listener.
 * onResume subscribes to robotModel.getTaskHistory() and onPause disposes that subscription. Each
 * emitted history goes to interpretTaskHistory, which takes the last entry and then, in order,
 * sets the cleaning time text, updates the per-area progress (on protocol 6.25.0 or later) and
 * sets the action button state. Area names and statistics are read from the listener on every
 * call, and polling or one-off requests go to TaskHistoryRequest. The static helpers compute
 * cleaning times in seconds from area entities.
 */
package cc.branerex.app.map.util;

import androidx.annotation.Nullable;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.state.CleanButtonState;
import cc.branerex.app.robot.model.RobotModel;
import cc.branerex.app.robot.request.TaskHistoryRequest;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaHistoryEntry;
import cc.branerex.robartsdk2.datatypes.AreaState;
import cc.branerex.robartsdk2.datatypes.AreaType;
import cc.branerex.robartsdk2.datatypes.EventHistoryEntry;
import cc.branerex.robartsdk2.datatypes.MapAndAreaStatistics;
import cc.branerex.robartsdk2.datatypes.TaskAreaState;
import cc.branerex.robartsdk2.datatypes.TaskHistory;
import cc.branerex.robartsdk2.datatypes.TaskHistoryEntry;
import cc.branerex.robartsdk2.datatypes.TaskState;
import cc.branerex.robartsdk2.datatypes.TaskType;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MainMapTaskHistoryManagerImpl implements MainMapTaskHistoryManager {

   /**
    * One minute in seconds, used as the lowest cleaning estimate ever shown.
    */
   private static final int ONE_MINUTE = 60;
   private static final String TAG = "MainMapTaskHistoryManag";

   private final TaskHistoryManagerListener listener;
   private RobotModel robotModel;
   private final TaskHistoryRequest taskHistoryRequest;

   /**
    * Set by subscribeOnTaskHistory, then disposed and cleared by unsubscribeOnTaskHistory.
    */
   private Disposable taskHistorySubscription;

   public MainMapTaskHistoryManagerImpl(final TaskHistoryManagerListener listener,
                                        final RobotModel robotModel,
                                        final TaskHistoryRequest taskHistoryRequest) {
      this.listener = listener;
      this.robotModel = robotModel;
      this.taskHistoryRequest = taskHistoryRequest;
   }

   private void onNextTaskHistory(TaskHistory taskHistory) {
      this.interpretTaskHistory(taskHistory);
   }

   @Override
   public void interpretTaskHistory(final TaskHistory taskHistory) {
      LoggingService.debug(TAG, "interpreting taskHistory");
      // An empty history leaves every listener value as it was.
      if (taskHistory.getTaskHistoryEntries().isEmpty()) {
         LoggingService.debug(TAG, "taskHistory is empty");
         return;
      }
      final TaskHistoryEntry taskHistoryEntry = getLastTaskHistoryEntry(taskHistory);
      if (taskHistoryEntry == null) {
         LoggingService.debug(TAG, "last task history entry is null");
         return;
      }
      // The cleaning time is set before progress and button state. Only the most recent entry is
      // interpreted.
      calculateCleaningTimeEstimation(taskHistoryEntry);
      if (robotModel.isMinProtocolVersionGiven(6, 25, 0)) {
         calculateCleaningProgress(taskHistoryEntry);
      }
      listener.setActionButtonState(interpretActionButtonState(taskHistoryEntry));
   }

   private void calculateCleaningProgress(TaskHistoryEntry taskHistoryEntry) {
      // Progress is visible only when the robot is localized on the shown map and the task is
      // either executing or a paused map clean.
      listener.showCleaningProgress(robotModel.isLocalizedOnShownMap().get() &&
                                    (taskHistoryEntry.getState()
                                                     .equals(TaskState.EXECUTING) || isCleaningPaused(
                                       taskHistoryEntry)));
      // A paused clean keeps the progress view visible but does not update the counters, so they
      // keep their previous values.
      if (isCleaningPaused(taskHistoryEntry)) {
         // do not calculate areas-info when the robot cleans paused
         return;
      }
      List<Integer> areaIds = taskHistoryEntry.getAreaIds();
      Set<Integer> areas = new HashSet<>();
      int areasCleaned = 0, areasToBeCleaned = 0, cleaningEstimation = 0, elapsedTime = 0;
      String areaCleaned = null, areaCleaning = null, areaToBeCleaned = null;
      List<AreaHistoryEntry> areaHistory = taskHistoryEntry.getAreaHistory();
      int cleaningAreaID = getCurrentlyCleaningArea(areaHistory, taskHistoryEntry);
      areaCleaning = getAreaNameById(cleaningAreaID);
      // An id of 0 means no area is executing or pending a retry, so progress is hidden again.
      if (cleaningAreaID == 0) {
         listener.showCleaningProgress(false);
         return;
      }
      for (int i = 0; i < areaHistory.size(); i++) {
         AreaHistoryEntry areaHistoryEntry = areaHistory.get(i);
         // The entry for the current area supplies its estimate and its elapsed time. Elapsed time
         // is measured from that area's start, so a start 90000 ms ago gives 90 seconds.
         if (areaHistoryEntry.getAreaId().intValue() == cleaningAreaID) {
            long startTime = areaHistoryEntry.getStartTime().getTime().getTime();
            cleaningEstimation = getCleaningEstimationForArea(cleaningAreaID);
            elapsedTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime);
         }
         if (areaHistoryEntry.getState().equals(TaskAreaState.PENDING)) {
            // pending areas not yet cleaned
            continue;
         }
         // Done areas, and failed areas other than the current one, count as cleaned. The set
         // counts each id once, and areaCleaned ends up as the name of the last one counted.
         if (areaHistoryEntry.getState().equals(TaskAreaState.DONE) || (
            areaHistoryEntry.getState().equals(TaskAreaState.FAILED) && !isCleaningPaused(taskHistoryEntry) &&
            cleaningAreaID != areaHistoryEntry.getAreaId()
         )) {
            // Set accepts only unique values, no need to check before adding
            if (areas.add(areaHistoryEntry.getAreaId())) {
               areasCleaned++;
               areaCleaned = getAreaNameById(areaHistoryEntry.getAreaId());
            }
         }
      }
      if (areaIds != null && !areaIds.isEmpty()) {
         // if situation in which user wants to clean the specific areas
         areasToBeCleaned = areaIds.size() - areasCleaned - 1;
         int indexOfCurent = areaIds.indexOf(cleaningAreaID);
         int indexOfNext = indexOfCurent + 1;
         if (areaIds.size() > indexOfNext) {
            areaToBeCleaned = getAreaNameById(areaIds.get(indexOfNext));
         }
      } else {
         // if situation in which user wants to clean the whole map,
         // areaIds is either null or empty
         areasToBeCleaned = getAmountOfRoomsOnTheMap() - areasCleaned;
      }
      listener.updateAreasCleaned(areasCleaned, areaCleaned);
      listener.updateAreasCleaning(areaCleaning, cleaningEstimation, elapsedTime);
      listener.updateAreasToBeCleaned(areasToBeCleaned, areaToBeCleaned);
   }

   /**
    * @param areaHistoryEntries list of AreaHistoryEntries of the TaskHistoryEnry
    * @return currently cleaning areaId, 0 if not cleaning
    */
   private int getCurrentlyCleaningArea(List<AreaHistoryEntry> areaHistoryEntries, final TaskHistoryEntry taskHistoryEntry) {
      // An executing area wins and ends the scan. Otherwise, while paused, the last FAILED area
      // seen is taken, so a failed list of [2,5] gives 5.
      int currentlyCleaningArea = 0;
      for (int i = 0; i < areaHistoryEntries.size(); i++) {
         AreaHistoryEntry areaHistoryEntry = areaHistoryEntries.get(i);
         if (areaHistoryEntry.getState().equals(TaskAreaState.EXECUTING)) {
            currentlyCleaningArea = areaHistoryEntry.getAreaId();
            break;
         } else if (areaHistoryEntry.getState().equals(TaskAreaState.FAILED) && isCleaningPaused(taskHistoryEntry)) {
            // this room should be cleaned, will be retained only if currently cleaning area is not in the list
            currentlyCleaningArea = areaHistoryEntry.getAreaId();
         }
      }
      return currentlyCleaningArea;
   }

   private int getAmountOfRoomsOnTheMap() {
      int amount = 0;
      for (Area area : listener.getAreasOfActiveMap()) {
         // Only ROOM areas that are not INACTIVE count toward the whole-map total.
         if (area.getAreaType().equals(AreaType.ROOM) && !area.getAreaState().equals(AreaState.INACTIVE)) {
            amount++;
         }
      }
      return amount;
   }

   /**
    * get name of the area by its areaId
    */
   private String getAreaNameById(int areaId) {
      // The area's metadata serves as its display name. An id not on the active map gives null.
      for (Area area : listener.getAreasOfActiveMap()) {
         if (area.getAreaId().equals(areaId)) {
            return area.getMetaData();
         }
      }
      return null;
   }

   /**
    * Uses the average time when it is non-zero, otherwise the estimated time, and the last
    * matching area wins. The result is raised to ONE_MINUTE, so 45 becomes 60, and an unknown id
    * also yields 60.
    */
   private int getCleaningEstimationForArea(int areaId) {
      int cleaningEstimation = 0;
      for (Area area : listener.getAreasOfActiveMap()) {
         if (area.getAreaId().equals(areaId)) {
            if (area.getStatistics().getAverageCleaningTime() == 0) {
               cleaningEstimation = area.getStatistics().getEstimatedCleaningTime();
            } else {
               cleaningEstimation = area.getStatistics().getAverageCleaningTime();
            }
         }
      }
      // estimation is at least one minute
      return cleaningEstimation >= ONE_MINUTE ? cleaningEstimation : ONE_MINUTE;
   }

   /**
    * Paused means a CLEAN_MAP task whose continuable flag is true. A null flag counts as not
    * paused.
    */
   private boolean isCleaningPaused(final TaskHistoryEntry taskHistoryEntry) {
      return taskHistoryEntry.getTaskType()
                             .equals(TaskType.CLEAN_MAP) && taskHistoryEntry.isContinuable() != null &&
             taskHistoryEntry.isContinuable();
   }

   private CleanButtonState interpretActionButtonState(final TaskHistoryEntry taskHistoryEntry) {
      CleanButtonState state;

      // Only map, full, spot and go-home tasks drive the button. Any other type gives
      // NOT_CLEANING_RELATED.
      boolean isCleanRelatedTask = taskHistoryEntry.getTaskType().equals(TaskType.CLEAN_MAP) || taskHistoryEntry.getTaskType()
                                                                                                               .equals(
                                                                                                                  TaskType.CLEAN_ALL)
                                   || taskHistoryEntry.getTaskType().equals(TaskType.CLEAN_SPOT) || taskHistoryEntry
         .getTaskType().equals(TaskType.GO_HOME);

      if (!isCleanRelatedTask) {
         state = CleanButtonState.NOT_CLEANING_RELATED;
      } else if (taskHistoryEntry.getState()
                                 .equals(TaskState.EXECUTING) && taskHistoryEntry.getTaskType()
                                                                                 .equals(TaskType.GO_HOME)) {
         state = CleanButtonState.DOCKING;
      } else if (taskHistoryEntry.getState().equals(TaskState.EXECUTING)) {
         state = CleanButtonState.CLEANING;
      } else if (taskHistoryEntry.isContinuable() != null && taskHistoryEntry.isContinuable()) {
         if (taskHistoryEntry.isContinuable()) {
            state = isAbortSupported() ? CleanButtonState.PAUSE : CleanButtonState.STOP;
         } else {
            throw new IllegalStateException("CleanButtonState cannot be interpreted");
         }
      } else {
         state = CleanButtonState.STOP;
      }

      return state;
   }

   private boolean isAbortSupported() {
      return robotModel.isMinProtocolVersionGiven(6, 41, 0);
   }

   @Nullable
   private TaskHistoryEntry getLastTaskHistoryEntry(final TaskHistory taskHistory) {
      final List<TaskHistoryEntry> taskHistoryEntries = taskHistory.getTaskHistoryEntries();
      if (taskHistoryEntries == null || taskHistoryEntries.isEmpty()) {
         return null;
      }
      return taskHistoryEntries.get(taskHistoryEntries.size() - 1);
   }

   private void calculateCleaningTimeEstimation(final TaskHistoryEntry lastTaskHistoryEntry) {
      if (lastTaskHistoryEntry == null) {
         LoggingService.debug(TAG, "lastTaskHistoryEntry is null");
         return;
      }
      LoggingService.debug(TAG, "calculating cleaning time estimation");
      int cleaningTimeEstimationInSeconds;
      // For a paused map clean, the remaining time is the total estimate minus the time since the
      // task started, at least one minute. For 1800 s with 600 s passed, it shows "00:20".
      if (isLastTaskPaused(lastTaskHistoryEntry) && isLastTaskTypeCleanMap(lastTaskHistoryEntry)) {
         // if task is paused then set the cleaning time to remaining cleaning time
         cleaningTimeEstimationInSeconds = calculateRemainingCleaningTimeForOngoingTask(lastTaskHistoryEntry);
         listener.setCleaningTime(
            BranerexTimeUtils.secondsToHourAndMinutes(Math.max(cleaningTimeEstimationInSeconds, ONE_MINUTE)));
         return;
      }

      // This branch does not return. The executing check below therefore still runs, but it cannot
      // match a task that is not executing.
      if (isLastTaskStopped(lastTaskHistoryEntry)) {
         //if cleaning task has stopped then set cleaning time to cleaning time for whole map
         listener.setCleaningTime(
            BranerexTimeUtils.secondsToHourAndMinutes(getCleaningTimeForWholeMap(listener.getRoomEntities())));
      }

      // Cleaning is calculated only when robot is localized on the shown map and is executing a map cleaning
      if (robotModel.isLocalizedOnShownMap()
                    .get() && lastTaskHistoryEntry.getTaskType()
                                                  .equals(TaskType.CLEAN_MAP) && lastTaskHistoryEntry.getState()
                                                                                                     .equals(
                                                                                                        TaskState.EXECUTING)) {
         // if reexploration is executing then cleaning time is not possible to calculate
         if (isReexploreExecuting(
            lastTaskHistoryEntry) && robotModel.getActiveMapId() == lastTaskHistoryEntry.getMapId().intValue()) {
            // so we set cleaning time to minimum
            listener.setCleaningTime(BranerexTimeUtils.secondsToHourAndMinutes(ONE_MINUTE));
         }
         cleaningTimeEstimationInSeconds = calculateRemainingCleaningTimeForOngoingTask(lastTaskHistoryEntry);
         listener.setCleaningTime(
            BranerexTimeUtils.secondsToHourAndMinutes(Math.max(cleaningTimeEstimationInSeconds, ONE_MINUTE)));
      } else {
         LoggingService.debug(TAG, "won't calculate cleaning time estimation");
      }
   }

   private boolean isLastTaskTypeCleanMap(final TaskHistoryEntry lastTaskHistoryEntry) {
      if (lastTaskHistoryEntry == null) {
         return false;
      }
      return lastTaskHistoryEntry.getTaskType().equals(TaskType.CLEAN_MAP);
   }

   private int calculateRemainingCleaningTimeForOngoingTask(final TaskHistoryEntry taskHistoryEntry) {
      long startTime = taskHistoryEntry.getStartTime().getTime().getTime();
      // Both terms are in seconds. The result goes negative once the elapsed time passes the
      // estimate, and callers raise it to ONE_MINUTE.
      return (int) (cleaningTimeFromAreasOrMap(taskHistoryEntry) - TimeUnit.MILLISECONDS.toSeconds(
         System.currentTimeMillis() - startTime));
   }

   private boolean isLastTaskPaused(final TaskHistoryEntry lastTaskHistoryEntry) {
      return lastTaskHistoryEntry.isContinuable();
   }

   private boolean isLastTaskStopped(final TaskHistoryEntry lastTaskHistoryEntry) {
      // Stopped means neither executing nor continuable.
      return !lastTaskHistoryEntry.getState().equals(TaskState.EXECUTING) && !lastTaskHistoryEntry.isContinuable();
   }

   private boolean isReexploreExecuting(final TaskHistoryEntry taskHistoryEntry) {
      List<EventHistoryEntry> eventHistoryEntryList = taskHistoryEntry.getEventHistory();
      if (eventHistoryEntryList == null || eventHistoryEntryList.isEmpty()) {
         return false;
      }
      EventHistoryEntry lastEventHistoryEntry = eventHistoryEntryList.get(eventHistoryEntryList.size() - 1);
      if (lastEventHistoryEntry == null) {
         return false;
      } else {
         // Only the most recent event decides whether re-exploration is in progress.
         return lastEventHistoryEntry.getState().equals(TaskState.STARTED_REEXPLORE);
      }
   }

   private int cleaningTimeFromAreasOrMap(final TaskHistoryEntry taskHistoryEntry) {
      // A map clean with no area ids uses the whole-map time from the room entities. Otherwise, it
      // sums the active-map areas listed in the task, using each area's average time, or its
      // estimate when the average is 0.
      if (taskHistoryEntry.getTaskType()
                          .equals(TaskType.CLEAN_MAP) && taskHistoryEntry.getAreaIds().isEmpty()) {
         // return cleaning time from whole map
         return getCleaningTimeForWholeMap(listener.getRoomEntities());
      } else {
         // sum cleaning time of all selected areas
         int cleaningTime = 0;
         for (Area area : listener.getAreasOfActiveMap()) {
            if (taskHistoryEntry.getAreaIds().contains(area.getAreaId())) {
               if (area.getStatistics().getAverageCleaningTime() == 0) {
                  cleaningTime += area.getStatistics().getEstimatedCleaningTime();
               } else {
                  cleaningTime += area.getStatistics().getAverageCleaningTime();
               }
            }
         }
         return cleaningTime;
      }
   }

   /**
    * Counts only areas in the CLEAN state. For averages of 600 and 0 with an estimate of 300 for
    * the second area, the total is 900 seconds, and the result is not raised to a minimum.
    */
   public static int getCleaningTimeForWholeMap(final List<AreaEntity> entityList) {
      int cleaningTime = 0;
      // if cleaning time is not available then set default value as estimated cleaning time
      for (AreaEntity areaEntity : entityList) {
         if (areaEntity.getArea().getAreaState().equals(AreaState.CLEAN)) {
            if (areaEntity.getArea().getStatistics().getAverageCleaningTime() == 0) {
               cleaningTime += areaEntity.getArea().getStatistics().getEstimatedCleaningTime();
            } else {
               cleaningTime += areaEntity.getArea().getStatistics().getAverageCleaningTime();
            }
         }
      }
      return cleaningTime;
   }

   public static int getCleaningTimeFromSelectedAreas(final List<AreaEntity> selectedAreas, final List<AreaEntity> listOfRooms) {
      // A null or empty selection falls back to the whole-map total, without the one-minute floor.
      if (selectedAreas == null || selectedAreas.isEmpty()) {
         // calculate from list of rooms
         return getCleaningTimeForWholeMap(listOfRooms);
      } else {
         // sum cleaning time of all selected rooms
         int completeCleaningTime = 0;
         for (int i = 0; i < selectedAreas.size(); i++) {
            MapAndAreaStatistics areaStatistics = selectedAreas.get(i).getArea().getStatistics();
            // Entries without statistics or without an average time add nothing. The sum of the
            // selected rooms is then raised to at least ONE_MINUTE.
            if (areaStatistics != null && areaStatistics.getAverageCleaningTime() != null &&
                areaStatistics.getAverageCleaningTime() != null) {
               if (areaStatistics.getAverageCleaningTime() == 0) {
                  completeCleaningTime += areaStatistics.getEstimatedCleaningTime();
               } else {
                  completeCleaningTime += areaStatistics.getAverageCleaningTime();
               }
            }
         }
         return completeCleaningTime >= ONE_MINUTE ? completeCleaningTime : ONE_MINUTE;
      }
   }

   @Override
   public void subscribeOnTaskHistory() {
      LoggingService.debug(TAG, "subscribing to TaskHistory");
      // Stream errors are handed to LoggingService.reportAndPropagate. Each emitted history goes
      // through onNextTaskHistory.
      this.taskHistorySubscription = robotModel.getTaskHistory()
                                               .subscribe(this::onNextTaskHistory,
                                                          e -> LoggingService.reportAndPropagate(TAG,
                                                                                                 "error getting task history",
                                                                                                 e));
   }

   @Override
   public void unsubscribeOnTaskHistory() {
      LoggingService.debug(TAG, "unsubscribing to TaskHistory");
      // The null check makes repeated calls, or calls made before subscribing, do nothing.
      if (this.taskHistorySubscription != null) {
         this.taskHistorySubscription.dispose();
         this.taskHistorySubscription = null;
      }
   }

   @Override
   public void onResume() {
      LoggingService.debug(TAG, "onResume()");
      // Subscribing here and unsubscribing in onPause keeps UI updates limited to the time the
      // screen is resumed.
      subscribeOnTaskHistory();
   }

   @Override
   public void onPause() {
      LoggingService.debug(TAG, "onPause()");
      unsubscribeOnTaskHistory();
   }

   @Override
   public void startPollingTaskHistory() {
      taskHistoryRequest.startPolling();
   }

   @Override
   public void stopPollingTaskHistory() {
      taskHistoryRequest.stopPolling();
   }

   @Override
   public void requestTaskHistoryOnce() {
      taskHistoryRequest.sendOnce();
   }

}

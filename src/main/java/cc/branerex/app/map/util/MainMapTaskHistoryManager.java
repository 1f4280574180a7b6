/*
 * Contract for turning robot task history into main-map UI state. Implementations subscribe to
 * task history updates, can tie that subscription to onResume and onPause, and can poll for
 * history or ask for it once. Results go out through TaskHistoryManagerListener, which also
 * supplies the map areas and the selected rooms that the calculations read.
 */
package cc.branerex.app.map.util;

import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.map.state.CleanButtonState;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.TaskHistory;

import java.util.List;

public interface MainMapTaskHistoryManager {

   void interpretTaskHistory(TaskHistory taskHistory);

   void subscribeOnTaskHistory();

   void unsubscribeOnTaskHistory();

   void onResume();

   void onPause();

   void startPollingTaskHistory();

   void stopPollingTaskHistory();

   void requestTaskHistoryOnce();

   /**
    * The UI side that supplies the active map's areas and rooms, and receives the button state,
    * the cleaning time text and the per-area progress counters with their area names.
    */
   interface TaskHistoryManagerListener {
      List<Area> getAreasOfActiveMap();

      void setActionButtonState(CleanButtonState state);

      void setCleaningTime(String cleaningTimeInMinutes);

      List<AreaEntity> getRoomEntities();

      List<AreaEntity> getSelectedAreas();

      void showCleaningProgress(boolean show);

      void updateAreasCleaned(int areasCleaned, String areaName);

      void updateAreasCleaning(String areaName, int estimatedCleaningTime, int elapsedTime);

      void updateAreasToBeCleaned(int areasToBeCleaned, String areaName);
   }

}

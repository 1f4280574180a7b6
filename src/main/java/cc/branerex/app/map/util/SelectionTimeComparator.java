/*
 * Orders area entities by ascending selection time, so sorting puts the earliest-selected areas
 * first.
 */
package cc.branerex.app.map.util;

import cc.branerex.app.map.entity.AreaEntity;

import java.util.Comparator;

public class SelectionTimeComparator implements Comparator<AreaEntity> {

   @Override
   public int compare(AreaEntity area1, AreaEntity area2) {
      // Compares values explicitly instead of subtracting, so the sign is always correct.
      if (area1.getSelectionTime() > area2.getSelectionTime()) {
         return 1;
      } else if (area1.getSelectionTime() < area2.getSelectionTime()) {
         return -1;
      } else {
         return 0;
      }
   }

}

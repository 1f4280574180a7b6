/*
 * Formats a count of seconds as an "HH:MM" string, dropping leftover seconds. For example, 3725
 * seconds is 1 hour and 125 seconds, which gives "01:02".
 */
package cc.branerex.app.map.util;

import java.util.concurrent.TimeUnit;

public class BranerexTimeUtils {

   private BranerexTimeUtils() {}

   public static String secondsToHourAndMinutes(final int seconds) {
      long hours = TimeUnit.SECONDS.toHours(seconds);
      // Subtracting the whole hours leaves 0 to 3599 seconds for non-negative input, so the
      // minutes stay below 60.
      int secondsLeft = (int) (seconds - TimeUnit.HOURS.toSeconds(hours));
      long minutes = TimeUnit.SECONDS.toMinutes(secondsLeft);

      return formatTimeUnit(hours) + ":" + formatTimeUnit(minutes);
   }

   private static String formatTimeUnit(long timeUnit) {
      String timeUnitFlat = String.valueOf(timeUnit);
      // Pads only one-character values, so 7 becomes "07", while 125 hours stays "125".
      if (timeUnitFlat.length() == 1) {
         return "0" + timeUnit;
      } else {
         return timeUnitFlat;
      }
   }
}

package cc.branerex.robartsdk2.utils;

import java.util.List;

/**
 * Helpers for request parameters.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * Joins the area ids with commas, e.g. [1, 3, 5] gives "1,3,5".
     */
    public static String convertAreaIdsListToString(List<Integer> areaIds) {
        StringBuilder result = new StringBuilder();
        for (Integer areaId : areaIds) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(areaId);
        }
        return result.toString();
    }
}

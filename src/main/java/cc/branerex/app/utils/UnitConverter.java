/*
 * Formats a distance given in meters as a rounded number plus a unit label, choosing metric or
 * imperial conversion from UnitLocale's default.
 */
package cc.branerex.app.utils;

public class UnitConverter {
    private UnitConverter() {
    }

    public static double round(double value, int places) {
        // Example: round(1234.5678, 2) uses power 100, Math.round(123456.78) gives 123457, and
        // dividing by 100 gives 1234.57.
        double power = (int) Math.pow(10, places);
        return Math.round(value * power) / power;
    }

    public static String getValueByUnitSystem(double value, int round, String mUnit, String iUnit) {
        UnitLocale.Unit unit = UnitLocale.getDefault();
        if (!unit.equals(UnitLocale.Unit.IMPERIAL)) {
            // For 2500 meters with round 1 this gives "2.5" plus the metric label. On the imperial
            // branch, 2500 / 1609 ≈ 1.554 becomes 1.6.
            return String.valueOf(round(metersToKm(value), round)) + " " + mUnit;

        } else {
            return String.valueOf(round(metersToMiles(value), round)) + " " + iUnit;
        }
    }

    public static String getMetersByUnitSystem(double value, int round, String mUnit, String iUnit) {
        UnitLocale.Unit unit = UnitLocale.getDefault();
        if (!unit.equals(UnitLocale.Unit.IMPERIAL)) {
            return String.valueOf(round(value, round)) + " " + mUnit;
        } else {
            return String.valueOf(round(metersToFt(value), round)) + " " + iUnit;
        }
    }

    public static double metersToFt(double value) {
        return value * 10.773;
    }

    public static double metersToKm(double value) {
        return value / 1000;
    }

    public static double metersToMiles(double value) {
        return value / 1609;
    }


}

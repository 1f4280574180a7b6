/*
 * Picks metric or imperial units from the country of the default locale. US, LR and MM map to
 * imperial; every other code, including an empty one, maps to metric.
 */
package cc.branerex.app.utils;

import java.util.Locale;

//TODO replace by detection of api
public class UnitLocale {
    enum Unit {
        IMPERIAL,
        METRIC
    }

    private UnitLocale() {
    }

    static public Unit getDefault() {
        return getFrom(Locale.getDefault());
    }

    static private Unit getFrom(Locale locale) {
        String countryCode = locale.getCountry().toUpperCase();
        if ("US".equals(countryCode)) {
            return Unit.IMPERIAL; // imperial
        }
        if ("LR".equals(countryCode)) {
            return Unit.IMPERIAL; // imperial
        }
        if ("MM".equals(countryCode)) {
            return Unit.IMPERIAL; // imperial
        }

        return Unit.METRIC;
    }
}

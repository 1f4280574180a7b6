package cc.branerex.app.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The units the statistics show: metres and kilometres, or feet and miles in the US, Liberia and Myanmar. */
public class UnitRulesTest {

    @Test
    public void metricUnlessTheCountryMeasuresInFeet() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            assertEquals("120.0 m", UnitConverter.getMetersByUnitSystem(120, 1, "m", "ft"));
            assertEquals("2.5 km", UnitConverter.getValueByUnitSystem(2500, 1, "km", "mi"));
            for (String country : new String[]{"US", "LR", "MM"}) {
                Locale.setDefault(new Locale("en", country));
                assertEquals("1292.8 ft", UnitConverter.getMetersByUnitSystem(120, 1, "m", "ft"));
                assertEquals("1.6 mi", UnitConverter.getValueByUnitSystem(2500, 1, "km", "mi"));
            }
        } finally {
            Locale.setDefault(before);
        }
    }
}

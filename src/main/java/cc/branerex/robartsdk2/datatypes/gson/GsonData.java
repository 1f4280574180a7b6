/*
 * Renders any object as indented JSON through one shared Gson instance; the private constructor
 * leaves only the static method.
 */
package cc.branerex.robartsdk2.datatypes.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonData {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private GsonData() {
    }

    public static String toString(Object context) {
        return GSON.toJson(context);
    }
}

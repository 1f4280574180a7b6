package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A report entry of all events performed by the robot.
 *
 */
@AutoValue
public abstract class Events extends BaseReportable {

    /**
     *  Returns list of all events stored in the report
     */
    abstract List<Event> events();

    // Builder methods for child class
    public static Builder builder() {
        // events has no @Nullable, so the generated build() rejects a builder where the list was
        // never set. An empty list is accepted.
        return new AutoValue_Events.Builder();
    }

    // Special type to new builder
    public abstract Events.Builder newBuilder();

    /**
     * Builder class
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<Events, Builder> {

        /**
         *  Sets list of all events stored in the report
         *
         * @param events list of all events
         */
        public abstract Events.Builder events(List<Event> events);

        /**
         * Creates an instance of the class.
         */
        public abstract Events build();
    }

    // Parcelable creator
    public static Events createFromParcel(Parcel in) {
        // Parcel reading is delegated to the generated CREATOR, which also defines the parcel
        // layout.
        return AutoValue_Events.CREATOR.createFromParcel(in);
    }

    /*
     * Public getter methods
     */

    /**
     * Returns value of the field events. See {@link Events#events()}.
     *
     * @return a List of all {@link Event}
     */
    public List<Event> getEvents() {
        // Returns the list object held by this value, the same one passed to the builder.
        return events();
    }
}

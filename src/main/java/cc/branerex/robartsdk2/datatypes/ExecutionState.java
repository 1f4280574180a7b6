package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import cc.branerex.robartsdk2.internal.data.OperationalState;
import cc.branerex.robartsdk2.internal.data.TopLevelState;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Contains information about operational state, including status of embedded components,
 * robot state and other technical parameters.
 *
 */
@AutoValue
public abstract class ExecutionState extends BaseReportable {

    /**
     * Robot's OperationalState of generated report is a current state of the robot
     * before opening the connection.
     * See {@link OperationalState}.
     */
    abstract OperationalState operationalState();

    /**
     * TopLevelState of generated report is a current state of the robot
     * before opening the connection.
     * See {@link TopLevelState}.
     */
    abstract TopLevelState topLevelState();

    /**
     * An opportunity to get list of the substates which are contained in the
     * aggregated state. The list contains the substates that include execution status,
     * robot state and other common parameters
     * See {@link SubStates}.
     */
    abstract List<SubStates> subStates();

    // Builder methods for child class
    public static Builder builder() {
        // None of the three properties is @Nullable, so the generated build() fails unless
        // operationalState, topLevelState and subStates have all been set. An empty subStates list
        // is accepted. The builder type comes from AutoValue, so setters are chained and build()
        // is called last.
        return new AutoValue_ExecutionState.Builder();
    }

    // Special type to new builder
    public abstract Builder newBuilder();

    /**
     * Builder class
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseReportable.BaseReportableBuilder<ExecutionState,
            Builder> {

        /**
         * Sets an OperationalState of generated report
         *
         * @param operationalState OperationalState
         */

        public abstract Builder operationalState(OperationalState operationalState);

        /**
         * Sets a TopLevelState of generated report
         *
         * @param topLevelState TopLevelState
         */
        public abstract Builder topLevelState(TopLevelState topLevelState);

        /**
         * Sets list of substates
         *
         * @param subStates list of SubStates
         */
        public abstract Builder subStates(List<SubStates> subStates);

        /**
         * Creates an instance of the class.
         */
        public abstract ExecutionState build();
    }

    // Parcelable creator for child class
    public static ExecutionState createFromParcel(Parcel in) {
        // Parcel reading is delegated to the generated CREATOR, so the layout follows the
        // generated class's property order. That order is operationalState, topLevelState, then
        // subStates.
        return AutoValue_ExecutionState.CREATOR.createFromParcel(in);
    }

    /*
     * Public getter methods
     */

    /**
     * Returns value of the field operationalState. See {@link #operationalState()}.
     */
    public OperationalState getOperationalState() {
        return operationalState();
    }

    /**
     * Returns value of the field topLevelState. See {@link #topLevelState()}.
     */
    public TopLevelState getTopLevelState() {
        return topLevelState();
    }


    /**
     * Returns value of the field subStates. See {@link #subStates()}.
     *
     * @return a List of SubStates
     */
    public List<SubStates> getSubStates() {
        // Returns the list instance held by this value, the same one given to the builder.
        return subStates();
    }
}

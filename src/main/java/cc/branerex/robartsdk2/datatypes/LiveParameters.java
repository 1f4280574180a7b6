package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Contains robot's live parameters.
 *
 */
@AutoValue
public abstract class LiveParameters extends BaseReportable{

    /**
     * Nullable, so build() succeeds without it and getBehaviourParameters() may return null.
     */
    @Nullable
    abstract BehaviourParameters behaviourParameters();

    // Builder methods for child class
    public static Builder builder() {
        return new AutoValue_LiveParameters.Builder();
    }

    // Special type to new builder
    public abstract Builder newBuilder();

    /**
     * Builder class
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseReportable.BaseReportableBuilder<LiveParameters, Builder> {

        /**
         * Sets robot's live parameters
         *
         * @param behaviourParameters live parameters
         */
        public abstract LiveParameters.Builder behaviourParameters(BehaviourParameters behaviourParameters);

       /**
        * Creates an instance of the class.
        */
        public abstract LiveParameters build();
    }

    // Parcelable creator for child class
    public static LiveParameters createFromParcel(Parcel in) {
        // Parcel reading is delegated to the generated CREATOR.
        return AutoValue_LiveParameters.CREATOR.createFromParcel(in);
    }

    /*
     * Public getter methods
     */

   /**
    * Returns value of the field behaviourParameters. See {@link LiveParameters#behaviourParameters()}.
    *
    * @return a {@link BehaviourParameters}
    */
   public BehaviourParameters getBehaviourParameters() {
        // Returns null when no parameters were set.
        return behaviourParameters();
    }
}

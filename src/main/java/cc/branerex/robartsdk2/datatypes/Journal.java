package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A message with encrypted debug information useful in case of troubleshooting
 *
 */
@AutoValue
public abstract class Journal extends BaseReportable {

    /**
     * A timestamp when the message was received
     */
    @Nullable
    abstract Date time();

    /**
     * A software version of a robot
     */
    @Nullable
    abstract String firmware();

    /**
     * An encrypted message with debug information
     */
    @Nullable
    abstract String commitId();

    /**
     * An unique Id of a report
     */
    @Nullable
    abstract String uniqueId();

    /**
     * A size of data stored in the report
     */
    @Nullable
    abstract Integer dataLen();

    /**
     * A plain text size of the report
     */
    @Nullable
    abstract String plainTextSize();

    /**
     * A report with encrypted debug information
     */
    @Nullable
    abstract String data();


    // Builder methods for child class
    public static Builder builder() {
        // Every property is @Nullable, so build() never fails because of a value that was not set.
        // Any getter may return null.
        return new AutoValue_Journal.Builder();
    }


    // Special type to new builder
    public abstract Builder newBuilder();

    /**
     * Builder class
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<ExecutionState,
            Builder> {

        /**
         * Sets the timestamp when the message was received
         *
         * @param time timestamp when the message was received
         */

        public abstract Builder time(Date time);


        /**
         * Sets a software version of a robot
         *
         * @param firmware A software version of a robot
         */
        public abstract Builder firmware(String firmware);

        /**
         * Sets an encrypted message with debug information
         *
         * @param commitId An encrypted message with debug information
         */
        public abstract Builder commitId(String commitId);

        /**
         * Sets an unique Id of a report
         *
         * @param uniqueId An unique Id of a report
         */
        public abstract Builder uniqueId(String uniqueId);

        /**
         * Sets a size of data stored in the report
         *
         * @param dataLen A size of data stored in the report
         */
        public abstract Builder dataLen(Integer dataLen);

        /**
         * Sets a plain text size of the report
         *
         * @param plainTextSize A plain text size of the report
         */
        public abstract Builder plainTextSize(String plainTextSize);

        /**
         * Sets a report with encrypted debug information
         *
         * @param data A report with encrypted debug information
         */
        public abstract Builder data(String data);

        /**
         * Creates an instance of the class.
         */
        public abstract Journal build();
    }

    // Parcelable creator for child class
    public static Journal createFromParcel(Parcel in) {
        // Parcel reading is delegated to the generated CREATOR, which also writes all seven
        // properties in its own order.
        return AutoValue_Journal.CREATOR.createFromParcel(in);
    }

    /*
     * Public getter methods
     */

    /**
     * A timestamp when the message was received
     *
     */
    public Date getTime() {
        // May be null when no time was set.
        return time();
    }

    /**
     * A software version of a robot
     *
     */
    public String getFirmware() {
        return firmware();
    }

    /**
     * An encrypted message with debug information
     *
     */
    public String getCommitId() {
        return commitId();
    }

    /**
     * An unique Id of a report
     *
     */
    public String getUniqueId() {
        return uniqueId();
    }

    /**
     * A size of data stored in the report
     *
     */
    public Integer getDataLen() {
        // The result is a boxed Integer and may be null, so unboxing it to int without a check
        // throws NullPointerException.
        return dataLen();
    }

    /**
     * A report with encrypted debug information
     *
     */
    public String getData() {
        // May be null. When present, the value is returned exactly as stored.
        return data();
    }

    /**
     * A plain text size of the report.
     * The size might be presented not only as integer
     * but also as double.
     *
     */
    public String getPlainTextSize() {
        // Kept as a String rather than a number because the size may carry a fraction, e.g. "1024"
        // as well as "1024.5". Callers must parse it themselves.
        return plainTextSize();
    }
}

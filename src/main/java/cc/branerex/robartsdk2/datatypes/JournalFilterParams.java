package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.text.SimpleDateFormat;
import java.util.Date;

@AutoValue
public abstract class JournalFilterParams implements Parcelable {

    /**
     * HH is the 24-hour clock, so 2 pm prints as 14, not 02. The pattern has no time-zone field,
     * so the printed time is in the JVM default zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static Builder builder() {
        return new AutoValue_JournalFilterParams.Builder();
    }

    public abstract Builder newBuilder();

    public static JournalFilterParams createFromParcel(Parcel in) {
        return AutoValue_JournalFilterParams.CREATOR.createFromParcel(in);
    }

    @Nullable
    abstract Date since();

    @Nullable
    abstract Date until();

    @Nullable
    abstract JournalUnit unit();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Sets the date from which history wanted to be loaded from.
         *
         * @param since date from which history wanted to be loaded from.
         * @return this builder so methods can be chained.
         */
        public abstract Builder since(Date since);

        /**
         * Sets the date from which history wanted to be loaded until the given date.
         *
         * @param until date from which history wanted to be loaded until this date.
         * @return this builder so methods can be chained.
         */
        public abstract Builder until(Date until);

        /**
         * Sets the unit from which the db log wanted to be loaded.
         *
         * @param unit unit from which the db log wanted to be loaded.
         * @return this builder so methods can be chained.
         */
        public abstract Builder unit(JournalUnit unit);


        /**
         * Builds the new {@link JournalFilterParams} object based on the given builder parameters.
         *
         * @return the created object.
         */
        public abstract JournalFilterParams build();
    }


    /*
     * Public getter methods
     */

    /**
     * Returns the date from which history wanted to be loaded from.
     * @return the date from which log wanted to be loaded from.
     */
    public Date getSince() {
        return since();
    }

    /**
     * Returns the date up to which history wanted to be loaded from.
     * @return the date up to which history wanted to be loaded from.
     */
    public Date getUntil() {
        return until();
    }

    /**
     * Returns the {@link JournalUnit} where the DB log was taken from.
     * @return the unit from which the log was taken from.
     */
    public JournalUnit getUnit() {
        return unit();
    }

    public String getSinceAsFormattedString() {
        // Null when no since date was set.
        return createFormattedDateToRequestString(since());
    }

    public String getUntilAsFormattedString() {
        // Null when no until date was set.
        return createFormattedDateToRequestString(until());
    }

    private String createFormattedDateToRequestString(Date since) {
        // An unset filter date yields null rather than a formatted string.
        if (since == null) {
            return null;
        } else {
            // A new formatter is built per call, so no SimpleDateFormat instance, which is not
            // thread-safe, is shared. It uses the default locale and time zone.
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            return format.format(since);
        }
    }
}

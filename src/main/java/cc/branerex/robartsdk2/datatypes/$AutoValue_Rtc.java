/*
 * Holds six nullable Integer clock fields (year, month, day, hour, minute and second) as a value
 * type with field-by-field equals and hashCode and a readable toString. The nested Builder
 * collects the fields, and build passes them to AutoValue_Rtc; newBuilder starts a builder from an
 * existing instance so that single fields can be changed. No range is checked anywhere here, so an
 * hour of 25 or a missing minute passes through as given.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_Rtc extends Rtc {

    private final Integer year;
    private final Integer month;
    private final Integer day;
    private final Integer hour;
    private final Integer minute;
    private final Integer second;

    /**
     * Stores each value as given, with no normalisation or range check; a null marks a field that
     * was never supplied.
     */
    $AutoValue_Rtc(
            @Nullable Integer year,
            @Nullable Integer month,
            @Nullable Integer day,
            @Nullable Integer hour,
            @Nullable Integer minute,
            @Nullable Integer second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Nullable
    @Override
    Integer year() {
        return year;
    }

    @Nullable
    @Override
    Integer month() {
        return month;
    }

    @Nullable
    @Override
    Integer day() {
        return day;
    }

    @Nullable
    @Override
    Integer hour() {
        return hour;
    }

    @Nullable
    @Override
    Integer minute() {
        return minute;
    }

    @Nullable
    @Override
    Integer second() {
        return second;
    }

    /**
     * With hour 7, minute 30 and the rest null, this yields Rtc{year=null, month=null, day=null,
     * hour=7, minute=30, second=null}.
     */
    @Override
    public String toString() {
        return "Rtc{"
                + "year=" + year + ", "
                + "month=" + month + ", "
                + "day=" + day + ", "
                + "hour=" + hour + ", "
                + "minute=" + minute + ", "
                + "second=" + second
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Integer values compare with Integer.equals, so two boxed 45s match even when they are
        // different objects, which == would not guarantee outside the small cached range.
        if (o instanceof Rtc) {
            Rtc that = (Rtc) o;
            return ((this.year == null) ? (that.year() == null) : this.year.equals(that.year()))
                    && ((this.month == null) ? (that.month() == null) : this.month.equals(that.month()))
                    && ((this.day == null) ? (that.day() == null) : this.day.equals(that.day()))
                    && ((this.hour == null) ? (that.hour() == null) : this.hour.equals(that.hour()))
                    && ((this.minute == null) ? (that.minute() == null) : this.minute.equals(that.minute()))
                    && ((this.second == null) ? (that.second() == null) : this.second.equals(that.second()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order from year to second. Each step multiplies by
        // 1000003 and XORs in the value's hash; an Integer hashes to its own value and null counts
        // as 0. With year 3, the first step gives 1000003 ^ 3 = 1000000.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= ((year == null) ? 0 : this.year.hashCode());
        h$ *= 1000003;
        h$ ^= ((month == null) ? 0 : this.month.hashCode());
        h$ *= 1000003;
        h$ ^= ((day == null) ? 0 : this.day.hashCode());
        h$ *= 1000003;
        h$ ^= ((hour == null) ? 0 : this.hour.hashCode());
        h$ *= 1000003;
        h$ ^= ((minute == null) ? 0 : this.minute.hashCode());
        h$ *= 1000003;
        h$ ^= ((second == null) ? 0 : this.second.hashCode());
        return h$;
    }

    /**
     * Copies all six values into a new builder, so calling hour(8) and then build changes only the
     * hour of the result.
     */
    @Override
    public Rtc.Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Setters accept null and return the builder for chaining; nothing ties the fields together,
     * so a day can be set without a month.
     */
    static final class Builder extends Rtc.Builder {
        private Integer year;
        private Integer month;
        private Integer day;
        private Integer hour;
        private Integer minute;
        private Integer second;

        Builder() {
        }

        /**
         * Reads the source through its accessors, so it works with any Rtc implementation.
         */
        private Builder(Rtc source) {
            this.year = source.year();
            this.month = source.month();
            this.day = source.day();
            this.hour = source.hour();
            this.minute = source.minute();
            this.second = source.second();
        }

        @Override
        public Rtc.Builder year(@Nullable Integer year) {
            this.year = year;
            return this;
        }

        @Override
        public Rtc.Builder month(@Nullable Integer month) {
            this.month = month;
            return this;
        }

        @Override
        public Rtc.Builder day(@Nullable Integer day) {
            this.day = day;
            return this;
        }

        @Override
        public Rtc.Builder hour(@Nullable Integer hour) {
            this.hour = hour;
            return this;
        }

        @Override
        public Rtc.Builder minute(@Nullable Integer minute) {
            this.minute = minute;
            return this;
        }

        @Override
        public Rtc.Builder second(@Nullable Integer second) {
            this.second = second;
            return this;
        }

        /**
         * Passes the values in constructor order, year through second; a builder with nothing set
         * gives an all-null Rtc.
         */
        @Override
        public Rtc build() {
            return new AutoValue_Rtc(
                    this.year,
                    this.month,
                    this.day,
                    this.hour,
                    this.minute,
                    this.second);
        }
    }

}

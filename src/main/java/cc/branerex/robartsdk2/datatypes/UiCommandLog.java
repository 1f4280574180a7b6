/*
 * Immutable parcelable report wrapping a list of UI command log entries. It extends
 * BaseReportable, and its builder extends BaseReportableBuilder. logEntries is not @Nullable, so
 * build() fails unless a list is set, and getLogEntries never returns null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class UiCommandLog extends BaseReportable {

    abstract List<UiCommandLogEntry> logEntries();

    public static UiCommandLog.Builder builder() {
        return new $AutoValue_UiCommandLog.Builder();
    }

    public abstract Builder newBuilder();

    public static UiCommandLog createFromParcel(final Parcel in) {
        return AutoValue_UiCommandLog.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<UiCommandLog, Builder> {

        public abstract Builder logEntries(List<UiCommandLogEntry> logEntries);

        public abstract UiCommandLog build();

    }

    public List<UiCommandLogEntry> getLogEntries() {
        return logEntries();
    }

}

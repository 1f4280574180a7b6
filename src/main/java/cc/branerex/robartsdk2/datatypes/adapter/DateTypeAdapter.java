/*
 * Moves a Date through a Parcel as one long of epoch milliseconds, so reading and writing must
 * keep that single-long form.
 */
package cc.branerex.robartsdk2.datatypes.adapter;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import java.util.Date;

public class DateTypeAdapter implements TypeAdapter<Date> {
    @Override
    public Date fromParcel(Parcel in) {
        return new Date(in.readLong());
    }

    @Override
    public void toParcel(Date value, Parcel dest) {
        dest.writeLong(value.getTime());
    }
}

/*
 * Name and value pair attached to a request. It can be sent as an Android Parcelable or by Java
 * serialization, and equality and hashing use both fields together.
 */
package cc.branerex.robartsdk2.internal;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.Objects;

public class RequestParam implements Parcelable, Serializable {

    public static final Creator<RequestParam> CREATOR = new Creator<RequestParam>() {
        @Override
        public RequestParam createFromParcel(Parcel in) {
            return new RequestParam(in);
        }

        @Override
        public RequestParam[] newArray(int size) {
            return new RequestParam[size];
        }
    };

    private String name;
    private Serializable value;

    public RequestParam(String name, Serializable value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, name then value, because Parcel
     * reads are positional; changing either order alone would misread the data.
     */
    protected RequestParam(Parcel in) {
        name = in.readString();
        value = in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeSerializable(value);
    }

    public String getName() {
        return name;
    }

    public Serializable getValue() {
        return value;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (!(o instanceof RequestParam)) {
            return false;
        }

        RequestParam that = (RequestParam) o;

        // Objects.equals treats two nulls as equal, so params with a null name or value still
        // compare without throwing.
        return Objects.equals(this.name, that.name) &&
                Objects.equals(this.value, that.value);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}

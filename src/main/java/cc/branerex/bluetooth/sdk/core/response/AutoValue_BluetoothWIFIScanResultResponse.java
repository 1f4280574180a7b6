/*
 * Carries one Wi-Fi scan result through an Android Parcel. Ssid, MAC address, protocol, pairwise
 * cipher and group cipher are nullable strings, and channel number and RSSI are nullable integers.
 * Each field is written as a marker int, 1 for null or 0 followed by the value. CREATOR reads the
 * same seven fields back in the same order.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BluetoothWIFIScanResultResponse extends $AutoValue_BluetoothWIFIScanResultResponse {

  public static final Parcelable.Creator<AutoValue_BluetoothWIFIScanResultResponse> CREATOR
      = new Parcelable.Creator<AutoValue_BluetoothWIFIScanResultResponse>() {
    @Override
    public AutoValue_BluetoothWIFIScanResultResponse createFromParcel(Parcel in) {
      // Reads interleave strings and ints exactly as they were written, so reading chnNr as a
      // string or swapping any two lines would misalign every later field.
      return new AutoValue_BluetoothWIFIScanResultResponse(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null
      );
    }

    @Override
    public AutoValue_BluetoothWIFIScanResultResponse[] newArray(int size) {
      return new AutoValue_BluetoothWIFIScanResultResponse[size];
    }
  };

  AutoValue_BluetoothWIFIScanResultResponse(
      String ssid,
      String macAddress,
      Integer chnNr,
      String protocol,
      String pairwiseCipher,
      String groupCipher,
      Integer rssi) {
    super(ssid, macAddress, chnNr, protocol, pairwiseCipher, groupCipher, rssi);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (ssid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ssid());
    }
    if (macAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(macAddress());
    }
    // chnNr is unboxed only in the non-null branch. For example, channel 6 becomes 0 then 6, while
    // null becomes just 1.
    if (chnNr() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(chnNr());
    }
    if (protocol() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(protocol());
    }
    if (pairwiseCipher() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pairwiseCipher());
    }
    if (groupCipher() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(groupCipher());
    }
    // rssi is written last, so its marker is the final int that CREATOR reads.
    if (rssi() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(rssi());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

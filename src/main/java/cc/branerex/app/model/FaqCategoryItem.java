/*
 * Wraps one display string for a FAQ category so it can be passed between Android components as a
 * Parcelable.
 */
package cc.branerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a faq category item.
 */
public class FaqCategoryItem implements Parcelable {

    private String textItem;

    /**
     * Constructor.
     *
     * @param textItem text to display.
     */
    public FaqCategoryItem(String textItem) {
        this.textItem = textItem;
    }

    protected FaqCategoryItem(Parcel in) {
        textItem = in.readString();
    }

    public static final Creator<FaqCategoryItem> CREATOR = new Creator<FaqCategoryItem>() {
        @Override
        public FaqCategoryItem createFromParcel(Parcel in) {
            return new FaqCategoryItem(in);
        }

        @Override
        public FaqCategoryItem[] newArray(int size) {
            return new FaqCategoryItem[size];
        }
    };

    public String getTextItem() {
        return textItem;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only textItem; the Parcel constructor reads that single string back, and a null text
     * survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textItem);
    }
}

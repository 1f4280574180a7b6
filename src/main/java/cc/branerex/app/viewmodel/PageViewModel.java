/*
 * Holds the four resource ids of one page: an image drawable plus title, description and button
 * text strings. Instances compare by value, so two pages are equal only if they are the same
 * concrete class and all four ids match. The ids are set once in the constructor and never
 * changed.
 */
package cc.branerex.app.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import java.util.Objects;

public abstract class PageViewModel extends BaseObservable {
    @SuppressWarnings("unused")
    private static final String TAG = PageViewModel.class.getName();

    @DrawableRes
    private int image;

    @StringRes
    private int title;

    @StringRes
    private int description;

    @StringRes
    private int buttonText;

    public PageViewModel(int image, int title, int description, int buttonText) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getButtonText() {
        return buttonText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass means a subclass never equals another class even with identical ids.
        // Fields a subclass adds, such as a map state, do not take part in equality.
        if (o == null || getClass() != o.getClass())
            return false;
        PageViewModel that = (PageViewModel) o;
        return image == that.image &&
                title == that.title &&
                description == that.description &&
                buttonText == that.buttonText;
    }

    @Override
    public int hashCode() {
        // Hashes the same four ids equals compares, keeping equal pages in the same hash bucket.
        return Objects.hash(image, title, description, buttonText);
    }

    @Override
    public String toString() {
        return "PageViewModel{" +
                "image=" + image +
                ", title=" + title +
                ", description=" + description +
                ", buttonText=" + buttonText +
                '}';
    }
}

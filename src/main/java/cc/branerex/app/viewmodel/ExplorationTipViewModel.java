package cc.branerex.app.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

/**
 * One slide of the exploration tips: an image and its text, both as resource ids.
 */
public class ExplorationTipViewModel extends BaseObservable {

    @DrawableRes
    private final int image;

    @StringRes
    private final int text;

    public ExplorationTipViewModel(int image, int text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public int getText() {
        return text;
    }
}

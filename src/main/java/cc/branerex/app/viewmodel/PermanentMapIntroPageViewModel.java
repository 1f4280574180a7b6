/*
 * Page model for the permanent-map intro slides: it adds exit and next actions that forward to a
 * PermanentMapIntroMapState.
 */
package cc.branerex.app.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;

import cc.branerex.app.R;
import cc.branerex.app.map.state.PermanentMapIntroMapState;

public class PermanentMapIntroPageViewModel extends PageViewModel {
    private static final String TAG = PermanentMapIntroPageViewModel.class.getSimpleName();

    private PermanentMapIntroMapState permanentMapIntroMapState;
    private boolean canExitSlides;

    public PermanentMapIntroPageViewModel(int image,
                                          int title,
                                          int description,
                                          int buttonText,
                                          PermanentMapIntroMapState permanentMapIntroMapState) {
        super(image, title, description, buttonText);
        this.permanentMapIntroMapState = permanentMapIntroMapState;
        // Derived once from the button id: only a page built with R.string.ok reports true from
        // isCanExitSlides; any other button text reports false.
        this.canExitSlides = buttonText == R.string.ok;
    }

    @Bindable
    public boolean isCanExitSlides() {
        return canExitSlides;
    }

    /**
     * Both click handlers forward to the same shared map state, which owns the slide progression.
     */
    public void onExitButtonClick() {
        Log.d(TAG, "User finished slide show");
        permanentMapIntroMapState.onExitButtonClick();
    }

    public void onNextClick() {
        permanentMapIntroMapState.onNextItemClick();
    }
}

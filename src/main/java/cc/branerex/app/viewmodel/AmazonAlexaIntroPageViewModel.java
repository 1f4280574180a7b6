/*
 * One intro page that keeps a Context so its buttons can check whether the external app is
 * installed and open it through IntentUtils.
 */
package cc.branerex.app.viewmodel;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import cc.branerex.app.utils.IntentUtils;

public class AmazonAlexaIntroPageViewModel extends PageViewModel {

    private Context context;

    public AmazonAlexaIntroPageViewModel(Context context,
                                         @DrawableRes int page,
                                         @StringRes int title,
                                         @StringRes int text,
                                         @StringRes int bottomText) {
        super(page, title, text, bottomText);
        this.context = context;
    }

    /**
     * Checked again on every call, unlike the bottom label, which was fixed when the page was
     * built.
     */
    public boolean isAlexaInstalled() {
        return IntentUtils.isAlexaInstalled(context);
    }

    public void onConnectClicked() {
        IntentUtils.openAlexaApp(context);
    }

    public void onDownloadClicked() {
        IntentUtils.openAlexaApp(context);
    }
}

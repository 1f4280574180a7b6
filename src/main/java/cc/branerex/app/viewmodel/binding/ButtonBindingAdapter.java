/*
 * Binding adapters that set a Button's text colour and text size from layout expressions.
 */
package cc.branerex.app.viewmodel.binding;

import android.widget.Button;

import androidx.databinding.BindingAdapter;

public class ButtonBindingAdapter {

    private ButtonBindingAdapter() {
    }

    @BindingAdapter("android:textColor")
    public static void textColor(Button button, int color) {
        // Skips setTextColor when the colour already matches, which avoids a redundant call on
        // each rebinding.
        if (color != button.getCurrentTextColor()) {
            button.setTextColor(color);
        }
    }

    @BindingAdapter("textSize")
    public static void textSize(Button button, Float textSize) {
        // A null size leaves the current size unchanged.
        if (textSize != null) {
            button.setTextSize(textSize);
        }
    }
}

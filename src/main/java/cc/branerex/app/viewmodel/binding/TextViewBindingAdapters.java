/*
 * Binding adapters for TextView colour, text appearance and enabled state, and for the error text
 * of a TextInputLayout.
 */
package cc.branerex.app.viewmodel.binding;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

public class TextViewBindingAdapters {

    private TextViewBindingAdapters() {
    }

    @BindingAdapter("textColor")
    public static void textColor(TextView textView, Integer color) {
        // A null colour leaves the current colour as it is.
        if (color != null) {
            textView.setTextColor(color);
        }
    }

    @BindingAdapter("textAppearance")
    public static void textAppearance(TextView textView, Integer style) {
        if (style != null) {
            // API 23 and later use the single-argument overload; older versions need the
            // context-taking one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(style);
            } else {
                textView.setTextAppearance(textView.getContext(), style);
            }
        }
    }

    @BindingAdapter("errorEnabled")
    public static void errorEnabled(TextInputLayout textInputLayout, String errorText) {
        // The text is set before enabling, and an empty or null text turns the error area off.
        textInputLayout.setError(errorText);
        textInputLayout.setErrorEnabled(!TextUtils.isEmpty(errorText));
    }

    @BindingAdapter("enabled")
    public static void enabled(TextView textView, boolean enabled) {
        textView.setEnabled(enabled);
    }
}

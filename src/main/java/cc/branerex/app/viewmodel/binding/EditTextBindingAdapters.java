/*
 * Static binding adapters that forward layout attributes to an EditText: a start-side drawable,
 * the input type, a text watcher and an editor-action listener.
 */
package cc.branerex.app.viewmodel.binding;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import cc.branerex.app.viewmodel.listener.ImeActionListener;

public class EditTextBindingAdapters {

    private EditTextBindingAdapters() {
    }

    @BindingAdapter("android:drawableStart")
    public static void drawableStart(EditText editText, int imageDrawable) {
        // The id goes into the left slot, and the zeros clear the top, right and bottom slots; an
        // id of 0 clears the left one too.
        editText.setCompoundDrawablesWithIntrinsicBounds(imageDrawable, 0, 0, 0);
    }

    @BindingAdapter("inputType")
    public static void setInputType(EditText editText, int inputType) {
        editText.setInputType(inputType);
    }

    @BindingAdapter("textWatcher")
    public static void setTextWatcher(EditText editText, TextWatcher textWatcher) {
        // This adds rather than replaces, so each call leaves earlier watchers registered as well.
        editText.addTextChangedListener(textWatcher);
    }

    @BindingAdapter("onOkClickedListener")
    public static void onOkClickedListener(EditText editText, ImeActionListener imeActionListener) {
        // This replaces any earlier editor-action listener on the field.
        editText.setOnEditorActionListener(imeActionListener);
    }
}

/*
 * Binding adapters that push a checked state and a text style from layout expressions onto a
 * CheckableTextView.
 */
package cc.branerex.app.viewmodel.binding;

import androidx.databinding.BindingAdapter;

import cc.branerex.app.viewmodel.widgets.CheckableTextView;

public class CheckableTextViewBindingAdapter {

    private CheckableTextViewBindingAdapter() {
    }

    @BindingAdapter("checked")
    public static void checked(CheckableTextView checkableTextView, boolean checked) {
        checkableTextView.setChecked(checked);
    }

    @BindingAdapter("android:textStyle")
    public static void textStyle(CheckableTextView checkableTextView, int textStyle) {
        // With a null typeface, the platform picks its default typeface for the given style, such
        // as bold or italic.
        checkableTextView.setTypeface(null, textStyle);
    }
}

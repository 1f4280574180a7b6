/*
 * Binding adapters that report a view's enabled state to a Reactive Streams subscriber and set
 * each of a view's four margins from float dimension values. Each margin setter rounds its value
 * and writes the view's own MarginLayoutParams back with setLayoutParams.
 */
package cc.branerex.app.viewmodel.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import org.reactivestreams.Subscriber;

public class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    @BindingAdapter("editableObserver")
    public static void editableObserver(final View view, final Subscriber<Boolean> observer) {
        // The subscriber gets exactly one value, the enabled state at bind time, then completion;
        // a null subscriber is ignored.
        if (observer != null) {
            observer.onNext(view.isEnabled());
            observer.onComplete();
        }
    }

    @BindingAdapter("android:layout_marginStart")
    public static void setLeftMargin(final View view, float leftMargin) {
        // The view's parent must supply MarginLayoutParams, or this cast throws
        // ClassCastException.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Math.round sends 7.5 to 8 and 7.4 to 7.
        layoutParams.setMarginStart(Math.round(leftMargin));
        // Writing the params back makes the view request a new layout; mutating them alone would
        // not.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(final View view, float bottomMargin) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the bottom value changes; the current left, top and right margins are passed
        // through unchanged.
        layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                Math.round(bottomMargin));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginEnd")
    public static void setRightMargin(final View view, float rightMargin) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // This sets the end margin, which is right in left-to-right layouts and left in
        // right-to-left ones.
        layoutParams.setMarginEnd(Math.round(rightMargin));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setTopmMargin(final View view, float topMargin) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the top value is replaced; the other three are carried over from the current
        // params.
        layoutParams.setMargins(
                layoutParams.leftMargin,
                Math.round(topMargin),
                layoutParams.rightMargin,
                layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }
}

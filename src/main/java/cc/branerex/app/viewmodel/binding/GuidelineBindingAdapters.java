/*
 * Binding adapter that sets a ConstraintLayout guideline's begin offset from a float attribute.
 */
package cc.branerex.app.viewmodel.binding;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingAdapter;

public class GuidelineBindingAdapters {
    private GuidelineBindingAdapters() {
    }

    @BindingAdapter("layout_constraintGuide_begin")
    public static void setConstraintGuideBegin(Guideline guideline, float guideBegin) {
        // The cast truncates toward zero, so 12.9 becomes a 12-pixel offset.
        guideline.setGuidelineBegin((int) guideBegin);
    }
}

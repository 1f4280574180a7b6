/*
 * Binding adapters that set an image view's drawable from a resource id, or its drawable level.
 */
package cc.branerex.app.viewmodel.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

public class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("srcCompat")
    public static void setAppCompatImageViewResource(AppCompatImageView imageView, int resource) {
        // This handles the srcCompat attribute on AppCompatImageView, parallel to android:src
        // above.
        imageView.setImageResource(resource);
    }

    @BindingAdapter("level")
    public static void setImageViewLevel(ImageView imageView, int level) {
        // The level picks a state in level-aware drawables such as a LevelListDrawable.
        imageView.setImageLevel(level);
    }
}

/*
 * Reads every field of R.layout and keeps those that the data-binding mapper maps back to the same
 * id through the "layout/<name>_0" tag. Each kept layout is inflated with DataBindingUtil under
 * the app theme, and the test checks both the binding's class name and that every final,
 * non-static view or nested-binding field was filled. Problems are collected rather than thrown,
 * so a single run lists every broken layout at once.
 */
package cc.branerex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import cc.branerex.app.DataBinderMapperImpl;
import cc.branerex.app.R;

/** Every layout the app's data-binding mapper knows inflates into its own binding, with every view the binding holds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The themed context lets layouts resolve the app's theme attributes while they inflate;
        // any exception this raises is caught and recorded against the layout below.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // The mapper's id is compared with this field's own id, so a layout without a
            // data-binding tag, or whose tag resolves to some other id, is skipped and not
            // counted.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            // camel turns a name such as "item_map_area" into "ItemMapArea", so the expected class
            // becomes cc.branerex.app.databinding.ItemMapAreaBindingImpl.
            String expected = "cc.branerex.app.databinding." + camel(layout.getName()) + "BindingImpl";
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                if (binding == null || !binding.getClass().getName().equals(expected)) {
                    failures.add(layout.getName() + ": " + (binding == null ? "no binding" : binding.getClass()));
                    continue;
                }
                // Walks from the Impl class up through each generated superclass and stops at
                // ViewDataBinding, so only fields generated for this layout are checked.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        // Views (and included bindings) are final fields; the layout's variables are not.
                        boolean holdsView = View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType());
                        // The generated fields are read by reflection whatever their declared
                        // visibility.
                        field.setAccessible(true);
                        int modifiers = field.getModifiers();
                        if (holdsView && Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)
                                && field.get(binding) == null) {
                            failures.add(layout.getName() + ": no view for " + field.getName());
                        }
                    }
                }
            } catch (RuntimeException e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        // Pins the number of data-bound layouts, so adding a layout to the mapper or dropping one
        // from it fails here even when every inflation succeeds.
        assertEquals(92, mapped);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Splits on underscores, upper-cases the first letter of each part and keeps the rest; empty
     * parts from doubled or edge underscores are skipped, so "a__b" gives "AB".
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}

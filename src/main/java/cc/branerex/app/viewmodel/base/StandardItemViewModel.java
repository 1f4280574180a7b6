/*
 * Contract for a standard list row: an icon, a text and an action icon, each a bindable property.
 */
package cc.branerex.app.viewmodel.base;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

public interface StandardItemViewModel extends Observable {

    @Bindable
    int getIconResourceId();

    @Bindable
    String getItemText();

    @Bindable
    int getActionIconId();
}

/*
 * Wraps one Area as a checkable button for data binding; blocking areas count as disabled and
 * ignore every change to their checked state.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.AreaState;

public class AreaButtonViewModel extends BaseObservable {
    private Area area;
    private boolean checked;

    public AreaButtonViewModel(Area area, boolean isChecked) {
        this.area = area;
        // Goes through setChecked, so a blocking area built with true still starts unchecked.
        setChecked(isChecked);
    }

    public Area getArea() {
        return area;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean isChecked) {
        if (isEnabled()) {
            this.checked = isChecked;
            notifyPropertyChanged(BR.checked);
        }
    }

    @Bindable
    public boolean isEnabled() {
        return area.getAreaState() != AreaState.BLOCKING;
    }

    @Bindable
    public String getAreaName() {
        // The label is the area's metadata.
        return area.getMetaData();
    }
}

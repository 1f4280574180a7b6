/*
 * Builds the list of floor types a user can pick from and reports the pick. The constructor turns
 * each FloorType value into an item view model and marks the one matching the listener's previous
 * floor type as chosen. Data binding reads that list, the item binder and the click handler. A
 * click clears every chosen flag, sets the clicked item, and passes its floor type to the separate
 * choose listener. The wet-clean flag is read from the app feature set whenever binding asks for
 * it.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.model.FloorTypeItemData;
import cc.branerex.app.ui.fragments.map.ChooseFloorTypeFragment;
import cc.branerex.app.utils.StringUtils;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;
import cc.branerex.robartsdk2.datatypes.FloorType;

import java.util.List;

public class ChooseFloorTypeFragmentViewModel
        extends BaseRobotFragmentViewModel<ChooseFloorTypeFragmentViewModel.ChooseFloorTypeFragmentViewModelListener> {

    /**
     * getItems returns this same instance, so the bound view and this class share one list rather
     * than a copy.
     */
    private ObservableArrayList<FloorTypeItemViewModel> items = new ObservableArrayList<>();
    private final ChooseFloorTypeFragment.ChooseFloorTypeListener chooseFloorTypeListener;

    public ChooseFloorTypeFragmentViewModel(ChooseFloorTypeFragmentViewModelListener listener,
                                            ChooseFloorTypeFragment.ChooseFloorTypeListener chooseFloorTypeListener) {
        super(listener);
        this.chooseFloorTypeListener = chooseFloorTypeListener;
        // Runs after super(listener) and reads the app context and previous floor type from the
        // listener. Items are built once for each view model.
        initItems(listener);
    }

    private void initItems(ChooseFloorTypeFragmentViewModelListener listener) {
        for (FloorType floorType : FloorType.values()) {
            // these floor types are left out of the list
            if (floorType == FloorType.TILES
                    || floorType == FloorType.UNKNOWN_BY_SDK
                    || floorType == FloorType.NONE) {
                continue;
            }
            // Every listed type shows the wet-clean icon except CARPET, which shows
            // ic_wet_clean_no.
            int drawable = R.drawable.ic_wet_clean;
            if (floorType == FloorType.CARPET) {
                drawable = R.drawable.ic_wet_clean_no;
            }
            // The chosen flag compares enum constants, so at most one item starts chosen. If the
            // previous value maps to an excluded type, or to no type at all, no item starts
            // chosen.
            items.add(new FloorTypeItemViewModel(
                    new FloorTypeItemData(
                            StringUtils.getNameForFloorType(
                                    listener.getAppContext(), floorType.name()), drawable, floorType),
                    floorType == FloorType.stringToFloorType(listener.getPrevFloorType())));
        }
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<FloorTypeItemViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<FloorTypeItemViewModel> getItemsBinder() {
        // A new binder is created on each call, tied to the item_floor_type layout.
        return new BaseItemBinder<>(77, R.layout.item_floor_type);
    }

    @Bindable
    public ClickHandler<FloorTypeItemViewModel> getOnItemClickHandler() {
        return this::floorTypeChosen;
    }

    private void floorTypeChosen(FloorTypeItemViewModel floorTypeItemViewModel) {
        // Clearing every flag before setting the clicked one leaves exactly one item chosen after
        // any click, including a repeat click on the same item.
        for (FloorTypeItemViewModel itemViewModel : items) {
            itemViewModel.setChosen(false);
        }
        floorTypeItemViewModel.setChosen(true);
        // The listener is told only after the flags have changed, and it receives the clicked
        // item's floor type.
        chooseFloorTypeListener.onFloorTypeChosen(floorTypeItemViewModel.getFloorType());
    }

    @Bindable
    public boolean isWetCleanEnabled() {
        // Delegates to the static feature set on every call, so nothing is cached here.
        return AppFeatureSet.isWetCleanEnabled();
    }

    public interface ChooseFloorTypeFragmentViewModelListener extends RobotFragmentViewModelListener {

        String getPrevFloorType();
    }
}

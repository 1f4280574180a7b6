/*
 * Builds the list of room names a user can pick from and reports the pick. The constructor turns
 * each RoomName value into an item view model and preselects the one matching the listener's
 * previous room name. Data binding reads the list, the binder and the click handler. A click
 * leaves only the clicked item chosen and passes its room name to the separate choose listener.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.model.RoomName;
import cc.branerex.app.model.RoomNameItemData;
import cc.branerex.app.ui.fragments.map.ChooseRoomNameFragment;
import cc.branerex.app.utils.StringUtils;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import java.util.List;

public class ChooseRoomNameFragmentViewModel
        extends BaseRobotFragmentViewModel<ChooseRoomNameFragmentViewModel.ChooseRoomNameFragmentViewModelListener> {

    private ObservableArrayList<RoomNameItemViewModel> items = new ObservableArrayList<>();
    private final ChooseRoomNameFragment.ChooseRoomNameListener chooseRoomNameListener;

    public ChooseRoomNameFragmentViewModel(ChooseRoomNameFragmentViewModelListener listener,
                                           ChooseRoomNameFragment.ChooseRoomNameListener chooseRoomNameListener) {
        super(listener);
        this.chooseRoomNameListener = chooseRoomNameListener;
        // The listener supplies the app context for the labels and the previous room name for the
        // initial selection.
        initItems(listener);
    }

    private void initItems(ChooseRoomNameFragmentViewModelListener listener) {
        for (RoomName roomName : RoomName.values()) {
            // these room names are left out of the list
            if (roomName == RoomName.UNKNOWN
                    || roomName == RoomName.NONE) {
                continue;
            }
            // The label comes from StringUtils, using the enum constant's name. The chosen flag is
            // true for at most one constant: the one stringToRoomName returns for the previous
            // room name.
            items.add(new RoomNameItemViewModel(
                    new RoomNameItemData(
                            StringUtils.getNameForRoomName(
                                    listener.getAppContext(), roomName.name()), roomName),
                    roomName == RoomName.stringToRoomName(listener.getPrevRoomName())));
        }
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<RoomNameItemViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<RoomNameItemViewModel> getItemsBinder() {
        // A new binder is created on each call, tied to the item_room_name layout.
        return new BaseItemBinder<>(77, R.layout.item_room_name);
    }

    @Bindable
    public ClickHandler<RoomNameItemViewModel> getOnItemClickHandler() {
        return this::roomNameChosen;
    }

    private void roomNameChosen(RoomNameItemViewModel roomNameItemViewModel) {
        // Every item is unchecked first, so only the clicked one stays chosen. Then the listener
        // receives its room name.
        for (RoomNameItemViewModel itemViewModel : items) {
            itemViewModel.setChosen(false);
        }
        roomNameItemViewModel.setChosen(true);
        chooseRoomNameListener.onRoomNameChosen(roomNameItemViewModel.getRoomName());
    }

    public interface ChooseRoomNameFragmentViewModelListener extends RobotFragmentViewModelListener {

        String getPrevRoomName();
    }
}

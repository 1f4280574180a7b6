/*
 * Shows the app's licence entries as an expandable list that keeps at most one entry open.
 * LicencesUtils fills the observable list once in the constructor from the listener's app context.
 * Each item click then toggles expansion through showLicenceText.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.R;
import cc.branerex.app.utils.LicencesUtils;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import java.util.List;

public class LicencesFragmentViewModel extends BaseRobotFragmentViewModel {

    private ObservableArrayList<ExpandableItemViewModel> items = new ObservableArrayList<>();

    public LicencesFragmentViewModel(RobotFragmentViewModelListener viewModelListener) {
        super(viewModelListener);
        LicencesUtils.createLicencesList(getListener().getAppContext(), items);
    }

    @Bindable
    public List<ExpandableItemViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<ExpandableItemViewModel> getItemsBinder() {
        return new BaseItemBinder<>(77, R.layout.item_list_expanded);
    }

    @Bindable
    public ClickHandler<ExpandableItemViewModel> getOnItemClickHandler() {
        return this::showLicenceText;
    }

    /**
     * Expanding an item first collapses every item, including any already open, so only the tapped
     * one ends up open. Tapping the open item only collapses it, which leaves all closed.
     */
    private void showLicenceText(final ExpandableItemViewModel item) {
        if(!item.isExpanded()){
            for(ExpandableItemViewModel iet : items){
                iet.setIsExpanded(false);
            }
            item.setIsExpanded(true);
        } else {
            item.setIsExpanded(false);
        }
    }
}

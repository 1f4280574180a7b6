/*
 * Builds a fixed two-page introduction for the permanent map and exposes it to a data-bound pager.
 * items holds one PermanentMapIntroPageViewModel per page, each given an image, title,
 * description, button label and the map state it acts on. getItemsViewBinder supplies the layout
 * each page is bound with.
 */
package cc.branerex.app.viewmodel.state;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.map.state.PermanentMapIntroMapState;
import cc.branerex.app.viewmodel.MapStateViewModel;
import cc.branerex.app.viewmodel.PermanentMapIntroPageViewModel;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;

import java.util.ArrayList;
import java.util.List;

public class MapStatePermanentMapIntroViewModel extends MapStateViewModel {

    private List<PermanentMapIntroPageViewModel> items = new ArrayList<>();
    private PermanentMapIntroMapState permanentMapIntroMapState;

    public MapStatePermanentMapIntroViewModel(PermanentMapIntroMapState permanentMapIntroMapState) {
        this.permanentMapIntroMapState = permanentMapIntroMapState;
        initPages();
    }

    /**
     * Page order matters: the first page's button uses exploration_next and the second uses ok.
     */
    private void initPages() {
        items.add(new PermanentMapIntroPageViewModel(
                R.drawable.ic_expl_intro5,
                R.string.exploration_outro_title_2,
                R.string.exploration_outro_desc_2,
                R.string.exploration_next,
                permanentMapIntroMapState
        ));
        items.add(new PermanentMapIntroPageViewModel(
                R.drawable.ic_expl_intro6,
                R.string.exploration_outro_title_1,
                R.string.exploration_outro_desc_1,
                R.string.ok,
                permanentMapIntroMapState
        ));
        notifyPropertyChanged(BR.items);
    }


    @Bindable
    public List<PermanentMapIntroPageViewModel> getItems() {
        // Returns the same list object the pages were added to, not a copy.
        return items;
    }

    @Bindable
    public ItemBinder<PermanentMapIntroPageViewModel> getItemsViewBinder() {
        // A new binder is created on every call; each page is bound through the
        // item_permamap_intro_view_pager layout.
        return new BaseItemBinder<>(77, R.layout.item_permamap_intro_view_pager);
    }

}

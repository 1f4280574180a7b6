/*
 * Builds three fixed intro pager pages in the constructor and exposes them, together with an item
 * binder, to data binding.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.BR;
import cc.branerex.app.R;
import cc.branerex.app.utils.IntentUtils;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.listener.RobotFragmentViewModelListener;

import java.util.ArrayList;
import java.util.List;

public class AmazonAlexaIntroFragmentViewModel extends
        BaseRobotFragmentViewModel<RobotFragmentViewModelListener> {

    private List<AmazonAlexaIntroPageViewModel> items = new ArrayList<>();

    public AmazonAlexaIntroFragmentViewModel(RobotFragmentViewModelListener listener) {
        super(listener);
        initPages();
    }

    /**
     * Each page gets its own drawable and body text and an empty title. Its bottom label is the
     * connect or the download string, chosen by whether the external app is installed at the
     * moment the page is built.
     */
    private void initPages() {
        AmazonAlexaIntroPageViewModel item;

        // 1. Page
        item = new AmazonAlexaIntroPageViewModel(getListener().getAppContext(),
                R.drawable.ic_alexa_1,
                R.string.title_empty,
                R.string.alexa_screen_1,
                IntentUtils.isAlexaInstalled(getListener().getAppContext()) ? R.string.connect_alexa : R.string.download_alexa);
        items.add(item);

        // 2. Page
        item = new AmazonAlexaIntroPageViewModel(getListener().getAppContext(),
                R.drawable.ic_alexa_2,
                R.string.title_empty,
                R.string.alexa_screen_2,
                IntentUtils.isAlexaInstalled(getListener().getAppContext()) ? R.string.connect_alexa : R.string.download_alexa);
        items.add(item);

        // 3. Page
        item = new AmazonAlexaIntroPageViewModel(getListener().getAppContext(),
                R.drawable.ic_alexa_3,
                R.string.title_empty,
                R.string.alexa_screen_3,
                IntentUtils.isAlexaInstalled(getListener().getAppContext()) ? R.string.connect_alexa : R.string.download_alexa);
        items.add(item);

        // Notifies binding once, after all three pages are in the list.
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<AmazonAlexaIntroPageViewModel> getItems() {
        return items;
    }

    /**
     * Returns a new binder on every call.
     */
    @Bindable
    public ItemBinder<AmazonAlexaIntroPageViewModel> getItemsViewBinder() {
        return new BaseItemBinder<>(77, R.layout.item_amazon_alexa_intro_view_pager);
    }
}

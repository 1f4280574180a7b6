/*
 * Onboarding-flow version of the FAQ category list. The same five category strings are added, plus
 * a sixth when the feature check passes, all during construction. Clicking a row navigates to that
 * category, passing the row text.
 */
package cc.branerex.app.viewmodel;

import androidx.databinding.Bindable;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.model.FaqCategoryItem;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

import java.util.ArrayList;
import java.util.List;

public class FaqOnboardingFragmentViewModel extends BaseOnboardingFragmentViewModel {

    /**
     * Filled only by initFaqsCategories, so the size is five or six for the life of the view
     * model.
     */
    List<FaqCategoryItemViewModel> items = new ArrayList<>();

    public FaqOnboardingFragmentViewModel(OnBoardingViewModelListener listener) {
        super(listener);
        initFaqsCategories();
    }

    private void initFaqsCategories() {
        items.add(new FaqCategoryItemViewModel(new FaqCategoryItem(getString(R.string.FAQ_category1))));
        items.add(new FaqCategoryItemViewModel(new FaqCategoryItem(getString(R.string.FAQ_category2))));
        items.add(new FaqCategoryItemViewModel(new FaqCategoryItem(getString(R.string.FAQ_category3))));
        items.add(new FaqCategoryItemViewModel(new FaqCategoryItem(getString(R.string.FAQ_category4))));
        items.add(new FaqCategoryItemViewModel(new FaqCategoryItem(getString(R.string.FAQ_category5))));
        // The feature check is made only here. The category list is not rebuilt if the result
        // changes later.
        if (AppFeatureSet.isAlexaAvailable()) {
            items.add(new FaqCategoryItemViewModel(new FaqCategoryItem(getString(R.string.FAQ_category6))));
        }
    }

    @Bindable
    public List<FaqCategoryItemViewModel> getItems() {
        return items;
    }

    @Bindable
    public ItemBinder<FaqCategoryItemViewModel> getItemsBinder() {
        // Each read returns a new binder for the plain text row layout.
        return new BaseItemBinder<>(77, R.layout.item_standard_no_icon);
    }

    @Bindable
    public ClickHandler<FaqCategoryItemViewModel> getOnItemClickHandler() {
        return item -> showFaqForCategory(item);
    }

    private void showFaqForCategory(FaqCategoryItemViewModel item) {
        // This calls navigateToFaqCategory, spelled differently from the robot-side
        // navigateToFAQCategory, and passes the localized category title as the argument.
        getNavigation().navigateToFaqCategory(item.getItemText());
    }
}

/*
 * The onboarding-flow counterpart of the FAQ category screen. Questions for the given category are
 * loaded by FaqUtils into an observable list, with this view model passed in as the link listener.
 * A click keeps at most one question expanded. A link click clears and reloads the list for the
 * linked category, updates the title through the listener, and then expands and scrolls to the
 * matching question.
 */
package cc.branerex.app.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.utils.FaqUtils;
import cc.branerex.app.utils.IntentUtils;
import cc.branerex.app.viewmodel.binder.BaseItemBinder;
import cc.branerex.app.viewmodel.binder.ItemBinder;
import cc.branerex.app.viewmodel.handler.ClickHandler;
import cc.branerex.app.viewmodel.listener.OnBoardingViewModelListener;

import java.util.List;

public class FaqCategoryOnboardingFragmentViewModel extends BaseOnboardingFragmentViewModel<FaqCategoryOnboardingFragmentViewModel.FaqCategoryOnboardingFragmentViewModelListener> implements ExpandableItemViewModel.OnLinkClickedListener {

    private static final String TAG = "FaqCategoryOnboardingFr";
    private ObservableArrayList<ExpandableItemViewModel> items;
    private final Context context;

    public FaqCategoryOnboardingFragmentViewModel(FaqCategoryOnboardingFragmentViewModelListener listener) {
        super(listener);

        items = new ObservableArrayList<>();
        // Here the context comes from the constructor argument. It is assigned before
        // initFaqsText, which depends on it, is called.
        context = listener.getAppContext();
        initFaqsText(listener.getCategoryTitle());
    }

    private void initFaqsText(String categoryTitle) {
        // The list object itself is filled by the loader, which is why a reload starts from an
        // empty list.
        FaqUtils.getFaqQuestionsForCategory(context, categoryTitle, items, AppFeatureSet.isMultiMapAvailable(), this);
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
        // A new handler lambda is returned for each binding read.
        return item -> showFaqText(item);
    }

    private void showFaqText(ExpandableItemViewModel item) {
        // Expanding collapses all entries first, including the clicked one, and then opens the
        // clicked item. Clicking an already open item only collapses it.
        if (!item.isExpanded()) {
            for (ExpandableItemViewModel faq : items) {
                faq.setIsExpanded(false);
            }
            item.setIsExpanded(true);
        } else {
            item.setIsExpanded(false);
        }
    }

    @Override
    public void openAlexaApp() {
        LoggingService.debug(TAG, "opening Alexa APP");
        IntentUtils.openAlexaApp(getListener().getAppContext());
    }

    @Override
    public void onLinkClicked(String category, String question) {
        // The list must be reloaded before expandLinkedQuestion runs. Otherwise the question would
        // be searched for among the previous category's entries.
        items.clear();
        initFaqsText(category);
        // The title is updated after the reload, so it names the category whose questions are now
        // shown.
        getListener().setTitle(category);
        expandLinkedQuestion(question);
    }

    private void expandLinkedQuestion(String question) {
        for (int i = 0; i < items.size(); i++) {
            ExpandableItemViewModel item = items.get(i);
            // Example: if the reloaded list holds three items and the second has the linked title,
            // it is expanded and scrollToQuestion receives index 1. Duplicate titles cause one
            // expansion and one scroll request each.
            if (item.getTitle().equals(question)) {
                item.setIsExpanded(true);
                getListener().scrollToQuestion(i);
            }
        }
    }

    public interface FaqCategoryOnboardingFragmentViewModelListener extends OnBoardingViewModelListener {
        String getCategoryTitle();

        void scrollToQuestion(int questionIndex);

        void setTitle(String title);
    }
}

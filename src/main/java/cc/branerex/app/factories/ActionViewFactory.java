/*
 * Builds the toolbar action view for a RobotActivity from an ActionViewModel. createActionView
 * reads the model's map state id and picks the matching data-binding layout. It inflates that
 * layout with the activity's LayoutInflater, binds the model as the layout's viewModel and returns
 * the binding's root view. The state id decides which concrete model class the model is cast to,
 * so the id and the runtime class must agree or a ClassCastException follows. The main and rob2
 * models also get the activity as their navigation controller before they are bound.
 */
package cc.branerex.app.factories;

import android.view.LayoutInflater;
import android.view.View;

import cc.branerex.app.databinding.ToolbarButtonsEditMapActionBinding;
import cc.branerex.app.databinding.ToolbarButtonsMainMapActionBinding;
import cc.branerex.app.databinding.ToolbarButtonsNoActionBinding;
import cc.branerex.app.databinding.ToolbarButtonsRob2MapActionBinding;
import cc.branerex.app.databinding.ToolbarButtonsSplitMergeIntroBinding;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.viewmodel.toolbaraction.ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.EditMapActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.MainMapActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.NoActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.Rob2ActionViewModel;
import cc.branerex.app.viewmodel.toolbaraction.SplitMergeIntroActionViewModel;

public class ActionViewFactory {

    /**
     * Private so the class serves only as a holder of static factory methods.
     */
    private ActionViewFactory() {
    }

    /**
     * Each call inflates a fresh view with no parent, so the caller must attach the returned root
     * itself.
     */
    public static View createActionView(ActionViewModel model, RobotActivity activity) {
        ActionViewModel.MapStateId stateId = model.getMapStateId();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A null state id makes this switch throw NullPointerException before any layout is
        // inflated.
        switch (stateId) {
            case MAIN_MAP:
                // Example: a model reporting MAIN_MAP is cast to MainMapActionViewModel, so
                // another subclass with that id fails here.
                return createMainActionView((MainMapActionViewModel) model, layoutInflater, activity);
            case EDIT_MAP:
                return createEditActionView((EditMapActionViewModel) model, layoutInflater);
            case ROB2_MAP:
                return createRob2ActionView((Rob2ActionViewModel) model, layoutInflater, activity);
            case NO_ACTION:
                // The model is passed without a cast; createNoActionView casts it to
                // NoActionViewModel.
                return createNoActionView(model, layoutInflater);
            case SPLIT_MERGE:
                return createSplitMergeIntroActionView(
                        (SplitMergeIntroActionViewModel) model, layoutInflater, activity);
            // Any MapStateId without a case above ends here, with the id named in the message.
            default:
                throw new RuntimeException("Not supported action view model. Model id " + stateId);
        }
    }

    private static View createSplitMergeIntroActionView(
            SplitMergeIntroActionViewModel model,
            LayoutInflater layoutInflater, RobotActivity activity) {
        final ToolbarButtonsSplitMergeIntroBinding binding = ToolbarButtonsSplitMergeIntroBinding
                .inflate(layoutInflater);
        binding.setViewModel(model);
        return binding.getRoot();
    }

    private static View createRob2ActionView(Rob2ActionViewModel model,
                                             LayoutInflater layoutInflater, RobotActivity activity) {
        ToolbarButtonsRob2MapActionBinding rob2MapActionBinding =
                ToolbarButtonsRob2MapActionBinding.inflate(layoutInflater);
        // The activity is handed over as navigation controller before binding, so it is in place
        // once the layout can call into the model.
        model.setMainNavigationController(activity);
        rob2MapActionBinding.setViewModel(model);
        return rob2MapActionBinding.getRoot();
    }

    private static View createEditActionView(EditMapActionViewModel model,
                                             LayoutInflater layoutInflater) {
        ToolbarButtonsEditMapActionBinding binding =
                ToolbarButtonsEditMapActionBinding.inflate(layoutInflater);
        binding.setViewModel(model);
        return binding.getRoot();
    }

    private static View createMainActionView(MainMapActionViewModel model,
                                             LayoutInflater layoutInflater, RobotActivity activity) {
        ToolbarButtonsMainMapActionBinding binding =
                ToolbarButtonsMainMapActionBinding.inflate(layoutInflater);
        // Same order as the rob2 case: the controller is set first, then the model is bound.
        model.setMainNavigationController(activity);
        binding.setViewModel(model);
        return binding.getRoot();
    }

    private static View createNoActionView(ActionViewModel model, LayoutInflater layoutInflater) {
        final ToolbarButtonsNoActionBinding binding = ToolbarButtonsNoActionBinding
                .inflate(layoutInflater);
        // A model reporting NO_ACTION must be a NoActionViewModel, or this cast throws
        // ClassCastException.
        binding.setViewModel((NoActionViewModel) model);
        return binding.getRoot();
    }
}

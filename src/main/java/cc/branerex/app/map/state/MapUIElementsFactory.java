/*
 * Builds the layout for a map state. A static EnumMap, filled once in the static initializer, ties
 * each MapState.Type to a lambda that inflates a data-binding class with the fragment's layout
 * inflater. The lambda casts the state's view model to the type that binding expects, sets it, and
 * returns the root view. createView, the only public method, looks up the state's type and throws
 * for a type with no entry. Several types share one binding class and differ only in the view
 * model cast in.
 */
package cc.branerex.app.map.state;

import android.view.View;

import cc.branerex.app.databinding.MapStateConfirmationBinding;
import cc.branerex.app.databinding.MapStateEditBinding;
import cc.branerex.app.databinding.MapStateExplorationBinding;
import cc.branerex.app.databinding.MapStateMainBinding;
import cc.branerex.app.databinding.MapStateMergeBinding;
import cc.branerex.app.databinding.MapStateRenameMapBinding;
import cc.branerex.app.databinding.MapStateRob2Binding;
import cc.branerex.app.databinding.MapStateSplitBinding;
import cc.branerex.app.databinding.MapStateSplitMergeBinding;
import cc.branerex.app.databinding.MapStateSplitMergeIntroBinding;
import cc.branerex.app.databinding.MapStateSpotSelectionBinding;
import cc.branerex.app.databinding.MapStateTargetPointSelectionBinding;
import cc.branerex.app.databinding.TemplateExploreIntroductionBinding;
import cc.branerex.app.databinding.TemplatePermanentMapIntroductionBinding;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.app.viewmodel.RenameMapStateViewModel;
import cc.branerex.app.viewmodel.state.MapConfirmationStateViewModel;
import cc.branerex.app.viewmodel.state.MapStateEditViewModel;
import cc.branerex.app.viewmodel.state.MapStateExplorationViewModel;
import cc.branerex.app.viewmodel.state.MapStateExploreIntroViewModel;
import cc.branerex.app.viewmodel.state.MapStateMainViewModel;
import cc.branerex.app.viewmodel.state.MapStateMergeRoomViewModel;
import cc.branerex.app.viewmodel.state.MapStatePermanentMapIntroViewModel;
import cc.branerex.app.viewmodel.state.MapStateRob2FallbackViewModel;
import cc.branerex.app.viewmodel.state.MapStateRob2ViewModel;
import cc.branerex.app.viewmodel.state.MapStateSplitMergeViewModel;
import cc.branerex.app.viewmodel.state.MapStateSplitRoomViewModel;
import cc.branerex.app.viewmodel.state.MapStateSpotSelectionRob2ViewModel;
import cc.branerex.app.viewmodel.state.MapStateSpotSelectionViewModel;
import cc.branerex.app.viewmodel.state.MapStateTargetPointSelectionRob2ViewModel;
import cc.branerex.app.viewmodel.state.MapStateTargetPointSelectionViewModel;
import cc.branerex.app.viewmodel.state.SplitMergeIntroductionStateViewModel;

import java.util.EnumMap;

public class MapUIElementsFactory {

    /**
     * One builder per state type; it takes the fragment for its layout inflater and the state for
     * its view model.
     */
    interface CreateView {
        View create(MapFragment mapFragment, MapState state);
    }

    /**
     * Written only in the static block and read only by createView; being an EnumMap, it takes
     * keys only of MapState.Type.
     */
    private static EnumMap<MapState.Type, CreateView> viewFactory =
            new EnumMap<>(MapState.Type.class);

    /**
     * Private constructor: the class is used only through its static members.
     */
    private MapUIElementsFactory() {

    }

    static {
        // Registration order doesn't matter for lookup; a Type missing here makes createView throw
        // a RuntimeException for states of that type.
        viewFactory.put(MapState.Type.SPLIT_MERGE,
                (MapFragment mapFragment, MapState state) ->
                        createSplitMergeView(mapFragment, state));

        viewFactory.put(MapState.Type.SPLIT_MERGE_INTRO,
                (MapFragment mapFragment, MapState state) ->
                        createSplitMergeIntroView(mapFragment, state));

        viewFactory.put(MapState.Type.SPLIT,
                (MapFragment mapFragment, MapState state) ->
                        createSplitView(mapFragment, state));

        viewFactory.put(MapState.Type.MERGE,
                (MapFragment mapFragment, MapState state) ->
                        createMergeView(mapFragment, state));

        viewFactory.put(MapState.Type.EXPLORE_INTRO,
                (MapFragment mapFragment, MapState state) ->
                        createExploreIntroView(mapFragment, state));

        viewFactory.put(MapState.Type.EXPLORE,
                (MapFragment mapFragment, MapState state) ->
                        createExplorationView(mapFragment, state));

        viewFactory.put(MapState.Type.MAP_CONFIRMATION,
                (MapFragment mapFragment, MapState state) ->
                        createMapConfirmationView(mapFragment, state));

        // MAP_CONFIRMATION and REEXPLORE_MAP_CONFIRMATION map to two methods that build the same
        // binding with the same view model cast, so both screens share one layout.
        viewFactory.put(MapState.Type.REEXPLORE_MAP_CONFIRMATION,
                (MapFragment mapFragment, MapState state) ->
                        createReexploreMapConfirmationView(mapFragment, state));

        viewFactory.put(MapState.Type.PERMANENT_MAP_INTRO,
                (MapFragment mapFragment, MapState state) ->
                        createPermanentMapIntroView(mapFragment, state));

        viewFactory.put(MapState.Type.EDIT_MAP,
                (MapFragment mapFragment, MapState state) ->
                        createEditView(mapFragment, state));

        viewFactory.put(MapState.Type.MAIN,
                (MapFragment mapFragment, MapState state) ->
                        createMainView(mapFragment, state));

        // ROB2_FALLBACK and ROB2 both inflate MapStateRob2Binding but cast to different view model
        // classes.
        viewFactory.put(MapState.Type.ROB2_FALLBACK,
                (MapFragment mapFragment, MapState state) ->
                        createRob2FallbackView(mapFragment, state));

        viewFactory.put(MapState.Type.ROB2,
                (MapFragment mapFragment, MapState state) ->
                        createRob2View(mapFragment, state));

        viewFactory.put(MapState.Type.SPOT_SELECTION,
                (MapFragment mapFragment, MapState state) ->
                        createSpotSelectionView(mapFragment, state));

        // Uses the same binding class as SPOT_SELECTION with a ROB2 view model.
        viewFactory.put(MapState.Type.SPOT_SELECTION_ROB2,
                (MapFragment mapFragment, MapState state) ->
                        createSpotSelectionRob2View(mapFragment, state));

        viewFactory.put(MapState.Type.TARGET_POINT_SELECTION,
                (MapFragment mapFragment, MapState state) ->
                        createTargetPointSelectionView(mapFragment, state));

        // Uses the same binding class as TARGET_POINT_SELECTION with a ROB2 view model.
        viewFactory.put(MapState.Type.TARGET_POINT_SELECTION_ROB2,
                (MapFragment mapFragment, MapState state) ->
                        createTargetPointSelectionRob2View(mapFragment, state));

        viewFactory.put(MapState.Type.RENAME_MAP,
                (MapFragment mapFragment, MapState state) ->
                        createRenameMap(mapFragment, state));

        // TEST yields null rather than a view, so createView returns null for it instead of
        // throwing.
        viewFactory.put(MapState.Type.TEST,
                (MapFragment mapFragment, MapState state) ->
                        null);
    }

    /**
     * Each builder below casts the state's view model without a check; a state whose getType does
     * not match its view model class fails here with ClassCastException.
     */
    private static View createReexploreMapConfirmationView(MapFragment mapFragment, MapState state) {
        MapStateConfirmationBinding binding =
                MapStateConfirmationBinding.inflate(mapFragment.getLayoutInflater());

        binding.setViewModel((MapConfirmationStateViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createRenameMap(MapFragment mapFragment, MapState state) {
        MapStateRenameMapBinding binding =
                MapStateRenameMapBinding.inflate(mapFragment.getLayoutInflater());

        // Rename-map state: the binding gets a RenameMapStateViewModel.
        binding.setViewModel((RenameMapStateViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createSplitMergeIntroView(MapFragment mapFragment, MapState state) {
        MapStateSplitMergeIntroBinding binding
                = MapStateSplitMergeIntroBinding.inflate(mapFragment.getLayoutInflater());
        // Split/merge intro state; the cast must match SplitMergeIntroductionStateViewModel.
        binding.setViewModel((SplitMergeIntroductionStateViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createSplitMergeView(MapFragment mapFragment, MapState state) {
        MapStateSplitMergeBinding binding =
                MapStateSplitMergeBinding.inflate(mapFragment.getLayoutInflater());
        // Combined split/merge state with its own binding and view model.
        binding.setViewModel((MapStateSplitMergeViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createSplitView(MapFragment mapFragment, MapState state) {
        MapStateSplitBinding binding =
                MapStateSplitBinding.inflate(mapFragment.getLayoutInflater());
        // Split-room state: the binding gets the split-room view model.
        binding.setViewModel((MapStateSplitRoomViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createMergeView(MapFragment mapFragment, MapState state) {
        MapStateMergeBinding binding =
                MapStateMergeBinding.inflate(mapFragment.getLayoutInflater());
        // Merge-room state: the binding gets the merge-room view model.
        binding.setViewModel((MapStateMergeRoomViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createPermanentMapIntroView(MapFragment mapFragment, MapState state) {
        TemplatePermanentMapIntroductionBinding binding =
                TemplatePermanentMapIntroductionBinding.inflate(mapFragment.getLayoutInflater());
        // Permanent-map intro reuses a template binding rather than a map-state one.
        binding.setViewModel((MapStatePermanentMapIntroViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createExploreIntroView(MapFragment mapFragment, MapState state) {
        TemplateExploreIntroductionBinding binding =
                TemplateExploreIntroductionBinding.inflate(mapFragment.getLayoutInflater());
        // Explore intro also uses a template binding, here with the explore-intro view model.
        binding.setViewModel((MapStateExploreIntroViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createMapConfirmationView(MapFragment mapFragment, MapState state) {
        MapStateConfirmationBinding binding =
                MapStateConfirmationBinding.inflate(mapFragment.getLayoutInflater());
        // Same steps as the re-exploration builder above; only the map key differs.
        binding.setViewModel((MapConfirmationStateViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createExplorationView(MapFragment mapFragment, MapState state) {
        MapStateExplorationBinding binding = MapStateExplorationBinding.inflate(mapFragment.getLayoutInflater());
        // Exploration state: the binding gets the exploration view model.
        binding.setViewModel((MapStateExplorationViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createMainView(MapFragment mapFragment, MapState state) {
        MapStateMainBinding binding = MapStateMainBinding.inflate(mapFragment.getLayoutInflater());
        // Main map state: the binding gets the main view model.
        binding.setViewModel((MapStateMainViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createEditView(MapFragment mapFragment, MapState state) {
        MapStateEditBinding binding = MapStateEditBinding.inflate(mapFragment.getLayoutInflater());
        // Edit-map state: the binding gets the edit view model.
        binding.setViewModel((MapStateEditViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createRob2FallbackView(MapFragment mapFragment, MapState state) {
        MapStateRob2Binding binding = MapStateRob2Binding.inflate(mapFragment.getLayoutInflater());
        // Fallback variant: shares MapStateRob2Binding with createRob2View but sets a fallback
        // view model.
        binding.setViewModel((MapStateRob2FallbackViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createRob2View(MapFragment mapFragment, MapState state) {
        MapStateRob2Binding binding = MapStateRob2Binding.inflate(mapFragment.getLayoutInflater());
        // The same binding as the fallback, with MapStateRob2ViewModel set.
        binding.setViewModel((MapStateRob2ViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createSpotSelectionView(MapFragment mapFragment, MapState state) {
        MapStateSpotSelectionBinding binding = MapStateSpotSelectionBinding.inflate(mapFragment.getLayoutInflater());
        // Spot selection state: the binding gets MapStateSpotSelectionViewModel.
        binding.setViewModel((MapStateSpotSelectionViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createSpotSelectionRob2View(MapFragment mapFragment, MapState state) {
        MapStateSpotSelectionBinding binding = MapStateSpotSelectionBinding.inflate(mapFragment.getLayoutInflater());
        // The same binding as createSpotSelectionView, with the ROB2 spot selection view model
        // set.
        binding.setViewModel((MapStateSpotSelectionRob2ViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createTargetPointSelectionView(MapFragment mapFragment, MapState state) {
        MapStateTargetPointSelectionBinding binding = MapStateTargetPointSelectionBinding.inflate(mapFragment.getLayoutInflater());
        // Target point selection state: the binding gets MapStateTargetPointSelectionViewModel.
        binding.setViewModel((MapStateTargetPointSelectionViewModel) state.getViewModel());
        return binding.getRoot();
    }

    private static View createTargetPointSelectionRob2View(MapFragment mapFragment, MapState state) {
        MapStateTargetPointSelectionBinding binding = MapStateTargetPointSelectionBinding.inflate(mapFragment.getLayoutInflater());
        // The same binding as createTargetPointSelectionView, with the ROB2 target point view
        // model set.
        binding.setViewModel((MapStateTargetPointSelectionRob2ViewModel) state.getViewModel());
        return binding.getRoot();
    }

    public static View createView(MapFragment mapFragment, MapState state) {
        // A null state fails here with NullPointerException; otherwise the builder is chosen only
        // by getType.
        CreateView f = viewFactory.get(state.getType());
        if (f != null) {
            return f.create(mapFragment, state);
        } else {
            // The message carries the unsupported type so the failing state can be identified from
            // the exception alone.
            throw new RuntimeException("State not supported. State type is " + state.getType());
        }
    }
}

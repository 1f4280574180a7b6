/*
 * Runs the robot map screen. onCreateView builds an SdkUi, shows it through a child GdxFragment,
 * and creates a MapController that starts in the MapState.Type stored by newInstance.
 * createViewModel then hands the new MapFragmentViewModel to that controller, so it depends on the
 * controller already existing. The controller's current state decides the toolbar title, the
 * hamburger and back buttons, back-press handling and the action buttons placed by updateView. The
 * view model calls back through the listener methods to show popup menus, dialogs and event-log
 * changes. Exploration tips auto-scroll through a Timer that posts to a Handler, and both are
 * stopped in onDestroy.
 */
package cc.branerex.app.ui.fragments.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.branerex.app.R;
import cc.branerex.app.customization.AppFeatureSet;
import cc.branerex.app.databinding.FragmentMapBinding;
import cc.branerex.app.exception.RobDialogCancellationException;
import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.map.MapController;
import cc.branerex.app.map.MapControllerDependencyProvider;
import cc.branerex.app.map.state.MapState;
import cc.branerex.app.map.state.MapUIElementsFactory;
import cc.branerex.app.navigation.RobotMapNavigationController;
import cc.branerex.app.sdkuilib.GdxFragment;
import cc.branerex.app.sdkuilib.SdkUi;
import cc.branerex.app.ui.activities.MapFragmentHost;
import cc.branerex.app.ui.animation.EventLogAnimationManager;
import cc.branerex.app.ui.listener.ActionListener;
import cc.branerex.app.ui.listener.BackPressListener;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.ui.menus.AnchoredPopupMenu;
import cc.branerex.app.ui.menus.IconMenuAdapter;
import cc.branerex.app.ui.menus.IconPowerMenuItem;
import cc.branerex.app.ui.menus.MapMenu;
import cc.branerex.app.utils.EventLogAutoScrollHelper;
import cc.branerex.app.utils.IntentUtils;
import cc.branerex.app.utils.MajorMinorPatchLevelVersion;
import cc.branerex.app.viewmodel.MapFragmentViewModel;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.datatypes.CleaningParameterSet;
import cc.branerex.robartsdk2.datatypes.MapInfo;

import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MapFragment is the fragment that contains the maps managed by the {@link MapController}
 * Here is where the view model is connected to the states of the Map and/or the user interaction
 * with the map, like cleaning, or edit areas or do other actions.
 * <p>
 * The app uses a state machine (Map) to handle the rendered views and the user interactions, the
 * StateMachine listen to the events in the view model, and based on that, the states can handle
 * a situation changing its view and the state rendered.
 */
public class MapFragment extends BaseMainFragment<FragmentMapBinding, MapFragmentViewModel>
    implements MapFragmentViewModel.MapFragmentViewModelListener, BackPressListener, TitleToolbarListener, MapControllerDependencyProvider {

    /**
     * Uses the fully qualified class name, and serves both the android Log calls and
     * LoggingService.
     */
    public static final String TAG = MapFragment.class.getName();
    /**
     * Shared-preferences key that holds the app version last recorded by the what's-new check.
     */
    private static final String APP_VERSION_KEY = "APP_VERSION_KEY";
    /**
     * Bundle key under which newInstance stores the starting state type and onCreateView reads it
     * back.
     */
    private static final String STATE_TYPE_KEY = "stateTypeKey";

    /**
     * While true, updateView pushes each new state's action view model to the host's
     * ActionListener; updateToolbarMenu sets it back to true.
     */
    private boolean showMenu = true;
    private FrameLayout containerButtonsMap;
    /**
     * The host activity, cast in onAttach and set to null in onDetach.
     */
    private ActionListener actionListener;
    /**
     * Root view returned by the base onCreateView; every ViewPager lookup below searches inside
     * it.
     */
    private View view;

    private MapController mapController;

    /**
     * These are item ids, not positions: the display order is set separately in
     * createShowMapActionMenu, with edit layout first, rename second and delete last.
     */
    private static final int DELETE_MAP_ITEM_ID = 0;
    private static final int SPLIT_MERGE_ITEM_ID = 1;
    private static final int RENAME_MAP_ITEM_ID = 2;

    /**
     * The add-map entry in the maps menu is only offered while fewer permanent maps than this
     * exist.
     */
    private static final int MAX_MULTI_MAP = 3;

    /**
     * Holds the most recently built cleaning-power menu so onCleanItemClickListener can dismiss it
     * after a choice.
     */
    private CustomPowerMenu powerMenu;
    private SdkUi sdkUi;

    private RecyclerView eventLog;
    private EventLogAnimationManager eventContainerAnimationManager;
    private EventLogAutoScrollHelper eventLogAutoScrollHelper;
    /**
     * Drives tip auto-scrolling from its own background thread; it is replaced each time scrolling
     * restarts.
     */
    private Timer slideTimer;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment;
     * timer ticks are posted here so the ViewPager is changed on that thread.
     */
    private final Handler tipsSlideHandler = new Handler();
    /**
     * Ten seconds, used as both the first delay and the repeat period of the tip timer.
     */
    private static final long TIPS_SLIDE_DELAY = 10_000L;

    /**
     * The state type goes into the arguments bundle rather than a field, so the system can restore
     * it when it recreates the fragment; onCreateView fails hard without it.
     */
    public static MapFragment newInstance(MapState.Type stateType) {
        Bundle args = new Bundle();
        args.putSerializable(STATE_TYPE_KEY, stateType);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        view = super.onCreateView(inflater, container, savedInstanceState);

        // Created before initializeGdxMap because the GdxFragment takes it as its application
        // adapter; getSdkUi later returns this same instance to the MapController.
        sdkUi = new SdkUi();

        initializeGdxMap();

        final Bundle arguments = getArguments();
        // A missing bundle cannot be recovered from, so the error is logged and the same message
        // is then thrown.
        if (arguments == null) {
            String message = "MapFragment requires an arguments bundle with a starting map state";
            LoggingService.error(TAG, message, new RuntimeException(message));
            throw new RuntimeException(message);
        }
        // The controller gets this fragment as its MapControllerDependencyProvider plus the
        // starting state type; if the key is absent from the bundle, the cast yields null.
        mapController =
                new MapController(
                        this,
                        (MapState.Type) arguments.getSerializable(STATE_TYPE_KEY));
        return view;
    }

    /**
     * Called when onResume() of the Fragment Activity is called and then here we do
     * what is needed after the OS init and the Activity could be in the active state
     * to interact with the user
     */
    @Override
    public void onResume() {
        super.onResume();

        LoggingService.debug(TAG, "onResume");
        // A null controller means onCreateView did not build one for this instance. If a robot
        // configuration is known, the robot activity is restarted and the method returns before
        // the what's-new check; if only the configuration is missing, the onboarding search screen
        // is opened.
        if (mapController == null) {
            LoggingService.debug(TAG, "mapController is null, let's check if we could restart the RobotActivity!");
            if (getRobotMasterController() != null) {
                if (getRobotMasterController().getConnectionController() != null) {
                    if (getRobotMasterController().getConnectionController().getCurrentRobotConfiguration() != null) {
                        LoggingService.debug(TAG, "RobotActivity can be started. A robot config is given");
                        restartRobotActivity(getRobotMasterController().getConnectionController().getCurrentRobotConfiguration());
                        return;
                    } else {
                        LoggingService.debug(TAG, "there is no robot config known -- we must fall back to the search screen");
                        getMainNavigationController().navigateToOnboardingActivitySearch();
                    }
                }
            }
        }
        LoggingService.debug(TAG, "it's all there -- moving forward");
        showWhatsNewDialog();
    }

    private void restartRobotActivity(Configuration configuration) {
        LoggingService.debug(TAG, "restarting RobotActivity");
        IntentUtils.startActivity(configuration, getAppContext(),false);
    }

    /**
     * instanceof also rejects a null current state, so the ActionListener only receives a view
     * model from a real MapState.
     */
    public void updateToolbarMenu() {
        setShowMenu(true);
        if (mapController != null && mapController.getCurrentState() instanceof MapState) {
            actionListener.setActionViewModel(((MapState) mapController.getCurrentState()).getActionViewModel());
        }
    }

    private void showWhatsNewDialog() {
        // A feature-set switch turns the whole what's-new flow off for this app.
        if (!AppFeatureSet.isWhatsNewDialogShown()) {
            // this App does not show a dialog with the information about the new features
            // provided with e.g. software updates.
            LoggingService.debug(TAG, "no what's new dialog to be shown by this App.");
            return;
        }

        // A null default means nothing was stored yet, which counts as a first run: the version is
        // recorded and no dialog is shown.
        String previouslyStoredVersionName =
                getSharedPreferences().getString(APP_VERSION_KEY, null);
        // no version stored yet: store the current one without showing the dialog
        if (previouslyStoredVersionName == null) {
            LoggingService.debug(TAG, "current version not yet written to the Shared Prefs.");
            writeVersionNameToSharedPrefs();
        } else {
            // Both sides are parsed with MajorMinorPatchLevelVersion. When the comparison returns
            // false, nothing is written, so the stored version stays as it was.
            MajorMinorPatchLevelVersion previousVersion = new MajorMinorPatchLevelVersion(previouslyStoredVersionName);
            MajorMinorPatchLevelVersion currentVersion = new MajorMinorPatchLevelVersion("1.7.6");
            if (currentVersion.isThisMajorOrMinorNumberHigher(previousVersion)) {
                // The version is written only when the dialog completes. A cancellation exception
                // is ignored without logging, and the old version stays stored, so the dialog can
                // appear again on a later onResume.
                getDialogManager().showInfoDialog(
                        getString(R.string.feature_discovery_titel),
                        getString(R.string.whats_new_info_1_7))
                        .subscribe(this::writeVersionNameToSharedPrefs, error -> {
                            if (!(error instanceof RobDialogCancellationException)) {
                                LoggingService.error(TAG, "error in whats new dialog", error);
                            }
                        });
            }
        }
    }

    private void writeVersionNameToSharedPrefs() {
        LoggingService.debug(TAG, "writing current app version to the Shared Prefs.");
        // Must write the same literal that showWhatsNewDialog uses as the current version, or the
        // comparison and the stored value drift apart.
        getSharedPreferences().edit().putString(APP_VERSION_KEY, "1.7.6").apply();
    }

    /**
     * Initializes the libGDX map as a child fragment
     */
    private void initializeGdxMap() {
        // The GdxFragment renders sdkUi; replace swaps out any fragment already in container_map
        // instead of stacking a second one, and commit runs the transaction asynchronously.
        GdxFragment gdxFragment = new GdxFragment();
        gdxFragment.setApplicationAdapter(sdkUi);

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container_map, gdxFragment).commit();
    }

    @Override
    protected FragmentMapBinding createViewBinding(LayoutInflater inflater) {
        FragmentMapBinding fragmentMapBinding = FragmentMapBinding.inflate(inflater);
        // Captured here because updateView later clears and refills this container for each map
        // state.
        containerButtonsMap = fragmentMapBinding.containerButtons;
        setUpEventLog(fragmentMapBinding);
        return fragmentMapBinding;
    }

    /**
     * Configure the EventLog so that it can auto scrolling when new events are logged
     */
    private void setUpEventLog(FragmentMapBinding fragmentMapBinding) {
        // The auto-scroll helper and the animation manager share the events RecyclerView; the
        // manager also drives the arrow image and receives touches from the separate touch-handler
        // overlay.
        eventLogAutoScrollHelper = new EventLogAutoScrollHelper(fragmentMapBinding.events);
        eventContainerAnimationManager = new EventLogAnimationManager(fragmentMapBinding.events,
            fragmentMapBinding.imageArrow, eventLogAutoScrollHelper);
        fragmentMapBinding.eventContainerTouchHandler.setOnTouchListener(eventContainerAnimationManager);
        eventLog = fragmentMapBinding.events;
        eventLog.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Not fixed size, because the list grows as new events are inserted.
        eventLog.setHasFixedSize(false);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy called");
        // Shuts down the controller and view model, then drops the event-log helpers so later
        // notifyEventsInserted or onConfigurationChanged calls skip them through their null
        // checks. It cancels the tip timer and clears every pending post on tipsSlideHandler, so
        // no queued tip slide runs after destruction.
        if (mapController != null) {
            mapController.onDestroy();
        }
        getViewModel().onDestroy();
        eventContainerAnimationManager = null;
        eventLogAutoScrollHelper = null;

        if (slideTimer != null) {
            slideTimer.cancel();
        }
        tipsSlideHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ActionListener; any other host fails here with a
        // ClassCastException.
        actionListener = (ActionListener) context;
    }

    @Override
    public void onStop() {
        super.onStop();
        eventContainerAnimationManager.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        actionListener = null;
    }

    @Override
    protected MapFragmentViewModel createViewModel() {
        // The host must be a MapFragmentHost. mapController must be set already, since the new
        // view model is handed to it right away.
        MapFragmentViewModel viewModel = new MapFragmentViewModel(this, ((MapFragmentHost) getActivity()).getRobotMasterController());
        mapController.setViewModel(viewModel);
        return viewModel;
    }

    /**
     * Gets the title of the toolbar, this can be changed from the state of the state machine
     *
     * @return the title of the toolbar as string
     */
    @Override
    public String getToolbarTitle() {
        // The title is a string resource id chosen by the current state; without a controller or
        // state, an error is logged and an empty title is returned instead of throwing.
        if (mapController != null && mapController.getCurrentState() != null) {
            return getString(mapController.getCurrentState().getToolbarTitleId());
        }
        String message = "MapController or StateMachine are still null when trying to get toolbar title.";
        LoggingService.error(TAG, message, new IllegalStateException(message));
        return "";
    }

    @Override
    public boolean showHamburgerMenu() {
        // Falls back to showing the hamburger menu when no state is available, after logging the
        // error.
        if (mapController != null && mapController.getCurrentState() != null) {
            return mapController.getCurrentState().hasHamburgerMenu();
        }
        String message = "MapController or StateMachine are still null when trying to get hamburger menu state.";
        LoggingService.error(TAG, message, new IllegalStateException(message));
        return true;
    }

    @Override
    public boolean showBackButton() {
        // Falls back to showing the back button when no state is available, after logging the
        // error.
        if (mapController != null && mapController.getCurrentState() != null) {
            return mapController.getCurrentState().hasBackAction();
        }
        String message = "MapController or StateMachine are still null when trying to get back button state.";
        LoggingService.error(TAG, message, new IllegalStateException(message));
        return true;
    }

    @Override
    public void showMessage(int resId) {
        showToastMessage(resId);
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    /**
     * Updates the view to place the corresponding floating action button containers
     * according to the current map states
     *
     * @param mapState - state of the map, used to know which action buttons to place
     */
    @Override
    public void updateView(MapState mapState) {
        // Callers may be on any thread, so all view work is posted to the UI thread. The container
        // is emptied first so only the new state's buttons remain; the factory may return null for
        // states that have no buttons.
        getActivity().runOnUiThread(() -> {
            containerButtonsMap.removeAllViews();
            View view = MapUIElementsFactory.createView(this, mapState);

            if (view != null) {
                containerButtonsMap.addView(view);
            }

            if (showMenu) {
                actionListener.setActionViewModel(mapState.getActionViewModel());
            }
            // lets make sure that the menu items in the navigation bar conform with the state's settings.
            updateNavigationBar();
        });
    }

    @Override
    public void showEditorPopUpMenu(MapMenu menu) {
        // The runnable can run after the fragment has lost its context or view, so it returns
        // quietly in that case; the popup is anchored to map_action_container.
        getActivity().runOnUiThread(() -> {
            if (getContext() == null || getView() == null) {
                return;
            }

            createEditorPopUpMenu(menu)
                    .createAnchoredPopupMenu(
                            getContext(),
                            getView().findViewById(R.id.map_action_container))
                    .show();
        });
    }

    @Override
    public void showCleaningPowerPopUpMenu() {
        getActivity().runOnUiThread(() -> {
            if (getContext() == null || getView() == null) {
                return;
            }
            View cleaningPowerContainer = getView().findViewById(R.id.cleaning_power_container);
            CustomPowerMenu customPowerMenu = createCleaningPowerMenu();
            // Places the menu above the container at its left edge. The y offset is 2⅓ heights
            // with integer division: top 900 and height 120 give 900 - (240 + 40) = 620.
            customPowerMenu.showAtLocation(cleaningPowerContainer,
                    cleaningPowerContainer.getLeft(),
                    cleaningPowerContainer.getTop() - (cleaningPowerContainer.getHeight() * 2 + (cleaningPowerContainer.getHeight() / 3)));
        });
    }

    private AnchoredPopupMenu createEditorPopUpMenu(MapMenu menu) {
        // Only SHOW_MAP_ACTION_MENU is supported; any other id throws IllegalArgumentException
        // inside the UI-thread runnable.
        switch (menu.getMenuId()) {
            case SHOW_MAP_ACTION_MENU:
                return createShowMapActionMenu();
            default:
                throw new IllegalArgumentException("Menu id not supported: " + menu.getMenuId().name());
        }
    }

    private AnchoredPopupMenu createShowMapActionMenu() {
        return new AnchoredPopupMenu() {
            @Override
            protected void addMenuItems(PopupMenu popupMenu) {
                // The third argument is the display order, so the ids do not match the positions;
                // onMenuItemClick therefore compares item ids.
                popupMenu.getMenu().add(0, DELETE_MAP_ITEM_ID, 2, getString(R.string.map_delete_action));
                popupMenu.getMenu().add(0, SPLIT_MERGE_ITEM_ID, 0, R.string.map_edit_layout_action);
                popupMenu.getMenu().add(0, RENAME_MAP_ITEM_ID, 1, R.string.map_rename_action);
            }

            @Override
            protected boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == DELETE_MAP_ITEM_ID) {
                    getViewModel().onDeleteActiveMapsClicked();
                    return true;
                }
                if (item.getItemId() == SPLIT_MERGE_ITEM_ID) {
                    getViewModel().onSplitMergeSelectionClick();
                    return true;
                }
                if (item.getItemId() == RENAME_MAP_ITEM_ID) {
                    getViewModel().onRenameMapClick();
                    return true;
                }
                // Returning false for an unknown id leaves the click unhandled.
                return false;
            }
        };
    }

    private CustomPowerMenu createCleaningPowerMenu() {
        Drawable iconPower1 = AppCompatResources.getDrawable(getContext(), R.drawable.ic_power_1);
        iconPower1 = DrawableCompat.wrap(iconPower1);
        Drawable iconPower2 = AppCompatResources.getDrawable(getContext(), R.drawable.ic_power_2);
        iconPower2 = DrawableCompat.wrap(iconPower2);
        Drawable iconPower3 = AppCompatResources.getDrawable(getContext(), R.drawable.ic_power_3);
        iconPower3 = DrawableCompat.wrap(iconPower3);
        Drawable iconPower4 = AppCompatResources.getDrawable(getContext(), R.drawable.ic_power_4);
        iconPower4 = DrawableCompat.wrap(iconPower4);

        // Items are added in the order silent, eco, normal and max, so positions 0 to 3 line up
        // with the switch in onCleanItemClickListener; the builder uses the application context
        // and a transparent background.
        powerMenu = new CustomPowerMenu.Builder<>(getAppContext(), new IconMenuAdapter())
                .addItem(new IconPowerMenuItem(iconPower1, getStringFromRes(R.string.cleaning_power_silent)))
                .addItem(new IconPowerMenuItem(iconPower2, getStringFromRes(R.string.cleaning_power_eco)))
                .addItem(new IconPowerMenuItem(iconPower3, getStringFromRes(R.string.cleaning_power_normal)))
                .addItem(new IconPowerMenuItem(iconPower4, getStringFromRes(R.string.cleaning_power_max)))
                .setBackgroundColor(getResources().getColor(android.R.color.transparent))
                .setOnMenuItemClickListener(onCleanItemClickListener)
                .build();
        return powerMenu;
    }

    /**
     * Maps the clicked position to a parameter set: 0 is SUPER_SILENT, 1 SILENT, 2 NORMAL and 3
     * INTENSIVE. Any other position re-sends the robot's current set, leaving the power unchanged.
     * The menu is dismissed through the stored powerMenu field.
     */
    private OnMenuItemClickListener<IconPowerMenuItem> onCleanItemClickListener = (position, item) -> {
        CleaningParameterSet cleaningParameterSet;
        switch (position) {
            case 0:
                cleaningParameterSet = CleaningParameterSet.SUPER_SILENT;
                break;
            case 1:
                cleaningParameterSet = CleaningParameterSet.SILENT;
                break;
            case 2:
                cleaningParameterSet = CleaningParameterSet.NORMAL;
                break;
            case 3:
                cleaningParameterSet = CleaningParameterSet.INTENSIVE;
                break;
            default:
                cleaningParameterSet = getRobotMasterController().getRobotModel().getCleaningParameterSet().get();
        }

        getViewModel().setCleaningPower(cleaningParameterSet.getCleaningParam());
        powerMenu.dismiss();
    };

    @Override
    public void showMainMapMenu(MapMenu menu) {
        // Same guard as the other popups, but anchored to ll_maps.
        getActivity().runOnUiThread(() -> {
            if (getContext() == null || getView() == null) {
                return;
            }
            createMainMapMenu(menu)
                    .createAnchoredPopupMenu(
                            getContext(),
                            getView().findViewById(R.id.ll_maps))
                    .show();
        });
    }

    private AnchoredPopupMenu createMainMapMenu(MapMenu menu) {
        switch (menu.getMenuId()) {
            case SHOW_MAPS_MENU:
                return createShowMapsMenu();
            default:
                throw new IllegalArgumentException("Menu id not supported: " + menu.getMenuId().name());
        }
    }

    @NonNull
    private AnchoredPopupMenu createShowMapsMenu() {
        return new AnchoredPopupMenu() {

            // The list is read once in the instance initializer, and both addMenuItems and
            // onMenuItemClick use that same list, so item ids index into what was shown.
            final List<MapInfo> permaMaps;
            int itemId;
            {
                permaMaps = getRobotMasterController().getRobotModel()
                        .getPermanentMapInfoList().get();
            }

            @Override
            protected void addMenuItems(PopupMenu popupMenu) {

                // The add-map entry takes the id just past the last map index. With 2 maps, ids 0
                // and 1 are maps and 2 adds a map; with 3 maps, no entry with id 3 exists.
                itemId = permaMaps.size();
                // this for loop adds the ready maps
                for (int i = 0; i < permaMaps.size(); i++) {
                    MapInfo mapInfo = permaMaps.get(i);
                    popupMenu.getMenu().add(0, i, 0, getNameFromMapInfo(mapInfo));
                }
                // this method add the button to add a new map
                if (itemId < MAX_MULTI_MAP) {
                    popupMenu.getMenu().add(0, itemId, 0, getString(R.string.add_map));
                }
            }

            @Override
            protected boolean onMenuItemClick(MenuItem item) {
                // Matching itemId means the add-map entry was chosen, which opens the exploration
                // intro instead of selecting a map.
                if (item.getItemId() == itemId) { // last one in list which means we need to add a new
                    getRobotMapNavigationController().navigateToExploreIntro();
                    return true;
                }
                // Any other id is the map's index in permaMaps; that map becomes active and the
                // view model refreshes the displayed name.
                getRobotMasterController().getRobotModel()
                        .setActiveMapId(permaMaps.get(item.getItemId()).getMapId());
                getViewModel().updateMapName();

                Log.d(TAG, "Get Active map result: " + getRobotMasterController().getRobotModel().getActiveMapId());
                return true;
            }
        };
    }

    @Override
    public boolean hasBackAction() {
        // Without a controller there is no back action and the press is not consumed.
        return mapController != null && mapController.getCurrentState().hasBackAction();
    }

    @Override
    public boolean onBackPressed() {
        return mapController != null && mapController.getCurrentState().onBackPressed();
    }

    /**
     * Returns false when no controller exists yet. After a transition, the event-log animation is
     * reset so the new state starts with the log in its default position.
     */
    public boolean transitionToMapState(MapState.Type stateType) {
        if (mapController != null) {
            Log.d(TAG, "Navigating to map state: " + stateType.name());
            mapController.transitionToState(stateType);

            if (eventContainerAnimationManager != null) {
                eventContainerAnimationManager.reset();
            }
            return true;
        }

        return false;
    }

    @Override
    public SdkUi getSdkUi() {
        return sdkUi;
    }

    @Override
    public RobotMapNavigationController getRobotMapNavigationController() {
        // The main navigation controller also serves as the robot map navigation controller.
        return getMainNavigationController();
    }


    /**
     * Asks the hosting activity to update its navigation bar on the UI thread.
     */
    @Override
    public void updateNavigationBar() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MapFragmentHost) {
            // Does nothing unless the host is a MapFragmentHost; the host's updateNavigationBar is
            // posted to the UI thread.
            activity.runOnUiThread(((MapFragmentHost) activity)::updateNavigationBar);
        }
    }

    @Override
    public void hideKeyboard() {
        // Hides the soft keyboard for the currently focused view and does nothing when no view has
        // focus.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows a confirmation dialog with two options and the possibility to cancel the dialog too.
     *
     * @param messageResId      the id of the message label
     * @param leftOptionResId   the id of the left option label
     * @param rightOptionResId  the id of the right option label
     * @return a flowable that reports the id of the chosen option
     */
    @Override
    public Flowable<Integer> showConfirmationDialog(
            int messageResId, int leftOptionResId, int rightOptionResId) {
        // The two option labels are resolved to strings here, while the message is passed on as a
        // resource id.
        return getDialogManager().showInfoDialogWithCancel(
                messageResId, getString(leftOptionResId), getString(rightOptionResId));
    }

    /**
     * Shows an info dialog.
     *
     * @param titleResId the id of the title label
     * @param infoResId  the id of the message label
     * @return a Completable from the dialog manager for this dialog
     */
    @Override
    public Completable showInfoDialog(int titleResId, int infoResId) {
        return getDialogManager().showInfoDialog(
                getString(titleResId), getString(infoResId));
    }

    /**
     * Notifies changes with the information of event positions changed provided with the parameters
     *
     * @param positionStart is the first position that was changed when a new event log item was added
     * @param itemCount     is number of items added
     */
    @Override
    public void notifyEventsInserted(int positionStart, int itemCount) {
        // The null checks turn calls that arrive before an adapter is set, or after onDestroy,
        // into no-ops; the auto-scroll helper is told about new events separately.
        if (eventLog != null && eventLog.getAdapter() != null) {
            eventLog.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
        }

        if (eventLogAutoScrollHelper != null) {
            eventLogAutoScrollHelper.notifyEventsAdded();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (eventContainerAnimationManager != null) {
            // Configuration changes such as rotation alter the screen height the animation manager
            // relies on.
            eventContainerAnimationManager.refreshScreenHeight();
        }
    }

    @Override
    public String getMapName() {
        MapInfo mapInfo = getRobotMasterController().getRobotModel().getActiveMapInfo().get();

        // With no active map, the temporary-map name is shown instead of a map's own name.
        if (mapInfo == null) {
            Log.d(TAG, "map info is null!!");
            return getString(R.string.map_temporary_name);
        } else {
            Log.d(TAG, "map name is ok");
            return getNameFromMapInfo(mapInfo);
        }
    }

    @Override
    public void onNextExplorationItemPressed() {
        // The ViewPager is looked up on each call because it belongs to a state-specific layout
        // that may be absent; the getters return -1 in that case.
        final ViewPager viewPager = this.view.findViewById(R.id.vp_exploration);
        if (viewPager != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public int getCurrentPageInExplorationScreen() {
        final ViewPager viewPager = this.view.findViewById(R.id.vp_exploration);
        return viewPager != null ? viewPager.getCurrentItem() : -1;
    }

    @Override
    public void onNextPermaMapIntroItemPressed() {
        // Same lookup pattern for the permanent-map intro pager; nothing happens when it is
        // absent.
        final ViewPager viewPager = this.view.findViewById(R.id.vp_permanent_map_intro);
        if (viewPager != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public int getCurrentPageInPermaMapIntroduction() {
        final ViewPager viewPager = this.view.findViewById(R.id.vp_permanent_map_intro);
        return viewPager != null ? viewPager.getCurrentItem() : -1;
    }

    @Override
    public void onNextExploreTipItemPressed() {
        // stop auto scroll, reset timer and go to next element
        onStartTipsAutoScrolling();
        showNextExplorationTip();
    }

    @Override
    public void onPreviousExploreTipItemPressed() {
        // stop auto scroll, reset timer and go to previous element
        onStartTipsAutoScrolling();
        showPreviousExplorationTip();
    }

    @Override
    public void onStartTipsAutoScrolling() {
        // The old timer is cancelled first so only one timer posts slides at a time.
        if (slideTimer != null) {
            // stop old auto scroll timer if any
            slideTimer.cancel();
        }
        // restart auto scroll
        startExplorationTipAutoScroll();
    }

    private void startExplorationTipAutoScroll() {
        // create a new Runnable to be post to the slide handler
        final Runnable slideRunnable = this::showNextExplorationTip;
        // setup time event to schedule auto slide
        slideTimer = new Timer();
        // show tips with some delay
        slideTimer.schedule(
            new TimerTask() {
                @Override
                public void run() {
                    tipsSlideHandler.post(slideRunnable);
                }
            }, TIPS_SLIDE_DELAY, TIPS_SLIDE_DELAY);
    }

    private void showNextExplorationTip() {
        final ViewPager viewPager = this.view.findViewById(R.id.vp_exploration_tips);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // go to the next tip or the first in case it's the last
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
    }

    private void showPreviousExplorationTip() {
        final ViewPager viewPager = this.view.findViewById(R.id.vp_exploration_tips);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        final int currentItem = viewPager.getCurrentItem();
        // Steps back one tip, wrapping from the first to the last: with 4 tips, item 2 goes to 1
        // and item 0 goes to 3.
        int previousIndex = currentItem;
        if (previousIndex > 0) {
            // we already have a tip we can go to
            previousIndex--;
        } else if (currentItem == 0) {
            // it was the first tip so let's move to the last
            previousIndex = viewPager.getAdapter().getCount() - 1;
        }
        viewPager.setCurrentItem(previousIndex);
    }

    private String getNameFromMapInfo(MapInfo mapInfo) {

        // The map's metadata string serves as its name; when it is null or empty, the default
        // prefix, a space and the map id are used instead.
        String mapName = mapInfo.getMapMetaData();

        if (TextUtils.isEmpty(mapName)) {
            mapName = getString(R.string.map_default_name_prefix) + " " + mapInfo.getMapId();
        }

        return mapName;
    }

    @Override
    public MapController getMapController() {
        return mapController;
    }

    /**
     * Force the sync of the map if the MapController needs it
     */
    public void syncMapIfNeeded() {
        // Delegates to the view model's updateMapUi on every call; the view model decides what
        // actually gets refreshed.
        getViewModel().updateMapUi();
    }
}

/*
 * Shows a list screen for picking a floor type. newInstance stores the previous choice as a string
 * in the fragment arguments, and the view model reads it back through getPrevFloorType.
 * createViewBinding sets up a vertical list. createViewModel hands the view model both this
 * fragment and the chosen-type callback. The callback is copied at that moment, so
 * setOnFloorTypeChosenListener must be called before createViewModel runs, or the view model
 * receives null.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentChooseFloorTypeBinding;
import cc.branerex.app.ui.listener.BackPressListener;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.ChooseFloorTypeFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;
import cc.branerex.robartsdk2.datatypes.FloorType;

public class ChooseFloorTypeFragment extends BaseMainFragment
    implements BackPressListener, TitleToolbarListener, ChooseFloorTypeFragmentViewModel.ChooseFloorTypeFragmentViewModelListener {
    public final static String TAG = ChooseFloorTypeFragment.class.getSimpleName();

    private static final String KEY_FLOOR_TYPE = "KEY_FLOOR_TYPE";

    /**
     * Callback the caller registers to receive the floor type the user picks.
     */
    public interface ChooseFloorTypeListener {
        void onFloorTypeChosen(FloorType floorType);
    }

    private ChooseFloorTypeListener listener;

    /**
     * FloorType.floorTypeToString turns the previous type into a string so it fits in a Bundle;
     * only that string is kept, not the object.
     */
    public static ChooseFloorTypeFragment newInstance(FloorType prevFloorType) {
        Bundle args = new Bundle();
        args.putString(KEY_FLOOR_TYPE, FloorType.floorTypeToString(prevFloorType));

        ChooseFloorTypeFragment fragment = new ChooseFloorTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFloorTypeChosenListener(ChooseFloorTypeListener listener) {
        this.listener = listener;
    }


    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentChooseFloorTypeBinding binding = FragmentChooseFloorTypeBinding.inflate(inflater);

        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Not marked fixed-size, so RecyclerView re-measures the list itself whenever adapter
        // content changes.
        binding.rvItems.setHasFixedSize(false);
        binding.rvItems.addItemDecoration(new SimpleItemDecorator(getAppContext()));

        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        // Passes the listener field's current value, so a listener set after this call is never
        // seen by the view model.
        return new ChooseFloorTypeFragmentViewModel(this, this.listener);
    }

    @Override
    public String getToolbarTitle() {
        return getStringFromRes(R.string.floor_type_title);
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean hasBackAction() {
        return false;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Relies on arguments set by newInstance; a fragment built with the bare constructor has none,
     * and getArguments() then returns null.
     */
    @Override
    public String getPrevFloorType() {
        return getArguments().getString(KEY_FLOOR_TYPE);
    }
}

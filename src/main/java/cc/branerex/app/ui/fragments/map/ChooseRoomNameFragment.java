/*
 * Presents a list screen for choosing a room name, built the same way as the floor type picker.
 * newInstance converts the previous RoomName with RoomName.roomNameToString and puts the string in
 * the arguments. The view model reads that string back through getPrevRoomName. createViewBinding
 * gives the list a vertical layout and a SimpleItemDecorator decoration. createViewModel wires in
 * both this fragment and the chosen-name callback.
 */
package cc.branerex.app.ui.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentChooseRoomNameBinding;
import cc.branerex.app.model.RoomName;
import cc.branerex.app.ui.listener.BackPressListener;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.ChooseRoomNameFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class ChooseRoomNameFragment extends BaseMainFragment
    implements BackPressListener, TitleToolbarListener, ChooseRoomNameFragmentViewModel.ChooseRoomNameFragmentViewModelListener {
    public final static String TAG = ChooseRoomNameFragment.class.getSimpleName();

    /**
     * Bundle key for the previous name's string; its text differs from the constant's name, so any
     * code reading this argument must use the constant itself.
     */
    private final static String KEY_ROOM_NAME = "KEY_ROOM_TYPE";

    public interface ChooseRoomNameListener {
        void onRoomNameChosen(RoomName roomName);
    }

    /**
     * Null until setOnRoomNameChosenListener is called; its value is handed to the view model only
     * once, in createViewModel.
     */
    private ChooseRoomNameListener listener;

    public static ChooseRoomNameFragment newInstance(RoomName prevRoomName) {
        Bundle args = new Bundle();
        args.putString(KEY_ROOM_NAME, RoomName.roomNameToString(prevRoomName));

        ChooseRoomNameFragment fragment = new ChooseRoomNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes effect only if called before the view model is created.
     */
    public void setOnRoomNameChosenListener(ChooseRoomNameListener listener) {
        this.listener = listener;
    }


    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentChooseRoomNameBinding binding = FragmentChooseRoomNameBinding.inflate(inflater);

        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvItems.setHasFixedSize(false);
        binding.rvItems.addItemDecoration(new SimpleItemDecorator(getAppContext()));

        return binding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        // The listener reference is captured here; replacing the field later does not reach the
        // view model.
        return new ChooseRoomNameFragmentViewModel(this, this.listener);
    }

    @Override
    public String getToolbarTitle() {
        return getStringFromRes(R.string.room_properties_name);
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
     * Returns the string stored by newInstance; without those arguments getArguments() returns
     * null.
     */
    @Override
    public String getPrevRoomName() {
        return getArguments().getString(KEY_ROOM_NAME);
    }
}

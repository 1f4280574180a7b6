/*
 * Shows the licences list as a screen with a back button and no hamburger menu. The binding's
 * RecyclerView is fully configured before the binding is returned, and a LicencesFragmentViewModel
 * is built with this fragment.
 */
package cc.branerex.app.ui.fragments.map;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentLicencesBinding;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.BaseCommonViewModel;
import cc.branerex.app.viewmodel.LicencesFragmentViewModel;
import cc.branerex.app.viewmodel.widgets.SimpleItemDecorator;

public class LicencesFragment extends BaseMainFragment implements TitleToolbarListener {
    /**
     * Uses the simple class name, unlike the firmware fragments, which use the full name.
     */
    public static final String TAG = LicencesFragment.class.getSimpleName();

    /**
     * Takes no arguments, and each call returns a new fragment.
     */
    public static LicencesFragment newInstance() {
        return new LicencesFragment();
    }

    @Override
    protected ViewDataBinding createViewBinding(LayoutInflater inflater) {
        FragmentLicencesBinding licencesBinding = FragmentLicencesBinding.inflate(inflater);
        // A RecyclerView with no layout manager lays out no rows, so this must be set before the
        // list is shown.
        licencesBinding.rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Lets RecyclerView assume that adapter changes never resize the list itself, so it can
        // skip a full relayout.
        licencesBinding.rvItems.setHasFixedSize(true);
        licencesBinding.rvItems.addItemDecoration(new SimpleItemDecorator(getContext()));
        return licencesBinding;
    }

    @Override
    protected BaseCommonViewModel createViewModel() {
        return new LicencesFragmentViewModel(this);
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        // Read from a string resource, so the title follows the app's current locale.
        return getString(R.string.about_licenses);
    }

}

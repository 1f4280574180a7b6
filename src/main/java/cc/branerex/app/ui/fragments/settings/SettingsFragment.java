/*
 * Drives the settings screen. It sets up the robot-name text input and its soft keyboard, and it
 * styles the multi-map option text as a coloured, larger heading over a grey description. The
 * fragment is the listener for both the settings view model and the robot-name input view model.
 * Through that role it passes the editor action listener to the name field, shows and hides the
 * keyboard for it on request, and provides a private preferences file. The input field and
 * keyboard service are captured in createViewBinding, so the name-input callbacks need the view to
 * have been built first.
 */
package cc.branerex.app.ui.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentSettingsBinding;
import cc.branerex.app.ui.fragments.map.BaseMainFragment;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.RobotNameInputViewModel;
import cc.branerex.app.viewmodel.SettingsFragmentViewModel;

public class SettingsFragment
        extends BaseMainFragment<FragmentSettingsBinding, SettingsFragmentViewModel>
        implements TitleToolbarListener,

        RobotNameInputViewModel.RobotNameInputViewModelListener,

        SettingsFragmentViewModel.SettingsFragmentViewModelListener {

    public static final String TAG = SettingsFragment.class.getName();

    /**
     * Set from the included robot-name layout in createViewBinding; the name-input callbacks all
     * act on this field.
     */
    private EditText robotNameInput;

    private InputMethodManager inputMethodManager;

    @Override
    protected FragmentSettingsBinding createViewBinding(LayoutInflater inflater) {
        final FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater);
        // Fetched from the application context once per view creation and reused for showing and
        // hiding the keyboard.
        inputMethodManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        robotNameInput = binding.robotName.robotNameInput;

        // when the edittext gains focus, select the whole text -> user can completely replace the old text
        robotNameInput.setSelectAllOnFocus(true);
        // Needed so requestFocus in startRobotNameInput can succeed while the device is in touch
        // mode; otherwise a touch-mode request for focus is ignored.
        robotNameInput.setFocusableInTouchMode(true);

        initMultiMapSelection(binding);

        return binding;
    }

    /**
     * The title keeps the two trailing newlines inside its span. For a 9-character title,
     * textTitle has 11 characters, so the brand colour and the 15dp size cover 0–11 and the grey
     * covers 11 to the end of the description.
     */
    private void initMultiMapSelection(FragmentSettingsBinding binding) {
        String textTitle = getString(R.string.settings_multi_map) + "\n\n";
        String textDescription = textTitle + getString(R.string.settings_multi_map_description);
        SpannableString spannableString = new SpannableString(textDescription);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brandColor)), 0, textTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 15 a size in density-independent pixels rather than raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, textTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike the title spans, this one is inclusive at its start, so text inserted at the
        // title/description boundary would take the grey colour.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_600)), textTitle.length(), textDescription.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // BufferType.SPANNABLE keeps the TextView's text as spannable text.
        binding.mapMulti.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE);
    }

    @Override
    protected SettingsFragmentViewModel createViewModel() {
        return new SettingsFragmentViewModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_settings);
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        robotNameInput.setOnEditorActionListener(listener);
    }

    /**
     * Focus is requested before showing the keyboard so the input method attaches to this field;
     * SHOW_IMPLICIT marks the request as not explicitly made by the user.
     */
    @Override
    public void startRobotNameInput() {
        robotNameInput.requestFocus();
        inputMethodManager.showSoftInput(robotNameInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the keyboard through the field's window token but does not clear the field's focus.
     */
    @Override
    public void stopRobotNameInput() {
        inputMethodManager.hideSoftInputFromWindow(robotNameInput.getWindowToken(), 0);
    }

    /**
     * Opens a named private preferences file through the activity, so it needs the fragment to be
     * attached.
     */
    @Override
    public SharedPreferences getSharedPrefs() {
        return getActivity().getSharedPreferences("APP_VERSION_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }
}

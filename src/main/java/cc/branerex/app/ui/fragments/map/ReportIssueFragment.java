/*
 * Builds an issue-report form made of a category spinner, whose first row is a disabled prompt,
 * and a free-text field whose edits are pushed into the view model. createViewBinding sets up the
 * spinner, looks up the input method service and registers the fragment as the text watcher. Both
 * the spinner listener and afterTextChanged store the user's input on ReportIssueFragmentViewModel
 * and then ask it to refresh the category error. setSpinnerError shows a message in place of the
 * spinner's selected row. For the toolbar the fragment gives a title, a back button and no
 * hamburger menu.
 */
package cc.branerex.app.ui.fragments.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.branerex.app.R;
import cc.branerex.app.databinding.FragmentReportIssueBinding;
import cc.branerex.app.logging.IssueCategory;
import cc.branerex.app.ui.listener.TitleToolbarListener;
import cc.branerex.app.viewmodel.ReportIssueFragmentViewModel;

public class ReportIssueFragment extends
        BaseMainFragment<FragmentReportIssueBinding, ReportIssueFragmentViewModel> implements
        TitleToolbarListener, TextWatcher {

    public static final String TAG = ReportIssueFragment.class.getName();
    /**
     * Assigned in createViewBinding; setIssueText reads it, so it must not run before the binding
     * exists.
     */
    private EditText issueText;
    private InputMethodManager inputMethodManager;

    @Override
    protected FragmentReportIssueBinding createViewBinding(LayoutInflater layoutInflater) {
        FragmentReportIssueBinding binding = FragmentReportIssueBinding.inflate(layoutInflater);
        // The adapter and listener are attached before the binding is returned, so the spinner is
        // filled when first shown.
        initCategories(binding);
        inputMethodManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        issueText = binding.editIssue;
        // Registering the fragment as watcher routes every edit to afterTextChanged.
        issueText.addTextChangedListener(this);
        return binding;
    }

    private void initCategories(FragmentReportIssueBinding binding) {
        Spinner categoriesSpinner = binding.listCategories;
        // Index 0 must stay the prompt: the adapter disables position 0 and the selection listener
        // ignores it, so any real category placed first could never be chosen.
        IssueCategory[] strings = new IssueCategory[]{
                new IssueCategory(IssueCategory.CategoryId.SPINNER_PROMPT, getString(R.string.help_report_choose_category)),
                new IssueCategory(IssueCategory.CategoryId.APP_ISSUES, getString(R.string.help_report_category_app)),
                new IssueCategory(IssueCategory.CategoryId.MAP_ISSUE, getString(R.string.help_report_category_badmap)),
                new IssueCategory(IssueCategory.CategoryId.MISSED_CLEANING_AREAS, getString(R.string.help_report_category_clean)),
                new IssueCategory(IssueCategory.CategoryId.INCOMPLETE_EXPLORATION, getString(R.string.help_report_category_explore)),
                new IssueCategory(IssueCategory.CategoryId.FAILED_TO_GO_HOME, getString(R.string.help_report_category_gohome)),
                new IssueCategory(IssueCategory.CategoryId.MAP_EDITING_FAILED, getString(R.string.help_report_category_mapedit)),
                new IssueCategory(IssueCategory.CategoryId.ROBOT_DOES_NOT_REACT, getString(R.string.help_report_category_noreaction)),
                new IssueCategory(IssueCategory.CategoryId.ONBOARDING_FAILED, getString(R.string.help_report_category_onboarding)),
                new IssueCategory(IssueCategory.CategoryId.UNEXPECTED_BEHAVIOR, getString(R.string.help_report_category_unexpected))};
        // spinner_item styles the closed spinner, while the dropdown rows use the platform's
        // simple dropdown layout.
        CategoriesAdapter dataAdapter = new CategoriesAdapter(getAppContext(), R.layout.spinner_item, strings);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categoriesSpinner.setAdapter(dataAdapter);

        categoriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skipping position 0 means the prompt, which the spinner shows at start, never
                // becomes the chosen category. Picking the third row (position 2) stores MAP_ISSUE
                // and refreshes the error.
                if (position > 0){
                    IssueCategory selectedItem = (IssueCategory) parent.getItemAtPosition(position);
                    getViewModel().setChosenCategory(selectedItem);
                    getViewModel().updateCategorySelectionErrorIfNeeded();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Only acts when the selected row is a TextView; otherwise nothing changes. Focus is requested
     * so the error marker set by setError becomes visible, and the row's text is replaced by the
     * message in red.
     */
    @SuppressLint("ResourceAsColor")
    public void setSpinnerError(Spinner spinner, String error) {
        View selectedView = spinner.getSelectedView();
        if (selectedView != null && selectedView instanceof TextView) {
            spinner.requestFocus();
            TextView selectedTextView = (TextView) selectedView;
            selectedTextView.setError("error"); // any name of the error will do
            selectedTextView.setTextColor(Color.RED); //text color in which you want your error message to be displayed
            selectedTextView.setText(error); // actual error message
        }
    }

    @Override
    protected ReportIssueFragmentViewModel createViewModel() {
        return new ReportIssueFragmentViewModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.help_nav_report_title);
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean showHamburgerMenu() {
        return false;
    }

    /**
     * Non-static inner class, so getDropDownView can use the fragment's getResources.
     */
    class CategoriesAdapter extends ArrayAdapter{
        CategoriesAdapter(@NonNull Context context, int resource, @NonNull Object[] objects) {
            super(context, resource, objects);
        }

        @Override
        public boolean isEnabled(int position) {
           // Returning false for row 0 makes the prompt unselectable in the dropdown.
           return position != 0;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            // The cast relies on the dropdown layout's root being a TextView, which
            // simple_spinner_dropdown_item provides.
            TextView tv = (TextView) view;
            // Both branches set a color because rows are recycled through convertView; without the
            // else, a reused prompt view would keep its gray text for a real category.
            if(position == 0){
                tv.setTextColor(Color.GRAY);
            }
            else {
                tv.setTextColor(getResources().getColor(R.color.status_bubble_text));
            }
            return view;
        }
    }

    /**
     * Copies the whole current text on each call, not just the changed part.
     */
    public void setIssueText(){
        getViewModel().setIssueText(issueText.getText().toString());
    }

    /**
     * Empty because only afterTextChanged is needed for TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
       // The text is stored before the error refresh, so that check runs after the view model
       // holds the new text.
       setIssueText();
       getViewModel().updateCategorySelectionErrorIfNeeded();
    }
}

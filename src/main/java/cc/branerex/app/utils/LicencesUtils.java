/*
 * Fills a bindable list with one expandable item per credited library, each pairing a title string
 * with a body built from a notice string and a licence text. Every string is resolved through the
 * given context when this runs. The order of the add calls is the order of the items in the list.
 */
package cc.branerex.app.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ObservableArrayList;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ExpandableItemViewModel;
import cc.branerex.statemachine.lib.model.ExpandableItemData;

public class LicencesUtils {

    /**
     * Only static helpers; the private constructor keeps the class from being instantiated.
     */
    private LicencesUtils() {
    }

    /**
     * Appends to the list without clearing it, so calling this twice on the same list adds every
     * entry a second time. An ObservableArrayList notifies its listeners on each add, so bound
     * views see every single insertion.
     */
    public static void createLicencesList(final Context context, final ObservableArrayList<ExpandableItemViewModel> adapter) {


        // This entry, the next one and the espresso entry share one notice string and differ only
        // in their titles.
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_support_libs), getLicence(context, R.string.part_android_open_source, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_arch_libs), getLicence(context, R.string.part_android_open_source, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_ble), getLicence(context, R.string.part_ble, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_zxing), getLicence(context, R.string.part_zxing, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_rxrelay), getLicence(context, R.string.part_rxrelay, R.string.licence_apache))));
        // This entry reuses the rxandroid notice while keeping its own title, so editing that
        // notice string changes both this entry and the rxandroid one.
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_rxlifecycle), getLicence(context, R.string.part_rxandroid, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_gdx_backend), getLicence(context, R.string.part_libgdx, R.string.licence_apache))));
        // Most entries use the Apache licence text; this one, findbugs and mockito use the MIT
        // text, and junit uses the Eclipse text.
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_rollbar), getLicence(context, R.string.part_rollbar, R.string.licence_mit))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_autovalue), getLicence(context, R.string.part_autovalue, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_autovalue_parcel), getLicence(context, R.string.part_autoparcel, R.string.licence_apache))));
        // The autovalue notice backs this entry and the next one as well as the plain autovalue
        // entry.
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_autovalue_gson), getLicence(context, R.string.part_autovalue, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_autovalue_moshi), getLicence(context, R.string.part_autovalue, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_gson), getLicence(context, R.string.part_gson, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_moshi), getLicence(context, R.string.part_moshi, R.string.licence_apache))));
        // Retrofit and okio share one combined notice string.
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_retrofit), getLicence(context, R.string.part_retrofit_okio, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_okio), getLicence(context, R.string.part_retrofit_okio, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_okhttp), getLicence(context, R.string.part_okhttp, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_rxandroid), getLicence(context, R.string.part_rxandroid, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_rxjava), getLicence(context, R.string.part_rxjava, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_dagger), getLicence(context, R.string.part_dagger, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_material_dialogs), getLicence(context, R.string.part_material_dialog, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_material_progress_bar), getLicence(context, R.string.part_progress, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_vt_password), getLicence(context, R.string.part_password, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_apache_commons_lang3), getLicence(context, R.string.part_apache, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_powermenu), getLicence(context, R.string.part_powermenu, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_junit), getLicence(context, R.string.part_junit, R.string.licence_eclipse))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_espresso), getLicence(context, R.string.part_android_open_source, R.string.licence_apache))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_findbugs), getLicence(context, R.string.part_findbugs, R.string.licence_mit))));
        adapter.add(new ExpandableItemViewModel(new ExpandableItemData(context.getString(R.string.title_mockito), getLicence(context, R.string.part_mockito, R.string.licence_mit))));
    }

    /**
     * Builds the body by turning both HTML string resources into styled text, each paragraph
     * ending in a single line break, with one newline between the notice and the licence. Tags the
     * HTML parser supports keep their styling in the returned Spannable.
     */
    private static Spannable getLicence(final Context context, @StringRes final int part, @StringRes final int licence) {
        return new SpannableStringBuilder()
                .append(HtmlCompat.fromHtml(context.getString(part), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH))
                .append("\n")
                .append(HtmlCompat.fromHtml(context.getString(licence), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
    }
}

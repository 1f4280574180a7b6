/*
 * Declares the typed view references and the view model slot for the fragment_scan layout, plus
 * static factories that inflate or bind that layout. The constructor takes views already found by
 * a concrete subclass and keeps them in public final fields, so callers reach them directly. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_scan, and uses DataBindingUtil's default component when none is given.
 * Subclasses implement setViewModel, which fills mViewModel.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.ScanFragmentViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentScanBinding extends ViewDataBinding {

    @Bindable
    protected ScanFragmentViewModel mViewModel;
    @NonNull
    public final AppCompatImageView ivRefresh;
    @NonNull
    public final LinearLayout llAlert;
    @NonNull
    public final LinearLayout llButtonsBluetoothNotSupported;
    @NonNull
    public final LinearLayout llButtonsBluetoothSupported;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LinearLayout lvRvLayout;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextInputLayout tilSubtitleMessage;
    @NonNull
    public final TextInputLayout tilTitleMessage;
    @NonNull
    public final TextView tvUserAccountDescriptionMessage;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivRefresh,
                                  LinearLayout llAlert, LinearLayout llButtonsBluetoothNotSupported, LinearLayout llButtonsBluetoothSupported,
                                  LinearLayout llParent, LinearLayout lvRvLayout, RecyclerView rvItems, TextInputLayout tilSubtitleMessage,
                                  TextInputLayout tilTitleMessage, TextView tvUserAccountDescriptionMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRefresh = ivRefresh;
        this.llAlert = llAlert;
        this.llButtonsBluetoothNotSupported = llButtonsBluetoothNotSupported;
        this.llButtonsBluetoothSupported = llButtonsBluetoothSupported;
        this.llParent = llParent;
        this.lvRvLayout = lvRvLayout;
        this.rvItems = rvItems;
        this.tilSubtitleMessage = tilSubtitleMessage;
        this.tilTitleMessage = tilTitleMessage;
        this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
    }

    public abstract void setViewModel(@Nullable ScanFragmentViewModel viewModel);

    @Nullable
    public ScanFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view is never attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
    }

    public static FragmentScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_scan.
        return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
    }

}

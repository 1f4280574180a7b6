/*
 * Abstract binding for the fragment_robot_search layout: it holds the layout's id-bearing views as
 * final fields and a RobotSearchFragmentViewModel variable, and leaves setViewModel to a subclass.
 * Instances come from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding and cast the result. The overloads without a component use DataBindingUtil's
 * default component.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cc.branerex.app.R;
import cc.branerex.app.viewmodel.RobotSearchFragmentViewModel;

import com.google.android.material.navigation.NavigationView;

public abstract class FragmentRobotSearchBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView devices;
	@NonNull
	public final DrawerLayout drawerSearch;
	@NonNull
	public final AppCompatImageView ivRefresh;
	@NonNull
	public final LinearLayout lvRvLayout;
	@NonNull
	public final NavigationView navigationSearch;
	@NonNull
	public final ProgressBar pbSearchRobots;
	@NonNull
	public final TextView tvNoRobotsMessage;
	@NonNull
	public final TextView tvUserAccountDescriptionMessage;
	/**
	 * Read by getViewModel; within this type it is written only by a subclass's setViewModel,
	 * since this class leaves that method abstract.
	 */
	@Bindable
	protected RobotSearchFragmentViewModel mViewModel;

	/**
	 * _localFieldCount is how many observables the subclass tracks; each view reference is
	 * assigned once here and never changes.
	 */
	protected FragmentRobotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView devices, DrawerLayout drawerSearch, AppCompatImageView ivRefresh, LinearLayout lvRvLayout, NavigationView navigationSearch, ProgressBar pbSearchRobots, TextView tvNoRobotsMessage, TextView tvUserAccountDescriptionMessage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.devices = devices;
		this.drawerSearch = drawerSearch;
		this.ivRefresh = ivRefresh;
		this.lvRvLayout = lvRvLayout;
		this.navigationSearch = navigationSearch;
		this.pbSearchRobots = pbSearchRobots;
		this.tvNoRobotsMessage = tvNoRobotsMessage;
		this.tvUserAccountDescriptionMessage = tvUserAccountDescriptionMessage;
	}

	public abstract void setViewModel(@Nullable RobotSearchFragmentViewModel viewModel);

	@Nullable
	public RobotSearchFragmentViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentRobotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentRobotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentRobotSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_robot_search, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentRobotSearchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentRobotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragmentRobotSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_robot_search, null, false, component);
	}

	/**
	 * Binds a view that already exists rather than inflating a new one, using the default
	 * component.
	 */
	public static FragmentRobotSearchBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentRobotSearchBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentRobotSearchBinding)bind(component, view, R.layout.fragment_robot_search);
	}
}

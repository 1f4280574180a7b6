/*
 * Binds the template_explore_introduction layout to a MapStateExploreIntroViewModel and a
 * ViewPager. The layout's page indicator and view pager are held as final fields, and the two
 * bindable variables are stored for a subclass to apply. The inflate overloads build the view tree
 * from R.layout.template_explore_introduction through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return whatever the subclass setters last
 * stored, or null before any set.
 */
package cc.branerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cc.branerex.app.R;
import cc.branerex.app.utils.CircularPageIndicator;
import cc.branerex.app.viewmodel.state.MapStateExploreIntroViewModel;

public abstract class TemplateExploreIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final CircularPageIndicator pageIndicator;

  @NonNull
  public final ViewPager vpExploration;

  @Bindable
  protected MapStateExploreIntroViewModel mViewModel;

  @Bindable
  protected ViewPager mViewPager;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for this binding; the
   * subclass passes the views it found in the inflated tree.
   */
  protected TemplateExploreIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularPageIndicator pageIndicator, ViewPager vpExploration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.vpExploration = vpExploration;
  }

  /**
   * Left abstract so the subclass can record a dirty flag and schedule a rebind along with storing
   * the value.
   */
  public abstract void setViewModel(@Nullable MapStateExploreIntroViewModel viewModel);

  @Nullable
  public MapStateExploreIntroViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewPager(@Nullable ViewPager viewPager);

  @Nullable
  public ViewPager getViewPager() {
    return mViewPager;
  }

  @NonNull
  public static TemplateExploreIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout params, and the view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateExploreIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateExploreIntroductionBinding>inflateInternal(inflater, R.layout.template_explore_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateExploreIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateExploreIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is neither attached nor given parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<TemplateExploreIntroductionBinding>inflateInternal(inflater, R.layout.template_explore_introduction, null, false, component);
  }

  public static TemplateExploreIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateExploreIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of template_explore_introduction, because the
    // base bind looks up the binding class by that layout id.
    return (TemplateExploreIntroductionBinding)bind(component, view, R.layout.template_explore_introduction);
  }
}

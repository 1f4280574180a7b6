/*
 * Binds the template_permanent_map_introduction layout to a MapStatePermanentMapIntroViewModel and
 * a ViewPager. The layout's page indicator and the vpPermanentMapIntro pager are held as final
 * fields, and the two bindable variables are stored for a subclass to apply. The inflate overloads
 * build the view tree from R.layout.template_permanent_map_introduction through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Each getter
 * returns the last value its subclass setter stored, or null before any set.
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
import cc.branerex.app.viewmodel.state.MapStatePermanentMapIntroViewModel;

public abstract class TemplatePermanentMapIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final CircularPageIndicator pageIndicator;

  @NonNull
  public final ViewPager vpPermanentMapIntro;

  @Bindable
  protected MapStatePermanentMapIntroViewModel mViewModel;

  @Bindable
  protected ViewPager mViewPager;

  /**
   * _localFieldCount sets how many observable slots the base class keeps, and the two views come
   * from the subclass's scan of the inflated tree.
   */
  protected TemplatePermanentMapIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularPageIndicator pageIndicator, ViewPager vpPermanentMapIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.vpPermanentMapIntro = vpPermanentMapIntro;
  }

  /**
   * Left abstract so the subclass can set its dirty bit and request a rebind as well as storing
   * the model.
   */
  public abstract void setViewModel(@Nullable MapStatePermanentMapIntroViewModel viewModel);

  @Nullable
  public MapStatePermanentMapIntroViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewPager(@Nullable ViewPager viewPager);

  @Nullable
  public ViewPager getViewPager() {
    return mViewPager;
  }

  @NonNull
  public static TemplatePermanentMapIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params, and the view joins it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplatePermanentMapIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePermanentMapIntroductionBinding>inflateInternal(inflater, R.layout.template_permanent_map_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePermanentMapIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplatePermanentMapIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached tree and must add it to a
    // container itself.
    return ViewDataBinding.<TemplatePermanentMapIntroductionBinding>inflateInternal(inflater, R.layout.template_permanent_map_introduction, null, false, component);
  }

  public static TemplatePermanentMapIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePermanentMapIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view that is the root of template_permanent_map_introduction.
    return (TemplatePermanentMapIntroductionBinding)bind(component, view, R.layout.template_permanent_map_introduction);
  }
}

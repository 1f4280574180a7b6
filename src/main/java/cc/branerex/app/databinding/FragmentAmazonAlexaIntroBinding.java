/*
 * Declares the views and bindable variables of an intro layout, namely a page indicator and a
 * ViewPager, together with the static entry points that inflate or bind that layout. Concrete
 * subclasses implement the two setters, while the getters just return the stored fields. The
 * overloads without a component argument delegate to the ones that take DataBindingUtil's default
 * component.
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
import cc.branerex.app.viewmodel.AmazonAlexaIntroFragmentViewModel;

public abstract class FragmentAmazonAlexaIntroBinding extends ViewDataBinding {
  @NonNull
  public final CircularPageIndicator pageIndicator;

  @NonNull
  public final ViewPager vpAmazonAlexaIntro;

  @Bindable
  protected AmazonAlexaIntroFragmentViewModel mViewModel;

  @Bindable
  protected ViewPager mViewPager;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observed-field slots
   * with it.
   */
  protected FragmentAmazonAlexaIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularPageIndicator pageIndicator, ViewPager vpAmazonAlexaIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.vpAmazonAlexaIntro = vpAmazonAlexaIntro;
  }

  public abstract void setViewModel(@Nullable AmazonAlexaIntroFragmentViewModel viewModel);

  @Nullable
  public AmazonAlexaIntroFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewPager(@Nullable ViewPager viewPager);

  @Nullable
  public ViewPager getViewPager() {
    return mViewPager;
  }

  @NonNull
  public static FragmentAmazonAlexaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmazonAlexaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAmazonAlexaIntroBinding>inflateInternal(inflater, R.layout.fragment_amazon_alexa_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmazonAlexaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmazonAlexaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmazonAlexaIntroBinding>inflateInternal(inflater, R.layout.fragment_amazon_alexa_intro, null, false, component);
  }

  public static FragmentAmazonAlexaIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmazonAlexaIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout. The cast assumes the view came from that
    // layout.
    return (FragmentAmazonAlexaIntroBinding)bind(component, view, R.layout.fragment_amazon_alexa_intro);
  }
}

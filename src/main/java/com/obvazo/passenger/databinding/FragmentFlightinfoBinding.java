/*
 * Gives typed access to the views of the fragment_flightinfo layout and holds a
 * FlightInfoViewModel variable. The views include a TabLayout, a ViewPager2 and a progress
 * indicator. Callers obtain an instance through inflate, which inflates the layout resource, or
 * bind, which wraps a view that is already inflated. FragmentFlightinfoBindingImpl finds the views
 * and hands them to the constructor here. The binding neither links the tabs to the pager nor
 * drives the progress views from the view model, so the caller must handle both.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel;

public abstract class FragmentFlightinfoBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter, unlike the others; it is the inner ProgressBar,
   * not its container.
   */
  @NonNull
  public final ProgressBar ProgressBarRing;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  /**
   * Despite the name, this is a ConstraintLayout. It holds the progress views, so showing or
   * hiding it affects everything inside.
   */
  @NonNull
  public final ConstraintLayout flightInfoProgressBar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout lyFlightinfo;

  /**
   * Held as a plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Not connected to tabLayout by the binding; any tab-to-page link must be set up by the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel is called on the subclass.
   */
  @Bindable
  protected FlightInfoViewModel mViewModel;

  /**
   * The arguments are stored in this order, and the subclass must pass its array slots to match.
   */
  protected FragmentFlightinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ProgressBarRing, ConstraintLayout constraintLayout14,
      ConstraintLayout flightInfoProgressBar, ConstraintLayout layoutRoot,
      ConstraintLayout lyFlightinfo, View statusbar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBarRing = ProgressBarRing;
    this.constraintLayout14 = constraintLayout14;
    this.flightInfoProgressBar = flightInfoProgressBar;
    this.layoutRoot = layoutRoot;
    this.lyFlightinfo = lyFlightinfo;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FlightInfoViewModel viewModel);

  @Nullable
  public FlightInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlightinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot controls whether the new view is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightinfoBinding>inflateInternal(inflater, R.layout.fragment_flightinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root still has to be added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightinfoBinding>inflateInternal(inflater, R.layout.fragment_flightinfo, null, false, component);
  }

  public static FragmentFlightinfoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_flightinfo layout, because the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightinfoBinding)bind(component, view, R.layout.fragment_flightinfo);
  }
}

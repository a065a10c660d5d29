/*
 * Exposes the single view with id detail from the fragment_flightinfo_detail layout and holds a
 * FlightInfoViewModel variable. Callers obtain an instance through inflate or bind, and
 * FragmentFlightinfoDetailBindingImpl supplies the looked-up view. The root of this layout has no
 * public field here.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel;

/**
 * Abstract so that the subclass can provide setViewModel and the dirty-flag logic.
 */
public abstract class FragmentFlightinfoDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View detail;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected FlightInfoViewModel mViewModel;

  protected FragmentFlightinfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
  }

  public abstract void setViewModel(@Nullable FlightInfoViewModel viewModel);

  @Nullable
  public FlightInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlightinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. attachToRoot decides whether the inflated view joins
    // root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightinfoDetailBinding>inflateInternal(inflater, R.layout.fragment_flightinfo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightinfoDetailBinding>inflateInternal(inflater, R.layout.fragment_flightinfo_detail, null, false, component);
  }

  public static FragmentFlightinfoDetailBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_flightinfo_detail layout, because the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightinfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightinfoDetailBinding)bind(component, view, R.layout.fragment_flightinfo_detail);
  }
}

/*
 * Gives typed, non-null access to the departure, bar and arrival labels and their layout in
 * item_tripinfo_tab. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_tripinfo_tab. Binding an existing view goes through ViewDataBinding.bind.
 * Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemTripinfoTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTabArrival;

  @NonNull
  public final TextView labelTabBar;

  @NonNull
  public final TextView labelTabDepature;

  @NonNull
  public final ConstraintLayout labelTabLayout;

  /**
   * Receives the four views found by a subclass. labelTabLayout is the layout root in the
   * implementation.
   */
  protected ItemTripinfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTabArrival, TextView labelTabBar, TextView labelTabDepature,
      ConstraintLayout labelTabLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTabArrival = labelTabArrival;
    this.labelTabBar = labelTabBar;
    this.labelTabDepature = labelTabDepature;
    this.labelTabLayout = labelTabLayout;
  }

  @NonNull
  public static ItemTripinfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component registered through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTripinfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. The view is added only when attachToRoot is true.
    return ViewDataBinding.<ItemTripinfoTabBinding>inflateInternal(inflater, R.layout.item_tripinfo_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripinfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTripinfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root carries no parent layout params.
    return ViewDataBinding.<ItemTripinfoTabBinding>inflateInternal(inflater, R.layout.item_tripinfo_tab, null, false, component);
  }

  public static ItemTripinfoTabBinding bind(@NonNull View view) {
    // The view must come from an item_tripinfo_tab layout for the lookup to find this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTripinfoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id mapping to an ItemTripinfoTabBinding subclass for the cast to
    // succeed.
    return (ItemTripinfoTabBinding)bind(component, view, R.layout.item_tripinfo_tab);
  }
}

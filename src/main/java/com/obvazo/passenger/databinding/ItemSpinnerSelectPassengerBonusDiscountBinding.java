/*
 * Gives typed access to the two views of the item_spinner_select_passenger_bonus_discount layout,
 * the ImageView imageView43 and the TextView labelDiscount. The static inflate overloads build
 * that layout, and bind wraps a view already inflated from it. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones, which
 * call ViewDataBinding.inflateInternal or bind with the layout's resource id.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemSpinnerSelectPassengerBonusDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView labelDiscount;

  protected ItemSpinnerSelectPassengerBonusDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView43, TextView labelDiscount) {
    // Both references are assigned once, after the superclass has taken the root view, and being
    // final they keep pointing at the same views for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView43 = imageView43;
    this.labelDiscount = labelDiscount;
  }

  @NonNull
  public static ItemSpinnerSelectPassengerBonusDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSelectPassengerBonusDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerSelectPassengerBonusDiscountBinding>inflateInternal(inflater, R.layout.item_spinner_select_passenger_bonus_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerSelectPassengerBonusDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSelectPassengerBonusDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached and without
    // parent-derived layout parameters; use the three-argument overload when the parent's layout
    // parameters are needed.
    return ViewDataBinding.<ItemSpinnerSelectPassengerBonusDiscountBinding>inflateInternal(inflater, R.layout.item_spinner_select_passenger_bonus_discount, null, false, component);
  }

  public static ItemSpinnerSelectPassengerBonusDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerSelectPassengerBonusDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind building the binding for the layout id passed here,
    // so view is expected to be the root of item_spinner_select_passenger_bonus_discount.
    return (ItemSpinnerSelectPassengerBonusDiscountBinding)bind(component, view, R.layout.item_spinner_select_passenger_bonus_discount);
  }
}

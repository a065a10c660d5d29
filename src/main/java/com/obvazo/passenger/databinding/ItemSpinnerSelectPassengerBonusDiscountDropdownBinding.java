/*
 * Exposes the single labelDiscount TextView of the
 * item_spinner_select_passenger_bonus_discount_dropdown layout; unlike the other bonus discount
 * binding, it holds no ImageView. Instances come from the static inflate overloads, which create
 * the view tree, or from bind, which wraps a view already inflated from this layout. The overloads
 * that omit a component substitute DataBindingUtil.getDefaultComponent() and delegate, so only the
 * component-taking variants name the layout resource id.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemSpinnerSelectPassengerBonusDiscountDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelDiscount;

  protected ItemSpinnerSelectPassengerBonusDiscountDropdownBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView labelDiscount) {
    // The superclass is initialised with the root first; labelDiscount is then fixed as a final
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelDiscount = labelDiscount;
  }

  @NonNull
  public static ItemSpinnerSelectPassengerBonusDiscountDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this call gives the same result as the four-argument
    // overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSelectPassengerBonusDiscountDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root lets LayoutInflater build layout parameters
    // that match the parent's type; with attachToRoot true, the item is added to root at once.
    return ViewDataBinding.<ItemSpinnerSelectPassengerBonusDiscountDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_select_passenger_bonus_discount_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerSelectPassengerBonusDiscountDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSelectPassengerBonusDiscountDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerSelectPassengerBonusDiscountDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_select_passenger_bonus_discount_dropdown, null, false, component);
  }

  public static ItemSpinnerSelectPassengerBonusDiscountDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerSelectPassengerBonusDiscountDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpinnerSelectPassengerBonusDiscountDropdownBinding)bind(component, view, R.layout.item_spinner_select_passenger_bonus_discount_dropdown);
  }
}

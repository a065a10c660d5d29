/*
 * Wraps the item_spinner_booking_seat_dropdown layout in a typed object whose one view reference,
 * labelSeat, is set once in the constructor. Callers get an instance in one of two ways: the
 * static inflate overloads inflate the layout, and bind wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so every path reaches ViewDataBinding with the same layout resource id.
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

public abstract class ItemSpinnerBookingSeatDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelSeat;

  protected ItemSpinnerBookingSeatDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelSeat) {
    // The superclass takes the root view and field count first; labelSeat is final, so it cannot
    // be pointed at another view after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSeat = labelSeat;
  }

  @NonNull
  public static ItemSpinnerBookingSeatDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBookingSeatDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and gives the view no layout
    // parameters from a parent. Passing the real parent with attachToRoot false keeps those
    // parameters but leaves attaching to the caller.
    return ViewDataBinding.<ItemSpinnerBookingSeatDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_booking_seat_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerBookingSeatDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBookingSeatDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBookingSeatDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_booking_seat_dropdown, null, false, component);
  }

  public static ItemSpinnerBookingSeatDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBookingSeatDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpinnerBookingSeatDropdownBinding)bind(component, view, R.layout.item_spinner_booking_seat_dropdown);
  }
}

/*
 * Wraps the one-TextView row used for booking-seat spinner items and gives it the standard inflate
 * and bind entry points. The overloads without a component call
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which inflate
 * R.layout.item_spinner_booking_seat through inflateInternal. bind casts the binding found for an
 * already inflated view.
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

public abstract class ItemSpinnerBookingSeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelSeat;

  /**
   * labelSeat is the only view held, and it is final, so a subclass must supply it at
   * construction.
   */
  protected ItemSpinnerBookingSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSeat = labelSeat;
  }

  @NonNull
  public static ItemSpinnerBookingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBookingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBookingSeatBinding>inflateInternal(inflater, R.layout.item_spinner_booking_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerBookingSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the row is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBookingSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemSpinnerBookingSeatBinding>inflateInternal(inflater, R.layout.item_spinner_booking_seat, null, false, component);
  }

  public static ItemSpinnerBookingSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBookingSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_spinner_booking_seat, or the binding found for it will not
    // be of this type.
    return (ItemSpinnerBookingSeatBinding)bind(component, view, R.layout.item_spinner_booking_seat);
  }
}

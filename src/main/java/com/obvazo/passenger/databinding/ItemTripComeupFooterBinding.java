/*
 * Holds typed references to the three views of the item_trip_comeup_footer layout, an info icon, a
 * "no reservation" label and its container, and creates them by inflating or binding that layout.
 * The non-deprecated factory methods pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call ViewDataBinding's internal inflate or bind helper with
 * R.layout.item_trip_comeup_footer. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Abstract holder. The inflate and bind calls return an instance of a concrete subclass that knows
 * where each view sits in the layout.
 */
public abstract class ItemTripComeupFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView labelNoReservation;

  @NonNull
  public final ConstraintLayout lyNoReservation;

  /**
   * Parameter order fixes which view lands in which field. Callers must pass icon, label and
   * container in that order.
   */
  protected ItemTripComeupFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icInfo, TextView labelNoReservation, ConstraintLayout lyNoReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icInfo = icInfo;
    this.labelNoReservation = labelNoReservation;
    this.lyNoReservation = lyNoReservation;
  }

  @NonNull
  public static ItemTripComeupFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the new view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripComeupFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trip_comeup_footer and returns its binding cast to this type.
    return ViewDataBinding.<ItemTripComeupFooterBinding>inflateInternal(inflater, R.layout.item_trip_comeup_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripComeupFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripComeupFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemTripComeupFooterBinding>inflateInternal(inflater, R.layout.item_trip_comeup_footer, null, false, component);
  }

  public static ItemTripComeupFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemTripComeupFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_trip_comeup_footer for the layout id and cast to
    // match.
    return (ItemTripComeupFooterBinding)bind(component, view, R.layout.item_trip_comeup_footer);
  }
}

/*
 * Gives typed, non-null access to the views of the item_trip_last layout. These are the delete and
 * view buttons, two images, the date and the departure and arrival labels. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.item_trip_last. The bind
 * overloads attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemTripLastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView labelArrivalAirport;

  @NonNull
  public final TextView labelArrivalName;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelDepartureAirport;

  @NonNull
  public final TextView labelDepartureName;

  /**
   * A subclass passes views it has already located in the layout. Every field is final, so each
   * view reference is fixed for the life of the binding.
   */
  protected ItemTripLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, AppCompatButton btnView, ConstraintLayout constraintLayout,
      ImageView imageView33, ImageView imageView35, TextView labelArrivalAirport,
      TextView labelArrivalName, TextView labelDate, TextView labelDepartureAirport,
      TextView labelDepartureName) {
    // _localFieldCount is how many observable fields the subclass tracks. The implementation for
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnView = btnView;
    this.constraintLayout = constraintLayout;
    this.imageView33 = imageView33;
    this.imageView35 = imageView35;
    this.labelArrivalAirport = labelArrivalAirport;
    this.labelArrivalName = labelArrivalName;
    this.labelDate = labelDate;
    this.labelDepartureAirport = labelDepartureAirport;
    this.labelDepartureName = labelDepartureName;
  }

  @NonNull
  public static ItemTripLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTripLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trip_last under root. The root supplies layout params, and when attachToRoot
    // is true the new view is also added to it.
    return ViewDataBinding.<ItemTripLastBinding>inflateInternal(inflater, R.layout.item_trip_last, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTripLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so no parent layout params apply and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemTripLastBinding>inflateInternal(inflater, R.layout.item_trip_last, null, false, component);
  }

  public static ItemTripLastBinding bind(@NonNull View view) {
    // The view should be the root of an item_trip_last layout. The binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTripLastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to an ItemTripLastBinding subclass.
    return (ItemTripLastBinding)bind(component, view, R.layout.item_trip_last);
  }
}

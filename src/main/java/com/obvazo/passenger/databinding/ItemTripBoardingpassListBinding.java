/*
 * Describes the item_trip_boardingpass_list layout: the container lyContent, which the
 * implementation binds as the layout root, plus the TextViews tvDate, tvFromTo and tvIsAvailable
 * and the ImageViews btnDelete and arrowRightDetail. The static inflate and bind overloads produce
 * instances. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding with this layout id.
 * ItemTripBoardingpassListBindingImpl supplies the view references to the protected constructor.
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

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;

public abstract class ItemTripBoardingpassListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRightDetail;

  @NonNull
  public final ImageView btnDelete;

  /**
   * This is the carbon.widget ConstraintLayout, not the androidx class used by the footer binding,
   * so any code that casts or configures lyContent must use the carbon type.
   */
  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvIsAvailable;

  protected ItemTripBoardingpassListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRightDetail, ImageView btnDelete,
      ConstraintLayout lyContent, TextView tvDate, TextView tvFromTo, TextView tvIsAvailable) {
    // All six views are stored as final fields after the superclass setup; the implementation's
    // casts must follow this parameter order, or a view lands in the wrong field or fails its
    // cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightDetail = arrowRightDetail;
    this.btnDelete = btnDelete;
    this.lyContent = lyContent;
    this.tvDate = tvDate;
    this.tvFromTo = tvFromTo;
    this.tvIsAvailable = tvIsAvailable;
  }

  @NonNull
  public static ItemTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the item_trip_boardingpass_list resource id, whatever root
    // and attachToRoot the caller chose.
    return ViewDataBinding.<ItemTripBoardingpassListBinding>inflateInternal(inflater, R.layout.item_trip_boardingpass_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTripBoardingpassListBinding>inflateInternal(inflater, R.layout.item_trip_boardingpass_list, null, false, component);
  }

  public static ItemTripBoardingpassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripBoardingpassListBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ItemTripBoardingpassListBinding)bind(component, view, R.layout.item_trip_boardingpass_list);
  }
}

/*
 * Holds typed references to the views of the item_trip_comeup_loading layout, a header, a
 * separator and a detail area containing several plain views, and creates them by inflating or
 * binding that layout. Every factory method ends in ViewDataBinding's internal inflate or bind
 * helper with R.layout.item_trip_comeup_loading. The non-deprecated factory methods pass the
 * default component along. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;

/**
 * Abstract holder. Because the carbon ConstraintLayout is imported, the short name
 * ConstraintLayout in this file means the carbon widget, and the androidx one is always written
 * out in full.
 */
public abstract class ItemTripComeupLoadingBinding extends ViewDataBinding {
  /**
   * Carbon ConstraintLayout, through the import.
   */
  @NonNull
  public final ConstraintLayout lyContent;

  /**
   * Spelled out as the androidx type because the short name is taken by the carbon import.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyDetail;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyHeader;

  @NonNull
  public final View vSeparetor;

  /**
   * The viewA01 to viewC01 fields are typed only as View, so nothing beyond View methods is
   * available on them without a cast.
   */
  @NonNull
  public final View viewA01;

  @NonNull
  public final View viewB01;

  @NonNull
  public final View viewB02;

  @NonNull
  public final View viewB03;

  @NonNull
  public final View viewB04;

  @NonNull
  public final View viewC01;

  /**
   * Assignment follows parameter order. Eight of these parameters are plain View or androidx
   * layouts that would accept each other's arguments, so the order must match the subclass's call
   * exactly.
   */
  protected ItemTripComeupLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lyContent, androidx.constraintlayout.widget.ConstraintLayout lyDetail,
      androidx.constraintlayout.widget.ConstraintLayout lyHeader, View vSeparetor, View viewA01,
      View viewB01, View viewB02, View viewB03, View viewB04, View viewC01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.lyDetail = lyDetail;
    this.lyHeader = lyHeader;
    this.vSeparetor = vSeparetor;
    this.viewA01 = viewA01;
    this.viewB01 = viewB01;
    this.viewB02 = viewB02;
    this.viewB03 = viewB03;
    this.viewB04 = viewB04;
    this.viewC01 = viewC01;
  }

  @NonNull
  public static ItemTripComeupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripComeupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trip_comeup_loading and casts the resulting binding to this type.
    return ViewDataBinding.<ItemTripComeupLoadingBinding>inflateInternal(inflater, R.layout.item_trip_comeup_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripComeupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripComeupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemTripComeupLoadingBinding>inflateInternal(inflater, R.layout.item_trip_comeup_loading, null, false, component);
  }

  public static ItemTripComeupLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemTripComeupLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from item_trip_comeup_loading, because that layout id decides
    // which binding class is used.
    return (ItemTripComeupLoadingBinding)bind(component, view, R.layout.item_trip_comeup_loading);
  }
}

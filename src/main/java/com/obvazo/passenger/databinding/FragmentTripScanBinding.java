/*
 * Declares typed view fields and a TripViewModel variable for the trip scan layout. Static inflate
 * and bind helpers all resolve to R.layout.fragment_trip_scan. A concrete subclass supplies
 * setViewModel and passes the found views up through the protected constructor, and callers then
 * use these fields instead of looking views up by ID.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class FragmentTripScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout39;

  @NonNull
  public final ConstraintLayout constraintLayout43;

  @NonNull
  public final View statusbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvScanDescriptioin;

  @NonNull
  public final TextView tvScanTitle;

  @Bindable
  protected TripViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. Each
   * view reference is stored once here, and the final fields never change afterward.
   */
  protected FragmentTripScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout constraintLayout27, ConstraintLayout constraintLayout39,
      ConstraintLayout constraintLayout43, View statusbar, SurfaceView surfaceView,
      TextView tvScanDescriptioin, TextView tvScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout39 = constraintLayout39;
    this.constraintLayout43 = constraintLayout43;
    this.statusbar = statusbar;
    this.surfaceView = surfaceView;
    this.tvScanDescriptioin = tvScanDescriptioin;
    this.tvScanTitle = tvScanTitle;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentTripScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentTripScanBinding>inflateInternal(inflater, R.layout.fragment_trip_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentTripScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripScanBinding>inflateInternal(inflater, R.layout.fragment_trip_scan, null, false, component);
  }

  /**
   * The view must be the root of a fragment_trip_scan layout, because the cast in the component
   * variant below depends on it.
   */
  public static FragmentTripScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view, using the given component.
    return (FragmentTripScanBinding)bind(component, view, R.layout.fragment_trip_scan);
  }
}

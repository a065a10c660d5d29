/*
 * Keeps final references to the seven views of layout fragment_popup_trip_comeup and a
 * TripViewModel variable, with static inflate and bind factories. The factories pass the layout id
 * to ViewDataBinding, which builds a concrete subclass; that subclass finds the views and hands
 * them to the protected constructor in a fixed order. The model is written through the abstract
 * setViewModel and read with getViewModel, which gives null before the first set.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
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

public abstract class FragmentPopupTripComeupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout lyTripContainer;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass; stays null until setViewModel is called.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount since no observable fields are tracked; the views
   * come in already found and cast, and the fields never change afterwards.
   */
  protected FragmentPopupTripComeupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnClose,
      ConstraintLayout constraintLayout14, ConstraintLayout layoutRoot,
      ConstraintLayout lyTripContainer, View statusbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.constraintLayout14 = constraintLayout14;
    this.layoutRoot = layoutRoot;
    this.lyTripContainer = lyTripContainer;
    this.statusbar = statusbar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root, the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentPopupTripComeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupTripComeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_popup_trip_comeup and returns the binding built for that layout id.
    return ViewDataBinding.<FragmentPopupTripComeupBinding>inflateInternal(inflater, R.layout.fragment_popup_trip_comeup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopupTripComeupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view stays detached and its layout_ attributes are ignored
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupTripComeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupTripComeupBinding>inflateInternal(inflater, R.layout.fragment_popup_trip_comeup, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_popup_trip_comeup.
   */
  public static FragmentPopupTripComeupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupTripComeupBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind and casts the result to this type.
    return (FragmentPopupTripComeupBinding)bind(component, view, R.layout.fragment_popup_trip_comeup);
  }
}

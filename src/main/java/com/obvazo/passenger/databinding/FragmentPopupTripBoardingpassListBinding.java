/*
 * Gives typed access to the seven views of layout fragment_popup_trip_boardingpass_list and holds
 * a TripViewModel variable. Each static inflate or bind call hands the layout id to
 * ViewDataBinding, which builds a concrete subclass; that subclass passes the found views to the
 * protected constructor, which stores them in final fields. The model is set through the abstract
 * setViewModel and read back with getViewModel, null until the first set.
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

public abstract class FragmentPopupTripBoardingpassListBinding extends ViewDataBinding {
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
   * Assigned only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The views come in already located and cast by the subclass, which passes 0 for
   * _localFieldCount because no observable fields are watched.
   */
  protected FragmentPopupTripBoardingpassListBinding(Object _bindingComponent, View _root,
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
   * Uses the default binding component. With attachToRoot true and a non-null root, the inflated
   * view is added to root; otherwise it stays detached.
   */
  @NonNull
  public static FragmentPopupTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_popup_trip_boardingpass_list and returns the binding created for that
    // layout id.
    return ViewDataBinding.<FragmentPopupTripBoardingpassListBinding>inflateInternal(inflater, R.layout.fragment_popup_trip_boardingpass_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopupTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root view are not applied until the
    // caller places it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupTripBoardingpassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupTripBoardingpassListBinding>inflateInternal(inflater, R.layout.fragment_popup_trip_boardingpass_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it has to be the root of
   * fragment_popup_trip_boardingpass_list.
   */
  public static FragmentPopupTripBoardingpassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupTripBoardingpassListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the layout id given here, and the result is cast
    // to this type.
    return (FragmentPopupTripBoardingpassListBinding)bind(component, view, R.layout.fragment_popup_trip_boardingpass_list);
  }
}

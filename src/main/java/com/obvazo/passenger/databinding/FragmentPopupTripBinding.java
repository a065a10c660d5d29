/*
 * Exposes the seven views of layout fragment_popup_trip as final fields and carries a
 * TripViewModel variable. Static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds a concrete subclass whose constructor fills the fields from the view tree. The view
 * model is written through the abstract setViewModel and read through getViewModel, which gives
 * null before anything is set.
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

public abstract class FragmentPopupTripBinding extends ViewDataBinding {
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
   * Set only by the subclass; it stays null until setViewModel is called.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked. Each view is
   * handed over already found and cast, and the fields never change afterwards.
   */
  protected FragmentPopupTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, ConstraintLayout constraintLayout14,
      ConstraintLayout layoutRoot, ConstraintLayout lyTripContainer, View statusbar,
      TextView title) {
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
   * Uses the default binding component. If attachToRoot is true and root is not null, the new root
   * view is added to root.
   */
  @NonNull
  public static FragmentPopupTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_popup_trip and returns the binding built for that layout id.
    return ViewDataBinding.<FragmentPopupTripBinding>inflateInternal(inflater, R.layout.fragment_popup_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopupTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is left unattached and its layout_ attributes are
    // ignored until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupTripBinding>inflateInternal(inflater, R.layout.fragment_popup_trip, null, false, component);
  }

  /**
   * For a view already inflated from fragment_popup_trip; it must be that layout's root view.
   */
  public static FragmentPopupTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding.bind builds the matching binding; the result is cast
    // to this type.
    return (FragmentPopupTripBinding)bind(component, view, R.layout.fragment_popup_trip);
  }
}

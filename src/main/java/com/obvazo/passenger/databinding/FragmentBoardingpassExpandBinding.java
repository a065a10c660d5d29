/*
 * Declares the abstract binding for the expanded boarding-pass layout. It holds final references
 * to nine views, supplied once through the constructor, plus a bindable view model slot. Its
 * static inflate and bind factories all end in the data binding runtime, with layout
 * fragment_boardingpass_expand. A subclass supplies setViewModel and the binding pass.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class FragmentBoardingpassExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout constraintLayout52;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelFlightNumber;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View statusbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was stored last, or null
   * before any call.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are marked non-null and are never reassigned.
   */
  protected FragmentBoardingpassExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, AppCompatButton btnOk, ConstraintLayout constraintLayout52,
      ImageView imgQr, TextView labelDate, TextView labelFlightNumber, TextView labelName,
      ConstraintLayout layoutRoot, View statusbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.constraintLayout52 = constraintLayout52;
    this.imgQr = imgQr;
    this.labelDate = labelDate;
    this.labelFlightNumber = labelFlightNumber;
    this.labelName = labelName;
    this.layoutRoot = layoutRoot;
    this.statusbar = statusbar;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoardingpassExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingpassExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached, and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentBoardingpassExpandBinding>inflateInternal(inflater, R.layout.fragment_boardingpass_expand, null, false, component);
  }

  @NonNull
  public static FragmentBoardingpassExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingpassExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardingpassExpandBinding>inflateInternal(inflater, R.layout.fragment_boardingpass_expand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardingpassExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingpassExpandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the result is cast to this type.
    return (FragmentBoardingpassExpandBinding)bind(component, view, R.layout.fragment_boardingpass_expand);
  }
}

/*
 * Gives typed access to the item_trip_boardingpass_list_footer layout. Its root is an androidx
 * ConstraintLayout, notificationView, holding notificationImageView and notificationTextView.
 * Instances come from the static inflate overloads or from bind on an already inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass this layout id to ViewDataBinding.
 * ItemTripBoardingpassListFooterBindingImpl calls the protected constructor with the views it
 * finds.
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

public abstract class ItemTripBoardingpassListFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final TextView notificationTextView;

  /**
   * Typed as the androidx ConstraintLayout, unlike the carbon class in the trip item binding, so
   * the roots of the item and the footer are different types.
   */
  @NonNull
  public final ConstraintLayout notificationView;

  protected ItemTripBoardingpassListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView notificationImageView, TextView notificationTextView,
      ConstraintLayout notificationView) {
    // Fields are assigned after the superclass receives the root; the implementation passes
    // bindings[0] as notificationView, making it the layout root.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationImageView = notificationImageView;
    this.notificationTextView = notificationTextView;
    this.notificationView = notificationView;
  }

  @NonNull
  public static ItemTripBoardingpassListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripBoardingpassListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument inflate and the deprecated overload end here with the footer layout
    // id, so root and attachToRoot reach LayoutInflater unchanged.
    return ViewDataBinding.<ItemTripBoardingpassListFooterBinding>inflateInternal(inflater, R.layout.item_trip_boardingpass_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripBoardingpassListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripBoardingpassListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached footer with no parent-derived layout parameters; the caller must add it
    // to a container itself.
    return ViewDataBinding.<ItemTripBoardingpassListFooterBinding>inflateInternal(inflater, R.layout.item_trip_boardingpass_list_footer, null, false, component);
  }

  public static ItemTripBoardingpassListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripBoardingpassListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the layout id passed to ViewDataBinding.bind is the footer layout
    // this class describes.
    return (ItemTripBoardingpassListFooterBinding)bind(component, view, R.layout.item_trip_boardingpass_list_footer);
  }
}

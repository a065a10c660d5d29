/*
 * Gives typed, non-null access to the notification image, the notification text and their
 * enclosing notification layout in item_trip_last_footer. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an existing view,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTripLastFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final ConstraintLayout notificationView;

  /**
   * Subclasses supply the three views after locating them in the layout. The fields are final, so
   * they are set only here.
   */
  protected ItemTripLastFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView notificationImageView, TextView notificationTextView,
      ConstraintLayout notificationView) {
    // _localFieldCount is the number of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationImageView = notificationImageView;
    this.notificationTextView = notificationTextView;
    this.notificationView = notificationView;
  }

  @NonNull
  public static ItemTripLastFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTripLastFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated footer is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemTripLastFooterBinding>inflateInternal(inflater, R.layout.item_trip_last_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripLastFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemTripLastFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the view and giving it
    // layout params.
    return ViewDataBinding.<ItemTripLastFooterBinding>inflateInternal(inflater, R.layout.item_trip_last_footer, null, false, component);
  }

  public static ItemTripLastFooterBinding bind(@NonNull View view) {
    // The view passed must be the root of an item_trip_last_footer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTripLastFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (ItemTripLastFooterBinding)bind(component, view, R.layout.item_trip_last_footer);
  }
}

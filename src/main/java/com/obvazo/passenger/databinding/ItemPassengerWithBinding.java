/*
 * Declares the binding type for the item_passenger_with layout, holding a checkbox, two
 * ConstraintLayout containers and an ImageView as public final references set once in the
 * constructor. Callers get an instance through inflate, which creates the item_passenger_with view
 * tree, or through bind, which wraps one already inflated. The overloads without a component
 * forward DataBindingUtil's default component to deprecated overloads that call ViewDataBinding.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemPassengerWithBinding extends ViewDataBinding {
  /**
   * No listener or checked state is wired to appCompatCheckBox by this binding, so callers manage
   * it directly.
   */
  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ImageView imageView29;

  /**
   * The implementation takes constraintLayout25 from slot 3 and constraintLayout30 from slot 1;
   * both share one type, so swapping those casts would exchange them without any error.
   */
  protected ItemPassengerWithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout25,
      ConstraintLayout constraintLayout30, ImageView imageView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatCheckBox = appCompatCheckBox;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout30 = constraintLayout30;
    this.imageView29 = imageView29;
  }

  @NonNull
  public static ItemPassengerWithBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerWithBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the new item to root; false lets root supply only layout
    // parameters.
    return ViewDataBinding.<ItemPassengerWithBinding>inflateInternal(inflater, R.layout.item_passenger_with, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated item detached.
    return ViewDataBinding.<ItemPassengerWithBinding>inflateInternal(inflater, R.layout.item_passenger_with, null, false, component);
  }

  public static ItemPassengerWithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerWithBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_passenger_with.
    return (ItemPassengerWithBinding)bind(component, view, R.layout.item_passenger_with);
  }
}

/*
 * Exposes the four views of a city service list item, two images and two labels, as final typed
 * fields. The inflate overloads either take a parent with an attach flag or take none, and each
 * one passes the default component on to a deprecated overload. That overload calls
 * inflateInternal with R.layout.item_select_city_service. bind turns an existing view of that
 * layout into the same binding type.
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

import com.obvazo.passenger.R;

public abstract class ItemSelectCityServiceBinding extends ViewDataBinding {
  /**
   * The fields are set once in the constructor and never reassigned, as they are final.
   */
  @NonNull
  public final ImageView empty;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelName;

  /**
   * The views arrive by position, so a subclass must pass them in the order empty, ivType,
   * labelCode, labelName. Swapping the two ImageViews or the two TextViews would still compile but
   * would point the fields at the wrong views.
   */
  protected ItemSelectCityServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView empty, ImageView ivType, TextView labelCode,
      TextView labelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.ivType = ivType;
    this.labelCode = labelCode;
    this.labelName = labelName;
  }

  @NonNull
  public static ItemSelectCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCityServiceBinding>inflateInternal(inflater, R.layout.item_select_city_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the view is built detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemSelectCityServiceBinding>inflateInternal(inflater, R.layout.item_select_city_service, null, false, component);
  }

  public static ItemSelectCityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_select_city_service for the cast to the binding type to hold.
    return (ItemSelectCityServiceBinding)bind(component, view, R.layout.item_select_city_service);
  }
}

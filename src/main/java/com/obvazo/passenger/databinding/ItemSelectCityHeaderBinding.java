/*
 * Gives typed access to the single TextView of the city-list header layout and offers the usual
 * ways to get a binding for it. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins inflate
 * R.layout.item_select_city_header through inflateInternal. bind wraps a view that was already
 * inflated from that layout.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemSelectCityHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes
   * unchanged to ViewDataBinding.
   */
  protected ItemSelectCityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
  }

  @NonNull
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCityHeaderBinding>inflateInternal(inflater, R.layout.item_select_city_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is created detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSelectCityHeaderBinding>inflateInternal(inflater, R.layout.item_select_city_header, null, false, component);
  }

  public static ItemSelectCityHeaderBinding bind(@NonNull View view) {
    // The view must be the root of item_select_city_header, because the cast relies on the binding
    // that this layout id produces.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCityHeaderBinding)bind(component, view, R.layout.item_select_city_header);
  }
}

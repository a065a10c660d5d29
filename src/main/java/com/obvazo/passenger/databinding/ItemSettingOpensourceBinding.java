/*
 * Gives typed access to three TextViews of an open-source entry row: address, title and type. The
 * inflate overloads either supply a parent with an attach flag or none, and each resolves the
 * default component before calling inflateInternal with R.layout.item_setting_opensource. bind
 * wraps an existing view of that layout.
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

public abstract class ItemSettingOpensourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelType;

  /**
   * The three TextViews are taken by position, so the order labelAddress, labelTitle, labelType
   * must match what the subclass passes. Otherwise the labels would show each other's text.
   */
  protected ItemSettingOpensourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelAddress, TextView labelTitle, TextView labelType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAddress = labelAddress;
    this.labelTitle = labelTitle;
    this.labelType = labelType;
  }

  @NonNull
  public static ItemSettingOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. When it is false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingOpensourceBinding>inflateInternal(inflater, R.layout.item_setting_opensource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingOpensourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ItemSettingOpensourceBinding>inflateInternal(inflater, R.layout.item_setting_opensource, null, false, component);
  }

  public static ItemSettingOpensourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingOpensourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_setting_opensource, or the cast to this binding type will not
    // hold.
    return (ItemSettingOpensourceBinding)bind(component, view, R.layout.item_setting_opensource);
  }
}

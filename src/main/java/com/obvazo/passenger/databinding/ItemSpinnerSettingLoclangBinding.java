/*
 * Holds the labelTitle TextView of the item_spinner_setting_loclang layout and offers static ways
 * to obtain it. inflate creates a fresh view tree from that layout, optionally under a parent, and
 * bind wraps a view that was already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, which makes the
 * actual ViewDataBinding call.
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

public abstract class ItemSpinnerSettingLoclangBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitle;

  protected ItemSpinnerSettingLoclangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
  }

  @NonNull
  public static ItemSpinnerSettingLoclangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps the layout id in one place for this path: only the four-argument overload
    // names R.layout.item_spinner_setting_loclang.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSettingLoclangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerSettingLoclangBinding>inflateInternal(inflater, R.layout.item_spinner_setting_loclang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerSettingLoclangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSettingLoclangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerSettingLoclangBinding>inflateInternal(inflater, R.layout.item_spinner_setting_loclang, null, false, component);
  }

  public static ItemSpinnerSettingLoclangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerSettingLoclangBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The result of ViewDataBinding.bind is cast to this type, which matches because the layout id
    // passed is the one this class describes.
    return (ItemSpinnerSettingLoclangBinding)bind(component, view, R.layout.item_spinner_setting_loclang);
  }
}

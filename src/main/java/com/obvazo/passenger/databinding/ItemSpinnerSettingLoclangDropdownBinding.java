/*
 * Serves the item_spinner_setting_loclang_dropdown layout and, like the other loclang binding,
 * exposes only a TextView named labelTitle, so code that sets the label can treat either binding
 * the same way. The static inflate and bind overloads follow one chain. Those lacking a component
 * supply DataBindingUtil.getDefaultComponent() and forward, and the component-taking ones call
 * ViewDataBinding with this layout's resource id.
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

public abstract class ItemSpinnerSettingLoclangDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitle;

  protected ItemSpinnerSettingLoclangDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
  }

  @NonNull
  public static ItemSpinnerSettingLoclangDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSettingLoclangDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only supplies parent layout parameters unless attachToRoot is true, in
    // which case the inflated item is also added to root.
    return ViewDataBinding.<ItemSpinnerSettingLoclangDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_setting_loclang_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerSettingLoclangDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerSettingLoclangDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the view comes back with no parent and no parent-derived layout
    // parameters, so attaching and sizing are left to the caller.
    return ViewDataBinding.<ItemSpinnerSettingLoclangDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_setting_loclang_dropdown, null, false, component);
  }

  public static ItemSpinnerSettingLoclangDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerSettingLoclangDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpinnerSettingLoclangDropdownBinding)bind(component, view, R.layout.item_spinner_setting_loclang_dropdown);
  }
}

/*
 * Gives typed, non-null access to the single week label in item_week. Inflation uses
 * ViewDataBinding.inflateInternal with R.layout.item_week. bind attaches to an already inflated
 * view, and overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemWeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelWeek;

  /**
   * The only view is the week label, supplied by a subclass.
   */
  protected ItemWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelWeek = labelWeek;
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_week under root and adds it there only when attachToRoot is true.
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemWeekBinding>inflateInternal(inflater, R.layout.item_week, null, false, component);
  }

  public static ItemWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the view must be the root of item_week.
    return (ItemWeekBinding)bind(component, view, R.layout.item_week);
  }
}

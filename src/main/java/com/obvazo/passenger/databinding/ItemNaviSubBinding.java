/*
 * Declares the binding type for the item_navi_sub layout with two view references, a title
 * TextView and its ConstraintLayout container, set once in the constructor. Each inflate or bind
 * overload without a component forwards DataBindingUtil's default component to a deprecated
 * overload. That overload calls ViewDataBinding with R.layout.item_navi_sub and returns the typed
 * binding.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemNaviSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout lyTitle;

  /**
   * Both views are final and fixed at construction, so callers can hold them for the binding's
   * lifetime.
   */
  protected ItemNaviSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTitle, ConstraintLayout lyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
    this.lyTitle = lyTitle;
  }

  @NonNull
  public static ItemNaviSubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviSubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemNaviSubBinding>inflateInternal(inflater, R.layout.item_navi_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNaviSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemNaviSubBinding>inflateInternal(inflater, R.layout.item_navi_sub, null, false, component);
  }

  public static ItemNaviSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviSubBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view, and the cast relies on that view coming from item_navi_sub.
    return (ItemNaviSubBinding)bind(component, view, R.layout.item_navi_sub);
  }
}

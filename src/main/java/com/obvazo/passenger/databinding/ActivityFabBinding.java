/*
 * Declares the typed view fields for the floating action button layout and the static entry points
 * that create a binding for it. Each inflate overload resolves the default binding component from
 * DataBindingUtil and hands R.layout.activity_fab to ViewDataBinding.inflateInternal. The bind
 * overloads do the same through ViewDataBinding.bind, and the result is cast to this abstract
 * type. A subclass such as ActivityFabBindingImpl fills the fields through the protected
 * constructor.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvazo.passenger.R;

public abstract class ActivityFabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final ConstraintLayout layoutFab;

  /**
   * Stores the five views handed in by a subclass after the base class records the root and the
   * number of observed local fields.
   */
  protected ActivityFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fab, FloatingActionButton fab1, FloatingActionButton fab2,
      FloatingActionButton fab3, ConstraintLayout layoutFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.layoutFab = layoutFab;
  }

  @NonNull
  public static ActivityFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflateInternal, which decides attachment.
    return ViewDataBinding.<ActivityFabBinding>inflateInternal(inflater, R.layout.activity_fab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityFabBinding>inflateInternal(inflater, R.layout.activity_fab, null, false, component);
  }

  public static ActivityFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the activity_fab layout id and casts the result to this
    // type.
    return (ActivityFabBinding)bind(component, view, R.layout.activity_fab);
  }
}

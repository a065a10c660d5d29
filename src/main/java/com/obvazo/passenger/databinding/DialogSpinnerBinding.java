/*
 * Typed access to the dialog_spinner layout, whose only exposed view is a RecyclerView. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_spinner. The non-deprecated overloads pass DataBindingUtil's default component,
 * and the deprecated ones take the component as an argument. The constructor only stores the view
 * that its concrete subclass passes in.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;

public abstract class DialogSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; this class only forwards
   * it.
   */
  protected DialogSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned standalone, and its layout parameters are
    // left to whoever adds it.
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, null, false, component);
  }

  public static DialogSpinnerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being dialog_spinner, so that the library returns this
    // binding type.
    return (DialogSpinnerBinding)bind(component, view, R.layout.dialog_spinner);
  }
}

/*
 * Typed access to the dialog_update_fail layout: three AppCompatButtons, an AppCompatTextView and
 * a RecyclerView, plus one bindable MainViewModel variable. The protected constructor stores the
 * views. setViewModel is abstract and is implemented by DialogUpdateFailBindingImpl, while
 * getViewModel reads back the same protected field. The static inflate and bind overloads reach
 * the library with R.layout.dialog_update_fail. The non-deprecated overloads use DataBindingUtil's
 * default component.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.main.MainViewModel;

public abstract class DialogUpdateFailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAppFinish;

  @NonNull
  public final AppCompatButton btnAppFinishOnly;

  @NonNull
  public final AppCompatButton btnBoardingPass;

  @NonNull
  public final AppCompatTextView labelMessage;

  /**
   * The list view is only exposed here; no adapter or data is set in this class.
   */
  @NonNull
  public final RecyclerView messageList;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The three button parameters share one type, so their order must match the subclass casts or
   * the buttons end up swapped.
   */
  protected DialogUpdateFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAppFinish, AppCompatButton btnAppFinishOnly, AppCompatButton btnBoardingPass,
      AppCompatTextView labelMessage, RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppFinish = btnAppFinish;
    this.btnAppFinishOnly = btnAppFinishOnly;
    this.btnBoardingPass = btnBoardingPass;
    this.labelMessage = labelMessage;
    this.messageList = messageList;
  }

  /**
   * Left abstract so that the subclass decides what else happens when the model is set.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null until setViewModel is called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static DialogUpdateFailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogUpdateFailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot picks between adding the view to root and using root only for layout
    // parameters.
    return ViewDataBinding.<DialogUpdateFailBinding>inflateInternal(inflater, R.layout.dialog_update_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogUpdateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned with no parent.
    return ViewDataBinding.<DialogUpdateFailBinding>inflateInternal(inflater, R.layout.dialog_update_fail, null, false, component);
  }

  public static DialogUpdateFailBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogUpdateFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (DialogUpdateFailBinding)bind(component, view, R.layout.dialog_update_fail);
  }
}

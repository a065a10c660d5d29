/*
 * Gives typed, non-null access to the views of layout_inactive and holds a LoginViewModel as its
 * single data binding variable. The views include the back, close and OK buttons, an age input,
 * guidelines, error and success layouts, and several labels. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.layout_inactive, and the bind overloads wrap an
 * existing view. The constructor only stores views. The view model is set afterwards through the
 * subclass's setViewModel and read back with getViewModel.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.login.LoginViewModel;

public abstract class LayoutInactiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelSkypass;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutAuth;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives every view already located by a subclass. Each final field is assigned exactly once
   * below.
   */
  protected LayoutInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, AppCompatButton btnOk,
      ConstraintLayout constraintLayout22, ConstraintLayout constraintLayout9, EditText editAge,
      Guideline guideline4, Guideline guideline5, ImageView imageView13, ImageView imageView14,
      TextView labelError, TextView labelName, TextView labelSkypass, TextView labelTitle,
      ConstraintLayout layoutAuth, ConstraintLayout layoutError, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSuccess, TextView textView19, TextView textView20, TextView textView24,
      TextView textView25, TextView textView27, TextView textView7) {
    // _localFieldCount is how many observable fields the subclass will track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout9 = constraintLayout9;
    this.editAge = editAge;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.labelError = labelError;
    this.labelName = labelName;
    this.labelSkypass = labelSkypass;
    this.labelTitle = labelTitle;
    this.layoutAuth = layoutAuth;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.layoutSuccess = layoutSuccess;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView7 = textView7;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel and arranges for
   * bound views to refresh.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null before any setViewModel call or after one made with null.
    return mViewModel;
  }

  @NonNull
  public static LayoutInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_inactive under root. The view is attached only when attachToRoot is true,
    // and the returned binding has no view model yet.
    return ViewDataBinding.<LayoutInactiveBinding>inflateInternal(inflater, R.layout.layout_inactive, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view and set the view model.
    return ViewDataBinding.<LayoutInactiveBinding>inflateInternal(inflater, R.layout.layout_inactive, null, false, component);
  }

  public static LayoutInactiveBinding bind(@NonNull View view) {
    // The view should be the root of a layout_inactive layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutInactiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, and the result is cast to this type.
    return (LayoutInactiveBinding)bind(component, view, R.layout.layout_inactive);
  }
}

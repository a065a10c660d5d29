/*
 * Typed access to the dialog_survey layout: two AppCompatButtons, two TextViews, a
 * ConstraintLayout container and two ImageViews, all non-null. The constructor only stores the
 * views it is given. Instances come from inflate, with or without a parent, or from bind on an
 * existing view. Each path reaches the library with R.layout.dialog_survey and the default
 * component, unless a component is passed to a deprecated overload. There is no bindable variable,
 * so the type offers views only.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class DialogSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout dialogBox;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView imgIco;

  @NonNull
  public final TextView title;

  /**
   * Views arrive by position. Swapping two of the same type, such as btnAgree and btnLater, would
   * still compile but would wire up the wrong buttons.
   */
  protected DialogSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAgree, AppCompatButton btnLater, TextView description,
      ConstraintLayout dialogBox, ImageView handle, ImageView imgIco, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnLater = btnLater;
    this.description = description;
    this.dialogBox = dialogBox;
    this.handle = handle;
    this.imgIco = imgIco;
    this.title = title;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Three-argument form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<DialogSurveyBinding>inflateInternal(inflater, R.layout.dialog_survey, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the view detached.
    return ViewDataBinding.<DialogSurveyBinding>inflateInternal(inflater, R.layout.dialog_survey, null, false, component);
  }

  public static DialogSurveyBinding bind(@NonNull View view) {
    // Binds an already-inflated survey view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the library builds, and the cast assumes it is this
    // one.
    return (DialogSurveyBinding)bind(component, view, R.layout.dialog_survey);
  }
}

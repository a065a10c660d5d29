/*
 * Binding base for the activity_splash layout. It holds eleven views (two buttons, a fragment
 * container, a dim image, four labels and three ConstraintLayout panels) plus the bindable
 * SplashViewModel. The constructor stores each view once. The static inflate and bind methods all
 * resolve against R.layout.activity_splash with the default DataBindingComponent and cast to this
 * type.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Abstract data binding for activity_splash; ActivitySplashBindingImpl fills in its fields.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ImageView imageDim;

  @NonNull
  public final TextView labelCookie;

  @NonNull
  public final TextView labelPolicy;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutChina;

  @NonNull
  public final ConstraintLayout layoutCookie;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  /**
   * Protected and bindable; only setViewModel in a subclass assigns it, and getViewModel returns
   * null until then.
   */
  @Bindable
  protected com.obvazo.passenger.ui.splash.SplashViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields. btnCancel and btnOk share
   * AppCompatButton, and the four labels and the three layouts each share a type, so two of them
   * passed in swapped order would compile and wire the wrong views.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton btnOk,
      FrameLayout containerFragment,
      ImageView imageDim,
      TextView labelCookie,
      TextView labelPolicy,
      TextView labelSubtitle,
      TextView labelTitle,
      ConstraintLayout layoutChina,
      ConstraintLayout layoutCookie,
      ConstraintLayout layoutPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.containerFragment = containerFragment;
    this.imageDim = imageDim;
    this.labelCookie = labelCookie;
    this.labelPolicy = labelPolicy;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
    this.layoutChina = layoutChina;
    this.layoutCookie = layoutCookie;
    this.layoutPolicy = layoutPolicy;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.obvazo.passenger.ui.splash.SplashViewModel viewModel);

  @Nullable
  public com.obvazo.passenger.ui.splash.SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the splash view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the splash view detached, with no parent layout params.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Wraps an existing activity_splash view without inflating a new one.
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}

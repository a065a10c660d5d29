/*
 * Abstract data-binding base for the tutorial layout: it exposes the four views callers touch and
 * the @Bindable view model, while a subclass supplies setViewModel and the binding work. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_tutorial, which yields the binding class for that layout. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.tutorial.HoleView;
import com.obvazo.passenger.ui.tutorial.TutorialViewModel;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final HoleView holeView;

  @NonNull
  public final ImageView tutorialClose;

  @NonNull
  public final ImageView tutorialFinger;

  @NonNull
  public final TextView tutorialText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged and may return null.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivityTutorialBindingImpl passes 0.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoleView holeView, ImageView tutorialClose, ImageView tutorialFinger, TextView tutorialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holeView = holeView;
    this.tutorialClose = tutorialClose;
    this.tutorialFinger = tutorialFinger;
    this.tutorialText = tutorialText;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_tutorial; bind resolves the binding class
    // registered for that layout ID.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}

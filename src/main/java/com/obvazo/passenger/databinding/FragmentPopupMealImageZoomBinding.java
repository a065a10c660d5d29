/*
 * Holds direct references to the seven views of layout fragment_popup_meal_image_zoom and the
 * TripViewModel variable bound to it, and offers static factories to inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, which construct a concrete subclass that fills the view fields once, through the protected
 * constructor. The view model goes in through the abstract setViewModel and comes back out through
 * getViewModel.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class FragmentPopupMealImageZoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout lyMealImageZoomContainer;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The views arrive already cast from the slot array the subclass built by walking the inflated
   * tree. _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected FragmentPopupMealImageZoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnClose,
      ConstraintLayout constraintLayout14, ConstraintLayout layoutRoot,
      ConstraintLayout lyMealImageZoomContainer, View statusbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.constraintLayout14 = constraintLayout14;
    this.layoutRoot = layoutRoot;
    this.lyMealImageZoomContainer = lyMealImageZoomContainer;
    this.statusbar = statusbar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with a null root nothing is
   * attached. Uses the default binding component.
   */
  @NonNull
  public static FragmentPopupMealImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupMealImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_popup_meal_image_zoom and returns the binding built for it, so the layout
    // id must belong to this binding type.
    return ViewDataBinding.<FragmentPopupMealImageZoomBinding>inflateInternal(inflater, R.layout.fragment_popup_meal_image_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopupMealImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root view are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupMealImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupMealImageZoomBinding>inflateInternal(inflater, R.layout.fragment_popup_meal_image_zoom, null, false, component);
  }

  public static FragmentPopupMealImageZoomBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must be the root of
    // fragment_popup_meal_image_zoom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupMealImageZoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
    return (FragmentPopupMealImageZoomBinding)bind(component, view, R.layout.fragment_popup_meal_image_zoom);
  }
}

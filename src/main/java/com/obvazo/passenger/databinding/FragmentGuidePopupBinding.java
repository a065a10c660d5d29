/*
 * Declares the view fields and the view-model property for the guide popup layout, and the static
 * entry points that inflate that layout or attach to an existing view. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. That twin passes R.layout.fragment_guide_popup to ViewDataBinding. The view
 * fields are final and filled once by a subclass constructor. mViewModel is set through the
 * subclass's setViewModel and read back through getViewModel.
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

public abstract class FragmentGuidePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout lyTripContainer;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  @Bindable
  protected TripViewModel mViewModel;

  protected FragmentGuidePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, ConstraintLayout constraintLayout14,
      ConstraintLayout layoutRoot, ConstraintLayout lyTripContainer, View statusbar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.constraintLayout14 = constraintLayout14;
    this.layoutRoot = layoutRoot;
    this.lyTripContainer = lyTripContainer;
    this.statusbar = statusbar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. The overload without a parent instead passes null
    // and false, so the view is inflated without being attached to anything.
    return ViewDataBinding.<FragmentGuidePopupBinding>inflateInternal(inflater, R.layout.fragment_guide_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidePopupBinding>inflateInternal(inflater, R.layout.fragment_guide_popup, null, false, component);
  }

  @NonNull
  public static FragmentGuidePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view's layout is fragment_guide_popup.
    return (FragmentGuidePopupBinding)bind(component, view, R.layout.fragment_guide_popup);
  }
}

/*
 * Holds typed references to the nine view fields of the fragment_tripinfo_search_result layout,
 * plus a TripViewModel variable. The inflate overloads build the view tree from that layout
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree; both return the
 * concrete subclass, which implements setViewModel and the binding pass. Unlike the search
 * binding, every ConstraintLayout field here uses the androidx class imported at the top.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class FragmentTripinfoSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout childFragmentContainer;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivLoadingAni;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View statusbar;

  @NonNull
  public final FrameLayout tripInfoProgressBar;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * Three parameters share the ConstraintLayout type, so swapping their order here without
   * changing the subclass's super call would still compile but bind the wrong view.
   */
  protected FragmentTripinfoSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnClose,
      ConstraintLayout childFragmentContainer, ConstraintLayout headerView, ImageView ivLoadingAni,
      TextView labelTitle, ConstraintLayout layoutRoot, View statusbar,
      FrameLayout tripInfoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.childFragmentContainer = childFragmentContainer;
    this.headerView = headerView;
    this.ivLoadingAni = ivLoadingAni;
    this.labelTitle = labelTitle;
    this.layoutRoot = layoutRoot;
    this.statusbar = statusbar;
    this.tripInfoProgressBar = tripInfoProgressBar;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTripinfoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripinfoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller places the root itself.
    return ViewDataBinding.<FragmentTripinfoSearchResultBinding>inflateInternal(inflater, R.layout.fragment_tripinfo_search_result, null, false, component);
  }

  @NonNull
  public static FragmentTripinfoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripinfoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it is only inflated.
    return ViewDataBinding.<FragmentTripinfoSearchResultBinding>inflateInternal(inflater, R.layout.fragment_tripinfo_search_result, root, attachToRoot, component);
  }

  public static FragmentTripinfoSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripinfoSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (FragmentTripinfoSearchResultBinding)bind(component, view, R.layout.fragment_tripinfo_search_result);
  }
}

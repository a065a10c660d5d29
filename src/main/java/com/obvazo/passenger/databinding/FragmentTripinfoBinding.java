/*
 * Declares typed view fields and a TripViewModel variable for the trip info layout. linkButton is
 * the binding of a nested layout rather than a plain view. Static inflate and bind helpers are
 * tied to R.layout.fragment_tripinfo. The concrete subclass fills every final field through the
 * protected constructor and supplies setViewModel, and callers reach views through these fields
 * instead of looking them up by ID.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class FragmentTripinfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final ConstraintLayout detailFragmentContainer;

  @NonNull
  public final ImageView emptyImage3;

  @NonNull
  public final TextView emptyText3;

  @NonNull
  public final ImageView ivLoadingAni;

  @NonNull
  public final NestedScrollView layoutAbnormalView;

  @NonNull
  public final NestedScrollView layoutEmptyView;

  @NonNull
  public final ConstraintLayout layoutFlightItinerary;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Holds the child binding of the included layout rather than a view, so that layout's own fields
   * and lifecycle are reached through it.
   */
  @NonNull
  public final ItemTripGuideBeforeButtonBinding linkButton;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout tripInfoProgressBar;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView warningText;

  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks. All
   * fifteen references are assigned once here.
   */
  protected FragmentTripinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReload, ConstraintLayout detailFragmentContainer, ImageView emptyImage3,
      TextView emptyText3, ImageView ivLoadingAni, NestedScrollView layoutAbnormalView,
      NestedScrollView layoutEmptyView, ConstraintLayout layoutFlightItinerary,
      ConstraintLayout layoutRoot, ItemTripGuideBeforeButtonBinding linkButton,
      RecyclerView recyclerViewTab, View separator, ConstraintLayout tripInfoProgressBar,
      ImageView warningImage, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.detailFragmentContainer = detailFragmentContainer;
    this.emptyImage3 = emptyImage3;
    this.emptyText3 = emptyText3;
    this.ivLoadingAni = ivLoadingAni;
    this.layoutAbnormalView = layoutAbnormalView;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutFlightItinerary = layoutFlightItinerary;
    this.layoutRoot = layoutRoot;
    this.linkButton = linkButton;
    this.recyclerViewTab = recyclerViewTab;
    this.separator = separator;
    this.tripInfoProgressBar = tripInfoProgressBar;
    this.warningImage = warningImage;
    this.warningText = warningText;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters, and it becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tripinfo and returns its binding cast to this type.
    return ViewDataBinding.<FragmentTripinfoBinding>inflateInternal(inflater, R.layout.fragment_tripinfo, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentTripinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripinfoBinding>inflateInternal(inflater, R.layout.fragment_tripinfo, null, false, component);
  }

  /**
   * The view must be the root of a fragment_tripinfo layout.
   */
  public static FragmentTripinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_tripinfo, the layout ID passed here.
    return (FragmentTripinfoBinding)bind(component, view, R.layout.fragment_tripinfo);
  }
}

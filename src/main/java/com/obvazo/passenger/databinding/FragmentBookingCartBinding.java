/*
 * Declares the typed handle to the fragment_booking_cart layout for the Android data binding
 * library. Final fields keep the layout's views, among them a ViewPager2 with a DotsIndicator, a
 * loading group and a data group, and one bindable BookingViewModel variable holds the view model.
 * The static inflate and bind methods defer to ViewDataBinding and return the subclass the library
 * maps to this layout. The abstract setViewModel leaves any dirty-state handling to that subclass.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.booking.BookingViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The protected constructor means callers outside the package and its subclasses get instances
 * only from inflate or bind.
 */
public abstract class FragmentBookingCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Unlike the cabin-class binding, ConstraintLayout here is the androidx class from the import.
   */
  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView imageView19;

  /**
   * Only exposed here; this class does not attach the indicator to viewPager2.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutDataX;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView loadingAni;

  @NonNull
  public final ConstraintLayout lyLoading;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * The views arrive in a fixed order in which ConstraintLayout and TextView arguments sit side by
   * side, so reordering them would compile yet mix up the fields.
   */
  protected FragmentBookingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, ConstraintLayout constraintLayout19,
      ImageView imageView19, DotsIndicator indicator, ConstraintLayout layoutDataX,
      ConstraintLayout layoutRoot, ImageView loadingAni, ConstraintLayout lyLoading, View statusbar,
      TextView textView10, TextView title, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.constraintLayout19 = constraintLayout19;
    this.imageView19 = imageView19;
    this.indicator = indicator;
    this.layoutDataX = layoutDataX;
    this.layoutRoot = layoutRoot;
    this.loadingAni = loadingAni;
    this.lyLoading = lyLoading;
    this.statusbar = statusbar;
    this.textView10 = textView10;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract so the subclass decides what setting the view model triggers;
   * FragmentBookingCartBindingImpl only stores it.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_booking_cart and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<FragmentBookingCartBinding>inflateInternal(inflater, R.layout.fragment_booking_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no container's layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingCartBinding>inflateInternal(inflater, R.layout.fragment_booking_cart, null, false, component);
  }

  public static FragmentBookingCartBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_booking_cart inflation.
    return (FragmentBookingCartBinding)bind(component, view, R.layout.fragment_booking_cart);
  }
}

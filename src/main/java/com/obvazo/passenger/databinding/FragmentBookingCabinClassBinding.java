/*
 * Declares the typed handle to the fragment_booking_cabin_class layout for the Android data
 * binding library. Public final fields hold the layout's views, and two bindable variables hold a
 * BookingViewModel and a View.OnClickListener. Callers get an instance through the static inflate
 * or bind methods, which defer to ViewDataBinding and return the subclass the library maps to this
 * layout. The constructor only stores the views that subclass found. The setters are abstract so
 * the subclass can mark its dirty state and schedule a rebind, while the getters read the shared
 * protected fields directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.booking.BookingViewModel;

/**
 * The protected constructor keeps callers outside the package and its subclasses from creating one
 * with new, so inflate and bind are the entry points.
 */
public abstract class FragmentBookingCabinClassBinding extends ViewDataBinding {
  /**
   * The short name ConstraintLayout is imported from carbon.widget, so this field and
   * ivPurchaseUpgradeInfo have that library's type. layoutHeader, layoutNotification and
   * layoutRoot spell out the androidx class instead, so changing the import would change the type
   * of only these two fields.
   */
  @NonNull
  public final ConstraintLayout alertPurchaseUpgradeInfo;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnCloseInfo;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageButton btnPurchaseUpgradeInfo;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ConstraintLayout ivPurchaseUpgradeInfo;

  @NonNull
  public final TextView labelPurchaseUpgrade;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNotification;

  /**
   * FragmentBookingCabinClassBindingImpl fills this from bindings[0], the layout's root view,
   * which is the same object as _root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tooltipTextView;

  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Null until setClickListener stores a listener. FragmentBookingCabinClassBindingImpl reads it
   * in executeBindings and hands it to the four buttons.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches, and
   * FragmentBookingCabinClassBindingImpl passes 0. The view arguments must keep this exact order,
   * because several share a type: a swap would compile but wire the wrong views to the fields.
   */
  protected FragmentBookingCabinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertPurchaseUpgradeInfo, ImageButton btnClose, ImageButton btnCloseInfo,
      AppCompatButton btnOk, ImageButton btnPurchaseUpgradeInfo, RecyclerView firstRecyclerView,
      ImageView imgNotification, ConstraintLayout ivPurchaseUpgradeInfo, TextView labelPurchaseUpgrade,
      androidx.constraintlayout.widget.ConstraintLayout layoutHeader,
      androidx.constraintlayout.widget.ConstraintLayout layoutNotification,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot, RecyclerView secondRecyclerView,
      View statusbar, TextView textNotification, TextView title, TextView tooltipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertPurchaseUpgradeInfo = alertPurchaseUpgradeInfo;
    this.btnClose = btnClose;
    this.btnCloseInfo = btnCloseInfo;
    this.btnOk = btnOk;
    this.btnPurchaseUpgradeInfo = btnPurchaseUpgradeInfo;
    this.firstRecyclerView = firstRecyclerView;
    this.imgNotification = imgNotification;
    this.ivPurchaseUpgradeInfo = ivPurchaseUpgradeInfo;
    this.labelPurchaseUpgrade = labelPurchaseUpgrade;
    this.layoutHeader = layoutHeader;
    this.layoutNotification = layoutNotification;
    this.layoutRoot = layoutRoot;
    this.secondRecyclerView = secondRecyclerView;
    this.statusbar = statusbar;
    this.textNotification = textNotification;
    this.title = title;
    this.tooltipTextView = tooltipTextView;
  }

  /**
   * Abstract so the subclass decides whether storing a view model also marks a dirty bit and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentBookingCabinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent. With attachToRoot false, root only
    // supplies layout parameters, and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingCabinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_booking_cabin_class and returns the binding the
    // library creates for that layout, typed as this class.
    return ViewDataBinding.<FragmentBookingCabinClassBinding>inflateInternal(inflater, R.layout.fragment_booking_cabin_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingCabinClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no container's layout parameters are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingCabinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingCabinClassBinding>inflateInternal(inflater, R.layout.fragment_booking_cabin_class, null, false, component);
  }

  public static FragmentBookingCabinClassBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingCabinClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_booking_cabin_class inflation, since
    // ViewDataBinding.bind looks the binding up by this layout ID.
    return (FragmentBookingCabinClassBinding)bind(component, view, R.layout.fragment_booking_cabin_class);
  }
}

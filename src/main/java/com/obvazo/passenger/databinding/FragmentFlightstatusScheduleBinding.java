/*
 * Declares the typed view fields and variable accessors for the flight schedule layout, plus
 * static factories that inflate or bind that layout. A concrete subclass implements setViewModel
 * and setClickListener and fills mViewModel and mClickListener, which the getters return as is.
 * Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_flightstatus_schedule. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.flightInfo.FlightStatusScheduleViewModel;

/**
 * Each view field is final and assigned once by the constructor from the mapped views, so callers
 * read them directly without lookups.
 */
public abstract class FragmentFlightstatusScheduleBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout ProgressBar;

  @NonNull
  public final ImageButton btnReverse;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView labelErrorDate;

  @NonNull
  public final TextView labelErrorFlightFromTo;

  @NonNull
  public final TextView labelFromCode;

  @NonNull
  public final TextView labelFromDate;

  @NonNull
  public final TextView labelFromName;

  @NonNull
  public final TextView labelFromTo;

  @NonNull
  public final TextView labelToCode;

  @NonNull
  public final TextView labelToDate;

  @NonNull
  public final TextView labelToName;

  @NonNull
  public final ImageView loadingAni;

  @NonNull
  public final ConstraintLayout lyAirport;

  @NonNull
  public final ConstraintLayout lyCalendar;

  @NonNull
  public final ConstraintLayout lyErrorDate;

  @NonNull
  public final ConstraintLayout lyErrorFlightFromTo;

  @NonNull
  public final ConstraintLayout lyFrom;

  @NonNull
  public final ConstraintLayout lyRbOneway;

  @NonNull
  public final ConstraintLayout lyRbTwoway;

  @NonNull
  public final carbon.widget.ConstraintLayout lySearch;

  @NonNull
  public final ConstraintLayout lySubAirport;

  @NonNull
  public final ConstraintLayout lyTo;

  @NonNull
  public final RadioButton rbOneway;

  @NonNull
  public final RadioButton rbTwoway;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView56;

  /**
   * Stays null until setViewModel is called on the concrete binding; the getter returns whatever
   * was last stored.
   */
  @Bindable
  protected FlightStatusScheduleViewModel mViewModel;

  /**
   * Stays null until setClickListener is called on the concrete binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to the base class as the number of observed-field slots. The view
   * arguments must arrive in this exact order, because each one is stored in the field of the same
   * name.
   */
  protected FragmentFlightstatusScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ProgressBar, ImageButton btnReverse,
      AppCompatButton btnSearch, carbon.widget.ConstraintLayout constraintLayout23,
      ConstraintLayout content, ImageView icCalendar, ImageView imageView, ImageView imageView18,
      ImageView imageView2, TextView labelErrorDate, TextView labelErrorFlightFromTo,
      TextView labelFromCode, TextView labelFromDate, TextView labelFromName, TextView labelFromTo,
      TextView labelToCode, TextView labelToDate, TextView labelToName, ImageView loadingAni,
      ConstraintLayout lyAirport, ConstraintLayout lyCalendar, ConstraintLayout lyErrorDate,
      ConstraintLayout lyErrorFlightFromTo, ConstraintLayout lyFrom, ConstraintLayout lyRbOneway,
      ConstraintLayout lyRbTwoway, carbon.widget.ConstraintLayout lySearch,
      ConstraintLayout lySubAirport, ConstraintLayout lyTo, RadioButton rbOneway,
      RadioButton rbTwoway, NestedScrollView scroll, View separator, TextView textView30,
      TextView textView56) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.btnReverse = btnReverse;
    this.btnSearch = btnSearch;
    this.constraintLayout23 = constraintLayout23;
    this.content = content;
    this.icCalendar = icCalendar;
    this.imageView = imageView;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.labelErrorDate = labelErrorDate;
    this.labelErrorFlightFromTo = labelErrorFlightFromTo;
    this.labelFromCode = labelFromCode;
    this.labelFromDate = labelFromDate;
    this.labelFromName = labelFromName;
    this.labelFromTo = labelFromTo;
    this.labelToCode = labelToCode;
    this.labelToDate = labelToDate;
    this.labelToName = labelToName;
    this.loadingAni = loadingAni;
    this.lyAirport = lyAirport;
    this.lyCalendar = lyCalendar;
    this.lyErrorDate = lyErrorDate;
    this.lyErrorFlightFromTo = lyErrorFlightFromTo;
    this.lyFrom = lyFrom;
    this.lyRbOneway = lyRbOneway;
    this.lyRbTwoway = lyRbTwoway;
    this.lySearch = lySearch;
    this.lySubAirport = lySubAirport;
    this.lyTo = lyTo;
    this.rbOneway = rbOneway;
    this.rbTwoway = rbTwoway;
    this.scroll = scroll;
    this.separator = separator;
    this.textView30 = textView30;
    this.textView56 = textView56;
  }

  /**
   * Abstract because storing the value and scheduling a rebind happen in the concrete binding;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable FlightStatusScheduleViewModel viewModel);

  @Nullable
  public FlightStatusScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Follows LayoutInflater semantics: root may be null, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFlightstatusScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightstatusScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed as this class.
    return ViewDataBinding.<FragmentFlightstatusScheduleBinding>inflateInternal(inflater, R.layout.fragment_flightstatus_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightstatusScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightstatusScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the returned view is detached.
    return ViewDataBinding.<FragmentFlightstatusScheduleBinding>inflateInternal(inflater, R.layout.fragment_flightstatus_schedule, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentFlightstatusScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightstatusScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_flightstatus_schedule.
    return (FragmentFlightstatusScheduleBinding)bind(component, view, R.layout.fragment_flightstatus_schedule);
  }
}

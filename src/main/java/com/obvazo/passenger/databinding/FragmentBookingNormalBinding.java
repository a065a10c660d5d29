/*
 * Declares the view references and the two bindable variables for the fragment_booking_normal
 * layout, leaving the setters for the view model and click listener abstract. Every view field is
 * final and is handed in once through the protected constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding. The static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_booking_normal. Where the caller gives no component, they supply
 * DataBindingUtil's default component, and the object returned is the binding subclass that the
 * data binding runtime maps to that layout.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.booking.BookingViewModel;

/**
 * Abstract, so callers see only typed view fields and the two variables; the setters and the
 * binding logic must come from a subclass.
 */
public abstract class FragmentBookingNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout boardingDateOverlay;

  @NonNull
  public final FrameLayout bookingNormalProgressBar;

  @NonNull
  public final ImageButton btnCloseFlexibleDatesInfo;

  @NonNull
  public final ImageButton btnCloseInfo;

  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final ImageButton btnReverse;

  @NonNull
  public final ImageButton btnTooltipFlexibleDates;

  @NonNull
  public final ImageButton btnTooltipMultiSeg;

  @NonNull
  public final AppCompatCheckBox cbFlexibleDates;

  @NonNull
  public final ConstraintLayout constAirportContainer;

  @NonNull
  public final ConstraintLayout constCalendar;

  @NonNull
  public final ConstraintLayout constError;

  @NonNull
  public final ConstraintLayout constFrom;

  /**
   * Fully qualified because the simple name ConstraintLayout is already taken by the androidx
   * import; the same applies to every carbon.widget.ConstraintLayout field here.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constPassenger;

  @NonNull
  public final ConstraintLayout constSeat;

  @NonNull
  public final ConstraintLayout constTo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgOval1;

  @NonNull
  public final ImageView imgOval2;

  @NonNull
  public final ImageView imgPassenger;

  @NonNull
  public final ImageView imgSeat;

  @NonNull
  public final ImageView ivLoadingAni;

  @NonNull
  public final TextView labelCalendarNo;

  @NonNull
  public final TextView labelCheckway;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelErrorCalendar;

  @NonNull
  public final TextView labelErrorFromto;

  @NonNull
  public final TextView labelErrorSeat;

  @NonNull
  public final TextView labelFromCode;

  @NonNull
  public final TextView labelFromDate;

  @NonNull
  public final TextView labelFromName;

  @NonNull
  public final TextView labelToCode;

  @NonNull
  public final TextView labelToDate;

  @NonNull
  public final TextView labelToName;

  /**
   * FlexboxLayout comes from the flexbox library imported above, not from the platform widget set.
   */
  @NonNull
  public final FlexboxLayout layoutFlexbox;

  @NonNull
  public final carbon.widget.ConstraintLayout lyAirportAndCalendar;

  @NonNull
  public final ConstraintLayout lyCalendarYes;

  @NonNull
  public final ConstraintLayout lyErrorCalendar;

  @NonNull
  public final ConstraintLayout lyErrorFromto;

  @NonNull
  public final ConstraintLayout lyErrorSeat;

  @NonNull
  public final ConstraintLayout lyFlexibleDates;

  @NonNull
  public final ConstraintLayout lyMultiSeg;

  @NonNull
  public final ConstraintLayout lyRbOneway;

  @NonNull
  public final ConstraintLayout lyRbRound;

  @NonNull
  public final carbon.widget.ConstraintLayout lySeat;

  @NonNull
  public final carbon.widget.ConstraintLayout lyTooltipFlexibleDates;

  @NonNull
  public final carbon.widget.ConstraintLayout lyTooltipMultiSeg;

  @NonNull
  public final ConstraintLayout lyTripType;

  @NonNull
  public final TextView multiSegText;

  @NonNull
  public final FrameLayout passengerOverlay;

  @NonNull
  public final TextView passengerTotal;

  @NonNull
  public final RadioButton rbOneway;

  @NonNull
  public final TextView rbOnewayText;

  @NonNull
  public final RadioButton rbRound;

  @NonNull
  public final TextView rbRoundText;

  @NonNull
  public final carbon.widget.ConstraintLayout scrollContainer;

  /**
   * NestedScrollView comes from androidx.core, not from the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout seatOverlay;

  @NonNull
  public final TextView selectedCabinClass;

  @NonNull
  public final TextView titlePassenger;

  @NonNull
  public final TextView titleSeat;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final TextView tooltipTextView01;

  @NonNull
  public final TextView tooltipTextView02;

  @NonNull
  public final TextView tooltipTitle;

  @NonNull
  public final carbon.widget.ConstraintLayout trTooltipFlexibleDates;

  @NonNull
  public final carbon.widget.ConstraintLayout trTooltipMultiSeg;

  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments arrive in the same alphabetical order as the fields and are stored without any
   * checks.
   */
  protected FragmentBookingNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boardingDateOverlay, FrameLayout bookingNormalProgressBar,
      ImageButton btnCloseFlexibleDatesInfo, ImageButton btnCloseInfo, AppCompatButton btnLoad,
      ImageButton btnReverse, ImageButton btnTooltipFlexibleDates, ImageButton btnTooltipMultiSeg,
      AppCompatCheckBox cbFlexibleDates, ConstraintLayout constAirportContainer,
      ConstraintLayout constCalendar, ConstraintLayout constError, ConstraintLayout constFrom,
      carbon.widget.ConstraintLayout constPassenger, ConstraintLayout constSeat,
      ConstraintLayout constTo, View dividingLine, ImageView imageView11, ImageView imgOval1,
      ImageView imgOval2, ImageView imgPassenger, ImageView imgSeat, ImageView ivLoadingAni,
      TextView labelCalendarNo, TextView labelCheckway, TextView labelError,
      TextView labelErrorCalendar, TextView labelErrorFromto, TextView labelErrorSeat,
      TextView labelFromCode, TextView labelFromDate, TextView labelFromName, TextView labelToCode,
      TextView labelToDate, TextView labelToName, FlexboxLayout layoutFlexbox,
      carbon.widget.ConstraintLayout lyAirportAndCalendar, ConstraintLayout lyCalendarYes,
      ConstraintLayout lyErrorCalendar, ConstraintLayout lyErrorFromto,
      ConstraintLayout lyErrorSeat, ConstraintLayout lyFlexibleDates, ConstraintLayout lyMultiSeg,
      ConstraintLayout lyRbOneway, ConstraintLayout lyRbRound, carbon.widget.ConstraintLayout lySeat,
      carbon.widget.ConstraintLayout lyTooltipFlexibleDates,
      carbon.widget.ConstraintLayout lyTooltipMultiSeg, ConstraintLayout lyTripType,
      TextView multiSegText, FrameLayout passengerOverlay, TextView passengerTotal,
      RadioButton rbOneway, TextView rbOnewayText, RadioButton rbRound, TextView rbRoundText,
      carbon.widget.ConstraintLayout scrollContainer, NestedScrollView scrollView,
      FrameLayout seatOverlay, TextView selectedCabinClass, TextView titlePassenger,
      TextView titleSeat, TextView tooltipTextView, TextView tooltipTextView01,
      TextView tooltipTextView02, TextView tooltipTitle,
      carbon.widget.ConstraintLayout trTooltipFlexibleDates,
      carbon.widget.ConstraintLayout trTooltipMultiSeg) {
    // ViewDataBinding takes the component, root view and local field count; the view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingDateOverlay = boardingDateOverlay;
    this.bookingNormalProgressBar = bookingNormalProgressBar;
    this.btnCloseFlexibleDatesInfo = btnCloseFlexibleDatesInfo;
    this.btnCloseInfo = btnCloseInfo;
    this.btnLoad = btnLoad;
    this.btnReverse = btnReverse;
    this.btnTooltipFlexibleDates = btnTooltipFlexibleDates;
    this.btnTooltipMultiSeg = btnTooltipMultiSeg;
    this.cbFlexibleDates = cbFlexibleDates;
    this.constAirportContainer = constAirportContainer;
    this.constCalendar = constCalendar;
    this.constError = constError;
    this.constFrom = constFrom;
    this.constPassenger = constPassenger;
    this.constSeat = constSeat;
    this.constTo = constTo;
    this.dividingLine = dividingLine;
    this.imageView11 = imageView11;
    this.imgOval1 = imgOval1;
    this.imgOval2 = imgOval2;
    this.imgPassenger = imgPassenger;
    this.imgSeat = imgSeat;
    this.ivLoadingAni = ivLoadingAni;
    this.labelCalendarNo = labelCalendarNo;
    this.labelCheckway = labelCheckway;
    this.labelError = labelError;
    this.labelErrorCalendar = labelErrorCalendar;
    this.labelErrorFromto = labelErrorFromto;
    this.labelErrorSeat = labelErrorSeat;
    this.labelFromCode = labelFromCode;
    this.labelFromDate = labelFromDate;
    this.labelFromName = labelFromName;
    this.labelToCode = labelToCode;
    this.labelToDate = labelToDate;
    this.labelToName = labelToName;
    this.layoutFlexbox = layoutFlexbox;
    this.lyAirportAndCalendar = lyAirportAndCalendar;
    this.lyCalendarYes = lyCalendarYes;
    this.lyErrorCalendar = lyErrorCalendar;
    this.lyErrorFromto = lyErrorFromto;
    this.lyErrorSeat = lyErrorSeat;
    this.lyFlexibleDates = lyFlexibleDates;
    this.lyMultiSeg = lyMultiSeg;
    this.lyRbOneway = lyRbOneway;
    this.lyRbRound = lyRbRound;
    this.lySeat = lySeat;
    this.lyTooltipFlexibleDates = lyTooltipFlexibleDates;
    this.lyTooltipMultiSeg = lyTooltipMultiSeg;
    this.lyTripType = lyTripType;
    this.multiSegText = multiSegText;
    this.passengerOverlay = passengerOverlay;
    this.passengerTotal = passengerTotal;
    this.rbOneway = rbOneway;
    this.rbOnewayText = rbOnewayText;
    this.rbRound = rbRound;
    this.rbRoundText = rbRoundText;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.seatOverlay = seatOverlay;
    this.selectedCabinClass = selectedCabinClass;
    this.titlePassenger = titlePassenger;
    this.titleSeat = titleSeat;
    this.tooltipTextView = tooltipTextView;
    this.tooltipTextView01 = tooltipTextView01;
    this.tooltipTextView02 = tooltipTextView02;
    this.tooltipTitle = tooltipTitle;
    this.trTooltipFlexibleDates = trTooltipFlexibleDates;
    this.trTooltipMultiSeg = trTooltipMultiSeg;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and applied. getViewModel returns
   * mViewModel, which stays null until something assigns it.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. getClickListener returns mClickListener, which is null until a
   * listener is assigned.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one. root and
   * attachToRoot have LayoutInflater's usual meaning.
   */
  @NonNull
  public static FragmentBookingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. inflateInternal inflates
   * fragment_booking_normal under root and returns the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingNormalBinding>inflateInternal(inflater, R.layout.fragment_booking_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentBookingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of the parentless inflate. It fixes root to null and attachToRoot to false
   * and passes the given component through.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingNormalBinding>inflateInternal(inflater, R.layout.fragment_booking_normal, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which must be the root of a fragment_booking_normal
   * layout; the default component is used.
   */
  @NonNull
  public static FragmentBookingNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. It delegates to ViewDataBinding.bind with the layout id, which picks the binding
   * class for that layout, and the cast assumes the result is a FragmentBookingNormalBinding.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingNormalBinding)bind(component, view, R.layout.fragment_booking_normal);
  }
}

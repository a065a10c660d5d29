/*
 * Declares the typed holder for the fragment_booking_bonus layout: one final field per view, plus
 * two bindable variables, a view model and a click listener. The static inflate and bind methods
 * hand that layout resource to ViewDataBinding, which returns an instance cast to this type. The
 * protected constructor takes the views in a fixed parameter order and stores each in its field.
 * The two setters are abstract, while the getters here return the stored fields unchanged.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.booking.BookingViewModel;

/**
 * Abstract because setViewModel and setClickListener have no body here. Callers get instances only
 * through the static inflate and bind methods.
 */
public abstract class FragmentBookingBonusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout boardingDateOverlay;

  @NonNull
  public final FrameLayout bookingBonusProgressBar;

  @NonNull
  public final ImageButton btnCloseFlexibleDatesInfo;

  @NonNull
  public final ImageButton btnCloseInfo;

  @NonNull
  public final ImageButton btnCloseSkyTeamBonusInfo;

  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageButton btnReverse;

  @NonNull
  public final ImageButton btnTooltipFlexibleDates;

  @NonNull
  public final ImageButton btnTooltipMultiSeg;

  @NonNull
  public final ImageButton btnTooltipSkyTeamBonus;

  @NonNull
  public final AppCompatCheckBox cbFlexibleDates;

  @NonNull
  public final ConstraintLayout constAdvancedSearchBox;

  @NonNull
  public final ConstraintLayout constAirportContainer;

  @NonNull
  public final ConstraintLayout constCalendar;

  @NonNull
  public final ConstraintLayout constError;

  @NonNull
  public final ConstraintLayout constFrom;

  /**
   * This is carbon.widget.ConstraintLayout, not the androidx ConstraintLayout imported above.
   * Because the two classes share a simple name, this one is written fully qualified wherever it
   * appears in the file.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constPassenger;

  @NonNull
  public final carbon.widget.ConstraintLayout constSeat;

  @NonNull
  public final ConstraintLayout constTo;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividingLine;

  /**
   * Typed as the constraint library's Guideline rather than a generic View.
   */
  @NonNull
  public final Guideline guideline;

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
  public final TextView labelErrorLink;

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
   * A FlexboxLayout from com.google.android.flexbox, the only field of that type in the class.
   */
  @NonNull
  public final FlexboxLayout layoutFlexbox;

  /**
   * lyAirportAndCalendar and lyBonus are both the carbon ConstraintLayout type, like
   * constPassenger and constSeat above.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout lyAirportAndCalendar;

  @NonNull
  public final carbon.widget.ConstraintLayout lyBonus;

  @NonNull
  public final ConstraintLayout lyCalendarYes;

  @NonNull
  public final ConstraintLayout lyErrorCalendar;

  @NonNull
  public final ConstraintLayout lyErrorFromto;

  @NonNull
  public final ConstraintLayout lyFlexibleDates;

  @NonNull
  public final ConstraintLayout lyMultiSeg;

  @NonNull
  public final ConstraintLayout lyNologin;

  @NonNull
  public final ConstraintLayout lyRbOneway;

  @NonNull
  public final ConstraintLayout lyRbRound;

  /**
   * These three ly-prefixed tooltip containers use the carbon type, while most other ly-prefixed
   * fields use the androidx ConstraintLayout.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout lyTooltipFlexibleDates;

  @NonNull
  public final carbon.widget.ConstraintLayout lyTooltipMultiSeg;

  @NonNull
  public final carbon.widget.ConstraintLayout lyTooltipSkyTeamBonus;

  @NonNull
  public final ConstraintLayout lyTripType;

  @NonNull
  public final TextView multiSegText;

  @NonNull
  public final FrameLayout passengerOverlay;

  @NonNull
  public final TextView passengerTotal;

  /**
   * rbOneway and rbRound are separate RadioButton fields, each followed by its own TextView field.
   */
  @NonNull
  public final RadioButton rbOneway;

  @NonNull
  public final TextView rbOnewayText;

  @NonNull
  public final RadioButton rbRound;

  @NonNull
  public final TextView rbRoundText;

  @NonNull
  public final ConstraintLayout scrollContainer;

  /**
   * Typed as the androidx core NestedScrollView, one of the few fields not of a widget or
   * ConstraintLayout type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout searchOption1Box;

  @NonNull
  public final FrameLayout seatOverlay;

  @NonNull
  public final TextView selectedCabinClass;

  @NonNull
  public final TextView skyTeamBonusText;

  @NonNull
  public final TextView textView36;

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
  public final TextView tooltipTextViewSkyTeamBonus;

  @NonNull
  public final TextView tooltipTitle;

  @NonNull
  public final TextView tooltipTitleSkyTeamBonus;

  /**
   * The three tr-prefixed fields mirror the three ly-prefixed tooltip fields and are also the
   * carbon ConstraintLayout type.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout trTooltipFlexibleDates;

  @NonNull
  public final carbon.widget.ConstraintLayout trTooltipMultiSeg;

  @NonNull
  public final carbon.widget.ConstraintLayout trTooltipSkyTeamBonus;

  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Same pattern as mViewModel. Nothing in this class assigns it, and getClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order is the contract with whatever constructs the binding. Arguments are matched by
   * position, so two arguments of the same type passed in the wrong order would land in each
   * other's fields without a compile error. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentBookingBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boardingDateOverlay, FrameLayout bookingBonusProgressBar,
      ImageButton btnCloseFlexibleDatesInfo, ImageButton btnCloseInfo,
      ImageButton btnCloseSkyTeamBonusInfo, AppCompatButton btnLoad, AppCompatButton btnLogin,
      ImageButton btnReverse, ImageButton btnTooltipFlexibleDates, ImageButton btnTooltipMultiSeg,
      ImageButton btnTooltipSkyTeamBonus, AppCompatCheckBox cbFlexibleDates,
      ConstraintLayout constAdvancedSearchBox, ConstraintLayout constAirportContainer,
      ConstraintLayout constCalendar, ConstraintLayout constError, ConstraintLayout constFrom,
      carbon.widget.ConstraintLayout constPassenger, carbon.widget.ConstraintLayout constSeat,
      ConstraintLayout constTo, View dividingLine, Guideline guideline, ImageView imageView11,
      ImageView imgOval1, ImageView imgOval2, ImageView imgPassenger, ImageView imgSeat,
      ImageView ivLoadingAni, TextView labelCalendarNo, TextView labelCheckway,
      TextView labelError, TextView labelErrorCalendar, TextView labelErrorFromto,
      TextView labelErrorLink, TextView labelFromCode, TextView labelFromDate, TextView labelFromName,
      TextView labelToCode, TextView labelToDate, TextView labelToName,
      FlexboxLayout layoutFlexbox, carbon.widget.ConstraintLayout lyAirportAndCalendar,
      carbon.widget.ConstraintLayout lyBonus, ConstraintLayout lyCalendarYes,
      ConstraintLayout lyErrorCalendar, ConstraintLayout lyErrorFromto,
      ConstraintLayout lyFlexibleDates, ConstraintLayout lyMultiSeg, ConstraintLayout lyNologin,
      ConstraintLayout lyRbOneway, ConstraintLayout lyRbRound,
      carbon.widget.ConstraintLayout lyTooltipFlexibleDates,
      carbon.widget.ConstraintLayout lyTooltipMultiSeg,
      carbon.widget.ConstraintLayout lyTooltipSkyTeamBonus, ConstraintLayout lyTripType,
      TextView multiSegText, FrameLayout passengerOverlay, TextView passengerTotal,
      RadioButton rbOneway, TextView rbOnewayText, RadioButton rbRound, TextView rbRoundText,
      ConstraintLayout scrollContainer, NestedScrollView scrollView,
      ConstraintLayout searchOption1Box, FrameLayout seatOverlay, TextView selectedCabinClass,
      TextView skyTeamBonusText, TextView textView36, TextView titlePassenger, TextView titleSeat,
      TextView tooltipTextView, TextView tooltipTextView01, TextView tooltipTextView02,
      TextView tooltipTextViewSkyTeamBonus, TextView tooltipTitle,
      TextView tooltipTitleSkyTeamBonus, carbon.widget.ConstraintLayout trTooltipFlexibleDates,
      carbon.widget.ConstraintLayout trTooltipMultiSeg,
      carbon.widget.ConstraintLayout trTooltipSkyTeamBonus) {
    // Java requires the super call first, so the base class is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingDateOverlay = boardingDateOverlay;
    this.bookingBonusProgressBar = bookingBonusProgressBar;
    this.btnCloseFlexibleDatesInfo = btnCloseFlexibleDatesInfo;
    this.btnCloseInfo = btnCloseInfo;
    this.btnCloseSkyTeamBonusInfo = btnCloseSkyTeamBonusInfo;
    this.btnLoad = btnLoad;
    this.btnLogin = btnLogin;
    this.btnReverse = btnReverse;
    this.btnTooltipFlexibleDates = btnTooltipFlexibleDates;
    this.btnTooltipMultiSeg = btnTooltipMultiSeg;
    this.btnTooltipSkyTeamBonus = btnTooltipSkyTeamBonus;
    this.cbFlexibleDates = cbFlexibleDates;
    this.constAdvancedSearchBox = constAdvancedSearchBox;
    this.constAirportContainer = constAirportContainer;
    this.constCalendar = constCalendar;
    this.constError = constError;
    this.constFrom = constFrom;
    this.constPassenger = constPassenger;
    this.constSeat = constSeat;
    this.constTo = constTo;
    this.dividingLine = dividingLine;
    this.guideline = guideline;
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
    this.labelErrorLink = labelErrorLink;
    this.labelFromCode = labelFromCode;
    this.labelFromDate = labelFromDate;
    this.labelFromName = labelFromName;
    this.labelToCode = labelToCode;
    this.labelToDate = labelToDate;
    this.labelToName = labelToName;
    this.layoutFlexbox = layoutFlexbox;
    this.lyAirportAndCalendar = lyAirportAndCalendar;
    this.lyBonus = lyBonus;
    this.lyCalendarYes = lyCalendarYes;
    this.lyErrorCalendar = lyErrorCalendar;
    this.lyErrorFromto = lyErrorFromto;
    this.lyFlexibleDates = lyFlexibleDates;
    this.lyMultiSeg = lyMultiSeg;
    this.lyNologin = lyNologin;
    this.lyRbOneway = lyRbOneway;
    this.lyRbRound = lyRbRound;
    this.lyTooltipFlexibleDates = lyTooltipFlexibleDates;
    this.lyTooltipMultiSeg = lyTooltipMultiSeg;
    this.lyTooltipSkyTeamBonus = lyTooltipSkyTeamBonus;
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
    this.searchOption1Box = searchOption1Box;
    this.seatOverlay = seatOverlay;
    this.selectedCabinClass = selectedCabinClass;
    this.skyTeamBonusText = skyTeamBonusText;
    this.textView36 = textView36;
    this.titlePassenger = titlePassenger;
    this.titleSeat = titleSeat;
    this.tooltipTextView = tooltipTextView;
    this.tooltipTextView01 = tooltipTextView01;
    this.tooltipTextView02 = tooltipTextView02;
    this.tooltipTextViewSkyTeamBonus = tooltipTextViewSkyTeamBonus;
    this.tooltipTitle = tooltipTitle;
    this.tooltipTitleSkyTeamBonus = tooltipTitleSkyTeamBonus;
    this.trTooltipFlexibleDates = trTooltipFlexibleDates;
    this.trTooltipMultiSeg = trTooltipMultiSeg;
    this.trTooltipSkyTeamBonus = trTooltipSkyTeamBonus;
  }

  /**
   * The subclass decides what storing a new view model does, including whether it triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  /**
   * A direct field read with no rebind or lookup, so it can return null.
   */
  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses DataBindingUtil's default component. The attachToRoot flag is passed through unchanged,
   * so with a null root the view cannot be attached.
   */
  public static FragmentBookingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload that the others forward to. Passing
   * R.layout.fragment_booking_bonus is what ties the result to this layout.
   */
  @Deprecated
  public static FragmentBookingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBonusBinding>inflateInternal(inflater, R.layout.fragment_booking_bonus, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view with no parent.
   */
  public static FragmentBookingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentBookingBonusBinding>inflateInternal(inflater, R.layout.fragment_booking_bonus, null, false, component);
  }

  /**
   * For a view hierarchy that already exists, such as one inflated elsewhere. It forwards with the
   * default component.
   */
  public static FragmentBookingBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this type.
    return (FragmentBookingBonusBinding)bind(component, view, R.layout.fragment_booking_bonus);
  }

  /**
   * Abstract like setViewModel. getClickListener only reflects what the implementation stores in
   * mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

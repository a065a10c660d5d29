/*
 * Holds typed references to the views of the fragment_select_calendar layout, plus a nullable
 * SelectCalendarViewModel. Static inflate and bind factories produce the binding: overloads
 * without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads, which hand the layout id to ViewDataBinding. All view fields are final and
 * assigned once in the constructor. The model is written through the abstract setViewModel,
 * implemented by a subclass, and read back through getViewModel.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarViewModel;

public abstract class FragmentSelectCalendarBinding extends ViewDataBinding {
  /**
   * Because ConstraintLayout is imported from carbon.widget, this field, ivFlexibleDatesInfo and
   * layoutRoot are carbon layouts. The fields written with the full androidx name are a different
   * class.
   */
  @NonNull
  public final ConstraintLayout alertFlexibleDatesInfo;

  /**
   * This field is an androidx ConstraintLayout, as are constraintLayout13, layoutFlexibleDates and
   * periodGroup, so carbon-specific methods cannot be called on them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout areaFlexibleDates;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnCloseInfo;

  @NonNull
  public final SwitchCompat btnFlexibleDates;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ImageButton btnTooltipFlexibleDates;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout13;

  /**
   * The imported FrameLayout is carbon's, not android.widget's.
   */
  @NonNull
  public final FrameLayout flRecyclerView;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ConstraintLayout ivFlexibleDatesInfo;

  @NonNull
  public final TextView labelFlexibleDates;

  @NonNull
  public final FlexboxLayout layoutFlexbox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFlexibleDates;

  /**
   * This is the carbon ConstraintLayout that the implementing subclass receives as slot 0, the
   * root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout periodGroup;

  /**
   * rbtGroup, rbtRoundTrip and rbtSingle are exposed as separate fields; nothing in this class
   * links the group to its buttons.
   */
  @NonNull
  public final RadioGroup rbtGroup;

  @NonNull
  public final RadioButton rbtRoundTrip;

  @NonNull
  public final RadioButton rbtSingle;

  /**
   * This field is androidx's RecyclerView, imported directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final TextView tvWave;

  /**
   * Protected so the implementing subclass can assign it. It remains null until setViewModel is
   * called.
   */
  @Bindable
  protected SelectCalendarViewModel mViewModel;

  /**
   * All 25 views must arrive in this exact order. Same-typed runs make swaps compile silently:
   * there are three ImageButtons, three carbon and four androidx ConstraintLayouts, and six
   * TextViews, so a misplaced argument binds a field to the wrong view.
   */
  protected FragmentSelectCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertFlexibleDatesInfo,
      androidx.constraintlayout.widget.ConstraintLayout areaFlexibleDates, ImageButton btnClose,
      ImageButton btnCloseInfo, SwitchCompat btnFlexibleDates, AppCompatButton btnSelect,
      ImageButton btnTooltipFlexibleDates,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout13, FrameLayout flRecyclerView,
      TextView fromDate, ConstraintLayout ivFlexibleDatesInfo, TextView labelFlexibleDates,
      FlexboxLayout layoutFlexbox,
      androidx.constraintlayout.widget.ConstraintLayout layoutFlexibleDates,
      ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout periodGroup,
      RadioGroup rbtGroup, RadioButton rbtRoundTrip, RadioButton rbtSingle,
      RecyclerView recyclerView, View statusbar, TextView title, TextView toDate,
      TextView tooltipTextView, TextView tvWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertFlexibleDatesInfo = alertFlexibleDatesInfo;
    this.areaFlexibleDates = areaFlexibleDates;
    this.btnClose = btnClose;
    this.btnCloseInfo = btnCloseInfo;
    this.btnFlexibleDates = btnFlexibleDates;
    this.btnSelect = btnSelect;
    this.btnTooltipFlexibleDates = btnTooltipFlexibleDates;
    this.constraintLayout13 = constraintLayout13;
    this.flRecyclerView = flRecyclerView;
    this.fromDate = fromDate;
    this.ivFlexibleDatesInfo = ivFlexibleDatesInfo;
    this.labelFlexibleDates = labelFlexibleDates;
    this.layoutFlexbox = layoutFlexbox;
    this.layoutFlexibleDates = layoutFlexibleDates;
    this.layoutRoot = layoutRoot;
    this.periodGroup = periodGroup;
    this.rbtGroup = rbtGroup;
    this.rbtRoundTrip = rbtRoundTrip;
    this.rbtSingle = rbtSingle;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.title = title;
    this.toDate = toDate;
    this.tooltipTextView = tooltipTextView;
    this.tvWave = tvWave;
  }

  /**
   * Accepts null. The interface does not say whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelectCalendarViewModel viewModel);

  @Nullable
  public SelectCalendarViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCalendarBinding>inflateInternal(inflater, R.layout.fragment_select_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
    // itself.
    return ViewDataBinding.<FragmentSelectCalendarBinding>inflateInternal(inflater, R.layout.fragment_select_calendar, null, false, component);
  }

  public static FragmentSelectCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_select_calendar, because the lookup is keyed by that layout
    // id and the result is cast to this type.
    return (FragmentSelectCalendarBinding)bind(component, view, R.layout.fragment_select_calendar);
  }
}

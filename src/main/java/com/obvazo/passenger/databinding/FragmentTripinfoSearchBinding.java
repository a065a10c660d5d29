/*
 * Holds typed references to the views of the fragment_tripinfo_search layout and a TripViewModel
 * variable, so callers reach views through fields instead of id lookups. The static inflate
 * methods build the view tree from that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a tree that already exists; both return the concrete subclass. This class only stores the
 * view fields once, in its constructor, and exposes the view model through getViewModel. The
 * subclass implements setViewModel and the binding pass that writes to the views.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

/**
 * Abstract so that the layout-specific subclass supplies setViewModel and the binding logic; every
 * view field is final and assigned once in the constructor, so a binding's view references never
 * change after it is built.
 */
public abstract class FragmentTripinfoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnReverse;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Typed as the carbon ConstraintLayout imported above, unlike the fully qualified androidx
   * ConstraintLayout fields beside it; if the layout switches widget class, this type and the cast
   * in the subclass constructor must change with it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout50;

  @NonNull
  public final FrameLayout flightInfoProgressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final TextView inputNumberClickDummyView;

  @NonNull
  public final ImageView ivLoadingAni;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelDateNo;

  @NonNull
  public final TextView labelErrorDate;

  @NonNull
  public final TextView labelErrorFlightFromTo;

  @NonNull
  public final TextView labelFromCode;

  @NonNull
  public final TextView labelFromName;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelToCode;

  @NonNull
  public final TextView labelToName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNoData;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llFlightCenter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyAirport;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyCalendar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyErrorDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyErrorFlightFromTo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyFlight;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyFrom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyRbAirport;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyRbFlight;

  /**
   * Also the carbon ConstraintLayout rather than the androidx one, so code that treats the ly*
   * containers alike must allow for the two classes.
   */
  @NonNull
  public final ConstraintLayout lySearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyTo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RadioButton rbAirport;

  @NonNull
  public final RadioButton rbFlight;

  @NonNull
  public final TextView redBoxMessage;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final View view3;

  /**
   * Backing field for getViewModel; it stays null until the subclass's setViewModel stores a
   * value.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding. Many neighbouring parameters share a type (the long runs of TextView and
   * ConstraintLayout, for example), so reordering them here without mirroring the change in the
   * subclass's super call would still compile but bind the wrong views.
   */
  protected FragmentTripinfoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, ImageButton btnReverse, AppCompatButton btnSearch,
      ConstraintLayout constraintLayout23, androidx.constraintlayout.widget.ConstraintLayout constraintLayout50,
      FrameLayout flightInfoProgressBar, androidx.constraintlayout.widget.ConstraintLayout headerView, ImageView imageView18,
      ImageView imageView2, ImageView imageView51, EditText inputNumber,
      TextView inputNumberClickDummyView, ImageView ivLoadingAni, TextView labelDate,
      TextView labelDateNo, TextView labelErrorDate, TextView labelErrorFlightFromTo,
      TextView labelFromCode, TextView labelFromName, TextView labelTitle, TextView labelToCode,
      TextView labelToName, androidx.constraintlayout.widget.ConstraintLayout layoutNoData,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      LinearLayout llFlightCenter, androidx.constraintlayout.widget.ConstraintLayout lyAirport,
      androidx.constraintlayout.widget.ConstraintLayout lyCalendar,
      androidx.constraintlayout.widget.ConstraintLayout lyErrorDate,
      androidx.constraintlayout.widget.ConstraintLayout lyErrorFlightFromTo,
      androidx.constraintlayout.widget.ConstraintLayout lyFlight,
      androidx.constraintlayout.widget.ConstraintLayout lyFrom,
      androidx.constraintlayout.widget.ConstraintLayout lyRbAirport,
      androidx.constraintlayout.widget.ConstraintLayout lyRbFlight,
      ConstraintLayout lySearch, androidx.constraintlayout.widget.ConstraintLayout lyTo, NestedScrollView nestedScrollView,
      LinearLayout radioGroup, RadioButton rbAirport, RadioButton rbFlight, TextView redBoxMessage,
      View statusbar, TextView textView143, TextView textView30, TextView textView56, View view3) {
    // ViewDataBinding records the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnReverse = btnReverse;
    this.btnSearch = btnSearch;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout50 = constraintLayout50;
    this.flightInfoProgressBar = flightInfoProgressBar;
    this.headerView = headerView;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.imageView51 = imageView51;
    this.inputNumber = inputNumber;
    this.inputNumberClickDummyView = inputNumberClickDummyView;
    this.ivLoadingAni = ivLoadingAni;
    this.labelDate = labelDate;
    this.labelDateNo = labelDateNo;
    this.labelErrorDate = labelErrorDate;
    this.labelErrorFlightFromTo = labelErrorFlightFromTo;
    this.labelFromCode = labelFromCode;
    this.labelFromName = labelFromName;
    this.labelTitle = labelTitle;
    this.labelToCode = labelToCode;
    this.labelToName = labelToName;
    this.layoutNoData = layoutNoData;
    this.layoutRoot = layoutRoot;
    this.llFlightCenter = llFlightCenter;
    this.lyAirport = lyAirport;
    this.lyCalendar = lyCalendar;
    this.lyErrorDate = lyErrorDate;
    this.lyErrorFlightFromTo = lyErrorFlightFromTo;
    this.lyFlight = lyFlight;
    this.lyFrom = lyFrom;
    this.lyRbAirport = lyRbAirport;
    this.lyRbFlight = lyRbFlight;
    this.lySearch = lySearch;
    this.lyTo = lyTo;
    this.nestedScrollView = nestedScrollView;
    this.radioGroup = radioGroup;
    this.rbAirport = rbAirport;
    this.rbFlight = rbFlight;
    this.redBoxMessage = redBoxMessage;
    this.statusbar = statusbar;
    this.textView143 = textView143;
    this.textView30 = textView30;
    this.textView56 = textView56;
    this.view3 = view3;
  }

  /**
   * The subclass stores the value in mViewModel; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has never been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentTripinfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripinfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached
    // and the caller must add it to a container itself.
    return ViewDataBinding.<FragmentTripinfoSearchBinding>inflateInternal(inflater, R.layout.fragment_tripinfo_search, null, false, component);
  }

  @NonNull
  public static FragmentTripinfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripinfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root is given to
    // the inflater but the tree is not added to it.
    return ViewDataBinding.<FragmentTripinfoSearchBinding>inflateInternal(inflater, R.layout.fragment_tripinfo_search, root, attachToRoot, component);
  }

  public static FragmentTripinfoSearchBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripinfoSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type, so the view should come from fragment_tripinfo_search.
    return (FragmentTripinfoSearchBinding)bind(component, view, R.layout.fragment_tripinfo_search);
  }
}

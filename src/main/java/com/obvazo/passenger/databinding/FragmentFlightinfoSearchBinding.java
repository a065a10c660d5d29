/*
 * Holds typed references to the views of the fragment_flightinfo_search layout and two bindable
 * variables: a click listener and a FlightInfoViewModel. The static inflate and bind factories all
 * end in ViewDataBinding's inflateInternal or bind with R.layout.fragment_flightinfo_search, which
 * resolve the concrete subclass for that layout. That subclass's constructor fills the final view
 * fields through the protected constructor here. It also implements the two abstract setters,
 * which store the variable and schedule a rebind before anything reaches the views.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.flightInfo.FlightInfoViewModel;

/**
 * Abstract: the static inflate and bind methods return an instance of the layout's concrete
 * subclass, which supplies setClickListener and setViewModel.
 */
public abstract class FragmentFlightinfoSearchBinding extends ViewDataBinding {
  /**
   * Despite its name this field is a ConstraintLayout; the android ProgressBar widget is
   * ProgressBarRing. Java keeps the field name and the widget class name apart because one is used
   * as a value and the other as a type, as in the constructor's parameter list.
   */
  @NonNull
  public final ConstraintLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarRing;

  @NonNull
  public final ImageButton btnReverse;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout50;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final EditText inputNumber;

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
  public final TextView labelToCode;

  @NonNull
  public final TextView labelToName;

  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final ConstraintLayout lyAirport;

  @NonNull
  public final ConstraintLayout lyCalendar;

  @NonNull
  public final ConstraintLayout lyErrorDate;

  @NonNull
  public final ConstraintLayout lyErrorFlightFromTo;

  @NonNull
  public final ConstraintLayout lyFlight;

  @NonNull
  public final ConstraintLayout lyFrom;

  @NonNull
  public final ConstraintLayout lyRbAirport;

  @NonNull
  public final ConstraintLayout lyRbFlight;

  @NonNull
  public final ConstraintLayout lySearch;

  @NonNull
  public final View lySearchDetail;

  @NonNull
  public final ConstraintLayout lyTo;

  @NonNull
  public final RadioButton rbAirport;

  @NonNull
  public final RadioButton rbFlight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final View view3;

  /**
   * One listener for every clickable view, read by the subclass when bindings execute; assigning
   * the field directly sets no dirty bit, so go through setClickListener for it to be applied.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Source of the LiveData strings shown in the from/to and date labels; null is accepted and
   * blanks those labels on the next rebind.
   */
  @Bindable
  protected FlightInfoViewModel mViewModel;

  /**
   * Receives each view already looked up by the subclass and the number of observable local fields
   * it tracks, and only stores them. Many neighbouring parameters share a type, so a swapped
   * argument would still compile and bind the wrong view.
   */
  protected FragmentFlightinfoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ProgressBar, ProgressBar ProgressBarRing, ImageButton btnReverse,
      AppCompatButton btnSearch, ConstraintLayout constraintLayout23,
      ConstraintLayout constraintLayout50, ImageView imageView, ImageView imageView18,
      ImageView imageView2, ImageView imageView51, EditText inputNumber, TextView labelDate,
      TextView labelDateNo, TextView labelErrorDate, TextView labelErrorFlightFromTo,
      TextView labelFromCode, TextView labelFromName, TextView labelToCode, TextView labelToName,
      ConstraintLayout layoutNoData, ConstraintLayout lyAirport, ConstraintLayout lyCalendar,
      ConstraintLayout lyErrorDate, ConstraintLayout lyErrorFlightFromTo, ConstraintLayout lyFlight,
      ConstraintLayout lyFrom, ConstraintLayout lyRbAirport, ConstraintLayout lyRbFlight,
      ConstraintLayout lySearch, View lySearchDetail, ConstraintLayout lyTo,
      RadioButton rbAirport, RadioButton rbFlight, RecyclerView recyclerView,
      TextView textView143, TextView textView30, TextView textView38, TextView textView56,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.ProgressBarRing = ProgressBarRing;
    this.btnReverse = btnReverse;
    this.btnSearch = btnSearch;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout50 = constraintLayout50;
    this.imageView = imageView;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.imageView51 = imageView51;
    this.inputNumber = inputNumber;
    this.labelDate = labelDate;
    this.labelDateNo = labelDateNo;
    this.labelErrorDate = labelErrorDate;
    this.labelErrorFlightFromTo = labelErrorFlightFromTo;
    this.labelFromCode = labelFromCode;
    this.labelFromName = labelFromName;
    this.labelToCode = labelToCode;
    this.labelToName = labelToName;
    this.layoutNoData = layoutNoData;
    this.lyAirport = lyAirport;
    this.lyCalendar = lyCalendar;
    this.lyErrorDate = lyErrorDate;
    this.lyErrorFlightFromTo = lyErrorFlightFromTo;
    this.lyFlight = lyFlight;
    this.lyFrom = lyFrom;
    this.lyRbAirport = lyRbAirport;
    this.lyRbFlight = lyRbFlight;
    this.lySearch = lySearch;
    this.lySearchDetail = lySearchDetail;
    this.lyTo = lyTo;
    this.rbAirport = rbAirport;
    this.rbFlight = rbFlight;
    this.recyclerView = recyclerView;
    this.textView143 = textView143;
    this.textView30 = textView30;
    this.textView38 = textView38;
    this.textView56 = textView56;
    this.view3 = view3;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and requests a rebind; views get
   * the listener only when bindings next execute.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last value given to setViewModel, even if bindings have not run since.
   */
  @Nullable
  public FlightInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FlightInfoViewModel viewModel);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params for the inflated view.
   */
  @NonNull
  public static FragmentFlightinfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own DataBindingComponent for binding adapters; inflateInternal inflates
   * fragment_flightinfo_search and binds the result.
   */
  @NonNull
  @Deprecated
  public static FragmentFlightinfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightinfoSearchBinding>inflateInternal(inflater, R.layout.fragment_flightinfo_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static FragmentFlightinfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightinfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightinfoSearchBinding>inflateInternal(inflater, R.layout.fragment_flightinfo_search, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentFlightinfoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_flightinfo_search, the layout
   * id passed to bind.
   */
  @Deprecated
  public static FragmentFlightinfoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightinfoSearchBinding)bind(component, view, R.layout.fragment_flightinfo_search);
  }
}

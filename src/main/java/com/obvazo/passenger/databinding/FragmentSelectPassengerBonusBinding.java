/*
 * Declares the typed view fields and factory methods for the select-passenger bonus layout, which
 * holds a recycler, an infant counter, three caution blocks, an error block and a loading overlay.
 * A concrete subclass passes every view to the protected constructor, which stores it in a final
 * field. The inflate and bind methods all resolve through the fragment_select_passenger_bonus
 * layout and return this type. The view model is kept in a protected @Bindable field that only
 * subclasses set.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.booking.BookingViewModel;

/**
 * Callers hold this abstract type; the framework supplies the concrete subclass when it inflates
 * or binds the layout.
 */
public abstract class FragmentSelectPassengerBonusBinding extends ViewDataBinding {
  /**
   * Despite its name, this is a ConstraintLayout container, not a progress widget; loadingAni sits
   * in the same group of fields.
   */
  @NonNull
  public final ConstraintLayout ProgressBar;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnInfantMinus;

  @NonNull
  public final ImageButton btnInfantPlus;

  @NonNull
  public final ConstraintLayout btnMore;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * This field and layoutCaution use the carbon ConstraintLayout, while the other layout fields
   * use the androidx one, so the two types cannot be swapped.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  /**
   * EditText in the infant row, placed between the minus and plus buttons in the field list.
   */
  @NonNull
  public final EditText inputInfant;

  @NonNull
  public final TextView labelCaution1;

  @NonNull
  public final TextView labelCaution2;

  @NonNull
  public final TextView labelCaution3;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutCaution;

  @NonNull
  public final ConstraintLayout layoutCaution2;

  @NonNull
  public final ConstraintLayout layoutCaution3;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView loadingAni;

  @NonNull
  public final ConstraintLayout lyAddInfant;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Set only by a subclass's setViewModel and read back through getViewModel; it is null until a
   * view model is supplied.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the final field of the same name; _localFieldCount tells
   * the base class how many observables the subclass watches.
   */
  protected FragmentSelectPassengerBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ProgressBar, ImageButton btnClose,
      ImageButton btnInfantMinus, ImageButton btnInfantPlus, ConstraintLayout btnMore,
      AppCompatButton btnOk, carbon.widget.ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout19, ImageView imageView11, ImageView imageView26,
      ImageView imageView27, ImageView imageView28, EditText inputInfant, TextView labelCaution1,
      TextView labelCaution2, TextView labelCaution3, TextView labelError,
      carbon.widget.ConstraintLayout layoutCaution, ConstraintLayout layoutCaution2,
      ConstraintLayout layoutCaution3, ConstraintLayout layoutError, ConstraintLayout layoutRoot,
      ImageView loadingAni, ConstraintLayout lyAddInfant, RecyclerView recyclerView,
      NestedScrollView scrollView, View statusbar, TextView textView5, TextView textView65,
      TextView textView67, TextView textView68, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.btnClose = btnClose;
    this.btnInfantMinus = btnInfantMinus;
    this.btnInfantPlus = btnInfantPlus;
    this.btnMore = btnMore;
    this.btnOk = btnOk;
    this.constraintLayout = constraintLayout;
    this.constraintLayout19 = constraintLayout19;
    this.imageView11 = imageView11;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.inputInfant = inputInfant;
    this.labelCaution1 = labelCaution1;
    this.labelCaution2 = labelCaution2;
    this.labelCaution3 = labelCaution3;
    this.labelError = labelError;
    this.layoutCaution = layoutCaution;
    this.layoutCaution2 = layoutCaution2;
    this.layoutCaution3 = layoutCaution3;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.loadingAni = loadingAni;
    this.lyAddInfant = lyAddInfant;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusbar = statusbar;
    this.textView5 = textView5;
    this.textView65 = textView65;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.title = title;
    this.view = view;
  }

  /**
   * Subclasses decide whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and builds a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentSelectPassengerBonusBinding>inflateInternal(inflater, R.layout.fragment_select_passenger_bonus, null, false, component);
  }

  @NonNull
  public static FragmentSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent true the root is added to parent as it is
    // inflated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPassengerBonusBinding>inflateInternal(inflater, R.layout.fragment_select_passenger_bonus, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentSelectPassengerBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPassengerBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast is checked against this type.
    return (FragmentSelectPassengerBonusBinding)bind(component, view, R.layout.fragment_select_passenger_bonus);
  }
}

/*
 * Holds typed references to the views of the fragment_select_airport layout, together with a
 * nullable SelectAirPortFragmentViewModel reference. Static inflate and bind factories create the
 * binding: the overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout id to ViewDataBinding. The view fields are
 * final and set once in the constructor. The model is stored through the abstract setViewModel,
 * which a subclass implements, and getViewModel reads it back.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class FragmentSelectAirportBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSelectCity;

  @NonNull
  public final ConstraintLayout constSearch;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final AppCompatEditText ipSearch;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutError;

  /**
   * This field is carbon's ConstraintLayout, while constSearch, constraintLayout15 and layoutError
   * use the androidx class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout layoutRoot;

  /**
   * The imported RecyclerView resolves to carbon's widget, so recvSearch and recvSearched have
   * different declared types.
   */
  @NonNull
  public final RecyclerView recvSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recvSearched;

  @NonNull
  public final View statusbar;

  /**
   * Protected so the implementing subclass can assign it. It stays null until setViewModel is
   * first called.
   */
  @Bindable
  protected SelectAirPortFragmentViewModel mViewModel;

  /**
   * Subclasses must keep this argument order. Several parameters share a type (two ImageButtons,
   * three androidx ConstraintLayouts, two TextViews), so a swap still compiles but binds a field
   * to the wrong view.
   */
  protected FragmentSelectAirportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClear, ImageButton btnClose,
      AppCompatButton btnSelectCity, ConstraintLayout constSearch,
      ConstraintLayout constraintLayout15, AppCompatEditText ipSearch, TextView labelError,
      TextView labelTitle, ConstraintLayout layoutError, carbon.widget.ConstraintLayout layoutRoot,
      RecyclerView recvSearch, androidx.recyclerview.widget.RecyclerView recvSearched, View statusbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnSelectCity = btnSelectCity;
    this.constSearch = constSearch;
    this.constraintLayout15 = constraintLayout15;
    this.ipSearch = ipSearch;
    this.labelError = labelError;
    this.labelTitle = labelTitle;
    this.layoutError = layoutError;
    this.layoutRoot = layoutRoot;
    this.recvSearch = recvSearch;
    this.recvSearched = recvSearched;
    this.statusbar = statusbar;
  }

  /**
   * Accepts null. Whether storing a model also schedules a rebind is left to the implementation.
   */
  public abstract void setViewModel(@Nullable SelectAirPortFragmentViewModel viewModel);

  @Nullable
  public SelectAirPortFragmentViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAirportBinding>inflateInternal(inflater, R.layout.fragment_select_airport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentSelectAirportBinding>inflateInternal(inflater, R.layout.fragment_select_airport, null, false, component);
  }

  public static FragmentSelectAirportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAirportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_select_airport, because the lookup uses that layout id and
    // the result is cast to this type.
    return (FragmentSelectAirportBinding)bind(component, view, R.layout.fragment_select_airport);
  }
}

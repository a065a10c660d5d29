/*
 * Gives typed access to the views of the fragment_boardingpass_link layout and holds a
 * TripViewModel variable for it. The views include an EditText for input, a send button and a
 * ConstraintLayout named btnSelectAddressBook. Instances come from the static inflate methods,
 * which inflate the layout resource, or from bind, which wraps an existing view. In both cases
 * FragmentBoardingpassLinkBindingImpl finds the views and passes them to the constructor here. The
 * binding sets no view from the view model, so the caller must do any wiring between them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

/**
 * Abstract so that the subclass can supply setViewModel and the dirty-flag handling; this class
 * keeps only the references.
 */
public abstract class FragmentBoardingpassLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as a ConstraintLayout, not a button, so a click listener has to be attached to the
   * layout itself.
   */
  @NonNull
  public final ConstraintLayout btnSelectAddressBook;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ImageView imageView17;

  /**
   * The binding does not sync this text with mViewModel; the caller must read and write it
   * directly.
   */
  @NonNull
  public final EditText inputData;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textView82;

  /**
   * Null until setViewModel is called; getViewModel hands it back as stored.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The view arguments follow the order of the fields, not the order of ids in the layout. The
   * subclass's array indexes must line up with this sequence.
   */
  protected FragmentBoardingpassLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ConstraintLayout btnSelectAddressBook,
      AppCompatButton btnSend, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout26, ConstraintLayout constraintLayout29,
      ImageView imageView17, EditText inputData, TextView labelAddress, TextView labelError,
      TextView labelInfo, TextView labelTitle, TextView labelType, ConstraintLayout layoutRoot,
      View statusbar, TextView textView82) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSelectAddressBook = btnSelectAddressBook;
    this.btnSend = btnSend;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout29 = constraintLayout29;
    this.imageView17 = imageView17;
    this.inputData = inputData;
    this.labelAddress = labelAddress;
    this.labelError = labelError;
    this.labelInfo = labelInfo;
    this.labelTitle = labelTitle;
    this.labelType = labelType;
    this.layoutRoot = layoutRoot;
    this.statusbar = statusbar;
    this.textView82 = textView82;
  }

  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. attachToRoot decides whether the inflated view
    // is added to root or only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardingpassLinkBinding>inflateInternal(inflater, R.layout.fragment_boardingpass_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardingpassLinkBinding>inflateInternal(inflater, R.layout.fragment_boardingpass_link, null, false, component);
  }

  public static FragmentBoardingpassLinkBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_boardingpass_link layout; the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardingpassLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoardingpassLinkBinding)bind(component, view, R.layout.fragment_boardingpass_link);
  }
}

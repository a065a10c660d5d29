/*
 * Typed access to the dialog_trip_alias layout: an EditText, an error TextView, two
 * AppCompatButtons, an ImageButton and four further TextViews. DialogTripAliasBindingImpl resolves
 * these from its slot array and passes them to the protected constructor, which only assigns the
 * fields. The static inflate overloads create the view tree from R.layout.dialog_trip_alias, and
 * bind wraps one that already exists. The overloads without a component argument use
 * DataBindingUtil's default component. The class holds no variable, so callers read input and set
 * text through the fields directly.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class DialogTripAliasBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final EditText inputAlias;

  /**
   * A plain TextView; what it shows and when it appears are left to the caller.
   */
  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  /**
   * Four TextView parameters come one after another. A swap among them compiles silently, so the
   * order must match the subclass's slot casts exactly.
   */
  protected DialogTripAliasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, ImageButton btnClose, AppCompatButton btnOk, EditText inputAlias,
      TextView labelError, TextView textView107, TextView textView108, TextView textView109,
      TextView textView110) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.inputAlias = inputAlias;
    this.labelError = labelError;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
  }

  @NonNull
  public static DialogTripAliasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogTripAliasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and using root only for layout
    // parameters.
    return ViewDataBinding.<DialogTripAliasBinding>inflateInternal(inflater, R.layout.dialog_trip_alias, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTripAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogTripAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent.
    return ViewDataBinding.<DialogTripAliasBinding>inflateInternal(inflater, R.layout.dialog_trip_alias, null, false, component);
  }

  public static DialogTripAliasBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogTripAliasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built a DialogTripAliasBinding for dialog_trip_alias.
    return (DialogTripAliasBinding)bind(component, view, R.layout.dialog_trip_alias);
  }
}

/*
 * Holds eleven views of the passenger bonus item: a checkbox, a name label, a discount area with
 * its image and label, and an alert area. Callers get the binding from one of the inflate
 * overloads or from bind. The overloads without a component forward to deprecated ones that pass
 * R.layout.item_select_passenger_bonus to inflateInternal, and bind casts the binding found for an
 * existing view. Each field is final and is set only by the constructor, so the view references
 * stay fixed for the life of the binding.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemSelectPassengerBonusBinding extends ViewDataBinding {
  /**
   * Use btnInco as named. Its type is ImageButton, so it can take clicks separately from the row.
   */
  @NonNull
  public final ImageButton btnInco;

  @NonNull
  public final CheckBox cb;

  /**
   * constraintLayout2, layoutAlert, layoutDiscount and layoutPassenger are typed as the androidx
   * ConstraintLayout, so callers can use its API without casting.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final ConstraintLayout layoutAlert;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  /**
   * In the concrete binding this is the layout root.
   */
  @NonNull
  public final ConstraintLayout layoutPassenger;

  @NonNull
  public final TextView selectedDiscount;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvName;

  /**
   * The eleven views are taken by position in the same alphabetical order as the fields. A
   * subclass must keep that order, because views of the same type would otherwise be swapped
   * without a compile error.
   */
  protected ItemSelectPassengerBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnInco, CheckBox cb, ConstraintLayout constraintLayout2,
      ImageView imageView12, ImageView imgDiscount, ConstraintLayout layoutAlert,
      ConstraintLayout layoutDiscount, ConstraintLayout layoutPassenger, TextView selectedDiscount,
      TextView textView39, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInco = btnInco;
    this.cb = cb;
    this.constraintLayout2 = constraintLayout2;
    this.imageView12 = imageView12;
    this.imgDiscount = imgDiscount;
    this.layoutAlert = layoutAlert;
    this.layoutDiscount = layoutDiscount;
    this.layoutPassenger = layoutPassenger;
    this.selectedDiscount = selectedDiscount;
    this.textView39 = textView39;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPassengerBonusBinding>inflateInternal(inflater, R.layout.item_select_passenger_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits views that are measured or attached later by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPassengerBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ItemSelectPassengerBonusBinding>inflateInternal(inflater, R.layout.item_select_passenger_bonus, null, false, component);
  }

  public static ItemSelectPassengerBonusBinding bind(@NonNull View view) {
    // The view must be the root of item_select_passenger_bonus, or the binding found for it will
    // not match this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPassengerBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectPassengerBonusBinding)bind(component, view, R.layout.item_select_passenger_bonus);
  }
}

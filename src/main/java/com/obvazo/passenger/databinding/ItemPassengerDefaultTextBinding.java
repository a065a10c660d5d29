/*
 * Declares the binding type for the item_passenger_default_text layout with fifteen view
 * references. They cover four numbered groups of an oval ImageView, a default TextView and an
 * invisible TextView, plus btnMore, layoutCaution2 and textView5. The constructor stores them in
 * alphabetical parameter order. The static inflate and bind overloads turn either a LayoutInflater
 * or an existing View into this type through ViewDataBinding, using
 * R.layout.item_passenger_default_text and, unless one is given, DataBindingUtil's default
 * component.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemPassengerDefaultTextBinding extends ViewDataBinding {
  /**
   * Despite its name, btnMore is typed as a ConstraintLayout, not a Button.
   */
  @NonNull
  public final ConstraintLayout btnMore;

  @NonNull
  public final ImageView imgOval1;

  @NonNull
  public final ImageView imgOval2;

  @NonNull
  public final ImageView imgOval3;

  @NonNull
  public final ImageView imgOval4;

  /**
   * layoutCaution2 is a second ConstraintLayout container; the implementation takes it from slot
   * 8, between the second and third numbered groups.
   */
  @NonNull
  public final ConstraintLayout layoutCaution2;

  @NonNull
  public final TextView textDefault1;

  @NonNull
  public final TextView textDefault2;

  @NonNull
  public final TextView textDefault3;

  @NonNull
  public final TextView textDefault4;

  @NonNull
  public final TextView textInvisible1;

  @NonNull
  public final TextView textInvisible2;

  @NonNull
  public final TextView textInvisible3;

  @NonNull
  public final TextView textInvisible4;

  /**
   * textView5 is the only view here without a descriptive name; the implementation passes it to
   * ViewExtensionsKt.setIsButtonRole with true when bindings run.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Parameters follow alphabetical field order, not the order of the views in the layout; the
   * implementation picks each from its own slot, for example btnMore from slot 12 and textView5
   * from slot 1.
   */
  protected ItemPassengerDefaultTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnMore, ImageView imgOval1, ImageView imgOval2,
      ImageView imgOval3, ImageView imgOval4, ConstraintLayout layoutCaution2,
      TextView textDefault1, TextView textDefault2, TextView textDefault3, TextView textDefault4,
      TextView textInvisible1, TextView textInvisible2, TextView textInvisible3,
      TextView textInvisible4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imgOval1 = imgOval1;
    this.imgOval2 = imgOval2;
    this.imgOval3 = imgOval3;
    this.imgOval4 = imgOval4;
    this.layoutCaution2 = layoutCaution2;
    this.textDefault1 = textDefault1;
    this.textDefault2 = textDefault2;
    this.textDefault3 = textDefault3;
    this.textDefault4 = textDefault4;
    this.textInvisible1 = textInvisible1;
    this.textInvisible2 = textInvisible2;
    this.textInvisible3 = textInvisible3;
    this.textInvisible4 = textInvisible4;
    this.textView5 = textView5;
  }

  @NonNull
  public static ItemPassengerDefaultTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerDefaultTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemPassengerDefaultTextBinding>inflateInternal(inflater, R.layout.item_passenger_default_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerDefaultTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerDefaultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is returned detached.
    return ViewDataBinding.<ItemPassengerDefaultTextBinding>inflateInternal(inflater, R.layout.item_passenger_default_text, null, false, component);
  }

  public static ItemPassengerDefaultTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerDefaultTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id passed to bind selects the
    // binding type the cast expects.
    return (ItemPassengerDefaultTextBinding)bind(component, view, R.layout.item_passenger_default_text);
  }
}

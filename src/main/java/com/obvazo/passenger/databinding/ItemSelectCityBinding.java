/*
 * Declares the binding type for the item_select_city layout, each of its views a public final
 * reference assigned once in the constructor. The views are a ToggleButton, a name label, collapse
 * and expand ConstraintLayouts, two RecyclerViews and two plain separator Views. The static
 * inflate overloads create the item_select_city tree and the bind overloads wrap an existing one,
 * both through ViewDataBinding. DataBindingUtil's default component is used whenever the caller
 * passes none.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;

public abstract class ItemSelectCityBinding extends ViewDataBinding {
  /**
   * btnSlide here is a ToggleButton, whereas the field of the same name in ItemNaviBinding is a
   * CheckableImageView, so the two are not interchangeable.
   */
  @NonNull
  public final ToggleButton btnSlide;

  @NonNull
  public final TextView labelAreaName;

  @NonNull
  public final ConstraintLayout layoutCollapse;

  @NonNull
  public final ConstraintLayout layoutExpand;

  /**
   * recyclerViewN and recyclerViewY are separate lists; this binding only exposes them and sets no
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewN;

  @NonNull
  public final RecyclerView recyclerViewY;

  /**
   * separator and separatorArea are typed as plain View, so only generic View operations apply
   * without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorArea;

  /**
   * The eight views are taken in alphabetical order of their field names.
   */
  protected ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnSlide, TextView labelAreaName, ConstraintLayout layoutCollapse,
      ConstraintLayout layoutExpand, RecyclerView recyclerViewN, RecyclerView recyclerViewY,
      View separator, View separatorArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSlide = btnSlide;
    this.labelAreaName = labelAreaName;
    this.layoutCollapse = layoutCollapse;
    this.layoutExpand = layoutExpand;
    this.recyclerViewN = recyclerViewN;
    this.recyclerViewY = recyclerViewY;
    this.separator = separator;
    this.separatorArea = separatorArea;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the item to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false returns a detached tree.
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, null, false, component);
  }

  public static ItemSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_select_city for the cast to succeed.
    return (ItemSelectCityBinding)bind(component, view, R.layout.item_select_city);
  }
}

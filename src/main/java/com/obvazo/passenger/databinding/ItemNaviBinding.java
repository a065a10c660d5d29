/*
 * Declares the binding type for the item_navi layout: six public final view references set once by
 * the constructor, plus static factories that either inflate the layout or wrap an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_navi, and the concrete subclass supplies the views from its mapped slots.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;
import com.obvazo.passenger.util.CheckableImageView;

public abstract class ItemNaviBinding extends ViewDataBinding {
  /**
   * btnSlide is a CheckableImageView from the app's util package rather than a framework widget.
   */
  @NonNull
  public final CheckableImageView btnSlide;

  @NonNull
  public final ImageView iconOutlink;

  @NonNull
  public final TextView labelTitle;

  /**
   * lyMenu uses carbon.widget.ConstraintLayout, while lyTitle below uses the androidx
   * ConstraintLayout; the two fields are different types despite the shared simple name.
   */
  @NonNull
  public final ConstraintLayout lyMenu;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerViewChild;

  /**
   * Views arrive in alphabetical field order, not layout order; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView btnSlide, ImageView iconOutlink, TextView labelTitle,
      ConstraintLayout lyMenu, androidx.constraintlayout.widget.ConstraintLayout lyTitle,
      RecyclerView recyclerViewChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSlide = btnSlide;
    this.iconOutlink = iconOutlink;
    this.labelTitle = labelTitle;
    this.lyMenu = lyMenu;
    this.lyTitle = lyTitle;
    this.recyclerViewChild = recyclerViewChild;
  }

  @NonNull
  public static ItemNaviBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemNaviBinding>inflateInternal(inflater, R.layout.item_navi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // A null root and false attachToRoot inflate the item detached from any parent.
    return ViewDataBinding.<ItemNaviBinding>inflateInternal(inflater, R.layout.item_navi, null, false, component);
  }

  public static ItemNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding returned by bind is cast to this type, which holds only for a
    // view inflated from item_navi.
    return (ItemNaviBinding)bind(component, view, R.layout.item_navi);
  }
}

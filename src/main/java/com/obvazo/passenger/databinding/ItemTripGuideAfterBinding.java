/*
 * Holds typed references to the views of the item_trip_guide_after layout and creates them by
 * inflating or binding that layout. The layout has timeline bars and dot icons, subtitle and meal
 * labels, two RecyclerViews, and a ViewPager2 inside a CardView with a TabLayout indicator. Every
 * factory method reaches ViewDataBinding's internal inflate or bind helper with
 * R.layout.item_trip_guide_after. The non-deprecated factory methods pass the default component.
 * The concrete subclass supplies each view through the protected constructor.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.obvazo.passenger.R;

/**
 * Abstract holder. Through the import, the short name ConstraintLayout means the carbon widget
 * here, and the androidx version is written in full.
 */
public abstract class ItemTripGuideAfterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDot;

  /**
   * A carbon ImageView, unlike iconDot and the bar images, which are android.widget.ImageView.
   */
  @NonNull
  public final carbon.widget.ImageView iconDotPointer;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView labelMealTitle;

  @NonNull
  public final TextView labelSubDate;

  @NonNull
  public final TextView labelSubTitle;

  /**
   * Carbon ConstraintLayout, while lySubTitle is the androidx class, so the two containers are
   * different types.
   */
  @NonNull
  public final ConstraintLayout lyChildBox;

  /**
   * Spelled out in full because the short name refers to the carbon class in this file.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lySubTitle;

  @NonNull
  public final CardView lyViewPager2;

  @NonNull
  public final RecyclerView recyclerViewChildBox;

  @NonNull
  public final RecyclerView recyclerViewChildButton;

  @NonNull
  public final ImageView verticalBarBottom;

  @NonNull
  public final ImageView verticalBarTop;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns in parameter order. iconDot, verticalBarBottom and verticalBarTop are all ImageView,
   * and the two RecyclerViews share a type, so a swap between them would compile and bind the
   * wrong view.
   */
  protected ItemTripGuideAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDot, carbon.widget.ImageView iconDotPointer, TabLayout indicator,
      TextView labelMealTitle, TextView labelSubDate, TextView labelSubTitle,
      ConstraintLayout lyChildBox, androidx.constraintlayout.widget.ConstraintLayout lySubTitle,
      CardView lyViewPager2, RecyclerView recyclerViewChildBox,
      RecyclerView recyclerViewChildButton, ImageView verticalBarBottom, ImageView verticalBarTop,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDot = iconDot;
    this.iconDotPointer = iconDotPointer;
    this.indicator = indicator;
    this.labelMealTitle = labelMealTitle;
    this.labelSubDate = labelSubDate;
    this.labelSubTitle = labelSubTitle;
    this.lyChildBox = lyChildBox;
    this.lySubTitle = lySubTitle;
    this.lyViewPager2 = lyViewPager2;
    this.recyclerViewChildBox = recyclerViewChildBox;
    this.recyclerViewChildButton = recyclerViewChildButton;
    this.verticalBarBottom = verticalBarBottom;
    this.verticalBarTop = verticalBarTop;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ItemTripGuideAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. With attachToRoot false, the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripGuideAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trip_guide_after and returns its binding cast to this type.
    return ViewDataBinding.<ItemTripGuideAfterBinding>inflateInternal(inflater, R.layout.item_trip_guide_after, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripGuideAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripGuideAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemTripGuideAfterBinding>inflateInternal(inflater, R.layout.item_trip_guide_after, null, false, component);
  }

  public static ItemTripGuideAfterBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_trip_guide_after, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemTripGuideAfterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding, so a view from another layout does not yield this type.
    return (ItemTripGuideAfterBinding)bind(component, view, R.layout.item_trip_guide_after);
  }
}

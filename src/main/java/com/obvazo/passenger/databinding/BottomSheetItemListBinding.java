/*
 * Holds typed references to the six views of R.layout.bottom_sheet_item_list, including a
 * RecyclerView and a title, and provides inflate and bind factories for that layout. The class
 * declares no binding variables, so a subclass only has to map views into these fields. The
 * non-deprecated factories delegate to the deprecated ones with DataBindingUtil's default
 * component, and inflation or binding happens there.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;

public abstract class BottomSheetItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomSheetGrapple;

  @NonNull
  public final ConstraintLayout groupGrapple;

  @NonNull
  public final LinearLayout groupList;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout linkBottomSheet;

  /**
   * Views arrive in the same alphabetical order as the fields, and a subclass must pass its mapped
   * slots in that order. groupList and linkBottomSheet share the LinearLayout type, so swapping
   * those two would go unnoticed.
   */
  protected BottomSheetItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomSheetGrapple, ConstraintLayout groupGrapple, LinearLayout groupList,
      RecyclerView itemRecyclerView, TextView labelTitle, LinearLayout linkBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetGrapple = bottomSheetGrapple;
    this.groupGrapple = groupGrapple;
    this.groupList = groupList;
    this.itemRecyclerView = itemRecyclerView;
    this.labelTitle = labelTitle;
    this.linkBottomSheet = linkBottomSheet;
  }

  @NonNull
  public static BottomSheetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemListBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static BottomSheetItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemListBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_list, null, false, component);
  }

  public static BottomSheetItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already the root of a bottom_sheet_item_list layout; nothing is inflated,
   * and the cast assumes that layout id.
   */
  @Deprecated
  public static BottomSheetItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetItemListBinding)bind(component, view, R.layout.bottom_sheet_item_list);
  }
}

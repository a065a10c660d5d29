/*
 * Holds typed references to the five views of the boarding-pass share bottom-sheet layout, and
 * offers static inflate and bind entry points. The overloads without a component pass the default
 * binding component on to the overloads that take one. Those overloads call the ViewDataBinding
 * helpers with the share layout resource, and a concrete subclass supplies the views.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Abstract; the concrete subclass provides the located views and the binding logic.
 */
public abstract class BottomSheetBoardingpassShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomSheetGrapple;

  @NonNull
  public final ConstraintLayout childFragmentContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout linkBottomSheet;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Stores each view argument in the same-named field. The three ConstraintLayout parameters share
   * a type, so their order must match what the subclass passes.
   */
  protected BottomSheetBoardingpassShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomSheetGrapple,
      ConstraintLayout childFragmentContainer, ConstraintLayout content,
      ConstraintLayout linkBottomSheet, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetGrapple = bottomSheetGrapple;
    this.childFragmentContainer = childFragmentContainer;
    this.content = content;
    this.linkBottomSheet = linkBottomSheet;
    this.scroll = scroll;
  }

  @NonNull
  public static BottomSheetBoardingpassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoardingpassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBoardingpassShareBinding>inflateInternal(inflater, R.layout.bottom_sheet_boardingpass_share, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static BottomSheetBoardingpassShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoardingpassShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBoardingpassShareBinding>inflateInternal(inflater, R.layout.bottom_sheet_boardingpass_share, null, false, component);
  }

  public static BottomSheetBoardingpassShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBoardingpassShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, made for the share layout resource, to this type.
    return (BottomSheetBoardingpassShareBinding)bind(component, view, R.layout.bottom_sheet_boardingpass_share);
  }
}

/*
 * Holds typed references to the views of the boarding-pass link bottom-sheet layout, and creates
 * them by inflating or binding that layout. Each field is final and is set once in the protected
 * constructor, which a concrete subclass calls with the views it found. The static inflate and
 * bind methods are the entry points for callers. The overloads without a component argument fetch
 * the default binding component and pass it on to the overloads that take one, and those hand the
 * layout resource to the ViewDataBinding helpers. This abstract class keeps no binding state of
 * its own; dirty tracking and rebinding live in the subclass.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Abstract, so instances come from the concrete subclass, reached through inflate or bind below.
 */
public abstract class BottomSheetBoardingpassLinkBinding extends ViewDataBinding {
  /**
   * The view fields below are public and final; their values are fixed at construction and point
   * at views inside the root view given to the constructor.
   */
  @NonNull
  public final ImageView bottomSheetGrapple;

  @NonNull
  public final AppCompatButton btnAddToWallet;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout btnDownloadToImage;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final LinearLayout btnKakao;

  @NonNull
  public final LinearLayout btnSamsungWallet;

  @NonNull
  public final ConstraintLayout btnSelectAddressBook;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ImageView clearNumber;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout forSpace;

  @NonNull
  public final LinearLayout groupButtons;

  @NonNull
  public final HorizontalScrollView groupButtonsScroll;

  @NonNull
  public final ConstraintLayout groupSendContents;

  @NonNull
  public final LinearLayout groupSendResult;

  @NonNull
  public final ImageView iconSamsungWallet;

  @NonNull
  public final ImageView iconSendResult;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final EditText inputData;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelDownloadToImage;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelKakao;

  @NonNull
  public final TextView labelNoWallet;

  @NonNull
  public final TextView labelSamsungWallet;

  @NonNull
  public final TextView labelSendResult;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final ConstraintLayout linkBottomSheet;

  @NonNull
  public final ConstraintLayout noWallet;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView82;

  /**
   * Stores each argument in the same-named field without checking it. The subclass must pass views
   * in exactly this parameter order, because many parameters share a type and a swap would still
   * compile.
   */
  protected BottomSheetBoardingpassLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomSheetGrapple, AppCompatButton btnAddToWallet,
      AppCompatButton btnConfirm, LinearLayout btnDownloadToImage, LinearLayout btnEmail,
      LinearLayout btnKakao, LinearLayout btnSamsungWallet, ConstraintLayout btnSelectAddressBook,
      AppCompatButton btnSend, ImageView clearNumber, ConstraintLayout constraintLayout26,
      ConstraintLayout constraintLayout29, ConstraintLayout container, ConstraintLayout content,
      LinearLayout forSpace, LinearLayout groupButtons, HorizontalScrollView groupButtonsScroll,
      ConstraintLayout groupSendContents, LinearLayout groupSendResult, ImageView iconSamsungWallet,
      ImageView iconSendResult, ImageView imageView17, EditText inputData, TextView labelAddress,
      TextView labelDownloadToImage, TextView labelEmail, TextView labelError, TextView labelInfo,
      TextView labelKakao, TextView labelNoWallet, TextView labelSamsungWallet,
      TextView labelSendResult, TextView labelTitle, TextView labelType,
      ConstraintLayout linkBottomSheet, ConstraintLayout noWallet, NestedScrollView scroll,
      TextView textView82) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetGrapple = bottomSheetGrapple;
    this.btnAddToWallet = btnAddToWallet;
    this.btnConfirm = btnConfirm;
    this.btnDownloadToImage = btnDownloadToImage;
    this.btnEmail = btnEmail;
    this.btnKakao = btnKakao;
    this.btnSamsungWallet = btnSamsungWallet;
    this.btnSelectAddressBook = btnSelectAddressBook;
    this.btnSend = btnSend;
    this.clearNumber = clearNumber;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout29 = constraintLayout29;
    this.container = container;
    this.content = content;
    this.forSpace = forSpace;
    this.groupButtons = groupButtons;
    this.groupButtonsScroll = groupButtonsScroll;
    this.groupSendContents = groupSendContents;
    this.groupSendResult = groupSendResult;
    this.iconSamsungWallet = iconSamsungWallet;
    this.iconSendResult = iconSendResult;
    this.imageView17 = imageView17;
    this.inputData = inputData;
    this.labelAddress = labelAddress;
    this.labelDownloadToImage = labelDownloadToImage;
    this.labelEmail = labelEmail;
    this.labelError = labelError;
    this.labelInfo = labelInfo;
    this.labelKakao = labelKakao;
    this.labelNoWallet = labelNoWallet;
    this.labelSamsungWallet = labelSamsungWallet;
    this.labelSendResult = labelSendResult;
    this.labelTitle = labelTitle;
    this.labelType = labelType;
    this.linkBottomSheet = linkBottomSheet;
    this.noWallet = noWallet;
    this.scroll = scroll;
    this.textView82 = textView82;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_boardingpass_link and returns the binding for
    // its root, typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetBoardingpassLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_boardingpass_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoardingpassLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBoardingpassLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_boardingpass_link, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * this same layout.
   */
  public static BottomSheetBoardingpassLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBoardingpassLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind produces a binding for the view against this layout's resource id, and
    // the cast narrows the ViewDataBinding result to this type.
    return (BottomSheetBoardingpassLinkBinding)bind(component, view, R.layout.bottom_sheet_boardingpass_link);
  }
}

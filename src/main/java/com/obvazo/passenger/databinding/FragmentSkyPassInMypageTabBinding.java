/*
 * Gives typed access to the views of the fragment_sky_pass_in_mypage_tab layout, plus two bindable
 * variables: a MypageViewModel and a click listener. Callers get an instance from one of the
 * static inflate or bind methods. Those hand the layout resource to the ViewDataBinding machinery,
 * which builds the concrete subclass and fills every view field through the protected constructor.
 * The variable setters are abstract, so the getters return only what that subclass has stored in
 * the protected fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.home.mypage.MypageViewModel;

/**
 * Abstract, so it cannot be constructed directly. The static factories below return the concrete
 * subclass that implements the two setters.
 */
public abstract class FragmentSkyPassInMypageTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeCouponSkypassVoucher;

  /**
   * The unqualified ConstraintLayout here is the imported carbon.widget class. Fields spelled with
   * the full androidx.constraintlayout.widget name are a different class, so a view cannot be cast
   * from one type to the other.
   */
  @NonNull
  public final ConstraintLayout bgCard;

  @NonNull
  public final ShapeableImageView bgCardImg;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnSaveMobileCard;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView btnUserInfo;

  @NonNull
  public final TextView btnUserName;

  @NonNull
  public final TextView clickActivateAccount;

  @NonNull
  public final LinearLayout clickRemainMileage;

  @NonNull
  public final LinearLayout clickSkypassMemberInfo;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View dividerGroupGiftCard;

  @NonNull
  public final View dividerGroupWalletCard;

  /**
   * This field and the others declared with the fully qualified androidx name are kept apart from
   * the carbon ConstraintLayout fields by type. Changing a view's class in the layout means
   * changing the matching field type here and in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupRefreshDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupSettings;

  @NonNull
  public final View horizontalSep;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final ImageView imgIconCopy;

  @NonNull
  public final ImageView imgMemberLevel;

  @NonNull
  public final ConstraintLayout imgSkypass;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imgSkypassComplex;

  @NonNull
  public final ImageView imgSkypassQr;

  @NonNull
  public final ImageView ivApiRefresh;

  @NonNull
  public final TextView labelRefreshDatetime;

  @NonNull
  public final TextView labelSkypassGrade;

  @NonNull
  public final TextView labelSkypassNumber;

  @NonNull
  public final TextView labelTotBalance;

  @NonNull
  public final LinearLayout layoutAddMember;

  @NonNull
  public final LinearLayout layoutClaimRetroMileage;

  @NonNull
  public final LinearLayout layoutCuponVoucherCardGiftPurchaseInfo;

  @NonNull
  public final LinearLayout layoutFamilyMileage;

  @NonNull
  public final LinearLayout layoutGroupCouponVoucher;

  @NonNull
  public final LinearLayout layoutGroupFamily;

  @NonNull
  public final LinearLayout layoutGroupGiftCard;

  @NonNull
  public final LinearLayout layoutGroupPurchaseStatement;

  @NonNull
  public final LinearLayout layoutGroupSkypets;

  @NonNull
  public final LinearLayout layoutGroupWalletCard;

  @NonNull
  public final LinearLayout layoutRemainMileage;

  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutUserNumber;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View loading1;

  @NonNull
  public final View loading10;

  @NonNull
  public final View loading11;

  @NonNull
  public final View loading12;

  @NonNull
  public final View loading13;

  @NonNull
  public final View loading14;

  @NonNull
  public final View loading15;

  @NonNull
  public final View loading2;

  @NonNull
  public final View loading3;

  @NonNull
  public final View loading4;

  @NonNull
  public final View loading5;

  @NonNull
  public final View loading6;

  @NonNull
  public final View loading7;

  @NonNull
  public final View loading8;

  @NonNull
  public final View loading9;

  @NonNull
  public final ConstraintLayout loadingGroup1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingGroup2;

  @NonNull
  public final ConstraintLayout loadingGroup3;

  @NonNull
  public final ConstraintLayout loadingGroup4;

  @NonNull
  public final ConstraintLayout loadingGroup5;

  @NonNull
  public final ConstraintLayout loadingGroup6CuponVoucherCardGiftPurchaseInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingGroup7;

  @NonNull
  public final View rectangle9;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final View separatorLine01;

  @NonNull
  public final View separators;

  @NonNull
  public final ImageView separatorsSetting;

  @NonNull
  public final ImageView separatorsSettings;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout skypassInfo;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvClaimRetroMileage;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvKoCard;

  @NonNull
  public final TextView tvRemainMileage;

  @NonNull
  public final TextView tvSumFamilyMileage;

  /**
   * Holds a nested binding object rather than a View. Its own views are reached through this field
   * instead of through fields on this class.
   */
  @NonNull
  public final ViewSkypassCardBinding viewSkypassCard;

  /**
   * Backing field for getViewModel. It is protected so the concrete subclass's setViewModel can
   * assign it, and it stays null until a view model is set.
   */
  @Bindable
  protected MypageViewModel mViewModel;

  /**
   * Backing field for getClickListener, assigned by the subclass's setClickListener. It is null
   * until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives each view already looked up by the concrete subclass and stores it unchanged in the
   * matching final field. The parameter order must match the subclass's call exactly, because many
   * parameters share a type (View, TextView, LinearLayout) and a swap would still compile.
   */
  protected FragmentSkyPassInMypageTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badgeCouponSkypassVoucher, ConstraintLayout bgCard,
      ShapeableImageView bgCardImg, TextView btnLogout, TextView btnSaveMobileCard,
      TextView btnSetting, TextView btnUserInfo, TextView btnUserName, TextView clickActivateAccount,
      LinearLayout clickRemainMileage, LinearLayout clickSkypassMemberInfo, View divider1,
      View divider2, View divider3, View divider4, View divider5, View divider6, View divider7,
      View dividerGroupGiftCard, View dividerGroupWalletCard,
      androidx.constraintlayout.widget.ConstraintLayout groupRefreshDate,
      androidx.constraintlayout.widget.ConstraintLayout groupSettings, View horizontalSep,
      ImageView imgCardBg, ImageView imgIconCopy, ImageView imgMemberLevel, ConstraintLayout imgSkypass,
      androidx.constraintlayout.widget.ConstraintLayout imgSkypassComplex, ImageView imgSkypassQr,
      ImageView ivApiRefresh, TextView labelRefreshDatetime, TextView labelSkypassGrade,
      TextView labelSkypassNumber, TextView labelTotBalance, LinearLayout layoutAddMember,
      LinearLayout layoutClaimRetroMileage, LinearLayout layoutCuponVoucherCardGiftPurchaseInfo,
      LinearLayout layoutFamilyMileage, LinearLayout layoutGroupCouponVoucher,
      LinearLayout layoutGroupFamily, LinearLayout layoutGroupGiftCard,
      LinearLayout layoutGroupPurchaseStatement, LinearLayout layoutGroupSkypets,
      LinearLayout layoutGroupWalletCard, LinearLayout layoutRemainMileage,
      NestedScrollView layoutRoot, LinearLayout layoutUserInfo, LinearLayout layoutUserNumber,
      LinearLayout linearLayout2, View loading1, View loading10, View loading11, View loading12,
      View loading13, View loading14, View loading15, View loading2, View loading3, View loading4,
      View loading5, View loading6, View loading7, View loading8, View loading9,
      ConstraintLayout loadingGroup1, androidx.constraintlayout.widget.ConstraintLayout loadingGroup2,
      ConstraintLayout loadingGroup3, ConstraintLayout loadingGroup4, ConstraintLayout loadingGroup5,
      ConstraintLayout loadingGroup6CuponVoucherCardGiftPurchaseInfo,
      androidx.constraintlayout.widget.ConstraintLayout loadingGroup7, View rectangle9,
      SwipeRefreshLayout refresh, ConstraintLayout scrollContainer, View separatorLine01,
      View separators, ImageView separatorsSetting, ImageView separatorsSettings,
      androidx.constraintlayout.widget.ConstraintLayout skypassInfo, TextView tvAddMember,
      TextView tvClaimRetroMileage, TextView tvFamilyCount, TextView tvKoCard,
      TextView tvRemainMileage, TextView tvSumFamilyMileage, ViewSkypassCardBinding viewSkypassCard) {
    // Passes the binding component, the root view and the local field count to ViewDataBinding.
    // The count sizes the base class's tracking of observable fields, so it must run before the
    // field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCouponSkypassVoucher = badgeCouponSkypassVoucher;
    this.bgCard = bgCard;
    this.bgCardImg = bgCardImg;
    this.btnLogout = btnLogout;
    this.btnSaveMobileCard = btnSaveMobileCard;
    this.btnSetting = btnSetting;
    this.btnUserInfo = btnUserInfo;
    this.btnUserName = btnUserName;
    this.clickActivateAccount = clickActivateAccount;
    this.clickRemainMileage = clickRemainMileage;
    this.clickSkypassMemberInfo = clickSkypassMemberInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.dividerGroupGiftCard = dividerGroupGiftCard;
    this.dividerGroupWalletCard = dividerGroupWalletCard;
    this.groupRefreshDate = groupRefreshDate;
    this.groupSettings = groupSettings;
    this.horizontalSep = horizontalSep;
    this.imgCardBg = imgCardBg;
    this.imgIconCopy = imgIconCopy;
    this.imgMemberLevel = imgMemberLevel;
    this.imgSkypass = imgSkypass;
    this.imgSkypassComplex = imgSkypassComplex;
    this.imgSkypassQr = imgSkypassQr;
    this.ivApiRefresh = ivApiRefresh;
    this.labelRefreshDatetime = labelRefreshDatetime;
    this.labelSkypassGrade = labelSkypassGrade;
    this.labelSkypassNumber = labelSkypassNumber;
    this.labelTotBalance = labelTotBalance;
    this.layoutAddMember = layoutAddMember;
    this.layoutClaimRetroMileage = layoutClaimRetroMileage;
    this.layoutCuponVoucherCardGiftPurchaseInfo = layoutCuponVoucherCardGiftPurchaseInfo;
    this.layoutFamilyMileage = layoutFamilyMileage;
    this.layoutGroupCouponVoucher = layoutGroupCouponVoucher;
    this.layoutGroupFamily = layoutGroupFamily;
    this.layoutGroupGiftCard = layoutGroupGiftCard;
    this.layoutGroupPurchaseStatement = layoutGroupPurchaseStatement;
    this.layoutGroupSkypets = layoutGroupSkypets;
    this.layoutGroupWalletCard = layoutGroupWalletCard;
    this.layoutRemainMileage = layoutRemainMileage;
    this.layoutRoot = layoutRoot;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserNumber = layoutUserNumber;
    this.linearLayout2 = linearLayout2;
    this.loading1 = loading1;
    this.loading10 = loading10;
    this.loading11 = loading11;
    this.loading12 = loading12;
    this.loading13 = loading13;
    this.loading14 = loading14;
    this.loading15 = loading15;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
    this.loading5 = loading5;
    this.loading6 = loading6;
    this.loading7 = loading7;
    this.loading8 = loading8;
    this.loading9 = loading9;
    this.loadingGroup1 = loadingGroup1;
    this.loadingGroup2 = loadingGroup2;
    this.loadingGroup3 = loadingGroup3;
    this.loadingGroup4 = loadingGroup4;
    this.loadingGroup5 = loadingGroup5;
    this.loadingGroup6CuponVoucherCardGiftPurchaseInfo = loadingGroup6CuponVoucherCardGiftPurchaseInfo;
    this.loadingGroup7 = loadingGroup7;
    this.rectangle9 = rectangle9;
    this.refresh = refresh;
    this.scrollContainer = scrollContainer;
    this.separatorLine01 = separatorLine01;
    this.separators = separators;
    this.separatorsSetting = separatorsSetting;
    this.separatorsSettings = separatorsSettings;
    this.skypassInfo = skypassInfo;
    this.tvAddMember = tvAddMember;
    this.tvClaimRetroMileage = tvClaimRetroMileage;
    this.tvFamilyCount = tvFamilyCount;
    this.tvKoCard = tvKoCard;
    this.tvRemainMileage = tvRemainMileage;
    this.tvSumFamilyMileage = tvSumFamilyMileage;
    this.viewSkypassCard = viewSkypassCard;
  }

  /**
   * Implemented by the subclass. A null argument is allowed by the annotation, which leaves
   * getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable MypageViewModel viewModel);

  /**
   * Returns the stored field as-is. It gives null before the first setViewModel call or after a
   * null was set.
   */
  @Nullable
  public MypageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass. The same listener object can be shared by several views, which
   * would then tell clicks apart by the clicked View.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the listener last stored by the subclass, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Main entry point when a parent is known. If root is non-null and attachToRoot is false, root
   * only supplies layout params, and the inflated view must still be added by the caller, for
   * example when a fragment returns getRoot from onCreateView.
   */
  @NonNull
  public static FragmentSkyPassInMypageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app registered one.
    // That keeps behaviour the same as the non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyPassInMypageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels here. inflateInternal inflates the layout resource and wraps it in the
    // binding for that layout, and the result is cast to this type by the generic argument.
    return ViewDataBinding.<FragmentSkyPassInMypageTabBinding>inflateInternal(inflater, R.layout.fragment_sky_pass_in_mypage_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so any layout params declared on the root element are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentSkyPassInMypageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyPassInMypageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other deprecated overload, but with a null root and attachToRoot false, matching
    // the parentless inflate above.
    return ViewDataBinding.<FragmentSkyPassInMypageTabBinding>inflateInternal(inflater, R.layout.fragment_sky_pass_in_mypage_tab, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must be the root of a
   * fragment_sky_pass_in_mypage_tab layout for the lookup to succeed.
   */
  public static FragmentSkyPassInMypageTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyPassInMypageTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding through the component and the layout id, and returns
    // the base ViewDataBinding type. The cast narrows that result to this class for callers.
    return (FragmentSkyPassInMypageTabBinding)bind(component, view, R.layout.fragment_sky_pass_in_mypage_tab);
  }
}

/*
 * Binds the my-page sky pass tab layout. It finds 86 views, gives a shared click listener to 17 of
 * them, and builds accessibility content descriptions from resource strings, the current text of
 * four text views and the view model's button text. mDirtyFlags holds the state as a bit set
 * guarded by synchronized(this). The setters, the four text-change listeners and the included card
 * binding each OR in their own bit and then request a rebind. executeBindings takes and clears the
 * bits and redoes only the work whose mask overlaps them, then finishes by binding the included
 * card layout.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Bit meanings used throughout: 0x1 card binding changed, 0x2 click listener, 0x4 view model, 0x8
 * claim-retro text, 0x10 coupon badge text, 0x20 refresh time text, 0x40 remaining mileage text,
 * 0x80 full invalidation.
 */
public class FragmentSkyPassInMypageTabBindingImpl extends FragmentSkyPassInMypageTabBinding  {

    /**
     * Tells mapBindings which layout slot hosts an include and which binding slot receives that
     * included binding; it is built once in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 22 to 85 for views that are located by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // The view in slot 1 contains the view_skypass_card include, and its binding is placed in
        // slot 21, which the private constructor later casts to ViewSkypassCardBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_skypass_card"},
            new int[] {21},
            new int[] {R.layout.view_skypass_card});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes cast in the private constructor; for
        // example layout_root goes to slot 22, which is cast to NestedScrollView there.
        sViewsWithIds.put(R.id.layout_root, 22);
        sViewsWithIds.put(R.id.bg_card_img, 23);
        sViewsWithIds.put(R.id.bg_card, 24);
        sViewsWithIds.put(R.id.skypass_info, 25);
        sViewsWithIds.put(R.id.img_member_level, 26);
        sViewsWithIds.put(R.id.btn_user_name, 27);
        sViewsWithIds.put(R.id.img_skypass_complex, 28);
        sViewsWithIds.put(R.id.img_skypass, 29);
        sViewsWithIds.put(R.id.img_skypass_qr, 30);
        sViewsWithIds.put(R.id.horizontal_sep, 31);
        sViewsWithIds.put(R.id.separators, 32);
        sViewsWithIds.put(R.id.loading_group_1, 33);
        sViewsWithIds.put(R.id.label_refresh_datetime, 34);
        sViewsWithIds.put(R.id.iv_api_refresh, 35);
        sViewsWithIds.put(R.id.loading_group_2, 36);
        sViewsWithIds.put(R.id.loading_2, 37);
        sViewsWithIds.put(R.id.layout_user_info, 38);
        sViewsWithIds.put(R.id.label_skypass_grade, 39);
        sViewsWithIds.put(R.id.separator_line01, 40);
        sViewsWithIds.put(R.id.layout_user_number, 41);
        sViewsWithIds.put(R.id.label_skypass_number, 42);
        sViewsWithIds.put(R.id.loading_group_3, 43);
        sViewsWithIds.put(R.id.divider_1, 44);
        sViewsWithIds.put(R.id.loading_3, 45);
        sViewsWithIds.put(R.id.loading_4, 46);
        sViewsWithIds.put(R.id.layout_remain_mileage, 47);
        sViewsWithIds.put(R.id.tv_remain_mileage, 48);
        sViewsWithIds.put(R.id.tv_claim_retro_mileage, 49);
        sViewsWithIds.put(R.id.loading_group_4, 50);
        sViewsWithIds.put(R.id.divider_2, 51);
        sViewsWithIds.put(R.id.loading_5, 52);
        sViewsWithIds.put(R.id.loading_6, 53);
        sViewsWithIds.put(R.id.layout_family_mileage, 54);
        sViewsWithIds.put(R.id.tv_family_count, 55);
        sViewsWithIds.put(R.id.tv_sum_family_mileage, 56);
        sViewsWithIds.put(R.id.tv_add_member, 57);
        sViewsWithIds.put(R.id.loading_group_5, 58);
        sViewsWithIds.put(R.id.loading_7, 59);
        sViewsWithIds.put(R.id.divider_3, 60);
        sViewsWithIds.put(R.id.loading_8, 61);
        sViewsWithIds.put(R.id.divider_4, 62);
        sViewsWithIds.put(R.id.loading_9, 63);
        sViewsWithIds.put(R.id.layout_cupon_voucher_card_gift_purchase_info, 64);
        sViewsWithIds.put(R.id.rectangle_9, 65);
        sViewsWithIds.put(R.id.badge_coupon_skypass_voucher, 66);
        sViewsWithIds.put(R.id.tv_ko_card, 67);
        sViewsWithIds.put(R.id.img_card_bg, 68);
        sViewsWithIds.put(R.id.divider_group_wallet_card, 69);
        sViewsWithIds.put(R.id.label_tot_balance, 70);
        sViewsWithIds.put(R.id.divider_group_gift_card, 71);
        sViewsWithIds.put(R.id.loading_group_6_cupon_voucher_card_gift_purchase_info, 72);
        sViewsWithIds.put(R.id.loading_10, 73);
        sViewsWithIds.put(R.id.divider_5, 74);
        sViewsWithIds.put(R.id.loading_11, 75);
        sViewsWithIds.put(R.id.divider_6, 76);
        sViewsWithIds.put(R.id.loading_12, 77);
        sViewsWithIds.put(R.id.divider_7, 78);
        sViewsWithIds.put(R.id.loading_13, 79);
        sViewsWithIds.put(R.id.group_settings, 80);
        sViewsWithIds.put(R.id.separators_setting, 81);
        sViewsWithIds.put(R.id.loading_group_7, 82);
        sViewsWithIds.put(R.id.loading_14, 83);
        sViewsWithIds.put(R.id.separators_settings, 84);
        sViewsWithIds.put(R.id.loading_15, 85);
    }
    // Inverse Binding Event Handlers: mark the matching text as dirty and rebind
    private InverseBindingListener badgeCouponSkypassVoucherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The bit is set under the same lock executeBindings uses to take the bits, so a
            // change that arrives during a pass is kept for the next pass.
            synchronized(FragmentSkyPassInMypageTabBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            // requestRebind schedules a pass rather than doing the 0x10 work inline, so several
            // quick text changes can be folded into one pass.
            requestRebind();
        }
    };
    /**
     * Bit 0x20 overlaps only mask 0xa0, so a new refresh time rebuilds just linearLayout2's
     * content description.
     */
    private InverseBindingListener labelRefreshDatetimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentSkyPassInMypageTabBindingImpl.this) {
                mDirtyFlags |= 0x20L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x8 overlaps masks 0x8c and 0xcc, so the claim text is reread and the button text
     * fetched to rebuild layoutClaimRetroMileage's description.
     */
    private InverseBindingListener tvClaimRetroMileageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentSkyPassInMypageTabBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x40 overlaps masks 0xc4 and 0xcc, so the remaining-mileage label and
     * clickRemainMileage's description are rebuilt.
     */
    private InverseBindingListener tvRemainMileageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentSkyPassInMypageTabBindingImpl.this) {
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };

    public FragmentSkyPassInMypageTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 86-slot array using the binding tags, sIncludes and
        // sViewsWithIds, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    private FragmentSkyPassInMypageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included card binding,
        // matching the single case in onFieldChange. Slot 21 holds that binding, slots 22 to 85
        // come from sViewsWithIds, and the rest below 21 come from the layout's binding tags.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[66]
            , (carbon.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (carbon.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[70]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[63]
            , (carbon.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (carbon.widget.ConstraintLayout) bindings[43]
            , (carbon.widget.ConstraintLayout) bindings[50]
            , (carbon.widget.ConstraintLayout) bindings[58]
            , (carbon.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.view.View) bindings[65]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (carbon.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (com.obvazo.passenger.databinding.ViewSkypassCardBinding) bindings[21]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // afterwards and the views' tag slot is left free.
        this.btnLogout.setTag(null);
        this.btnSaveMobileCard.setTag(null);
        this.btnSetting.setTag(null);
        this.btnUserInfo.setTag(null);
        this.clickActivateAccount.setTag(null);
        this.clickRemainMileage.setTag(null);
        this.clickSkypassMemberInfo.setTag(null);
        this.groupRefreshDate.setTag(null);
        this.imgIconCopy.setTag(null);
        this.layoutAddMember.setTag(null);
        this.layoutClaimRetroMileage.setTag(null);
        this.layoutGroupCouponVoucher.setTag(null);
        this.layoutGroupFamily.setTag(null);
        this.layoutGroupGiftCard.setTag(null);
        this.layoutGroupPurchaseStatement.setTag(null);
        this.layoutGroupSkypets.setTag(null);
        this.layoutGroupWalletCard.setTag(null);
        this.linearLayout2.setTag(null);
        this.loading1.setTag(null);
        this.refresh.setTag(null);
        this.scrollContainer.setTag(null);
        // Registers the card binding as a child of this one, so its rebinds are driven from here
        // and its changes reach onFieldChange.
        setContainedBinding(this.viewSkypassCard);
        // Stores this binding on the root view so that later lookups from root find this binding.
        setRootTag(root);
        // Schedules the first full pass with bit 0x80, which also installs the text watchers, the
        // button roles and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of ORing them in; that loses nothing because 0x80
                // is in every mask executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        // The included card is invalidated as well, so a full rebind covers both layouts.
        viewSkypassCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock, and the card binding is asked
            // only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSkypassCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 3 match the property ids passed to notifyPropertyChanged in the two setters;
        // any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of the wrong type for id 1 or 3 throws ClassCastException at this cast.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.home.mypage.MypageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the pass that sees 0x2 reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obvazo.passenger.ui.home.mypage.MypageViewModel ViewModel) {
        // Bit 0x4 overlaps masks 0x8c, 0xc4, 0xcc and 0x84, so a new view model rebuilds four
        // content descriptions but not the coupon or refresh-time ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included card observes with the same lifecycle as this
        // layout.
        viewSkypassCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included card binding, is the only observed field; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSkypassCard((com.obvazo.passenger.databinding.ViewSkypassCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSkypassCard(com.obvazo.passenger.databinding.ViewSkypassCardBinding ViewSkypassCard, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and returns true, which tells the base class
            // to request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter or text watcher
        // that fires during this pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        java.lang.CharSequence tvClaimRetroMileageText = null;
        // Local copies give the whole pass one listener and one view model, even if a setter
        // replaces a field mid-pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.obvazo.passenger.ui.home.mypage.MypageViewModel viewModel = mViewModel;
        java.lang.String couponVoucherDescription = null;
        java.lang.String refreshDatetimeDescription = null;
        java.lang.String remainMileageLabel = null;
        java.lang.String remainMileageDescription = null;
        java.lang.String claimRetroMileageDescription = null;
        java.lang.String purchaseStatementDescription = null;
        java.lang.String addMemberDescription = null;

        // Example: after only setViewModel, dirtyFlags is 0x4, and 0x4 & 0x8c is nonzero. The
        // claim text is therefore read here even though it did not change, because its description
        // must be rebuilt with the new button text.
        if ((dirtyFlags & 0x8cL) != 0) {
            tvClaimRetroMileageText = this.tvClaimRetroMileage.getText();
        }
        if ((dirtyFlags & 0x90L) != 0) {
            java.lang.CharSequence badgeText = this.badgeCouponSkypassVoucher.getText();
            // W010512 is a format pattern that takes the badge text; the result is appended to
            // W001400, and the whole is prefixed with W000423.
            java.lang.String voucherCount = java.lang.String.format(this.layoutGroupCouponVoucher.getResources().getString(R.string.W010512), badgeText);
            java.lang.String voucherText = this.layoutGroupCouponVoucher.getResources().getString(R.string.W001400).concat(voucherCount);
            couponVoucherDescription = this.layoutGroupCouponVoucher.getResources().getString(R.string.W000423) + voucherText;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            java.lang.CharSequence refreshDatetimeText = this.labelRefreshDatetime.getText();
            refreshDatetimeDescription = this.linearLayout2.getResources().getString(R.string.W012176) + refreshDatetimeText;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            java.lang.CharSequence remainMileageText = this.tvRemainMileage.getText();
            remainMileageLabel = this.clickRemainMileage.getResources().getString(R.string.W012679) + remainMileageText;
        }
        // 0xcc is the union of the three inner masks that need the button text, so getButtonText
        // is called at most once per pass, and each inner mask then picks which descriptions use
        // it.
        if ((dirtyFlags & 0xccL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                }

                if ((dirtyFlags & 0x8cL) != 0) {
                    claimRetroMileageDescription = tvClaimRetroMileageText + viewModelButtonText;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    remainMileageDescription = remainMileageLabel + viewModelButtonText;
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    purchaseStatementDescription = this.layoutGroupPurchaseStatement.getResources().getString(R.string.W001700) + viewModelButtonText;
                    addMemberDescription = this.layoutAddMember.getResources().getString(R.string.W000752).concat(viewModelButtonText);
                }
        }
        // Runs only on a full invalidation. It attaches text watchers that feed the four inverse
        // listeners and sets the button role on nine views; none of this depends on a variable, so
        // later passes skip it.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.badgeCouponSkypassVoucher, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, badgeCouponSkypassVoucherandroidTextAttrChanged);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnLogout, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnSaveMobileCard, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnSetting, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnUserInfo, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.clickActivateAccount, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.imgIconCopy, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelRefreshDatetime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelRefreshDatetimeandroidTextAttrChanged);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.layoutGroupGiftCard, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.layoutGroupPurchaseStatement, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.layoutGroupSkypets, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvClaimRetroMileage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvClaimRetroMileageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemainMileage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemainMileageandroidTextAttrChanged);
        }
        // Bit 0x2 or a full pass applies the same listener to all 17 clickable views;
        // clickListener is passed unchanged, including when it is null.
        if ((dirtyFlags & 0x82L) != 0) {

            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnLogout, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnSaveMobileCard, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnSetting, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnUserInfo, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.clickActivateAccount, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.clickRemainMileage, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.clickSkypassMemberInfo, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.groupRefreshDate, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutAddMember, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutClaimRetroMileage, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutGroupCouponVoucher, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutGroupFamily, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutGroupGiftCard, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutGroupPurchaseStatement, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutGroupSkypets, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.layoutGroupWalletCard, clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.loading1, clickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Content descriptions are written only when getBuildSdkInt reports API level 4 or
            // later; the same check guards each block below.
            if(getBuildSdkInt() >= 4) {
                this.clickRemainMileage.setContentDescription(remainMileageDescription);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.layoutAddMember.setContentDescription(addMemberDescription);
                this.layoutGroupPurchaseStatement.setContentDescription(purchaseStatementDescription);
            }
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.layoutClaimRetroMileage.setContentDescription(claimRetroMileageDescription);
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.layoutGroupCouponVoucher.setContentDescription(couponVoucherDescription);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.linearLayout2.setContentDescription(refreshDatetimeDescription);
            }
        }
        // Runs the included card's pending bindings in the same pass, after this layout's own
        // updates.
        executeBindingsOn(viewSkypassCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

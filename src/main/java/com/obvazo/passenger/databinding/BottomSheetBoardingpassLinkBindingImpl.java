/*
 * Concrete binding for the link bottom sheet: it locates the views, then keeps several
 * accessibility content descriptions in step with the text of four views. Text watchers attached
 * on the first full bind report changes to four inverse listeners. Each listener sets its own bit
 * in mDirtyFlags and requests a rebind, and executeBindings reads and clears the bits so it
 * recomputes only the affected descriptions. Bit 0x10 marks a full invalidation; that pass also
 * sets the fixed descriptions and the button role, and installs the watchers. Every read and write
 * of mDirtyFlags happens under the instance lock, so a change that arrives during a binding pass
 * is kept for the next pass.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvazo.passenger.R;
import com.obvazo.passenger.util.ViewExtensionsKt;

public class BottomSheetBoardingpassLinkBindingImpl extends BottomSheetBoardingpassLinkBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array passed to the private constructor. Slots 0
        // to 8 are absent because those nine views are found by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.bottomSheetGrapple, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.label_title, 13);
        sViewsWithIds.put(R.id.group_buttons_scroll, 14);
        sViewsWithIds.put(R.id.group_buttons, 15);
        sViewsWithIds.put(R.id.label_kakao, 16);
        sViewsWithIds.put(R.id.label_email, 17);
        sViewsWithIds.put(R.id.label_download_to_image, 18);
        sViewsWithIds.put(R.id.icon_samsung_wallet, 19);
        sViewsWithIds.put(R.id.label_samsung_wallet, 20);
        sViewsWithIds.put(R.id.noWallet, 21);
        sViewsWithIds.put(R.id.label_noWallet, 22);
        sViewsWithIds.put(R.id.for_space, 23);
        sViewsWithIds.put(R.id.group_send_contents, 24);
        sViewsWithIds.put(R.id.label_type, 25);
        sViewsWithIds.put(R.id.constraintLayout29, 26);
        sViewsWithIds.put(R.id.constraintLayout26, 27);
        sViewsWithIds.put(R.id.input_data, 28);
        sViewsWithIds.put(R.id.btn_selectAddressBook, 29);
        sViewsWithIds.put(R.id.label_error, 30);
        sViewsWithIds.put(R.id.imageView17, 31);
        sViewsWithIds.put(R.id.textView82, 32);
        sViewsWithIds.put(R.id.label_info, 33);
        sViewsWithIds.put(R.id.group_send_result, 34);
        sViewsWithIds.put(R.id.icon_send_result, 35);
        sViewsWithIds.put(R.id.label_send_result, 36);
        sViewsWithIds.put(R.id.btn_confirm, 37);
    }
    // Inverse Binding Event Handlers: a text change marks the view's flag dirty and rebinds
    private InverseBindingListener btnAddToWalletandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (BottomSheetBoardingpassLinkBindingImpl.this) {
                // Bit 0x8 selects the btnAddToWallet branch, which copies the button's new text
                // into its content description.
                mDirtyFlags |= 0x8L;
            }
            BottomSheetBoardingpassLinkBindingImpl.this.requestRebind();
        }
    };
    private InverseBindingListener btnSendandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (BottomSheetBoardingpassLinkBindingImpl.this) {
                // Bit 0x1 makes the next pass copy btnSend's text into its content description.
                mDirtyFlags |= 0x1L;
            }
            BottomSheetBoardingpassLinkBindingImpl.this.requestRebind();
        }
    };
    private InverseBindingListener labelAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (BottomSheetBoardingpassLinkBindingImpl.this) {
                // Bit 0x4 rebuilds labelAddress's description from its own text followed by a
                // string resource.
                mDirtyFlags |= 0x4L;
            }
            BottomSheetBoardingpassLinkBindingImpl.this.requestRebind();
        }
    };
    private InverseBindingListener labelTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (BottomSheetBoardingpassLinkBindingImpl.this) {
                // Bit 0x2 rebuilds the description of clearNumber, not of labelType, using
                // labelType's text.
                mDirtyFlags |= 0x2L;
            }
            BottomSheetBoardingpassLinkBindingImpl.this.requestRebind();
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * 38 is the number of view slots, one for each index from 0 to 37 used below.
     */
    public BottomSheetBoardingpassLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing is observed. Each cast picks a slot, so the slot
     * numbers here must agree with sViewsWithIds and with the layout's tags.
     */
    private BottomSheetBoardingpassLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[37]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[29]
            , (AppCompatButton) bindings[7]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (HorizontalScrollView) bindings[14]
            , (ConstraintLayout) bindings[24]
            , (LinearLayout) bindings[34]
            , (ImageView) bindings[19]
            , (ImageView) bindings[35]
            , (ImageView) bindings[31]
            , (EditText) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[36]
            , (TextView) bindings[13]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[21]
            , (NestedScrollView) bindings[9]
            , (TextView) bindings[32]
            );
        // Clears the binding tags on the nine tagged views now that they have been located.
        this.btnAddToWallet.setTag(null);
        this.btnDownloadToImage.setTag(null);
        this.btnEmail.setTag(null);
        this.btnKakao.setTag(null);
        this.btnSamsungWallet.setTag(null);
        this.btnSend.setTag(null);
        this.clearNumber.setTag(null);
        this.labelAddress.setTag(null);
        this.linkBottomSheet.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind, which installs the text watchers and the fixed
        // descriptions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-view bits are replaced. Because 0x10 is
                // part of every mask in executeBindings, all four text-based descriptions are
                // still recomputed; for example, 0x10 & 0x14 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits that a listener sets during this
        // pass survive to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence btnSendText = null;
        String clearNumberDescription = null;
        String labelAddressDescription = null;
        CharSequence btnAddToWalletText = null;
        // Each mask pairs one view's bit with the full-invalidation bit; for example, 0x11 = 0x1 |
        // 0x10 for btnSend.
        long dirtyFlagsAndString = dirtyFlags & 0x11L;
        long dirtyFlagsAndString2 = dirtyFlags & 0x12L;
        long dirtyFlagsAndString3 = dirtyFlags & 0x14L;
        long dirtyFlagsAndString4 = dirtyFlags & 0x18L;

        if (dirtyFlagsAndString != 0) {
                // Reads the text back from the view itself, since no variable holds it.
                btnSendText = this.btnSend.getText();
        }
        if (dirtyFlagsAndString2 != 0) {
                // Concatenation turns labelType's text T and the resource string S into T followed
                // directly by S, with no separator, unlike the comma used in the fixed
                // descriptions below.
                clearNumberDescription = this.labelType.getText() + this.clearNumber.getResources().getString(R.string.W000805);
        }
        if (dirtyFlagsAndString3 != 0) {
                labelAddressDescription = this.labelAddress.getText() + this.labelAddress.getResources().getString(R.string.A000687);
        }
        if (dirtyFlagsAndString4 != 0) {
                btnAddToWalletText = this.btnAddToWallet.getText();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full invalidation; no text watcher affects this view.
            ViewExtensionsKt.setIsButtonRole(this.btnSamsungWallet, true);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The API level 4 check guards setContentDescription, which the platform added at
                // that level.
                if(getBuildSdkInt() >= 4) {
                    // The fixed description is a resource string, a comma, then the same suffix
                    // resource that labelAddress's description appends. These three descriptions
                    // are written only on a full invalidation.
                    this.btnDownloadToImage.setContentDescription(this.btnDownloadToImage.getResources().getString(R.string.W004699) + "," + this.btnDownloadToImage.getResources().getString(R.string.A000687));
                }
                if(getBuildSdkInt() >= 4) {
                    this.btnEmail.setContentDescription(this.btnEmail.getResources().getString(R.string.W002755) + "," + this.btnEmail.getResources().getString(R.string.A000687));
                }
                if(getBuildSdkInt() >= 4) {
                    this.btnKakao.setContentDescription(this.btnKakao.getResources().getString(R.string.W002754) + "," + this.btnKakao.getResources().getString(R.string.A000687));
                }
                // Watchers are attached only under 0x10, so normally once, after construction.
                // Each watcher forwards any text change of its view to the matching inverse
                // listener, which loops back here through requestRebind.
                TextViewBindingAdapter.setTextWatcher(this.btnAddToWallet, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnAddToWalletandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.btnSend, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnSendandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.labelAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, labelAddressandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.labelType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, labelTypeandroidTextAttrChanged);
        }
        // Runs on btnSend's own bit or on a full invalidation; the description mirrors the text
        // read above under the same mask.
        if ((dirtyFlags & 0x11L) != 0) {
                if(getBuildSdkInt() >= 4) {
                    this.btnSend.setContentDescription(btnSendText);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if(getBuildSdkInt() >= 4) {
                    // clearNumberDescription is always computed before this line runs, because
                    // both steps test the same mask, 0x12.
                    this.clearNumber.setContentDescription(clearNumberDescription);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if(getBuildSdkInt() >= 4) {
                    this.labelAddress.setContentDescription(labelAddressDescription);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if(getBuildSdkInt() >= 4) {
                    this.btnAddToWallet.setContentDescription(btnAddToWalletText);
                }
        }
    }
    // flag mapping
        // flag 0 (0x1L): btnSend text
        // flag 1 (0x2L): labelType text
        // flag 2 (0x4L): labelAddress text
        // flag 3 (0x8L): btnAddToWallet text
        // flag 4 (0x10L): invalidate all
}

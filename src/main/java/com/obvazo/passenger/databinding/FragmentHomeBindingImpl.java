/*
 * Concrete binding for the fragment_home layout: it locates 68 views, hands them to the base class
 * fields, and on each binding pass wires the shared click listener and applies one-time
 * accessibility and text settings. The bit field mDirtyFlags records what changed, bit 0x1 after
 * setClickListener and bit 0x4 after invalidateAll, and executeBindings consumes and clears it
 * under the object's lock. Construction ends with invalidateAll, so the first pass runs both
 * blocks of executeBindings; later listener changes rerun only the listener block.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because this layout includes no other layouts that the binding must map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array that mapBindings fills; slots
     * 13 to 67 are found by id, while slots 0 to 12 are absent here and are the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor: R.id.bg_scrollable
        // goes to slot 13, and the constructor casts bindings[13] to ImageView for bgScrollable.
        sViewsWithIds.put(R.id.bg_scrollable, 13);
        sViewsWithIds.put(R.id.blurView, 14);
        sViewsWithIds.put(R.id.statusbar, 15);
        sViewsWithIds.put(R.id.bar_top, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.tvServerName, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.ly_content, 20);
        sViewsWithIds.put(R.id.ly_ecc, 21);
        sViewsWithIds.put(R.id.tv_ecc_title, 22);
        sViewsWithIds.put(R.id.tv_ecc_sub, 23);
        sViewsWithIds.put(R.id.btn_ecc, 24);
        sViewsWithIds.put(R.id.iv_ecc, 25);
        sViewsWithIds.put(R.id.ly_noti, 26);
        sViewsWithIds.put(R.id.ui_noti, 27);
        sViewsWithIds.put(R.id.noti_recyclerView, 28);
        sViewsWithIds.put(R.id.noti_btn_separator, 29);
        sViewsWithIds.put(R.id.img_event, 30);
        sViewsWithIds.put(R.id.tv_event, 31);
        sViewsWithIds.put(R.id.ly_nologin, 32);
        sViewsWithIds.put(R.id.welcome, 33);
        sViewsWithIds.put(R.id.ly_member_info, 34);
        sViewsWithIds.put(R.id.layout_member_info, 35);
        sViewsWithIds.put(R.id.label_skypass_name, 36);
        sViewsWithIds.put(R.id.img_skypass_grade_logo, 37);
        sViewsWithIds.put(R.id.btn_skypasscard, 38);
        sViewsWithIds.put(R.id.ly_upcoming_reservation, 39);
        sViewsWithIds.put(R.id.ui_upcoming_reservation, 40);
        sViewsWithIds.put(R.id.ui_status, 41);
        sViewsWithIds.put(R.id.tv_status_normal, 42);
        sViewsWithIds.put(R.id.iv_tail_status, 43);
        sViewsWithIds.put(R.id.tv_status_other, 44);
        sViewsWithIds.put(R.id.tv_reservation_recloc, 45);
        sViewsWithIds.put(R.id.upcoming_departure_arrival, 46);
        sViewsWithIds.put(R.id.upcoming_departure_date_container, 47);
        sViewsWithIds.put(R.id.upcoming_date, 48);
        sViewsWithIds.put(R.id.arrow_right_detail, 49);
        sViewsWithIds.put(R.id.bg_upcoming, 50);
        sViewsWithIds.put(R.id.img_trip_guide, 51);
        sViewsWithIds.put(R.id.tv_trip_guide, 52);
        sViewsWithIds.put(R.id.ly_recent_search, 53);
        sViewsWithIds.put(R.id.tv_recent_search_title, 54);
        sViewsWithIds.put(R.id.ui_recent_search, 55);
        sViewsWithIds.put(R.id.desc_area_recent_search, 56);
        sViewsWithIds.put(R.id.tv_recent_search_departure_arrival, 57);
        sViewsWithIds.put(R.id.tv_recent_search_date, 58);
        sViewsWithIds.put(R.id.bg_recent_search, 59);
        sViewsWithIds.put(R.id.ly_alert_customized, 60);
        sViewsWithIds.put(R.id.tv_alert_title, 61);
        sViewsWithIds.put(R.id.recyclerView_alertBox, 62);
        sViewsWithIds.put(R.id.ly_marketing, 63);
        sViewsWithIds.put(R.id.tv_item_title, 64);
        sViewsWithIds.put(R.id.marketingRecyclerView, 65);
        sViewsWithIds.put(R.id.marketing_indicator, 66);
        sViewsWithIds.put(R.id.progressBar, 67);
    }

    /**
     * Initialised with every bit set, then narrowed to 0x4 by invalidateAll at the end of the
     * constructor; every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 68 slots, indices 0 to
     * 67, which the private constructor casts into typed fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. Each cast must match the class the layout declares
        // for that slot, or construction throws ClassCastException; slot 0, for example, is the
        // root ConstraintLayout passed as homeRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (carbon.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[13]
            , (carbon.widget.ImageView) bindings[50]
            , (eightbitlab.com.blurview.BlurView) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (com.obvazo.passenger.util.ApngImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (carbon.widget.ConstraintLayout) bindings[60]
            , (carbon.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (carbon.widget.ConstraintLayout) bindings[63]
            , (carbon.widget.ConstraintLayout) bindings[34]
            , (carbon.widget.ConstraintLayout) bindings[32]
            , (carbon.widget.ConstraintLayout) bindings[26]
            , (carbon.widget.ConstraintLayout) bindings[53]
            , (carbon.widget.ConstraintLayout) bindings[39]
            , (com.google.android.material.tabs.TabLayout) bindings[66]
            , (carbon.widget.RecyclerView) bindings[65]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.obvazo.passenger.util.ApngImageView) bindings[67]
            , (carbon.widget.RecyclerView) bindings[62]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (carbon.widget.ConstraintLayout) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[27]
            , (carbon.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (carbon.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[33]
            );
        // These 13 views are slots 0 to 12, the ones mapBindings located by tag rather than by id;
        // clearing the tags leaves each view's tag free for other code.
        this.btnAlert.setTag(null);
        this.btnDeleteRecentSearch.setTag(null);
        this.btnLogin.setTag(null);
        this.btnNotiToggle.setTag(null);
        this.btnRecentSearchAction.setTag(null);
        this.btnSearch.setTag(null);
        this.btnTripGuide.setTag(null);
        this.btnUpcomingAction.setTag(null);
        this.btnUpcomingDetailOverlay.setTag(null);
        this.homeRoot.setTag(null);
        this.lyEvent.setTag(null);
        this.uiMemberInfo.setTag(null);
        this.upcomingDateOld.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, which runs both blocks of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x4 makes executeBindings run both of its
                // blocks, which covers anything a pending 0x1 would have triggered.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1, notifies observers of property 1 and requests a rebind;
     * null is accepted and is handed to every listener setter on the next pass.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR rather than assignment keeps bit 0x4 if a full invalidation is still pending, so
            // a listener change never cancels the one-time setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obvazo.passenger.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five views below receive the same listener, even if setClickListener
        // runs while this pass is in progress.
        android.view.View.OnClickListener viewModelClickListener = mClickListener;

        // Mask 0x5 covers bits 0x1 and 0x4. After setClickListener the flags are 0x1: 0x1 & 0x5 =
        // 1, so this block runs, while 0x1 & 0x4 = 0 skips the next one. After invalidateAll the
        // flags are 0x4, so both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnAlert, viewModelClickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnLogin, viewModelClickListener);
            // The toggle takes the plain platform setOnClickListener while the other four go
            // through setOnSingleClickListener; one listener object serves all five, and onClick
            // receives the clicked view to tell them apart.
            this.btnNotiToggle.setOnClickListener(viewModelClickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnSearch, viewModelClickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.uiMemberInfo, viewModelClickListener);
        }
        // Runs only on full invalidation, which first happens right after construction; none of
        // these calls reads a variable, so repeating them on every listener change would change
        // nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnDeleteRecentSearch, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnLogin, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnNotiToggle, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnRecentSearchAction, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnTripGuide, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.btnTripGuide, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnUpcomingAction, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnUpcomingDetailOverlay, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.lyEvent, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.uiMemberInfo, true);
            // Called with a constant true, so this styling is applied on the first pass and again
            // only when invalidateAll runs.
            com.obvazo.passenger.util.FuncExtensionsKt.strikeThrough(this.upcomingDateOld, true);
        }
    }
}

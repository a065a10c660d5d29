/*
 * Implements the cabin-class binding. A static table maps view IDs to slots, and the constructor
 * collects the views into those slots and passes them to the base class. A single dirty-flag word
 * records what changed. setClickListener sets its flag and requests a rebind; executeBindings
 * later takes and clears the flags under the object lock and, when the listener bit or the
 * full-invalidate bit is set, pushes the listener onto the four buttons. The view model is stored,
 * but executeBindings never reads it, so setting it triggers no work.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentBookingCabinClassBindingImpl extends FragmentBookingCabinClassBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. Slots 0 to 4 are not listed
        // because they hold the root and the four buttons, which mapBindings finds by their
        // binding tags rather than by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 5);
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.firstRecyclerView, 8);
        sViewsWithIds.put(R.id.label_purchase_upgrade, 9);
        sViewsWithIds.put(R.id.alert_purchase_upgrade_info, 10);
        sViewsWithIds.put(R.id.tooltipTextView, 11);
        sViewsWithIds.put(R.id.iv_purchase_upgrade_info, 12);
        sViewsWithIds.put(R.id.secondRecyclerView, 13);
        sViewsWithIds.put(R.id.layout_notification, 14);
        sViewsWithIds.put(R.id.img_notification, 15);
        sViewsWithIds.put(R.id.text_notification, 16);
    }

    public FragmentBookingCabinClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBookingCabinClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast reads the
        // slot assigned in sViewsWithIds or a tagged slot; for example, title comes from
        // bindings[7] because R.id.title maps to 7.
        super(bindingComponent, root, 0
            , (carbon.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (carbon.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that marked these views for mapBindings, so the views keep no
        // binding-only tag.
        this.btnClose.setTag(null);
        this.btnCloseInfo.setTag(null);
        this.btnOk.setTag(null);
        this.btnPurchaseUpgradeInfo.setTag(null);
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this object
        // instead of binding again.
        setRootTag(root);
        // Forces the first executeBindings to apply the current listener, even if setClickListener
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), the full-invalidate bit. executeBindings tests against
                // 0x5, so this bit alone is enough to rewire the buttons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change not yet applied. The lock is the same one the setters
            // and executeBindings hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code set variables by BR id without knowing this class. Any id other than 1 or 3
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 1: clickListener, 3: viewModel
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.booking.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0 marks the listener as changed. For example, flags 0x0 become 0x1, and since
            // 0x1 & 0x5 is nonzero, the next executeBindings rewires the buttons.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property-change callbacks that BR id 1 changed, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.booking.BookingViewModel ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, since
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs meanwhile sets fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x5 combines bit 0 (listener changed) and bit 2 (invalidateAll). For example, the flags
        // 0x4 left by the constructor give 0x4 & 0x5 = 0x4, so the buttons are wired on the first
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // btnClose and btnOk go through ViewExtensionsKt.setOnSingleClickListener, while
            // btnCloseInfo and btnPurchaseUpgradeInfo take the listener directly. A null listener
            // is passed on as null either way.
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnClose, clickListener);
            this.btnCloseInfo.setOnClickListener(clickListener);
            com.obvazo.passenger.util.ViewExtensionsKt.setOnSingleClickListener(this.btnOk, clickListener);
            this.btnPurchaseUpgradeInfo.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

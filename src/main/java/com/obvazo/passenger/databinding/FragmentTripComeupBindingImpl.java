/*
 * Binds fragment_trip_comeup so that the cart button's content description follows the cart badge
 * text. Construction maps 9 view slots, then invalidateAll sets bit 0x4 and requests the first
 * pass. That pass installs a text watcher on badgeCart, marks btnOtherReservation with a button
 * role and builds the description. After that, each badge text change sets bit 0x2 through the
 * listener field. The passes that follow only rebuild and set the description. The view model is
 * stored but no binding reads it.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentTripComeupBindingImpl extends FragmentTripComeupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table gives slots 3 to 8. Slots 1 and 2 (btnCart and btnOtherReservation) are not
        // listed and are filled by mapBindings from their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.comeupProgressBar, 5);
        sViewsWithIds.put(R.id.loading_ani, 6);
        sViewsWithIds.put(R.id.ly_cart, 7);
        sViewsWithIds.put(R.id.badge_cart, 8);
    }
    /**
     * Registered on badgeCart only during a full pass. Each text change ORs in 0x2: flags 0 become
     * 0x2, or a still-pending 0x4 becomes 0x6. It then asks for a rebind.
     */
    private androidx.databinding.InverseBindingListener badgeCartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the cart badge text changed, so the cart button description needs a rebind
            synchronized(FragmentTripComeupBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public FragmentTripComeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTripComeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (com.obvazo.passenger.util.ScrollAwareFloatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obvazo.passenger.util.NestedCoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Only these three views were found through binding tags, so only their tags are cleared
        // here.
        this.btnCart.setTag(null);
        this.btnOtherReservation.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It matches both the 0x4 and 0x6 masks in
                // executeBindings, so the first pass does all the work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.trip.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.trip.TripViewModel ViewModel) {
        // Stores the model only; no dirty bit is set and no binding expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock means a badge change arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnCartContentDescription = null;

        // Mask 0x6 fires on a full invalidation or a badge text change. The badge text is the
        // format argument of string W010512, and that result is appended to string W003553. Trace:
        // the badge text changes, flags become 0x2, this block and the last block run, and the 0x4
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read badgeCart.text
                java.lang.CharSequence badgeCartText = badgeCart.getText();
                // read String.format(@string/W010512, badgeCart.text)
                java.lang.String cartCountDescription = String.format(btnCart.getResources().getString(R.string.W010512), badgeCartText);
                // read @string/W003553 + String.format(@string/W010512, badgeCart.text)
                btnCartContentDescription = btnCart.getResources().getString(R.string.W003553).concat(cartCountDescription);
        }
        // Runs only after invalidateAll, so the text watcher and button role are applied on a full
        // pass and not on each badge change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.badgeCart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, badgeCartandroidTextAttrChanged);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnOtherReservation, true);
        }
        // Uses the same mask as the first block, so a description is always computed before it is
        // written and the null start value is never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.btnCart.setContentDescription(btnCartContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

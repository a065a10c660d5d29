/*
 * Tutorial data binding: it locates the layout's views, hands them to ActivityTutorialBinding, and
 * sets one attribute on the close button. Views that have only plain IDs come through
 * sViewsWithIds, while the close button fills slot 1, which that table leaves out. invalidateAll
 * marks bit 0x2 and requests a rebind, and executeBindings then writes the close button's content
 * description. setViewModel marks nothing dirty.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 cover the views listed here; slot 0 is the root and slot 1 the close
        // button, which gives the five slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hole_view, 2);
        sViewsWithIds.put(R.id.tutorial_text, 3);
        sViewsWithIds.put(R.id.tutorial_finger, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvazo.passenger.ui.tutorial.HoleView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The close button's tag is cleared after mapping, the same as the root's.
        this.tutorialClose.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so it replaces the all-ones value with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 3 is the binding variable id of viewModel
        if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll after this point
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x2, so the first pass sets the description and
        // leaves 0; a later pass with 0 skips it until invalidateAll sets 0x2 again.
        if ((dirtyFlags & 0x2L) != 0) {
            // setContentDescription exists from API level 4 onward, hence the guard.
            if (getBuildSdkInt() >= 4) {
                // The description is two string resources joined with no separator, read through
                // the close button's own resources.
                this.tutorialClose.setContentDescription(tutorialClose.getResources().getString(R.string.W010036).concat(tutorialClose.getResources().getString(R.string.A000002)));
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

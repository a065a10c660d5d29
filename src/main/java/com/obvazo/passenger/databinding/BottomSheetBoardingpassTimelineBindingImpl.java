/*
 * Builds the concrete timeline bottom-sheet binding. The constructor maps the inflated tree into
 * 65 slots, hands them to the abstract superclass in field order, clears the tags on the views
 * that binding code configures, and schedules a first pass. That pass, run through
 * executeBindings, sets up accessibility once: content descriptions built from children on seven
 * containers, a button role on two links, and a spoken label for the grapple made from two string
 * resources. A single dirty bit drives the pass; setViewModel only stores the model, and no
 * binding step reads it.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvazo.passenger.R;

public class BottomSheetBoardingpassTimelineBindingImpl extends BottomSheetBoardingpassTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 64 are views found by these ids. Slots 0 to 10 are not in this map and are
        // located by their layout tags instead: 0 is the root coordinatorLayout, then the grapple,
        // box1, accessibilityGroup1, link2, box3, box4, box5, accessibilityGroup2, link6 and box7.
        // These are exactly the views the constructor clears and executeBindings configures.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 11);
        sViewsWithIds.put(R.id.bottom_sheet, 12);
        sViewsWithIds.put(R.id.statusbar, 13);
        sViewsWithIds.put(R.id.label_title, 14);
        sViewsWithIds.put(R.id.content_scroll, 15);
        sViewsWithIds.put(R.id.item_1, 16);
        sViewsWithIds.put(R.id.icon_dot_1, 17);
        sViewsWithIds.put(R.id.vertical_bar_1, 18);
        sViewsWithIds.put(R.id.header_1, 19);
        sViewsWithIds.put(R.id.text_1, 20);
        sViewsWithIds.put(R.id.item_2, 21);
        sViewsWithIds.put(R.id.icon_dot_2, 22);
        sViewsWithIds.put(R.id.vertical_bar_2, 23);
        sViewsWithIds.put(R.id.box_2, 24);
        sViewsWithIds.put(R.id.header_2, 25);
        sViewsWithIds.put(R.id.text_2, 26);
        sViewsWithIds.put(R.id.box_2_loading, 27);
        sViewsWithIds.put(R.id.header_2_loading, 28);
        sViewsWithIds.put(R.id.text_2_loading, 29);
        sViewsWithIds.put(R.id.link_2_loading, 30);
        sViewsWithIds.put(R.id.item_3, 31);
        sViewsWithIds.put(R.id.icon_dot_3, 32);
        sViewsWithIds.put(R.id.vertical_bar_3, 33);
        sViewsWithIds.put(R.id.header_3, 34);
        sViewsWithIds.put(R.id.time_3, 35);
        sViewsWithIds.put(R.id.text_3, 36);
        sViewsWithIds.put(R.id.item_4, 37);
        sViewsWithIds.put(R.id.icon_dot_4, 38);
        sViewsWithIds.put(R.id.vertical_bar_4, 39);
        sViewsWithIds.put(R.id.header_4, 40);
        sViewsWithIds.put(R.id.time_4, 41);
        sViewsWithIds.put(R.id.text_4, 42);
        sViewsWithIds.put(R.id.divider_4, 43);
        sViewsWithIds.put(R.id.sub_header_4, 44);
        sViewsWithIds.put(R.id.sub_text_4, 45);
        sViewsWithIds.put(R.id.item_5, 46);
        sViewsWithIds.put(R.id.icon_dot_5, 47);
        sViewsWithIds.put(R.id.vertical_bar_5, 48);
        sViewsWithIds.put(R.id.header_5, 49);
        sViewsWithIds.put(R.id.time_5, 50);
        sViewsWithIds.put(R.id.item_6, 51);
        sViewsWithIds.put(R.id.icon_dot_6, 52);
        sViewsWithIds.put(R.id.vertical_bar_6, 53);
        sViewsWithIds.put(R.id.box_6, 54);
        sViewsWithIds.put(R.id.header_6, 55);
        sViewsWithIds.put(R.id.text_6, 56);
        sViewsWithIds.put(R.id.item_7, 57);
        sViewsWithIds.put(R.id.icon_dot_7, 58);
        sViewsWithIds.put(R.id.vertical_bar_7, 59);
        sViewsWithIds.put(R.id.header_7, 60);
        sViewsWithIds.put(R.id.time_7, 61);
        sViewsWithIds.put(R.id.overtime, 62);
        sViewsWithIds.put(R.id.bottom_layout, 63);
        sViewsWithIds.put(R.id.btn_ok, 64);
    }

    public BottomSheetBoardingpassTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the array length, covering slots 0 to 64; the highest mapped slot is 64, for
        // btn_ok. A view added at slot 65 or higher would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private BottomSheetBoardingpassTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // accessibilityGroup1 is bindings[3], while the root coordinatorLayout is bindings[0] but
        // sixteenth in the list. Each cast must match the element's class in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[64]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[62]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[59]
            );
        // Clears the tags of the eleven tag-located views (slots 0 to 10) once the superclass has
        // stored them in fields.
        this.accessibilityGroup1.setTag(null);
        this.accessibilityGroup2.setTag(null);
        this.bottomSheetGrapple.setTag(null);
        this.box1.setTag(null);
        this.box3.setTag(null);
        this.box4.setTag(null);
        this.box5.setTag(null);
        this.box7.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.link2.setTag(null);
        this.link6.setTag(null);
        setRootTag(root);
        // Queues the accessibility setup as soon as the binding exists, by setting the bit that
        // executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit ever set, and it is the one executeBindings tests. With the
                // flags at 0x2, the first pass makes every accessibility call and then leaves the
                // flags at 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction (all-ones, then 0x2) until executeBindings reads and resets the
        // flags. Only invalidateAll sets them again afterward.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable. For id
        // 3, a value that is not a TripViewModel fails at the cast.
        boolean variableSet = true;
        // 3 is the binding id of viewModel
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
        // Stores the model only. It doesn't set a dirty bit or request a rebind, and
        // executeBindings never reads mViewModel, so setting it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so an invalidation that arrives while
        // views are being configured leaves a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and the
        // block runs. On a later pass with no invalidation, dirtyFlags is 0 and nothing is
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.accessibilityGroup1, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.accessibilityGroup2, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.box1, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.box3, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.box4, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.box5, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.box7, true);
            // link2 and link6 have their button role set in the same one-time pass as the
            // container descriptions, so they are not reapplied unless invalidateAll runs again.
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.link2, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.link6, true);
            if (getBuildSdkInt() >= 4) {
                // The description is the W012632 string, a single space, then the A000002 string,
                // each read from the grapple's own resources so both follow its current
                // configuration.
                this.bottomSheetGrapple.setContentDescription(java.lang.String.valueOf(java.lang.String.valueOf(bottomSheetGrapple.getResources().getString(R.string.W012632)) + java.lang.String.valueOf(" ")) + java.lang.String.valueOf(bottomSheetGrapple.getResources().getString(R.string.A000002)));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no field change can trigger a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

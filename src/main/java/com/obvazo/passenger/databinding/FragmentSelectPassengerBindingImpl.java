/*
 * Binds the select-passenger screen's layout to Java fields and reruns its few one-time view
 * setups when asked. The static block records where each view sits in a 70-slot array, and
 * mapBindings fills that array from the inflated tree. The private constructor hands the slots to
 * the parent class and wires in the three included item bindings, which it then watches. Dirty
 * bits in mDirtyFlags, read and cleared under the instance lock, decide what executeBindings
 * applies. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * their work on to the three included bindings as well.
 */
package com.obvazo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerViewModel;
import androidx.appcompat.widget.AppCompatEditText;
import com.obvazo.passenger.util.ViewExtensionsKt;

/**
 * Concrete binding for the select-passenger layout; the parent class declares the public view
 * fields this constructor fills by slot.
 */
public class FragmentSelectPassengerBindingImpl extends FragmentSelectPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 70 slots are 0 to 8 for the root, the tagged views and the included bindings, plus
        // 61 id-located views in slots 9 to 69.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // The view in slot 3 holds one item_passenger_default_text include, whose binding is
        // stored in slot 6; the next two calls do the same for slots 4 and 5 into slots 7 and 8.
        sIncludes.setIncludes(3, 
            new String[] {"item_passenger_default_text"},
            new int[] {6},
            new int[] {R.layout.item_passenger_default_text});
        sIncludes.setIncludes(4, 
            new String[] {"item_passenger_default_text"},
            new int[] {7},
            new int[] {R.layout.item_passenger_default_text});
        sIncludes.setIncludes(5, 
            new String[] {"item_passenger_default_text"},
            new int[] {8},
            new int[] {R.layout.item_passenger_default_text});
        // Maps layout ids to slots 9 through 69 so mapBindings can place views that have an id but
        // no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 9);
        sViewsWithIds.put(R.id.constraintLayout19, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
        sViewsWithIds.put(R.id.contentlayout, 13);
        sViewsWithIds.put(R.id.textView52, 14);
        sViewsWithIds.put(R.id.btn_infant_info, 15);
        sViewsWithIds.put(R.id.alert_infant_info, 16);
        sViewsWithIds.put(R.id.tooltipTextViewInfant, 17);
        sViewsWithIds.put(R.id.btn_close_infant_info, 18);
        sViewsWithIds.put(R.id.iv_infant_info, 19);
        sViewsWithIds.put(R.id.btn_infant_minus, 20);
        sViewsWithIds.put(R.id.btn_infant_plus, 21);
        sViewsWithIds.put(R.id.label_infant, 22);
        sViewsWithIds.put(R.id.view9, 23);
        sViewsWithIds.put(R.id.textView49, 24);
        sViewsWithIds.put(R.id.btn_child_info, 25);
        sViewsWithIds.put(R.id.alert_child_info, 26);
        sViewsWithIds.put(R.id.tooltipTextViewChild, 27);
        sViewsWithIds.put(R.id.btn_close_child_info, 28);
        sViewsWithIds.put(R.id.iv_child_info, 29);
        sViewsWithIds.put(R.id.btn_child_minus, 30);
        sViewsWithIds.put(R.id.btn_child_plus, 31);
        sViewsWithIds.put(R.id.label_child, 32);
        sViewsWithIds.put(R.id.view8, 33);
        sViewsWithIds.put(R.id.textView46, 34);
        sViewsWithIds.put(R.id.btn_adult_info, 35);
        sViewsWithIds.put(R.id.alert_adult_info, 36);
        sViewsWithIds.put(R.id.tooltipTextViewAdult, 37);
        sViewsWithIds.put(R.id.btn_close_adult_info, 38);
        sViewsWithIds.put(R.id.iv_adult_info, 39);
        sViewsWithIds.put(R.id.btn_adult_minus, 40);
        sViewsWithIds.put(R.id.btn_adult_plus, 41);
        sViewsWithIds.put(R.id.label_adult, 42);
        sViewsWithIds.put(R.id.view7, 43);
        sViewsWithIds.put(R.id.imageView23, 44);
        sViewsWithIds.put(R.id.textView47, 45);
        sViewsWithIds.put(R.id.iv_cal, 46);
        sViewsWithIds.put(R.id.const_cal, 47);
        sViewsWithIds.put(R.id.textView50, 48);
        sViewsWithIds.put(R.id.constraintLayout21, 49);
        sViewsWithIds.put(R.id.edit_cal, 50);
        sViewsWithIds.put(R.id.btn_cal_age, 51);
        sViewsWithIds.put(R.id.const_cal_result, 52);
        sViewsWithIds.put(R.id.label_departure, 53);
        sViewsWithIds.put(R.id.label_arrive, 54);
        sViewsWithIds.put(R.id.label_cal_error, 55);
        sViewsWithIds.put(R.id.imageView24, 56);
        sViewsWithIds.put(R.id.textView59, 57);
        sViewsWithIds.put(R.id.textView64, 58);
        sViewsWithIds.put(R.id.imageView25, 59);
        sViewsWithIds.put(R.id.textView60, 60);
        sViewsWithIds.put(R.id.imageView26, 61);
        sViewsWithIds.put(R.id.textView65, 62);
        sViewsWithIds.put(R.id.textView66, 63);
        sViewsWithIds.put(R.id.imageView28, 64);
        sViewsWithIds.put(R.id.textView68, 65);
        sViewsWithIds.put(R.id.textView41, 66);
        sViewsWithIds.put(R.id.imageView27, 67);
        sViewsWithIds.put(R.id.textView67, 68);
        sViewsWithIds.put(R.id.btn_ok, 69);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * straight away; bits 0x1, 0x2 and 0x4 track the three includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectPassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and returns the filled 70-slot array that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, one per included binding, matching cases 0
        // to 2 in onFieldChange; each slot is cast to its field's type, so a layout whose view
        // types no longer match these casts fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[16]
            , (ImageButton) bindings[35]
            , (ImageButton) bindings[40]
            , (ImageButton) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (AppCompatButton) bindings[51]
            , (ImageButton) bindings[25]
            , (ImageButton) bindings[30]
            , (ImageButton) bindings[31]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[38]
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[20]
            , (ImageButton) bindings[21]
            , (AppCompatButton) bindings[69]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[50]
            , (ImageView) bindings[44]
            , (ImageView) bindings[56]
            , (ImageView) bindings[59]
            , (ImageView) bindings[61]
            , (ImageView) bindings[67]
            , (ImageView) bindings[64]
            , (ItemPassengerDefaultTextBinding) bindings[6]
            , (ItemPassengerDefaultTextBinding) bindings[7]
            , (ItemPassengerDefaultTextBinding) bindings[8]
            , (ConstraintLayout) bindings[39]
            , (ToggleButton) bindings[46]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[19]
            , (AppCompatEditText) bindings[42]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (AppCompatEditText) bindings[32]
            , (TextView) bindings[53]
            , (AppCompatEditText) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (View) bindings[9]
            , (TextView) bindings[66]
            , (TextView) bindings[34]
            , (TextView) bindings[45]
            , (TextView) bindings[24]
            , (TextView) bindings[48]
            , (TextView) bindings[14]
            , (TextView) bindings[57]
            , (TextView) bindings[60]
            , (TextView) bindings[58]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[68]
            , (TextView) bindings[65]
            , (TextView) bindings[11]
            , (TextView) bindings[37]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (View) bindings[43]
            , (View) bindings[33]
            , (View) bindings[23]
            );
        // Clears the layout-time binding tags on the views found by tag rather than by id, once
        // mapBindings has placed them.
        this.btnCal.setTag(null);
        this.constAddChild.setTag(null);
        this.constDefault.setTag(null);
        this.constNoAdult.setTag(null);
        // Registers each include as a contained binding so that its changes reach onFieldChange
        // under local ids 0, 1 and 2.
        setContainedBinding(this.includeTextDefault1);
        setContainedBinding(this.includeTextDefault2);
        setContainedBinding(this.includeTextDefault3);
        this.layoutCalError.setTag(null);
        this.layoutRoot.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Queues the first binding pass; without it the one-time setups in executeBindings would
        // never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, which is the sole bit executeBindings tests
                // for its own view setup.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own pending work is rebuilt along with this
        // binding's.
        includeTextDefault1.invalidateAll();
        includeTextDefault2.invalidateAll();
        includeTextDefault3.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including an include-change bit, counts as pending before the includes
            // themselves are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTextDefault1.hasPendingBindings()) {
            return true;
        }
        if (includeTextDefault2.hasPendingBindings()) {
            return true;
        }
        if (includeTextDefault3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3, routed to setViewModel; any other id returns false and
        // leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((SelectPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectPassengerViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the included bindings observe under the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTextDefault1.setLifecycleOwner(lifecycleOwner);
        includeTextDefault2.setLifecycleOwner(lifecycleOwner);
        includeTextDefault3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the setContainedBinding calls: 0, 1 and 2 are the three
        // includes; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTextDefault1((ItemPassengerDefaultTextBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTextDefault2((ItemPassengerDefaultTextBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTextDefault3((ItemPassengerDefaultTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTextDefault1(ItemPassengerDefaultTextBinding IncludeTextDefault1, int fieldId) {
        // Field id 0 stands for the whole included binding changing; marking bit 0x1 and returning
        // true makes the framework request a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTextDefault2(ItemPassengerDefaultTextBinding IncludeTextDefault2, int fieldId) {
        // Same as the first include, but with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTextDefault3(ItemPassengerDefaultTextBinding IncludeTextDefault3, int fieldId) {
        // Same as the first include, but with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after a full invalidation; for example, a change in the second include leaves
        // dirtyFlags at 0x2, so this block is skipped but the includes below still run.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtensionsKt.setIsButtonRole(this.btnCal, true);
            ViewExtensionsKt.setContentDescriptionFromChildren(this.layoutCalError, true);
        }
        // The includes are executed on every pass, whatever bits were set, so each one applies its
        // own pending bindings.
        executeBindingsOn(includeTextDefault1);
        executeBindingsOn(includeTextDefault2);
        executeBindingsOn(includeTextDefault3);
    }
}

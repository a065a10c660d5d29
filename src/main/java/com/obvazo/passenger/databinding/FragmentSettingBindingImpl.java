/*
 * Concrete binding for the settings screen: it locates the layout's views once, feeds them to
 * FragmentSettingBinding's constructor, and on rebind applies setIsButtonRole and
 * setContentDescriptionFromChildren to two container views. A static table maps view ids to slots
 * in a 49-entry array that mapBindings fills. Slots 0 to 2 are absent from the table and hold the
 * root and the two views that carry binding expressions. Rebinding is driven by the mDirtyFlags
 * bitmask: invalidateAll sets bit 0x2 and requests a rebind, and executeBindings takes and clears
 * the bits under the object's lock. The view model can be set but is read by no binding.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers are the indices the
     * private constructor reads back, so the two must change together. For example, R.id.btn_back
     * goes to slot 5, and the constructor passes bindings[5] as btnBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 3);
        sViewsWithIds.put(R.id.constraintLayout14, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.layout_settingLocLang, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.layout_settingLocLang_sub, 9);
        sViewsWithIds.put(R.id.label_settingLocLang, 10);
        sViewsWithIds.put(R.id.imageButton9, 11);
        sViewsWithIds.put(R.id.layout_settingLogin, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.constraintLayout13, 14);
        sViewsWithIds.put(R.id.textView43, 15);
        sViewsWithIds.put(R.id.btn_settingLogin_auto, 16);
        sViewsWithIds.put(R.id.view6, 17);
        sViewsWithIds.put(R.id.textView90, 18);
        sViewsWithIds.put(R.id.constraintLayout12, 19);
        sViewsWithIds.put(R.id.btn_settingLogin_pin, 20);
        sViewsWithIds.put(R.id.layout_bio, 21);
        sViewsWithIds.put(R.id.btn_settingLogin_bio, 22);
        sViewsWithIds.put(R.id.layout_settingPush, 23);
        sViewsWithIds.put(R.id.textView44, 24);
        sViewsWithIds.put(R.id.constraintLayout16, 25);
        sViewsWithIds.put(R.id.textView45, 26);
        sViewsWithIds.put(R.id.btn_settingPush_flight, 27);
        sViewsWithIds.put(R.id.textView53, 28);
        sViewsWithIds.put(R.id.btn_settingPush_marketing, 29);
        sViewsWithIds.put(R.id.layout_setting_convenience_function, 30);
        sViewsWithIds.put(R.id.tv_convenience_function, 31);
        sViewsWithIds.put(R.id.layout_shake, 32);
        sViewsWithIds.put(R.id.tv_shake, 33);
        sViewsWithIds.put(R.id.btn_settingShake, 34);
        sViewsWithIds.put(R.id.layout_setting_cookie, 35);
        sViewsWithIds.put(R.id.title_setting_cookie, 36);
        sViewsWithIds.put(R.id.text_setting_cookie, 37);
        sViewsWithIds.put(R.id.imageButton09, 38);
        sViewsWithIds.put(R.id.imageButton10, 39);
        sViewsWithIds.put(R.id.layout_settingVersion, 40);
        sViewsWithIds.put(R.id.label_settingVersion_now, 41);
        sViewsWithIds.put(R.id.layout_cn_test, 42);
        sViewsWithIds.put(R.id.btn_setting_cn_test, 43);
        sViewsWithIds.put(R.id.layout_setting_debug, 44);
        sViewsWithIds.put(R.id.debug_title_textView, 45);
        sViewsWithIds.put(R.id.layout_setting_url_spinner, 46);
        sViewsWithIds.put(R.id.app_uuid, 47);
        sViewsWithIds.put(R.id.app_ksessionid, 48);
    }

    /**
     * mapBindings walks the view tree under root once and returns an array of 49 entries, one per
     * slot 0 to 48, which the private constructor unpacks.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's
     * parameter order: slot 0 is layoutRoot, 1 is btnSettingCookie and 2 is
     * layoutSettingOpenSource. The local field count of 0 means no observable objects are tracked,
     * which is why onFieldChange always returns false.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Spinner) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[17]
            );
        // These three views were found by their binding tags rather than by id, so their tags are
        // cleared after mapping; setRootTag then puts the binding's own tag on the root.
        this.btnSettingCookie.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutSettingOpenSource.setTag(null);
        setRootTag(root);
        // Until this line mDirtyFlags still holds its all-ones initial value; this replaces it
        // with bit 0x2 so that the first executeBindings applies the fixed calls.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, replacing rather than adding to any bits already set, then asks the base
     * class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, for example right after construction when
     * mDirtyFlags is 0x2, and false once executeBindings has zeroed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and casts the value to MainViewModel, so a value of another type
     * throws ClassCastException; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.obvazo.passenger.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
     * never reads the model.
     */
    @Override
    public void setViewModel(@Nullable com.obvazo.passenger.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, then works on the copy outside it, so a
     * rebind requested during the work sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, so these four calls run on the first binding and again
        // after each later invalidateAll, each passing true for both container views.
        if ((dirtyFlags & 0x2L) != 0) {
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnSettingCookie, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.btnSettingCookie, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.layoutSettingOpenSource, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setContentDescriptionFromChildren(this.layoutSettingOpenSource, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

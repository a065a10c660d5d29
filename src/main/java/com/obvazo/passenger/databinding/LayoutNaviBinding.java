/*
 * Declares the abstract data-binding class for the layout_navi layout: a root ConstraintLayout
 * with an expand button, four navigation entries and a RecyclerView. Each entry is a
 * ConstraintLayout container holding a ToggleButton icon and a TextView caption with the same
 * number suffix, so code handling entry n uses btnNavN, ivNavN and tvNavN together. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * variants. Those variants call ViewDataBinding helpers with the fixed layout id and cast the
 * returned binding to this type.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;

public abstract class LayoutNaviBinding extends ViewDataBinding {
    public final ImageView bottomMoreGradation;
    public final ConstraintLayout bottomSheet;
    public final ImageButton btnExpand;
    /**
     * Containers for entries 1 to 4; their icons are ivNav1 to ivNav4 and their captions are
     * tvNav1 to tvNav4.
     */
    public final ConstraintLayout btnNav1;
    public final ConstraintLayout btnNav2;
    public final ConstraintLayout btnNav3;
    public final ConstraintLayout btnNav4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout8;
    public final ToggleButton ivNav1;
    public final ToggleButton ivNav2;
    public final ToggleButton ivNav3;
    public final ToggleButton ivNav4;
    public final RecyclerView recyclerViewNavi;
    public final TextView tvNav1;
    public final TextView tvNav2;
    public final TextView tvNav3;
    public final TextView tvNav4;

    /**
     * Stores each located view in the field of the same name, in declaration order;
     * ViewDataBinding receives only the component, the root view and localFieldCount.
     */
    protected LayoutNaviBinding(Object bindingComponent, View view, int localFieldCount, ImageView bottomMoreGradation, ConstraintLayout bottomSheet, ImageButton btnExpand, ConstraintLayout btnNav1, ConstraintLayout btnNav2, ConstraintLayout btnNav3, ConstraintLayout btnNav4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout8, ToggleButton ivNav1, ToggleButton ivNav2, ToggleButton ivNav3, ToggleButton ivNav4, RecyclerView recyclerViewNavi, TextView tvNav1, TextView tvNav2, TextView tvNav3, TextView tvNav4) {
        super(bindingComponent, view, localFieldCount);
        this.bottomMoreGradation = bottomMoreGradation;
        this.bottomSheet = bottomSheet;
        this.btnExpand = btnExpand;
        this.btnNav1 = btnNav1;
        this.btnNav2 = btnNav2;
        this.btnNav3 = btnNav3;
        this.btnNav4 = btnNav4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout8 = constraintLayout8;
        this.ivNav1 = ivNav1;
        this.ivNav2 = ivNav2;
        this.ivNav3 = ivNav3;
        this.ivNav4 = ivNav4;
        this.recyclerViewNavi = recyclerViewNavi;
        this.tvNav1 = tvNav1;
        this.tvNav2 = tvNav2;
        this.tvNav3 = tvNav3;
        this.tvNav4 = tvNav4;
    }

    public static LayoutNaviBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNaviBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // attachToRoot is forwarded, so the library adds the inflated layout to viewGroup when it
        // is true.
        return (LayoutNaviBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_navi, viewGroup, attachToRoot, component);
    }

    public static LayoutNaviBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNaviBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (LayoutNaviBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_navi, (ViewGroup) null, false, component);
    }

    public static LayoutNaviBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNaviBinding bind(View view, Object component) {
        // Wraps an existing view inflated from layout_navi rather than inflating a new one.
        return (LayoutNaviBinding) bind(component, view, R.layout.layout_navi);
    }
}

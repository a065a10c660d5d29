/*
 * Declares the abstract data-binding class for the item_tripinfo_tabmenu layout, exposing an image
 * view and a text label. Every inflate and bind overload ends in a ViewDataBinding helper, which
 * inflates or wraps the layout and returns the library's binding for it, cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ItemTripinfoTabmenuBinding extends ViewDataBinding {
    public final ImageView imgCheck;
    public final TextView labelTab;

    /**
     * Receives the views already located by the library's binding and forwards localFieldCount
     * unchanged to ViewDataBinding.
     */
    protected ItemTripinfoTabmenuBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imgCheck = imageView;
        this.labelTab = textView;
    }

    public static ItemTripinfoTabmenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripinfoTabmenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The layout id is fixed, so the caller chooses only the parent, the attachment and the
        // component; the result is cast to this class.
        return (ItemTripinfoTabmenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tripinfo_tabmenu, viewGroup, attachToRoot, component);
    }

    public static ItemTripinfoTabmenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripinfoTabmenuBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with false inflates the item standalone, and the caller must add it to a
        // container.
        return (ItemTripinfoTabmenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tripinfo_tabmenu, (ViewGroup) null, false, component);
    }

    public static ItemTripinfoTabmenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripinfoTabmenuBinding bind(View view, Object component) {
        // Wraps an already inflated view instead of inflating a new one; the layout id selects
        // which binding the library builds for it.
        return (ItemTripinfoTabmenuBinding) bind(component, view, R.layout.item_tripinfo_tabmenu);
    }
}

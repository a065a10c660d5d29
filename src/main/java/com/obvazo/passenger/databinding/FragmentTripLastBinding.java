/*
 * Declares typed references to labelNoList and recyclerView in R.layout.fragment_trip_last, a
 * bindable TripViewModel, and static inflate and bind entry points for that layout. Each inflate
 * overload ends in inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding's bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Both view fields are final and set once from constructor arguments.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class FragmentTripLastBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelNoList;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected TripViewModel mViewModel;

    /**
     * The subclass passes labelNoList from slot 2 and recyclerView from slot 1, in this parameter
     * order.
     */
    protected FragmentTripLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelNoList, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelNoList = labelNoList;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TripViewModel viewModel);

    @Nullable
    public TripViewModel getViewModel() {
        // Null until setViewModel runs, or after it is given null.
        return mViewModel;
    }

    @NonNull
    public static FragmentTripLastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripLastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentTripLastBinding>inflateInternal(inflater, R.layout.fragment_trip_last, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTripLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripLastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the view comes back detached.
        return ViewDataBinding.<FragmentTripLastBinding>inflateInternal(inflater, R.layout.fragment_trip_last, null, false, component);
    }

    public static FragmentTripLastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTripLastBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind receives this layout id, and its result is cast to this type.
        return (FragmentTripLastBinding)bind(component, view, R.layout.fragment_trip_last);
    }
}

/*
 * Declares typed references to nine views of R.layout.fragment_trip_comeup plus a bindable
 * TripViewModel, and provides the static entry points that create a binding for that layout. Each
 * inflate overload ends in inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding's bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the constructor
 * from views the subclass supplies by position. mViewModel is only assigned by the subclass's
 * setViewModel.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;
import com.obvazo.passenger.util.NestedCoordinatorLayout;
import com.obvazo.passenger.util.ScrollAwareFloatButton;

public abstract class FragmentTripComeupBinding extends ViewDataBinding {
    @NonNull
    public final TextView badgeCart;
    @NonNull
    public final ImageButton btnCart;
    @NonNull
    public final ScrollAwareFloatButton btnOtherReservation;
    @NonNull
    public final ConstraintLayout comeupProgressBar;
    @NonNull
    public final NestedCoordinatorLayout layoutRoot;
    @NonNull
    public final ImageView loadingAni;
    @NonNull
    public final ConstraintLayout lyCart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * Protected so the subclass can assign it directly in setViewModel.
     */
    @Bindable
    protected TripViewModel mViewModel;

    /**
     * Views arrive by position in the alphabetical order of the field names. comeupProgressBar and
     * lyCart share the type ConstraintLayout, so swapping them in a subclass call would compile
     * yet bind the wrong views.
     */
    protected FragmentTripComeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView badgeCart, ImageButton btnCart, ScrollAwareFloatButton btnOtherReservation,
        ConstraintLayout comeupProgressBar, NestedCoordinatorLayout layoutRoot, ImageView loadingAni,
        ConstraintLayout lyCart, RecyclerView recyclerView, SwipeRefreshLayout refresh) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCart = badgeCart;
        this.btnCart = btnCart;
        this.btnOtherReservation = btnOtherReservation;
        this.comeupProgressBar = comeupProgressBar;
        this.layoutRoot = layoutRoot;
        this.loadingAni = loadingAni;
        this.lyCart = lyCart;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    /**
     * Left abstract so the subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TripViewModel viewModel);

    @Nullable
    public TripViewModel getViewModel() {
        // Null until setViewModel is called, or after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static FragmentTripComeupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripComeupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentTripComeupBinding>inflateInternal(inflater, R.layout.fragment_trip_comeup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTripComeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripComeupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the new view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentTripComeupBinding>inflateInternal(inflater, R.layout.fragment_trip_comeup, null, false, component);
    }

    public static FragmentTripComeupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTripComeupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view: the generic bind gets this layout id and its result is
        // cast to this type.
        return (FragmentTripComeupBinding)bind(component, view, R.layout.fragment_trip_comeup);
    }
}

/*
 * Declares typed references to the views of fragment_select_city, a SelectAirPortFragmentViewModel
 * slot, and the static ways to obtain such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_select_city, and every bind overload ends
 * in ViewDataBinding.bind with the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and passes each view
 * into the constructor.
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

import carbon.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel;

public abstract class FragmentSelectCityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ProgressBar;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ImageView loadingAni;

    /**
     * carbon.widget.RecyclerView through the import, not the androidx class, so code using it must
     * expect the carbon type.
     */
    @NonNull
    public final RecyclerView recvRegion;

    @NonNull
    public final View statusbar;

    @Bindable
    protected SelectAirPortFragmentViewModel mViewModel;

    /**
     * Views arrive by position and three share the ConstraintLayout type, so a subclass that swaps
     * two of them still compiles but fills the wrong fields.
     */
    protected FragmentSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ProgressBar, ImageButton btnClose, ConstraintLayout constraintLayout15,
        TextView labelTitle, ConstraintLayout layoutRoot, ImageView loadingAni,
        RecyclerView recvRegion, View statusbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ProgressBar = ProgressBar;
        this.btnClose = btnClose;
        this.constraintLayout15 = constraintLayout15;
        this.labelTitle = labelTitle;
        this.layoutRoot = layoutRoot;
        this.loadingAni = loadingAni;
        this.recvRegion = recvRegion;
        this.statusbar = statusbar;
    }

    public abstract void setViewModel(@Nullable SelectAirPortFragmentViewModel viewModel);

    @Nullable
    public SelectAirPortFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_city, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_city, null, false,
                component);
    }

    @NonNull
    public static FragmentSelectCityBinding bind(@NonNull View view)  {
        // Returns the binding already stored on view or creates one, so view must be the root of
        // fragment_select_city.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectCityBinding)bind(component, view, R.layout.fragment_select_city);
    }
}

/*
 * Holds typed references to the 38 views of R.layout.fragment_trip_reservation plus a bindable
 * TripViewModel, and offers static inflate and bind entry points for that layout. Each inflate
 * overload ends in inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding's bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and assigned once in the
 * constructor from arguments the subclass supplies by position, while setViewModel is left
 * abstract for the subclass.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class FragmentTripReservationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final AppCompatButton btnGet;
    /**
     * Despite the btn prefix this view is a ConstraintLayout, so button-specific APIs are not
     * available through this field.
     */
    @NonNull
    public final ConstraintLayout btnScan;
    /**
     * Both check boxes are AppCompatCheckBox, so their state is read through the usual isChecked
     * and setChecked calls.
     */
    @NonNull
    public final AppCompatCheckBox cbAddTriplist;
    @NonNull
    public final AppCompatCheckBox cbTermsFirst;
    @NonNull
    public final ConstraintLayout constraintLayout35;
    @NonNull
    public final ConstraintLayout constraintLayout36;
    @NonNull
    public final AppCompatImageView iconScan;
    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imgCalendar;
    /**
     * The three inputs are plain EditText, so their text is read with getText.
     */
    @NonNull
    public final EditText inputFamilyName;
    @NonNull
    public final EditText inputName;
    @NonNull
    public final EditText inputNumber;
    @NonNull
    public final TextView labelDate;
    @NonNull
    public final TextView labelDateNo;
    @NonNull
    public final TextView labelError;
    @NonNull
    public final ConstraintLayout layoutError;
    @NonNull
    public final TextView layoutErrorDate;
    @NonNull
    public final TextView layoutErrorFamilyName;
    @NonNull
    public final TextView layoutErrorName;
    @NonNull
    public final TextView layoutErrorNumber;
    @NonNull
    public final ImageView loadingAni;
    @NonNull
    public final ConstraintLayout lyAddTriplist;
    @NonNull
    public final ConstraintLayout lyCalendar;
    @NonNull
    public final ConstraintLayout lyTerms;
    @NonNull
    public final ConstraintLayout lyTripReservation;
    /**
     * progressBar is a ConstraintLayout rather than a ProgressBar, so it has no progress API;
     * loadingAni is a separate ImageView.
     */
    @NonNull
    public final ConstraintLayout progressBar;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Typed as plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View statusbar;
    @NonNull
    public final TextView termsUncheckedMsg;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView tvScan;
    /**
     * Protected so the subclass can assign it in setViewModel.
     */
    @Bindable
    protected TripViewModel mViewModel;

    /**
     * All 38 views arrive by position in the alphabetical order of the field names. Nine
     * parameters are ConstraintLayout and thirteen are TextView, so an out-of-order argument among
     * those compiles yet binds the wrong view.
     */
    protected FragmentTripReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, ImageButton btnClose, AppCompatButton btnGet,
        ConstraintLayout btnScan, AppCompatCheckBox cbAddTriplist, AppCompatCheckBox cbTermsFirst,
        ConstraintLayout constraintLayout35, ConstraintLayout constraintLayout36,
        AppCompatImageView iconScan, ImageView imageInfo, ImageView imageView11,
        ImageView imgCalendar, EditText inputFamilyName, EditText inputName, EditText inputNumber,
        TextView labelDate, TextView labelDateNo, TextView labelError,
        ConstraintLayout layoutError, TextView layoutErrorDate, TextView layoutErrorFamilyName,
        TextView layoutErrorName, TextView layoutErrorNumber, ImageView loadingAni,
        ConstraintLayout lyAddTriplist, ConstraintLayout lyCalendar, ConstraintLayout lyTerms,
        ConstraintLayout lyTripReservation, ConstraintLayout progressBar, ScrollView scrollView,
        View statusbar, TextView termsUncheckedMsg, TextView textView15, TextView textView54,
        TextView textView55, TextView textView57, TextView title, AppCompatTextView tvScan) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnGet = btnGet;
        this.btnScan = btnScan;
        this.cbAddTriplist = cbAddTriplist;
        this.cbTermsFirst = cbTermsFirst;
        this.constraintLayout35 = constraintLayout35;
        this.constraintLayout36 = constraintLayout36;
        this.iconScan = iconScan;
        this.imageInfo = imageInfo;
        this.imageView11 = imageView11;
        this.imgCalendar = imgCalendar;
        this.inputFamilyName = inputFamilyName;
        this.inputName = inputName;
        this.inputNumber = inputNumber;
        this.labelDate = labelDate;
        this.labelDateNo = labelDateNo;
        this.labelError = labelError;
        this.layoutError = layoutError;
        this.layoutErrorDate = layoutErrorDate;
        this.layoutErrorFamilyName = layoutErrorFamilyName;
        this.layoutErrorName = layoutErrorName;
        this.layoutErrorNumber = layoutErrorNumber;
        this.loadingAni = loadingAni;
        this.lyAddTriplist = lyAddTriplist;
        this.lyCalendar = lyCalendar;
        this.lyTerms = lyTerms;
        this.lyTripReservation = lyTripReservation;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.statusbar = statusbar;
        this.termsUncheckedMsg = termsUncheckedMsg;
        this.textView15 = textView15;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView57 = textView57;
        this.title = title;
        this.tvScan = tvScan;
    }

    /**
     * Abstract so the subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TripViewModel viewModel);

    @Nullable
    public TripViewModel getViewModel() {
        // Null until setViewModel runs, or after it is given null.
        return mViewModel;
    }

    @NonNull
    public static FragmentTripReservationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripReservationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; otherwise root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentTripReservationBinding>inflateInternal(inflater, R.layout.fragment_trip_reservation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTripReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripReservationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the new view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentTripReservationBinding>inflateInternal(inflater, R.layout.fragment_trip_reservation, null, false, component);
    }

    public static FragmentTripReservationBinding bind(@NonNull View view) {
        // Uses the default component, then delegates to the overload that takes it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTripReservationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The generic bind receives this layout id, and its result is cast to this type.
        return (FragmentTripReservationBinding)bind(component, view, R.layout.fragment_trip_reservation);
    }
}

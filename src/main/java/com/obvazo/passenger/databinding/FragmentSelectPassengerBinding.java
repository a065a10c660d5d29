/*
 * Declares typed references to the views of fragment_select_passenger, a SelectPassengerViewModel
 * slot, and the static inflate and bind entry points for that layout. The views form three
 * parallel sets for adult, child and infant. Each set has minus and plus buttons, an editable
 * count field, an info button, and an alert container with a tooltip text and a close button. A
 * further group gathers editCal, ivCal, btnCal, btnCalAge, constCalResult and layoutCalError.
 * Three included layouts come in as ItemPassengerDefaultTextBinding objects rather than views. A
 * subclass fills every field through the constructor and implements setViewModel; overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerViewModel;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class FragmentSelectPassengerBinding extends ViewDataBinding {

    /**
     * Plain ConstraintLayout in this file means carbon.widget.ConstraintLayout through the import;
     * fields declared with the full androidx name are a different class, so the two cannot be
     * assigned to each other.
     */
    @NonNull
    public final ConstraintLayout alertAdultInfo;

    @NonNull
    public final ConstraintLayout alertChildInfo;

    @NonNull
    public final ConstraintLayout alertInfantInfo;

    /**
     * Plain ImageButton, as are the minus, plus, info and close buttons of all three sets.
     */
    @NonNull
    public final ImageButton btnAdultInfo;

    @NonNull
    public final ImageButton btnAdultMinus;

    @NonNull
    public final ImageButton btnAdultPlus;

    /**
     * A layout, not a Button, so a click on it is handled through the View click listener of the
     * container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnCal;

    /**
     * AppCompatButton, the same type as btnOk, unlike the ImageButton controls around it.
     */
    @NonNull
    public final AppCompatButton btnCalAge;

    @NonNull
    public final ImageButton btnChildInfo;

    @NonNull
    public final ImageButton btnChildMinus;

    @NonNull
    public final ImageButton btnChildPlus;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageButton btnCloseAdultInfo;

    @NonNull
    public final ImageButton btnCloseChildInfo;

    @NonNull
    public final ImageButton btnCloseInfantInfo;

    @NonNull
    public final ImageButton btnInfantInfo;

    @NonNull
    public final ImageButton btnInfantMinus;

    @NonNull
    public final ImageButton btnInfantPlus;

    @NonNull
    public final AppCompatButton btnOk;

    /**
     * constAddChild, constCal, constDefault and constNoAdult are carbon containers, while
     * constCalResult below is the androidx class.
     */
    @NonNull
    public final ConstraintLayout constAddChild;

    @NonNull
    public final ConstraintLayout constCal;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constCalResult;

    @NonNull
    public final ConstraintLayout constDefault;

    @NonNull
    public final ConstraintLayout constNoAdult;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout19;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout21;

    /**
     * Lower-case l as declared; generated accessors and callers must use this exact spelling.
     */
    @NonNull
    public final ConstraintLayout contentlayout;

    /**
     * This is a plain EditText, while the adult, child and infant count fields are AppCompatEditText.
     */
    @NonNull
    public final EditText editCal;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final ImageView imageView25;

    @NonNull
    public final ImageView imageView26;

    @NonNull
    public final ImageView imageView27;

    @NonNull
    public final ImageView imageView28;

    /**
     * Each include is a nested binding, not a View; its views are reached through its own fields
     * and its root through getRoot(). All three share one type, so only the 1, 2 and 3 suffix
     * tells them apart.
     */
    @NonNull
    public final ItemPassengerDefaultTextBinding includeTextDefault1;

    @NonNull
    public final ItemPassengerDefaultTextBinding includeTextDefault2;

    @NonNull
    public final ItemPassengerDefaultTextBinding includeTextDefault3;

    /**
     * Despite the iv prefix this is a carbon ConstraintLayout, as are ivChildInfo and
     * ivInfantInfo, not an ImageView.
     */
    @NonNull
    public final ConstraintLayout ivAdultInfo;

    /**
     * A ToggleButton, so despite the iv prefix it is checkable and keeps an on or off state.
     */
    @NonNull
    public final ToggleButton ivCal;

    @NonNull
    public final ConstraintLayout ivChildInfo;

    @NonNull
    public final ConstraintLayout ivInfantInfo;

    /**
     * AppCompatEditText, the base class of util.CustomEditText, which rests on the hidden-string decoder.
     */
    @NonNull
    public final AppCompatEditText labelAdult;

    @NonNull
    public final TextView labelArrive;

    /**
     * Text for the layoutCalError container declared below.
     */
    @NonNull
    public final TextView labelCalError;

    /**
     * Editable like labelAdult and labelInfant, while labelArrive and labelDeparture are read-only
     * TextViews.
     */
    @NonNull
    public final AppCompatEditText labelChild;

    @NonNull
    public final TextView labelDeparture;

    @NonNull
    public final AppCompatEditText labelInfant;

    /**
     * androidx ConstraintLayout, unlike the carbon constCal beside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCalError;

    /**
     * The androidx class, while contentlayout is carbon.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    /**
     * Plain View with no text or image of its own.
     */
    @NonNull
    public final View statusbar;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView52;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final TextView textView65;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final TextView textView67;

    @NonNull
    public final TextView textView68;

    @NonNull
    public final TextView title;

    /**
     * Each tooltip TextView belongs to the alert container of the same category.
     */
    @NonNull
    public final TextView tooltipTextViewAdult;

    @NonNull
    public final TextView tooltipTextViewChild;

    @NonNull
    public final TextView tooltipTextViewInfant;

    /**
     * view7, view8 and view9 are plain Views.
     */
    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    /**
     * Null until setViewModel runs; getViewModel hands back the stored value unchanged.
     */
    @Bindable
    protected SelectPassengerViewModel mViewModel;

    /**
     * Every argument is stored unchanged in the final field of the same name. They arrive by
     * position and many share a type (ImageButton, TextView, carbon ConstraintLayout), so a
     * subclass passing two of the same type in the wrong order compiles but wires the wrong view.
     */
    protected FragmentSelectPassengerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout alertAdultInfo, ConstraintLayout alertChildInfo,
        ConstraintLayout alertInfantInfo, ImageButton btnAdultInfo, ImageButton btnAdultMinus,
        ImageButton btnAdultPlus, androidx.constraintlayout.widget.ConstraintLayout btnCal,
        AppCompatButton btnCalAge, ImageButton btnChildInfo, ImageButton btnChildMinus,
        ImageButton btnChildPlus, ImageButton btnClose, ImageButton btnCloseAdultInfo,
        ImageButton btnCloseChildInfo, ImageButton btnCloseInfantInfo, ImageButton btnInfantInfo,
        ImageButton btnInfantMinus, ImageButton btnInfantPlus, AppCompatButton btnOk,
        ConstraintLayout constAddChild, ConstraintLayout constCal,
        androidx.constraintlayout.widget.ConstraintLayout constCalResult,
        ConstraintLayout constDefault, ConstraintLayout constNoAdult,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout19,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout21,
        ConstraintLayout contentlayout, EditText editCal, ImageView imageView23, ImageView imageView24,
        ImageView imageView25, ImageView imageView26, ImageView imageView27, ImageView imageView28,
        ItemPassengerDefaultTextBinding includeTextDefault1,
        ItemPassengerDefaultTextBinding includeTextDefault2,
        ItemPassengerDefaultTextBinding includeTextDefault3, ConstraintLayout ivAdultInfo,
        ToggleButton ivCal, ConstraintLayout ivChildInfo, ConstraintLayout ivInfantInfo,
        AppCompatEditText labelAdult, TextView labelArrive, TextView labelCalError,
        AppCompatEditText labelChild, TextView labelDeparture, AppCompatEditText labelInfant,
        androidx.constraintlayout.widget.ConstraintLayout layoutCalError,
        androidx.constraintlayout.widget.ConstraintLayout layoutRoot, View statusbar,
        TextView textView41, TextView textView46, TextView textView47, TextView textView49,
        TextView textView50, TextView textView52, TextView textView59, TextView textView60,
        TextView textView64, TextView textView65, TextView textView66, TextView textView67,
        TextView textView68, TextView title, TextView tooltipTextViewAdult,
        TextView tooltipTextViewChild, TextView tooltipTextViewInfant, View view7, View view8,
        View view9) {
        // Must run before the field assignments, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertAdultInfo = alertAdultInfo;
        this.alertChildInfo = alertChildInfo;
        this.alertInfantInfo = alertInfantInfo;
        this.btnAdultInfo = btnAdultInfo;
        this.btnAdultMinus = btnAdultMinus;
        this.btnAdultPlus = btnAdultPlus;
        this.btnCal = btnCal;
        this.btnCalAge = btnCalAge;
        this.btnChildInfo = btnChildInfo;
        this.btnChildMinus = btnChildMinus;
        this.btnChildPlus = btnChildPlus;
        this.btnClose = btnClose;
        this.btnCloseAdultInfo = btnCloseAdultInfo;
        this.btnCloseChildInfo = btnCloseChildInfo;
        this.btnCloseInfantInfo = btnCloseInfantInfo;
        this.btnInfantInfo = btnInfantInfo;
        this.btnInfantMinus = btnInfantMinus;
        this.btnInfantPlus = btnInfantPlus;
        this.btnOk = btnOk;
        this.constAddChild = constAddChild;
        this.constCal = constCal;
        this.constCalResult = constCalResult;
        this.constDefault = constDefault;
        this.constNoAdult = constNoAdult;
        this.constraintLayout19 = constraintLayout19;
        this.constraintLayout21 = constraintLayout21;
        this.contentlayout = contentlayout;
        this.editCal = editCal;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.includeTextDefault1 = includeTextDefault1;
        this.includeTextDefault2 = includeTextDefault2;
        this.includeTextDefault3 = includeTextDefault3;
        this.ivAdultInfo = ivAdultInfo;
        this.ivCal = ivCal;
        this.ivChildInfo = ivChildInfo;
        this.ivInfantInfo = ivInfantInfo;
        this.labelAdult = labelAdult;
        this.labelArrive = labelArrive;
        this.labelCalError = labelCalError;
        this.labelChild = labelChild;
        this.labelDeparture = labelDeparture;
        this.labelInfant = labelInfant;
        this.layoutCalError = layoutCalError;
        this.layoutRoot = layoutRoot;
        this.statusbar = statusbar;
        this.textView41 = textView41;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView52 = textView52;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.title = title;
        this.tooltipTextViewAdult = tooltipTextViewAdult;
        this.tooltipTextViewChild = tooltipTextViewChild;
        this.tooltipTextViewInfant = tooltipTextViewInfant;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    public abstract void setViewModel(@Nullable SelectPassengerViewModel viewModel);

    @Nullable
    public SelectPassengerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root joins root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_passenger, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_passenger, null,
                false, component);
    }

    @NonNull
    public static FragmentSelectPassengerBinding bind(@NonNull View view)  {
        // Returns the binding already stored on view or creates one; view must be the root of
        // fragment_select_passenger.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPassengerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSelectPassengerBinding)bind(component, view, R.layout.fragment_select_passenger);
    }
}

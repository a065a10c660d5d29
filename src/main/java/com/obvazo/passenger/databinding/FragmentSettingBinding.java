/*
 * Gives typed, already-located references to every view of the settings layout
 * R.layout.fragment_setting, plus one bindable MainViewModel slot, on top of the AndroidX data
 * binding ViewDataBinding base. Callers get an instance through the static inflate or bind
 * methods. These resolve the concrete subclass through ViewDataBinding's inflateInternal or bind
 * for that layout id, passing DataBindingUtil's default component unless one is given. The
 * subclass constructor hands each located view to the protected constructor here, which stores it
 * in a final field, so each view is found once rather than looked up repeatedly. The view model is
 * stored by setViewModel, which the subclass implements, and is read back through getViewModel.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.main.MainViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Each view field below is non-null and final and is assigned exactly once by the constructor,
   * so no null check is needed after construction.
   */
  @NonNull
  public final TextView appKsessionid;

  @NonNull
  public final TextView appUuid;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final SwitchCompat btnSettingCnTest;

  /**
   * Despite the btn prefix this is a ConstraintLayout container, not a switch or button; the
   * subclass passes it to setIsButtonRole and setContentDescriptionFromChildren whenever it binds.
   */
  @NonNull
  public final ConstraintLayout btnSettingCookie;

  @NonNull
  public final SwitchCompat btnSettingLoginAuto;

  @NonNull
  public final SwitchCompat btnSettingLoginBio;

  @NonNull
  public final SwitchCompat btnSettingLoginPin;

  @NonNull
  public final SwitchCompat btnSettingPushFlight;

  @NonNull
  public final SwitchCompat btnSettingPushMarketing;

  @NonNull
  public final SwitchCompat btnSettingShake;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextView debugTitleTextView;

  @NonNull
  public final ImageView imageButton09;

  @NonNull
  public final ImageView imageButton10;

  @NonNull
  public final ImageView imageButton9;

  @NonNull
  public final TextView labelSettingLocLang;

  @NonNull
  public final TextView labelSettingVersionNow;

  @NonNull
  public final ConstraintLayout layoutBio;

  @NonNull
  public final ConstraintLayout layoutCnTest;

  /**
   * Root view of the inflated layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Like btnSettingCookie, this container is passed by the subclass to setIsButtonRole and
   * setContentDescriptionFromChildren during binding.
   */
  @NonNull
  public final ConstraintLayout layoutSettingConvenienceFunction;

  @NonNull
  public final ConstraintLayout layoutSettingCookie;

  @NonNull
  public final ConstraintLayout layoutSettingDebug;

  @NonNull
  public final ConstraintLayout layoutSettingLocLang;

  @NonNull
  public final ConstraintLayout layoutSettingLocLangSub;

  @NonNull
  public final ConstraintLayout layoutSettingLogin;

  @NonNull
  public final ConstraintLayout layoutSettingOpenSource;

  @NonNull
  public final ConstraintLayout layoutSettingPush;

  @NonNull
  public final Spinner layoutSettingUrlSpinner;

  @NonNull
  public final ConstraintLayout layoutSettingVersion;

  @NonNull
  public final ConstraintLayout layoutShake;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textSettingCookie;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView titleSettingCookie;

  @NonNull
  public final TextView tvConvenienceFunction;

  @NonNull
  public final TextView tvShake;

  @NonNull
  public final View view6;

  /**
   * Backing field for the layout's viewModel variable; it stays null until setViewModel stores a
   * value, which is why getViewModel is nullable.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields are declared, which is alphabetical by field
   * name, so a subclass must pass them positionally in exactly this order. Many neighbouring
   * parameters share a type such as TextView, so a swap would still compile and would bind the
   * wrong view. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * fields it tracks.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appKsessionid, TextView appUuid, ImageButton btnBack, ImageButton btnClose,
      SwitchCompat btnSettingCnTest, ConstraintLayout btnSettingCookie, SwitchCompat btnSettingLoginAuto,
      SwitchCompat btnSettingLoginBio, SwitchCompat btnSettingLoginPin, SwitchCompat btnSettingPushFlight,
      SwitchCompat btnSettingPushMarketing, SwitchCompat btnSettingShake,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout16, TextView debugTitleTextView,
      ImageView imageButton09, ImageView imageButton10, ImageView imageButton9,
      TextView labelSettingLocLang, TextView labelSettingVersionNow, ConstraintLayout layoutBio,
      ConstraintLayout layoutCnTest, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSettingConvenienceFunction, ConstraintLayout layoutSettingCookie,
      ConstraintLayout layoutSettingDebug, ConstraintLayout layoutSettingLocLang,
      ConstraintLayout layoutSettingLocLangSub, ConstraintLayout layoutSettingLogin,
      ConstraintLayout layoutSettingOpenSource, ConstraintLayout layoutSettingPush,
      Spinner layoutSettingUrlSpinner, ConstraintLayout layoutSettingVersion, ConstraintLayout layoutShake,
      View statusbar, TextView textSettingCookie, TextView textView17, TextView textView43,
      TextView textView44, TextView textView45, TextView textView53, TextView textView8,
      TextView textView90, TextView titleSettingCookie, TextView tvConvenienceFunction, TextView tvShake,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appKsessionid = appKsessionid;
    this.appUuid = appUuid;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSettingCnTest = btnSettingCnTest;
    this.btnSettingCookie = btnSettingCookie;
    this.btnSettingLoginAuto = btnSettingLoginAuto;
    this.btnSettingLoginBio = btnSettingLoginBio;
    this.btnSettingLoginPin = btnSettingLoginPin;
    this.btnSettingPushFlight = btnSettingPushFlight;
    this.btnSettingPushMarketing = btnSettingPushMarketing;
    this.btnSettingShake = btnSettingShake;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout16 = constraintLayout16;
    this.debugTitleTextView = debugTitleTextView;
    this.imageButton09 = imageButton09;
    this.imageButton10 = imageButton10;
    this.imageButton9 = imageButton9;
    this.labelSettingLocLang = labelSettingLocLang;
    this.labelSettingVersionNow = labelSettingVersionNow;
    this.layoutBio = layoutBio;
    this.layoutCnTest = layoutCnTest;
    this.layoutRoot = layoutRoot;
    this.layoutSettingConvenienceFunction = layoutSettingConvenienceFunction;
    this.layoutSettingCookie = layoutSettingCookie;
    this.layoutSettingDebug = layoutSettingDebug;
    this.layoutSettingLocLang = layoutSettingLocLang;
    this.layoutSettingLocLangSub = layoutSettingLocLangSub;
    this.layoutSettingLogin = layoutSettingLogin;
    this.layoutSettingOpenSource = layoutSettingOpenSource;
    this.layoutSettingPush = layoutSettingPush;
    this.layoutSettingUrlSpinner = layoutSettingUrlSpinner;
    this.layoutSettingVersion = layoutSettingVersion;
    this.layoutShake = layoutShake;
    this.statusbar = statusbar;
    this.textSettingCookie = textSettingCookie;
    this.textView17 = textView17;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView53 = textView53;
    this.textView8 = textView8;
    this.textView90 = textView90;
    this.titleSettingCookie = titleSettingCookie;
    this.tvConvenienceFunction = tvConvenienceFunction;
    this.tvShake = tvShake;
    this.view6 = view6;
  }

  /**
   * Implemented by the subclass; the implementation shown only assigns mViewModel and requests no
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_setting under root, attaching it only when attachToRoot is true,
   * and uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the layout id is fixed to
   * R.layout.fragment_setting, and ViewDataBinding.inflateInternal produces the typed instance.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned unattached; delegates with the default
   * component.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate but with an explicit component; it passes null as the parent
   * and false for attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base class's static bind for R.layout.fragment_setting to this type.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}

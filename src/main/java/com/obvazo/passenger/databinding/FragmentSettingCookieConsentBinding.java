/*
 * Holds typed references to the six views of R.layout.fragment_setting_cookie_consent, including a
 * RecyclerView, plus a bindable MainViewModel slot, on the AndroidX data binding base class. The
 * static inflate and bind methods resolve the layout id through ViewDataBinding and pass
 * DataBindingUtil's default component unless one is given. The subclass then supplies the located
 * views to the protected constructor, which stores them in final fields.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.main.MainViewModel;

public abstract class FragmentSettingCookieConsentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views are passed positionally in field declaration order, so a subclass must supply them in
   * exactly this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentSettingCookieConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ConstraintLayout constraintLayout14,
      ConstraintLayout layoutRoot, RecyclerView recyclerView, View statusbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.constraintLayout14 = constraintLayout14;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.statusbar = statusbar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingCookieConsentBinding>inflateInternal(inflater, R.layout.fragment_setting_cookie_consent, root, attachToRoot, component);
  }

  /**
   * The parentless variants pass null and false to inflateInternal, so the view comes back
   * unattached.
   */
  @NonNull
  public static FragmentSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingCookieConsentBinding>inflateInternal(inflater, R.layout.fragment_setting_cookie_consent, null, false, component);
  }

  public static FragmentSettingCookieConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingCookieConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingCookieConsentBinding)bind(component, view, R.layout.fragment_setting_cookie_consent);
  }
}

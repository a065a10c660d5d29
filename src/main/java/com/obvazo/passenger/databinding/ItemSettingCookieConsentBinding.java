/*
 * Exposes the seven views of a cookie-consent settings row: a title area, a switch area with an
 * always-active label, and a nested RecyclerView. A binding is obtained by inflating
 * R.layout.item_setting_cookie_consent through one of the four inflate overloads, or by wrapping
 * an inflated view with bind. The overloads without a component argument insert the default
 * component and forward to the deprecated variants, which call inflateInternal.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvazo.passenger.R;

public abstract class ItemSettingCookieConsentBinding extends ViewDataBinding {
  /**
   * btnSettingCookie is a SwitchCompat, so its checked state and listener are set through the
   * usual CompoundButton API.
   */
  @NonNull
  public final SwitchCompat btnSettingCookie;

  @NonNull
  public final TextView labelAlwaysActive;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutBtn;

  /**
   * In the concrete binding this layout is the root view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * recyclerViewChild is a RecyclerView inside the row. Its adapter and layout manager have to be
   * set by the caller, since this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewChild;

  /**
   * Views are bound by position in the same order as the fields are declared. Views of the same
   * type, such as the two TextViews or the three ConstraintLayouts, would swap silently if the
   * order changed.
   */
  protected ItemSettingCookieConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat btnSettingCookie, TextView labelAlwaysActive,
      TextView labelTitle, ConstraintLayout layoutBtn, ConstraintLayout layoutRoot,
      ConstraintLayout layoutTitle, RecyclerView recyclerViewChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingCookie = btnSettingCookie;
    this.labelAlwaysActive = labelAlwaysActive;
    this.labelTitle = labelTitle;
    this.layoutBtn = layoutBtn;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.recyclerViewChild = recyclerViewChild;
  }

  @NonNull
  public static ItemSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. When attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingCookieConsentBinding>inflateInternal(inflater, R.layout.item_setting_cookie_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingCookieConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemSettingCookieConsentBinding>inflateInternal(inflater, R.layout.item_setting_cookie_consent, null, false, component);
  }

  public static ItemSettingCookieConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingCookieConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_setting_cookie_consent for the cast to hold.
    return (ItemSettingCookieConsentBinding)bind(component, view, R.layout.item_setting_cookie_consent);
  }
}

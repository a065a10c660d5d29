/*
 * Declares the view fields and the view-model slot for the fragment_skypass layout, and offers
 * static factories that inflate or bind that layout. The constructor only stores the views it is
 * handed. setViewModel is abstract and getViewModel returns the mViewModel field. Each inflate and
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which hands R.layout.fragment_skypass to ViewDataBinding.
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

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.offline.OfflineViewModel;

public abstract class FragmentSkypassBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMemberLevel;

  @NonNull
  public final ImageView imgSkypassInfo;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelSkypassGrade;

  @NonNull
  public final TextView labelSkypassName;

  @NonNull
  public final TextView labelSkypassNumber;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final carbon.widget.ConstraintLayout viewSkypassCard;

  @Bindable
  protected OfflineViewModel mViewModel;

  protected FragmentSkypassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, ConstraintLayout constraintLayout4,
      ImageView imgBack, ImageView imgMemberLevel, ImageView imgSkypassInfo, TextView labelInfo,
      TextView labelSkypassGrade, TextView labelSkypassName, TextView labelSkypassNumber,
      ImageView logo, View statusbar, TextView title, carbon.widget.ConstraintLayout viewSkypassCard) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and each
    // view argument is stored unchanged in the final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.constraintLayout4 = constraintLayout4;
    this.imgBack = imgBack;
    this.imgMemberLevel = imgMemberLevel;
    this.imgSkypassInfo = imgSkypassInfo;
    this.labelInfo = labelInfo;
    this.labelSkypassGrade = labelSkypassGrade;
    this.labelSkypassName = labelSkypassName;
    this.labelSkypassNumber = labelSkypassNumber;
    this.logo = logo;
    this.statusbar = statusbar;
    this.title = title;
    this.viewSkypassCard = viewSkypassCard;
  }

  /**
   * Abstract, so the subclass that fills these fields decides how the model is stored and when the
   * bindings rerun.
   */
  public abstract void setViewModel(@Nullable OfflineViewModel viewModel);

  @Nullable
  public OfflineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSkypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal what to inflate, and the result is typed as this
    // binding.
    return ViewDataBinding.<FragmentSkypassBinding>inflateInternal(inflater, R.layout.fragment_skypass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkypassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkypassBinding>inflateInternal(inflater, R.layout.fragment_skypass, null, false, component);
  }

  public static FragmentSkypassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkypassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from fragment_skypass.
    return (FragmentSkypassBinding)bind(component, view, R.layout.fragment_skypass);
  }
}

/*
 * Abstract binding for the R.layout.view_skypass_card layout. It holds final references to eleven
 * views from that layout, and its static methods either inflate the layout or attach to a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ViewSkypassCardBindingImpl supplies the
 * views through the protected constructor.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

public abstract class ViewSkypassCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView32Cd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIconCopyCd;

  @NonNull
  public final ImageView imgSkypassGradeCd;

  @NonNull
  public final ImageView imgSkypassInfoCd;

  @NonNull
  public final TextView labelInfoCd;

  @NonNull
  public final TextView labelSkypassGradeCd;

  /**
   * Typed as a ConstraintLayout, so callers get a container in the card, not a text view.
   */
  @NonNull
  public final ConstraintLayout labelSkypassInfoCd;

  @NonNull
  public final TextView labelSkypassNameCd;

  @NonNull
  public final TextView labelSkypassNumberCd;

  @NonNull
  public final ConstraintLayout layoutSkypassCard;

  /**
   * Stores each view argument unchanged in its final field. ViewSkypassCardBindingImpl passes 0
   * for _localFieldCount because it observes no fields.
   */
  protected ViewSkypassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView32Cd, ImageView imgBack, ImageView imgIconCopyCd,
      ImageView imgSkypassGradeCd, ImageView imgSkypassInfoCd, TextView labelInfoCd,
      TextView labelSkypassGradeCd, ConstraintLayout labelSkypassInfoCd,
      TextView labelSkypassNameCd, TextView labelSkypassNumberCd,
      ConstraintLayout layoutSkypassCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView32Cd = imageView32Cd;
    this.imgBack = imgBack;
    this.imgIconCopyCd = imgIconCopyCd;
    this.imgSkypassGradeCd = imgSkypassGradeCd;
    this.imgSkypassInfoCd = imgSkypassInfoCd;
    this.labelInfoCd = labelInfoCd;
    this.labelSkypassGradeCd = labelSkypassGradeCd;
    this.labelSkypassInfoCd = labelSkypassInfoCd;
    this.labelSkypassNameCd = labelSkypassNameCd;
    this.labelSkypassNumberCd = labelSkypassNumberCd;
    this.layoutSkypassCard = layoutSkypassCard;
  }

  @NonNull
  public static ViewSkypassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new card is added to root. With false, root only serves as the
    // parent for layout parameters and the card stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSkypassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSkypassCardBinding>inflateInternal(inflater, R.layout.view_skypass_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSkypassCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSkypassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the card's root view has no parent
    // and gets no layout parameters from one.
    return ViewDataBinding.<ViewSkypassCardBinding>inflateInternal(inflater, R.layout.view_skypass_card, null, false, component);
  }

  public static ViewSkypassCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSkypassCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ViewSkypassCardBinding)bind(component, view, R.layout.view_skypass_card);
  }
}

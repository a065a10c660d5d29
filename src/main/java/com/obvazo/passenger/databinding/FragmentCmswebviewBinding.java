/*
 * Holds typed references to the ten views of the fragment_cmswebview layout. Static factories
 * either inflate that layout or wrap a view that has already been inflated. Every inflate overload
 * ends in inflateInternal and every bind overload ends in the inherited bind call, with the
 * variants that take no component supplying DataBindingUtil.getDefaultComponent().
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.util.PullToRefreshLayout;

public abstract class FragmentCmswebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCmsback;

  @NonNull
  public final ImageButton btnCmsclose;

  @NonNull
  public final ConstraintLayout cmsProgressBar;

  @NonNull
  public final View cmsWebViewBottom;

  @NonNull
  public final FrameLayout cmsWebViewFrame;

  @NonNull
  public final ConstraintLayout cmsWebViewLayout;

  @NonNull
  public final View cmsWebViewStatusbar;

  @NonNull
  public final TextView labelCmstitle;

  @NonNull
  public final ImageView loadingAni;

  @NonNull
  public final PullToRefreshLayout refresh;

  /**
   * Callable only from subclasses, which pass in the views already resolved. _localFieldCount is
   * handed on to ViewDataBinding.
   */
  protected FragmentCmswebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCmsback, ImageButton btnCmsclose, ConstraintLayout cmsProgressBar,
      View cmsWebViewBottom, FrameLayout cmsWebViewFrame, ConstraintLayout cmsWebViewLayout,
      View cmsWebViewStatusbar, TextView labelCmstitle, ImageView loadingAni,
      PullToRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmsback = btnCmsback;
    this.btnCmsclose = btnCmsclose;
    this.cmsProgressBar = cmsProgressBar;
    this.cmsWebViewBottom = cmsWebViewBottom;
    this.cmsWebViewFrame = cmsWebViewFrame;
    this.cmsWebViewLayout = cmsWebViewLayout;
    this.cmsWebViewStatusbar = cmsWebViewStatusbar;
    this.labelCmstitle = labelCmstitle;
    this.loadingAni = loadingAni;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentCmswebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take the binding component as a plain Object. The root may be null,
   * and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentCmswebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmswebviewBinding>inflateInternal(inflater, R.layout.fragment_cmswebview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentCmswebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmswebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmswebviewBinding>inflateInternal(inflater, R.layout.fragment_cmswebview, null, false, component);
  }

  public static FragmentCmswebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmswebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_cmswebview, whose layout id is passed
    // along.
    return (FragmentCmswebviewBinding)bind(component, view, R.layout.fragment_cmswebview);
  }
}

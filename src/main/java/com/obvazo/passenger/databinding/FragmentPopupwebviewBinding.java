/*
 * Holds typed references to the views of the fragment_popupwebview layout. It also offers static
 * factories that produce a binding either by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one, which call into
 * ViewDataBinding with the layout id. The constructor receives each view already resolved and
 * stores it in a final field, so the references stay fixed for the life of the binding.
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

public abstract class FragmentPopupwebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPopupback;

  @NonNull
  public final ImageButton btnPopupclose;

  @NonNull
  public final TextView labelPopuptitle;

  @NonNull
  public final ImageView loadingAni;

  @NonNull
  public final ConstraintLayout popupProgressBar;

  @NonNull
  public final View popupWebViewBottom;

  @NonNull
  public final FrameLayout popupWebViewFrame;

  @NonNull
  public final ConstraintLayout popupWebViewLayout;

  @NonNull
  public final View popupWebViewStatusbar;

  @NonNull
  public final ConstraintLayout popupWebviewRoot;

  @NonNull
  public final PullToRefreshLayout refresh;

  /**
   * Subclasses must pass views in exactly this parameter order. Two parameters are ImageButtons,
   * three are ConstraintLayouts and two are plain Views, so swapped arguments of the same type
   * still compile but leave a field pointing at the wrong view.
   */
  protected FragmentPopupwebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPopupback, ImageButton btnPopupclose, TextView labelPopuptitle,
      ImageView loadingAni, ConstraintLayout popupProgressBar, View popupWebViewBottom,
      FrameLayout popupWebViewFrame, ConstraintLayout popupWebViewLayout,
      View popupWebViewStatusbar, ConstraintLayout popupWebviewRoot, PullToRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopupback = btnPopupback;
    this.btnPopupclose = btnPopupclose;
    this.labelPopuptitle = labelPopuptitle;
    this.loadingAni = loadingAni;
    this.popupProgressBar = popupProgressBar;
    this.popupWebViewBottom = popupWebViewBottom;
    this.popupWebViewFrame = popupWebViewFrame;
    this.popupWebViewLayout = popupWebViewLayout;
    this.popupWebViewStatusbar = popupWebViewStatusbar;
    this.popupWebviewRoot = popupWebviewRoot;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentPopupwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout parameters
    // for the inflated root and the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopupwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupwebviewBinding>inflateInternal(inflater, R.layout.fragment_popupwebview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopupwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopupwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere until the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<FragmentPopupwebviewBinding>inflateInternal(inflater, R.layout.fragment_popupwebview, null, false, component);
  }

  public static FragmentPopupwebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupwebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_popupwebview, since the lookup is keyed by
    // that layout id and the result is cast to this type.
    return (FragmentPopupwebviewBinding)bind(component, view, R.layout.fragment_popupwebview);
  }
}

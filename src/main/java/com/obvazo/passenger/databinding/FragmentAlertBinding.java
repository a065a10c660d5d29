/*
 * Typed access to the fragment_alert layout: three ImageButtons, two ConstraintLayouts, a title
 * TextView, a plain View, a TabLayout and a ViewPager2, plus a bindable HomeViewModel variable.
 * The protected constructor only stores these views. setViewModel is abstract and left to the
 * concrete subclass, while getViewModel reads the shared protected field. The static inflate
 * overloads build the tree from R.layout.fragment_alert, with or without a parent, and bind wraps
 * an existing view. The default component is used unless a deprecated overload receives one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.home.HomeViewModel;

public abstract class FragmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnTrash;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as a plain View, so any view class at that id fits.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only the pager reference is kept; this class sets no adapter and does not link it to
   * tabLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The three ImageButtons come first and the two ConstraintLayouts are separated by labelTitle.
   * Same-typed neighbours can be swapped without a compile error, so the order must match the
   * subclass.
   */
  protected FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, ImageButton btnTrash,
      ConstraintLayout constraintLayout22, TextView labelTitle, ConstraintLayout layoutRoot,
      View statusbar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnTrash = btnTrash;
    this.constraintLayout22 = constraintLayout22;
    this.labelTitle = labelTitle;
    this.layoutRoot = layoutRoot;
    this.statusbar = statusbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding to root and using it only for layout parameters.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  public static FragmentAlertBinding bind(@NonNull View view) {
    // Binds an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built a FragmentAlertBinding for this layout id.
    return (FragmentAlertBinding)bind(component, view, R.layout.fragment_alert);
  }
}

/*
 * Binding base for the activity_main layout. It holds the bottom menu bar, the fragment container
 * and six menu TextViews, plus the bindable MainViewModel. Every static factory passes
 * R.layout.activity_main and the default DataBindingComponent to the ViewDataBinding helpers and
 * casts the result to this type.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Abstract data binding for activity_main (the tab shell); ActivityMainBindingImpl fills in its fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomMenuBar;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final TextView menuBook;

  @NonNull
  public final TextView menuFlightstatus;

  @NonNull
  public final TextView menuHome;

  @NonNull
  public final TextView menuMore;

  @NonNull
  public final TextView menuMypage;

  @NonNull
  public final TextView menuMytrip;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected com.obvazo.passenger.ui.main.MainViewModel mViewModel;

  /**
   * The view parameters follow the alphabetical order of the fields, and the subclass passes them
   * by index. The six menu TextViews share a type, so a pair passed in swapped order would still
   * compile and wire the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenuBar,
      FrameLayout containerFragment,
      TextView menuBook,
      TextView menuFlightstatus,
      TextView menuHome,
      TextView menuMore,
      TextView menuMypage,
      TextView menuMytrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuBar = bottomMenuBar;
    this.containerFragment = containerFragment;
    this.menuBook = menuBook;
    this.menuFlightstatus = menuFlightstatus;
    this.menuHome = menuHome;
    this.menuMore = menuMore;
    this.menuMypage = menuMypage;
    this.menuMytrip = menuMytrip;
  }

  public abstract void setViewModel(@Nullable com.obvazo.passenger.ui.main.MainViewModel viewModel);

  @Nullable
  public com.obvazo.passenger.ui.main.MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_main instead of inflating a new one.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}

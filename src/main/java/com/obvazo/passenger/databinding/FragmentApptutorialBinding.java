/*
 * Gives typed access to the views of the fragment_apptutorial layout and holds one MainViewModel
 * variable for it. Callers get an instance from the static inflate methods, which inflate the
 * layout resource, or from bind, which wraps a view that is already inflated. In both cases
 * FragmentApptutorialBindingImpl looks up the views and passes them to the constructor here. The
 * view fields are final, so a binding stays tied to the one view tree it was created for.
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
import com.obvazo.passenger.ui.main.MainViewModel;

/**
 * Abstract so that the subclass can supply setViewModel and the pending-binding bookkeeping; this
 * class only keeps the view references and the variable.
 */
public abstract class FragmentApptutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout34;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView labelFindOut;

  @NonNull
  public final TextView labelNoMore;

  @NonNull
  public final TextView labelSubTitle;

  @NonNull
  public final ConstraintLayout layoutFindOut;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored as given, so the caller must pass them in this exact order.
   */
  protected FragmentApptutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout constraintLayout34, ImageView imgTitle,
      TextView labelFindOut, TextView labelNoMore, TextView labelSubTitle,
      ConstraintLayout layoutFindOut, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.constraintLayout34 = constraintLayout34;
    this.imgTitle = imgTitle;
    this.labelFindOut = labelFindOut;
    this.labelNoMore = labelNoMore;
    this.labelSubTitle = labelSubTitle;
    this.layoutFindOut = layoutFindOut;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApptutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. With attachToRoot true,
    // the inflated view is added to root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApptutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApptutorialBinding>inflateInternal(inflater, R.layout.fragment_apptutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApptutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApptutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApptutorialBinding>inflateInternal(inflater, R.layout.fragment_apptutorial, null, false, component);
  }

  public static FragmentApptutorialBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_apptutorial layout, because the overload
    // below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApptutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApptutorialBinding)bind(component, view, R.layout.fragment_apptutorial);
  }
}

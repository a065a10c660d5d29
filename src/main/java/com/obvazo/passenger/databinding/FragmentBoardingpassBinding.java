/*
 * Holds references to the views of the boarding pass screen layout, and to the trip view model
 * that the layout's bindings read. Callers get an instance from one of the static inflate methods,
 * which build the view tree from R.layout.fragment_boardingpass, or from bind, which wraps a view
 * tree that already exists. Each path hands the view references to the constructor, which stores
 * them in final fields. A concrete subclass implements setViewModel and the binding logic. Screen
 * code calls setViewModel after creating the binding so that bound expressions have data to show.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;
import com.obvazo.passenger.util.ScrollAwareFloatButton;

/**
 * Abstract because the view model setter and the work of pushing model values into views belong to
 * a concrete subclass. This class keeps only the view references, the model field and the factory
 * methods.
 */
public abstract class FragmentBoardingpassBinding extends ViewDataBinding {
  @NonNull
  public final View accessibilityOverlayLounge;

  @NonNull
  public final View accessiblityOverlayBoardingTime;

  @NonNull
  public final View accessiblityOverlayDepartureTime;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnCloseTooltip;

  @NonNull
  public final ToggleButton btnSlide;

  @NonNull
  public final ScrollAwareFloatButton btnTimeline;

  @NonNull
  public final ImageButton btnTooltip;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout51;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayoutCompat imgTooltip;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView labelBoardingTime;

  @NonNull
  public final TextView labelCaution;

  @NonNull
  public final TextView labelClass;

  @NonNull
  public final TextView labelDepartureTime;

  @NonNull
  public final TextView labelExitWarning;

  @NonNull
  public final TextView labelLoungeLocation;

  @NonNull
  public final TextView labelLoungeName;

  @NonNull
  public final TextView labelLoungeService;

  @NonNull
  public final TextView labelSeat;

  @NonNull
  public final TextView labelZone;

  @NonNull
  public final ConstraintLayout layoutBoardingClosingNotice;

  @NonNull
  public final ConstraintLayout layoutCaution;

  @NonNull
  public final ConstraintLayout layoutExitWarning;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSlide;

  @NonNull
  public final ConstraintLayout layoutTooltip;

  @NonNull
  public final ImageView loadingAni;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final ConstraintLayout ly2;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final LinearLayout lyBoardingDownload;

  @NonNull
  public final LinearLayout lyBoardingKakaotalk;

  @NonNull
  public final ConstraintLayout lyBoardingPassInfo;

  @NonNull
  public final LinearLayout lyBoardingSamsungwallet;

  @NonNull
  public final LinearLayout lyBoardingShare;

  @NonNull
  public final ConstraintLayout lyBoardingTime;

  @NonNull
  public final ConstraintLayout lyClass;

  @NonNull
  public final ConstraintLayout lyDepartureTime;

  @NonNull
  public final ConstraintLayout lyLoading;

  @NonNull
  public final ConstraintLayout lySeat;

  @NonNull
  public final ConstraintLayout lyZone;

  @NonNull
  public final ProgressBar pBarTooltip;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout saveToImage;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout tooltip;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDepartureOnTimeStatus;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvKakaotalk;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvZone;

  @Bindable
  protected TripViewModel mViewModel;

  /**
   * Assigned with the other views, after the model field in declaration order. It is final like
   * them, so it can't be replaced after construction.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives every view reference in the same order as the field declarations, so a view added to
   * or removed from the layout needs a matching parameter and assignment here. The first three
   * arguments go straight to ViewDataBinding.
   */
  protected FragmentBoardingpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accessibilityOverlayLounge, View accessiblityOverlayBoardingTime,
      View accessiblityOverlayDepartureTime, ImageButton btnBack, ImageButton btnClose,
      ImageButton btnCloseTooltip, ToggleButton btnSlide, ScrollAwareFloatButton btnTimeline,
      ImageButton btnTooltip, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout51, ConstraintLayout content,
      CoordinatorLayout coordinatorLayout, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5,
      LinearLayoutCompat imgTooltip, TabLayout indicator, TextView labelBoardingTime,
      TextView labelCaution, TextView labelClass, TextView labelDepartureTime,
      TextView labelExitWarning, TextView labelLoungeLocation, TextView labelLoungeName,
      TextView labelLoungeService, TextView labelSeat, TextView labelZone,
      ConstraintLayout layoutBoardingClosingNotice, ConstraintLayout layoutCaution,
      ConstraintLayout layoutExitWarning, ConstraintLayout layoutExpand, ConstraintLayout layoutInfo,
      ConstraintLayout layoutRoot, ConstraintLayout layoutSlide, ConstraintLayout layoutTooltip,
      ImageView loadingAni, LinearLayout ly1, ConstraintLayout ly2, LinearLayout ly3,
      LinearLayout lyBoardingDownload, LinearLayout lyBoardingKakaotalk,
      ConstraintLayout lyBoardingPassInfo, LinearLayout lyBoardingSamsungwallet,
      LinearLayout lyBoardingShare, ConstraintLayout lyBoardingTime, ConstraintLayout lyClass,
      ConstraintLayout lyDepartureTime, ConstraintLayout lyLoading, ConstraintLayout lySeat,
      ConstraintLayout lyZone, ProgressBar pBarTooltip, SwipeRefreshLayout refresh,
      ConstraintLayout saveToImage, NestedScrollView scroll, View statusbar, TextView textView1,
      TextView textView11, TextView textView22, TextView textView33, TextView textView4,
      TextView textView44, TextView textView5, TextView textView55, TextView title,
      FrameLayout tooltip, TextView tvBoardingTime, TextView tvClass,
      TextView tvDepartureOnTimeStatus, TextView tvDepartureTime, TextView tvDownload,
      TextView tvGate, TextView tvKakaotalk, TextView tvLastUpdate, TextView tvSeat,
      TextView tvTerminal, TextView tvTicketInfo, TextView tvZone, ViewPager2 viewPager2) {
    // Java requires the superclass call first; it records the binding component, the root view and
    // the number of local observable fields the base class must track. The view assignments after
    // it only fill this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityOverlayLounge = accessibilityOverlayLounge;
    this.accessiblityOverlayBoardingTime = accessiblityOverlayBoardingTime;
    this.accessiblityOverlayDepartureTime = accessiblityOverlayDepartureTime;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnCloseTooltip = btnCloseTooltip;
    this.btnSlide = btnSlide;
    this.btnTimeline = btnTimeline;
    this.btnTooltip = btnTooltip;
    this.constraintLayout = constraintLayout;
    this.constraintLayout51 = constraintLayout51;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgTooltip = imgTooltip;
    this.indicator = indicator;
    this.labelBoardingTime = labelBoardingTime;
    this.labelCaution = labelCaution;
    this.labelClass = labelClass;
    this.labelDepartureTime = labelDepartureTime;
    this.labelExitWarning = labelExitWarning;
    this.labelLoungeLocation = labelLoungeLocation;
    this.labelLoungeName = labelLoungeName;
    this.labelLoungeService = labelLoungeService;
    this.labelSeat = labelSeat;
    this.labelZone = labelZone;
    this.layoutBoardingClosingNotice = layoutBoardingClosingNotice;
    this.layoutCaution = layoutCaution;
    this.layoutExitWarning = layoutExitWarning;
    this.layoutExpand = layoutExpand;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.layoutSlide = layoutSlide;
    this.layoutTooltip = layoutTooltip;
    this.loadingAni = loadingAni;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.lyBoardingDownload = lyBoardingDownload;
    this.lyBoardingKakaotalk = lyBoardingKakaotalk;
    this.lyBoardingPassInfo = lyBoardingPassInfo;
    this.lyBoardingSamsungwallet = lyBoardingSamsungwallet;
    this.lyBoardingShare = lyBoardingShare;
    this.lyBoardingTime = lyBoardingTime;
    this.lyClass = lyClass;
    this.lyDepartureTime = lyDepartureTime;
    this.lyLoading = lyLoading;
    this.lySeat = lySeat;
    this.lyZone = lyZone;
    this.pBarTooltip = pBarTooltip;
    this.refresh = refresh;
    this.saveToImage = saveToImage;
    this.scroll = scroll;
    this.statusbar = statusbar;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView22 = textView22;
    this.textView33 = textView33;
    this.textView4 = textView4;
    this.textView44 = textView44;
    this.textView5 = textView5;
    this.textView55 = textView55;
    this.title = title;
    this.tooltip = tooltip;
    this.tvBoardingTime = tvBoardingTime;
    this.tvClass = tvClass;
    this.tvDepartureOnTimeStatus = tvDepartureOnTimeStatus;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDownload = tvDownload;
    this.tvGate = tvGate;
    this.tvKakaotalk = tvKakaotalk;
    this.tvLastUpdate = tvLastUpdate;
    this.tvSeat = tvSeat;
    this.tvTerminal = tvTerminal;
    this.tvTicketInfo = tvTicketInfo;
    this.tvZone = tvZone;
    this.viewPager2 = viewPager2;
  }

  /**
   * Stores the model and triggers the rebind. Passing null is allowed by the annotation and leaves
   * bound views without model data.
   */
  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel, or null if none has been set.
   */
  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred inflate entry point when a parent is known. The parent supplies layout parameters
   * for the root view. attachToParent decides whether the root is also added to that parent right
   * away; fragments usually pass false and let their container do the attaching.
   */
  @NonNull
  public static FragmentBoardingpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default binding component, so this overload behaves like the
    // deprecated one below with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass an explicit binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentBoardingpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, so the layout resource id appears only in this call and
    // the other one below. The generic type argument fixes the return type to this binding class.
    return ViewDataBinding.<FragmentBoardingpassBinding>inflateInternal(inflater, R.layout.fragment_boardingpass, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, for cases such as dialogs or views built before they are placed on
   * screen.
   */
  @NonNull
  public static FragmentBoardingpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload with the default component, the same way the
    // parent-taking overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated no-parent variant that accepts an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentBoardingpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root view is returned unattached and gets
    // no layout parameters from any container. The caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentBoardingpassBinding>inflateInternal(inflater, R.layout.fragment_boardingpass, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere from the same layout, such as a root view handed
   * in by a fragment. It uses the default binding component.
   */
  public static FragmentBoardingpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardingpassBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout id so it can build the binding type that belongs to
    // that layout. The cast narrows its general ViewDataBinding result to this class.
    return (FragmentBoardingpassBinding)bind(component, view, R.layout.fragment_boardingpass);
  }
}

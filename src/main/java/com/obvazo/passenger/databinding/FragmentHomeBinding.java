/*
 * Holds typed, final references to the views of the fragment_home layout plus two bindable
 * variables, a HomeViewModel and a click listener, and offers the static entry points that create
 * a binding. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.fragment_home, which returns the concrete binding for that layout;
 * FragmentHomeBindingImpl is the subclass that fills these fields and implements the abstract
 * setters. Callers get an instance through inflate or bind, then call setClickListener and
 * setViewModel; the two getters return whatever those setters last stored.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.home.HomeViewModel;
import com.obvazo.passenger.util.ApngImageView;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRightDetail;

  @NonNull
  public final ConstraintLayout barTop;

  /**
   * Typed as carbon.widget.ImageView rather than android.widget.ImageView, so code using it gets
   * the carbon class's API; bgUpcoming shares this type while bgScrollable does not.
   */
  @NonNull
  public final carbon.widget.ImageView bgRecentSearch;

  @NonNull
  public final ImageView bgScrollable;

  @NonNull
  public final carbon.widget.ImageView bgUpcoming;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageButton btnAlert;

  @NonNull
  public final ImageView btnDeleteRecentSearch;

  @NonNull
  public final MaterialButton btnEcc;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ToggleButton btnNotiToggle;

  @NonNull
  public final TextView btnRecentSearchAction;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageView btnSkypasscard;

  @NonNull
  public final ConstraintLayout btnTripGuide;

  @NonNull
  public final TextView btnUpcomingAction;

  @NonNull
  public final FrameLayout btnUpcomingDetailOverlay;

  @NonNull
  public final View descAreaRecentSearch;

  @NonNull
  public final ConstraintLayout homeRoot;

  @NonNull
  public final AppCompatImageView imgEvent;

  @NonNull
  public final ImageView imgSkypassGradeLogo;

  @NonNull
  public final ApngImageView imgTripGuide;

  @NonNull
  public final AppCompatImageView ivEcc;

  @NonNull
  public final ImageView ivTailStatus;

  @NonNull
  public final TextView labelSkypassName;

  @NonNull
  public final ConstraintLayout layoutMemberInfo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final carbon.widget.ConstraintLayout lyAlertCustomized;

  @NonNull
  public final carbon.widget.ConstraintLayout lyContent;

  @NonNull
  public final ConstraintLayout lyEcc;

  @NonNull
  public final ConstraintLayout lyEvent;

  @NonNull
  public final carbon.widget.ConstraintLayout lyMarketing;

  @NonNull
  public final carbon.widget.ConstraintLayout lyMemberInfo;

  @NonNull
  public final carbon.widget.ConstraintLayout lyNologin;

  @NonNull
  public final carbon.widget.ConstraintLayout lyNoti;

  @NonNull
  public final carbon.widget.ConstraintLayout lyRecentSearch;

  @NonNull
  public final carbon.widget.ConstraintLayout lyUpcomingReservation;

  @NonNull
  public final TabLayout marketingIndicator;

  /**
   * RecyclerView here resolves to the imported carbon.widget.RecyclerView, not the androidx class;
   * recyclerViewAlertBox uses the same carbon type.
   */
  @NonNull
  public final RecyclerView marketingRecyclerView;

  @NonNull
  public final View notiBtnSeparator;

  /**
   * Names the androidx RecyclerView in full because the short name RecyclerView in this file
   * already refers to the carbon class, so this list and marketingRecyclerView are different
   * classes.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notiRecyclerView;

  @NonNull
  public final ApngImageView progressBar;

  @NonNull
  public final RecyclerView recyclerViewAlertBox;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvEccSub;

  @NonNull
  public final TextView tvEccTitle;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRecentSearchDate;

  @NonNull
  public final TextView tvRecentSearchDepartureArrival;

  @NonNull
  public final TextView tvRecentSearchTitle;

  @NonNull
  public final TextView tvReservationRecloc;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvStatusNormal;

  @NonNull
  public final TextView tvStatusOther;

  @NonNull
  public final TextView tvTripGuide;

  @NonNull
  public final carbon.widget.ConstraintLayout uiMemberInfo;

  @NonNull
  public final carbon.widget.ConstraintLayout uiNoti;

  @NonNull
  public final carbon.widget.ConstraintLayout uiRecentSearch;

  @NonNull
  public final ConstraintLayout uiStatus;

  @NonNull
  public final carbon.widget.ConstraintLayout uiUpcomingReservation;

  @NonNull
  public final TextView upcomingDate;

  @NonNull
  public final TextView upcomingDateOld;

  @NonNull
  public final TextView upcomingDepartureArrival;

  @NonNull
  public final ConstraintLayout upcomingDepartureDateContainer;

  @NonNull
  public final TextView welcome;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; protected so the
   * subclass can store it directly.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stored by the subclass's setClickListener, which also marks it dirty so the next binding pass
   * attaches it to the clickable views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives every view already looked up by the subclass and stores each one in its field;
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The parameter order must match the order in which the subclass casts entries of its
   * bindings array, since swapping two views of the same type would still compile but bind the
   * wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRightDetail, ConstraintLayout barTop,
      carbon.widget.ImageView bgRecentSearch, ImageView bgScrollable,
      carbon.widget.ImageView bgUpcoming, BlurView blurView, ImageButton btnAlert,
      ImageView btnDeleteRecentSearch, MaterialButton btnEcc, TextView btnLogin,
      ToggleButton btnNotiToggle, TextView btnRecentSearchAction, ImageButton btnSearch,
      ImageView btnSkypasscard, ConstraintLayout btnTripGuide, TextView btnUpcomingAction,
      FrameLayout btnUpcomingDetailOverlay, View descAreaRecentSearch, ConstraintLayout homeRoot,
      AppCompatImageView imgEvent, ImageView imgSkypassGradeLogo, ApngImageView imgTripGuide,
      AppCompatImageView ivEcc, ImageView ivTailStatus, TextView labelSkypassName,
      ConstraintLayout layoutMemberInfo, ImageView logo,
      carbon.widget.ConstraintLayout lyAlertCustomized,
      carbon.widget.ConstraintLayout lyContent, ConstraintLayout lyEcc, ConstraintLayout lyEvent,
      carbon.widget.ConstraintLayout lyMarketing, carbon.widget.ConstraintLayout lyMemberInfo,
      carbon.widget.ConstraintLayout lyNologin, carbon.widget.ConstraintLayout lyNoti,
      carbon.widget.ConstraintLayout lyRecentSearch,
      carbon.widget.ConstraintLayout lyUpcomingReservation, TabLayout marketingIndicator,
      RecyclerView marketingRecyclerView, View notiBtnSeparator,
      androidx.recyclerview.widget.RecyclerView notiRecyclerView, ApngImageView progressBar,
      RecyclerView recyclerViewAlertBox, NestedScrollView scroll, View statusbar,
      TextView tvAlertTitle, TextView tvEccSub, TextView tvEccTitle, AppCompatTextView tvEvent,
      TextView tvItemTitle, TextView tvRecentSearchDate, TextView tvRecentSearchDepartureArrival,
      TextView tvRecentSearchTitle, TextView tvReservationRecloc, TextView tvServerName,
      TextView tvStatusNormal, TextView tvStatusOther, TextView tvTripGuide,
      carbon.widget.ConstraintLayout uiMemberInfo, carbon.widget.ConstraintLayout uiNoti,
      carbon.widget.ConstraintLayout uiRecentSearch, ConstraintLayout uiStatus,
      carbon.widget.ConstraintLayout uiUpcomingReservation, TextView upcomingDate,
      TextView upcomingDateOld, TextView upcomingDepartureArrival,
      ConstraintLayout upcomingDepartureDateContainer, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightDetail = arrowRightDetail;
    this.barTop = barTop;
    this.bgRecentSearch = bgRecentSearch;
    this.bgScrollable = bgScrollable;
    this.bgUpcoming = bgUpcoming;
    this.blurView = blurView;
    this.btnAlert = btnAlert;
    this.btnDeleteRecentSearch = btnDeleteRecentSearch;
    this.btnEcc = btnEcc;
    this.btnLogin = btnLogin;
    this.btnNotiToggle = btnNotiToggle;
    this.btnRecentSearchAction = btnRecentSearchAction;
    this.btnSearch = btnSearch;
    this.btnSkypasscard = btnSkypasscard;
    this.btnTripGuide = btnTripGuide;
    this.btnUpcomingAction = btnUpcomingAction;
    this.btnUpcomingDetailOverlay = btnUpcomingDetailOverlay;
    this.descAreaRecentSearch = descAreaRecentSearch;
    this.homeRoot = homeRoot;
    this.imgEvent = imgEvent;
    this.imgSkypassGradeLogo = imgSkypassGradeLogo;
    this.imgTripGuide = imgTripGuide;
    this.ivEcc = ivEcc;
    this.ivTailStatus = ivTailStatus;
    this.labelSkypassName = labelSkypassName;
    this.layoutMemberInfo = layoutMemberInfo;
    this.logo = logo;
    this.lyAlertCustomized = lyAlertCustomized;
    this.lyContent = lyContent;
    this.lyEcc = lyEcc;
    this.lyEvent = lyEvent;
    this.lyMarketing = lyMarketing;
    this.lyMemberInfo = lyMemberInfo;
    this.lyNologin = lyNologin;
    this.lyNoti = lyNoti;
    this.lyRecentSearch = lyRecentSearch;
    this.lyUpcomingReservation = lyUpcomingReservation;
    this.marketingIndicator = marketingIndicator;
    this.marketingRecyclerView = marketingRecyclerView;
    this.notiBtnSeparator = notiBtnSeparator;
    this.notiRecyclerView = notiRecyclerView;
    this.progressBar = progressBar;
    this.recyclerViewAlertBox = recyclerViewAlertBox;
    this.scroll = scroll;
    this.statusbar = statusbar;
    this.tvAlertTitle = tvAlertTitle;
    this.tvEccSub = tvEccSub;
    this.tvEccTitle = tvEccTitle;
    this.tvEvent = tvEvent;
    this.tvItemTitle = tvItemTitle;
    this.tvRecentSearchDate = tvRecentSearchDate;
    this.tvRecentSearchDepartureArrival = tvRecentSearchDepartureArrival;
    this.tvRecentSearchTitle = tvRecentSearchTitle;
    this.tvReservationRecloc = tvReservationRecloc;
    this.tvServerName = tvServerName;
    this.tvStatusNormal = tvStatusNormal;
    this.tvStatusOther = tvStatusOther;
    this.tvTripGuide = tvTripGuide;
    this.uiMemberInfo = uiMemberInfo;
    this.uiNoti = uiNoti;
    this.uiRecentSearch = uiRecentSearch;
    this.uiStatus = uiStatus;
    this.uiUpcomingReservation = uiUpcomingReservation;
    this.upcomingDate = upcomingDate;
    this.upcomingDateOld = upcomingDateOld;
    this.upcomingDepartureArrival = upcomingDepartureArrival;
    this.upcomingDepartureDateContainer = upcomingDepartureDateContainer;
    this.welcome = welcome;
  }

  /**
   * Implemented by the subclass, which decides what a new value does to pending bindings.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until a view model has been set, and null again after setViewModel(null).
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind so the clickable
   * views receive it.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the listener last passed to setClickListener, or null if none has been set.
    return mClickListener;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload so that all inflation with a parent goes
    // through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific binding component instead of the default; the layout id fixed
   * here ties the result to fragment_home.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a parent until the caller adds it to one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload, but with a null parent and attachToRoot false, using the
   * given component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from fragment_home, using the default
   * component; the view must be that layout's root, because the layout id below selects the
   * binding class.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the general binding type;
    // passing R.layout.fragment_home is what makes the result a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

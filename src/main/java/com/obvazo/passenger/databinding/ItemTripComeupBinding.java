/*
 * Holds typed references to the views of the item_trip_comeup layout and creates them, by
 * inflating that layout or by attaching to a view tree that is already inflated. Each entry point
 * ends up in ViewDataBinding's internal inflate or bind helper with the layout id
 * R.layout.item_trip_comeup. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass supplies the
 * view instances through the protected constructor, and the fields never change after that.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;

/**
 * Abstract holder for the layout's views. The concrete subclass that the inflate and bind calls
 * return finds the views and fills the fields.
 */
public abstract class ItemTripComeupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final AppCompatButton btnDetail;

  @NonNull
  public final TextView btnTripGuide;

  @NonNull
  public final ConstraintLayout departureDateTimeContainer;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView labelAlias;

  @NonNull
  public final TextView labelReservationListStatus;

  @NonNull
  public final TextView labelReservationRecLoc;

  /**
   * Unlike the other layout fields, this container is the carbon widget ConstraintLayout, not the
   * androidx one, and the two types are not interchangeable.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout lyContent;

  @NonNull
  public final ConstraintLayout lyDetail;

  @NonNull
  public final ConstraintLayout lyDetailAndButton;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final View lyHeaderAccessibility;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateOld;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvStaffTicket;

  @NonNull
  public final View vSeparetor;

  /**
   * Assigns the views in parameter order. A subclass must pass them in exactly this sequence,
   * because several parameters share the same type and a swapped argument would still compile. The
   * base class receives _localFieldCount, the number of observable fields it tracks.
   */
  protected ItemTripComeupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, AppCompatButton btnDetail, TextView btnTripGuide,
      ConstraintLayout departureDateTimeContainer, ImageView imageClose, TextView labelAlias,
      TextView labelReservationListStatus, TextView labelReservationRecLoc,
      carbon.widget.ConstraintLayout lyContent, ConstraintLayout lyDetail,
      ConstraintLayout lyDetailAndButton, ConstraintLayout lyHeader, View lyHeaderAccessibility,
      TextView tvDate, TextView tvDateOld, TextView tvFromTo, TextView tvStaffTicket,
      View vSeparetor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnDetail = btnDetail;
    this.btnTripGuide = btnTripGuide;
    this.departureDateTimeContainer = departureDateTimeContainer;
    this.imageClose = imageClose;
    this.labelAlias = labelAlias;
    this.labelReservationListStatus = labelReservationListStatus;
    this.labelReservationRecLoc = labelReservationRecLoc;
    this.lyContent = lyContent;
    this.lyDetail = lyDetail;
    this.lyDetailAndButton = lyDetailAndButton;
    this.lyHeader = lyHeader;
    this.lyHeaderAccessibility = lyHeaderAccessibility;
    this.tvDate = tvDate;
    this.tvDateOld = tvDateOld;
    this.tvFromTo = tvFromTo;
    this.tvStaffTicket = tvStaffTicket;
    this.vSeparetor = vSeparetor;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies the
   * layout parameters context and the view is not added to it.
   */
  @NonNull
  public static ItemTripComeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripComeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_trip_comeup and returns the binding tied to its root, cast to
    // this type.
    return ViewDataBinding.<ItemTripComeupBinding>inflateInternal(inflater, R.layout.item_trip_comeup, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attaching. This suits callers that add
   * the view themselves.
   */
  @NonNull
  public static ItemTripComeupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which passes a
    // null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemTripComeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTripComeupBinding>inflateInternal(inflater, R.layout.item_trip_comeup, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_trip_comeup instead of inflating a new one.
   */
  public static ItemTripComeupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemTripComeupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the item_trip_comeup layout id and casts the result, so the view passed in
    // must come from that layout.
    return (ItemTripComeupBinding)bind(component, view, R.layout.item_trip_comeup);
  }
}

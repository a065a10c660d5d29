/*
 * Declares the typed view handle for the boarding-pass timeline bottom sheet: one final reference
 * for each view the layout exposes, plus a bindable TripViewModel slot.
 * BottomSheetBoardingpassTimelineBindingImpl fills every field from the mapped view tree and
 * supplies setViewModel. Callers get an instance from the inflate overloads, which inflate
 * R.layout.bottom_sheet_boardingpass_timeline, or from bind, which wraps a view already inflated
 * from that layout. The non-deprecated overloads delegate to the deprecated ones with
 * DataBindingUtil's default component, so inflation and binding really happen in the
 * component-taking versions.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public abstract class BottomSheetBoardingpassTimelineBinding extends ViewDataBinding {
  /**
   * The two accessibility groups are containers whose content description the Impl subclass builds
   * from their children the first time bindings run.
   */
  @NonNull
  public final LinearLayout accessibilityGroup1;

  @NonNull
  public final LinearLayout accessibilityGroup2;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView bottomSheetGrapple;

  /**
   * Of box1 to box7, the Impl subclass sets child-derived content descriptions on box1, box3,
   * box4, box5 and box7, but not on box2 or box6. The field types differ (LinearLayout or
   * ConstraintLayout), so changing a box's element type in the layout means changing its field
   * type here too.
   */
  @NonNull
  public final LinearLayout box1;

  @NonNull
  public final LinearLayout box2;

  @NonNull
  public final LinearLayout box2Loading;

  @NonNull
  public final ConstraintLayout box3;

  @NonNull
  public final ConstraintLayout box4;

  @NonNull
  public final ConstraintLayout box5;

  @NonNull
  public final LinearLayout box6;

  @NonNull
  public final ConstraintLayout box7;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView divider4;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * header2Loading, text2Loading and link2Loading are typed as plain View, so code holding this
   * binding can't call TextView methods on them, unlike their counterparts header2, text2 and
   * link2.
   */
  @NonNull
  public final View header2Loading;

  @NonNull
  public final TextView header3;

  @NonNull
  public final TextView header4;

  @NonNull
  public final TextView header5;

  @NonNull
  public final TextView header6;

  @NonNull
  public final TextView header7;

  @NonNull
  public final ImageView iconDot1;

  @NonNull
  public final ImageView iconDot2;

  @NonNull
  public final ImageView iconDot3;

  @NonNull
  public final ImageView iconDot4;

  @NonNull
  public final ImageView iconDot5;

  @NonNull
  public final ImageView iconDot6;

  @NonNull
  public final ImageView iconDot7;

  /**
   * item1 to item7 are seven parallel rows, and each has an iconDot and a verticalBar with the
   * same number. Header fields exist for all seven rows, but the other fields cover only some:
   * text exists only for 1, 2, 3, 4 and 6, and time only for 3, 4, 5 and 7. Code that loops over
   * rows must handle the missing numbers.
   */
  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ConstraintLayout item3;

  @NonNull
  public final ConstraintLayout item4;

  @NonNull
  public final ConstraintLayout item5;

  @NonNull
  public final ConstraintLayout item6;

  @NonNull
  public final ConstraintLayout item7;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * link2 and link6 are the two views the Impl subclass marks with the button accessibility role.
   */
  @NonNull
  public final TextView link2;

  @NonNull
  public final View link2Loading;

  @NonNull
  public final TextView link6;

  @NonNull
  public final TextView overtime;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView subHeader4;

  @NonNull
  public final TextView subText4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final View text2Loading;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time7;

  @NonNull
  public final ImageView verticalBar1;

  @NonNull
  public final ImageView verticalBar2;

  @NonNull
  public final ImageView verticalBar3;

  @NonNull
  public final ImageView verticalBar4;

  @NonNull
  public final ImageView verticalBar5;

  @NonNull
  public final ImageView verticalBar6;

  @NonNull
  public final ImageView verticalBar7;

  @Bindable
  protected TripViewModel mViewModel;

  /**
   * The view parameters arrive in alphabetical order of field name, and the Impl passes its mapped
   * slots in that same order. Reordering either side would put views in the wrong fields; when two
   * fields share a type, nothing would catch the mistake. _localFieldCount tells ViewDataBinding
   * how many observable fields to track; the Impl passes 0.
   */
  protected BottomSheetBoardingpassTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accessibilityGroup1, LinearLayout accessibilityGroup2,
      FrameLayout bottomLayout, ConstraintLayout bottomSheet, ImageView bottomSheetGrapple,
      LinearLayout box1, LinearLayout box2, LinearLayout box2Loading, ConstraintLayout box3,
      ConstraintLayout box4, ConstraintLayout box5, LinearLayout box6, ConstraintLayout box7,
      AppCompatButton btnOk, ScrollView contentScroll, CoordinatorLayout coordinatorLayout,
      ImageView divider4, TextView header1, TextView header2, View header2Loading, TextView header3,
      TextView header4, TextView header5, TextView header6, TextView header7, ImageView iconDot1,
      ImageView iconDot2, ImageView iconDot3, ImageView iconDot4, ImageView iconDot5,
      ImageView iconDot6, ImageView iconDot7, ConstraintLayout item1, ConstraintLayout item2,
      ConstraintLayout item3, ConstraintLayout item4, ConstraintLayout item5,
      ConstraintLayout item6, ConstraintLayout item7, TextView labelTitle,
      FrameLayout layoutRoot, TextView link2, View link2Loading, TextView link6,
      TextView overtime, View statusbar, TextView subHeader4, TextView subText4, TextView text1,
      TextView text2, View text2Loading, TextView text3, TextView text4, TextView text6,
      TextView time3, TextView time4, TextView time5, TextView time7, ImageView verticalBar1,
      ImageView verticalBar2, ImageView verticalBar3, ImageView verticalBar4,
      ImageView verticalBar5, ImageView verticalBar6, ImageView verticalBar7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityGroup1 = accessibilityGroup1;
    this.accessibilityGroup2 = accessibilityGroup2;
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetGrapple = bottomSheetGrapple;
    this.box1 = box1;
    this.box2 = box2;
    this.box2Loading = box2Loading;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.box7 = box7;
    this.btnOk = btnOk;
    this.contentScroll = contentScroll;
    this.coordinatorLayout = coordinatorLayout;
    this.divider4 = divider4;
    this.header1 = header1;
    this.header2 = header2;
    this.header2Loading = header2Loading;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    this.header6 = header6;
    this.header7 = header7;
    this.iconDot1 = iconDot1;
    this.iconDot2 = iconDot2;
    this.iconDot3 = iconDot3;
    this.iconDot4 = iconDot4;
    this.iconDot5 = iconDot5;
    this.iconDot6 = iconDot6;
    this.iconDot7 = iconDot7;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.labelTitle = labelTitle;
    this.layoutRoot = layoutRoot;
    this.link2 = link2;
    this.link2Loading = link2Loading;
    this.link6 = link6;
    this.overtime = overtime;
    this.statusbar = statusbar;
    this.subHeader4 = subHeader4;
    this.subText4 = subText4;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Loading = text2Loading;
    this.text3 = text3;
    this.text4 = text4;
    this.text6 = text6;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time7 = time7;
    this.verticalBar1 = verticalBar1;
    this.verticalBar2 = verticalBar2;
    this.verticalBar3 = verticalBar3;
    this.verticalBar4 = verticalBar4;
    this.verticalBar5 = verticalBar5;
    this.verticalBar6 = verticalBar6;
    this.verticalBar7 = verticalBar7;
  }

  /**
   * The Impl's version stores the model in mViewModel and does nothing else.
   */
  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated root view and, when attachToRoot is true,
   * becomes its parent.
   */
  @NonNull
  public static BottomSheetBoardingpassTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoardingpassTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and builds the matching binding.
    // component may be null; a non-null one lets a custom DataBindingComponent supply binding
    // adapters.
    return ViewDataBinding.<BottomSheetBoardingpassTimelineBinding>inflateInternal(inflater, R.layout.bottom_sheet_boardingpass_timeline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static BottomSheetBoardingpassTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoardingpassTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBoardingpassTimelineBinding>inflateInternal(inflater, R.layout.bottom_sheet_boardingpass_timeline, null, false, component);
  }

  /**
   * Wraps an existing view without inflating anything. The cast assumes the view was inflated from
   * bottom_sheet_boardingpass_timeline, so passing a view from another layout does not yield this
   * binding.
   */
  public static BottomSheetBoardingpassTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBoardingpassTimelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetBoardingpassTimelineBinding)bind(component, view, R.layout.bottom_sheet_boardingpass_timeline);
  }
}

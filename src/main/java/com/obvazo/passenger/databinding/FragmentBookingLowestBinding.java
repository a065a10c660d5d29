/*
 * Declares the typed handle to the fragment_booking_lowest layout for the Android data binding
 * library. Final fields hold the layout's views, among them one-way and two-way radio buttons with
 * their containers, labels for the from and to codes and names, a seat spinner and a day label
 * each with an overlay, and error groups. Bindable BookingViewModel and View.OnClickListener
 * variables sit alongside them. Callers get an instance through the static inflate or bind
 * methods, which defer to ViewDataBinding and return the subclass the library maps to this layout.
 * The constructor only stores the views that subclass found, and the abstract setters leave
 * dirty-state handling to it.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.booking.BookingViewModel;

/**
 * The protected constructor and abstract setters mean a subclass must supply the views and decide
 * what each setter triggers.
 */
public abstract class FragmentBookingLowestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final ImageButton btnReverse;

  /**
   * ConstraintLayout here is the androidx class from the import, unlike the carbon type used in
   * the cabin-class binding.
   */
  @NonNull
  public final ConstraintLayout constError;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView labelDay;

  /**
   * labelDayOverlay and seatOverlay are objects distinct from labelDay and spinnerSeat, so a
   * change meant for the label or the spinner has to go through those fields, not the overlays.
   */
  @NonNull
  public final FrameLayout labelDayOverlay;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelErrorFromto;

  @NonNull
  public final TextView labelFromCode;

  @NonNull
  public final TextView labelFromName;

  @NonNull
  public final TextView labelToCode;

  @NonNull
  public final TextView labelToName;

  @NonNull
  public final ConstraintLayout lyErrorFromto;

  @NonNull
  public final ConstraintLayout lyFrom;

  @NonNull
  public final ConstraintLayout lyOneway;

  @NonNull
  public final ConstraintLayout lyTo;

  @NonNull
  public final ConstraintLayout lyTwoway;

  /**
   * rdOneway and rdTwoway are separate fields, and this class does not link them to each other.
   */
  @NonNull
  public final RadioButton rdOneway;

  @NonNull
  public final RadioButton rdTwoway;

  @NonNull
  public final FrameLayout seatOverlay;

  /**
   * A plain Spinner; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner spinnerSeat;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final View view3;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Null until setClickListener stores a listener; getClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The twenty-eight
   * view arguments follow a fixed order with long runs of the same type, such as the six TextViews
   * from labelError to labelToName and the five ConstraintLayouts from lyErrorFromto to lyTwoway,
   * so a swap would compile yet assign views to the wrong fields.
   */
  protected FragmentBookingLowestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoad, ImageButton btnReverse, ConstraintLayout constError,
      ConstraintLayout constraintLayout23, ImageView imageView, ImageView imageView11,
      ImageView imageView18, TextView labelDay, FrameLayout labelDayOverlay, TextView labelError,
      TextView labelErrorFromto, TextView labelFromCode, TextView labelFromName,
      TextView labelToCode, TextView labelToName, ConstraintLayout lyErrorFromto,
      ConstraintLayout lyFrom, ConstraintLayout lyOneway, ConstraintLayout lyTo,
      ConstraintLayout lyTwoway, RadioButton rdOneway, RadioButton rdTwoway,
      FrameLayout seatOverlay, Spinner spinnerSeat, TextView textView21, TextView textView40,
      TextView textView56, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoad = btnLoad;
    this.btnReverse = btnReverse;
    this.constError = constError;
    this.constraintLayout23 = constraintLayout23;
    this.imageView = imageView;
    this.imageView11 = imageView11;
    this.imageView18 = imageView18;
    this.labelDay = labelDay;
    this.labelDayOverlay = labelDayOverlay;
    this.labelError = labelError;
    this.labelErrorFromto = labelErrorFromto;
    this.labelFromCode = labelFromCode;
    this.labelFromName = labelFromName;
    this.labelToCode = labelToCode;
    this.labelToName = labelToName;
    this.lyErrorFromto = lyErrorFromto;
    this.lyFrom = lyFrom;
    this.lyOneway = lyOneway;
    this.lyTo = lyTo;
    this.lyTwoway = lyTwoway;
    this.rdOneway = rdOneway;
    this.rdTwoway = rdTwoway;
    this.seatOverlay = seatOverlay;
    this.spinnerSeat = spinnerSeat;
    this.textView21 = textView21;
    this.textView40 = textView40;
    this.textView56 = textView56;
    this.view3 = view3;
  }

  /**
   * Abstract, so the subclass sets what storing a view model triggers, such as a dirty bit or a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the subclass decides how and when the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentBookingLowestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingLowestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_booking_lowest and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<FragmentBookingLowestBinding>inflateInternal(inflater, R.layout.fragment_booking_lowest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingLowestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no container's layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingLowestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingLowestBinding>inflateInternal(inflater, R.layout.fragment_booking_lowest, null, false, component);
  }

  public static FragmentBookingLowestBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingLowestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_booking_lowest inflation, since the lookup
    // goes by this layout ID.
    return (FragmentBookingLowestBinding)bind(component, view, R.layout.fragment_booking_lowest);
  }
}

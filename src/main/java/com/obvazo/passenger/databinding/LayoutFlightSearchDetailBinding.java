/*
 * Connects one inflated layout to typed references for each of its required child views, so
 * callers read fields instead of searching the view tree themselves. Control runs from either
 * inflate overload into bind. inflate builds the tree from R.layout.layout_flight_search_detail,
 * optionally attaches it to a parent, and passes the new root to bind. bind looks up every child
 * by resource id in a fixed sequence. If all lookups succeed, the private constructor stores the
 * views in final fields. The first missing id instead aborts bind with a NullPointerException
 * naming that id, and after construction an instance never changes.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvazo.passenger.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing this type. Instances come only from bind, directly or through inflate, because
 * the constructor is private. Each instance is tied to the one tree it was bound from, and its
 * fields keep every bound view reachable for as long as the instance itself is reachable.
 */
public final class LayoutFlightSearchDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout: the same object passed into bind, after a cast to
   * ConstraintLayout. It is kept private and exposed only through getRoot, which fulfils the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  /**
   * Typed as ConstraintLayout despite its btn prefix. The view under
   * R.id.btn_flight_entertainment_more in the layout must therefore be a ConstraintLayout or a
   * subclass; a view of another class there makes bind fail with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout btnFlightEntertainmentMore;

  /**
   * The same rule as the field above applies to R.id.btn_more_morningCalm: this declaration fixes
   * the container type, and the layout must match it.
   */
  @NonNull
  public final ConstraintLayout btnMoreMorningCalm;

  /**
   * First of six ToggleButton fields, each bound from an id starting with btn_slide_. Like every
   * field here, it holds the widget and not its checked state, so isChecked reports the view's
   * state at the moment of the call.
   */
  @NonNull
  public final ToggleButton btnSlideArrivalTraffic;

  @NonNull
  public final ToggleButton btnSlideArrivalWeather;

  @NonNull
  public final ToggleButton btnSlideBaggageService;

  @NonNull
  public final ToggleButton btnSlideEntertainment;

  @NonNull
  public final ToggleButton btnSlideFlightService;

  @NonNull
  public final ToggleButton btnSlideInternational;

  /**
   * Seven ImageView fields with numeric suffixes follow, bound from ids of the same names,
   * R.id.imageView through R.id.imageView50. The layout must keep each of these ids or bind fails
   * at that lookup.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView50;

  /**
   * Bound from R.id.img_after_tomorrow. The next two fields follow the same pattern with
   * R.id.img_today and R.id.img_tomorrow, so all three must exist in the layout as ImageView
   * instances.
   */
  @NonNull
  public final ImageView imgAfterTomorrow;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgTomorrow;

  /**
   * TextView fields bound from ids beginning with label_ start here. Each binds by exact id,
   * including mixed-case ids such as R.id.label_departureAirport_checkInCounter. The field name is
   * the id with underscores removed and the following letter capitalised, so
   * labelDepartureAirportCheckInCounter traces back to that id.
   */
  @NonNull
  public final TextView labelAfterTomorrowMax;

  @NonNull
  public final TextView labelAfterTomorrowMin;

  @NonNull
  public final TextView labelArrivalCode;

  @NonNull
  public final TextView labelArrivalName;

  @NonNull
  public final TextView labelArrivalTerminal;

  @NonNull
  public final TextView labelArrivalTime;

  @NonNull
  public final TextView labelArrivalWeather;

  @NonNull
  public final TextView labelDepartureAirportCheckInCounter;

  @NonNull
  public final TextView labelDepartureAirportInfoDataX;

  @NonNull
  public final TextView labelDepartureCode;

  @NonNull
  public final TextView labelDepartureName;

  @NonNull
  public final TextView labelDepartureTerminal;

  @NonNull
  public final TextView labelDepartureTime;

  @NonNull
  public final TextView labelEntertainmentSubtext;

  @NonNull
  public final TextView labelEntertainmentText;

  @NonNull
  public final TextView labelFlight1;

  @NonNull
  public final TextView labelFlight2;

  @NonNull
  public final TextView labelFlightArrivalTrafficDataX;

  @NonNull
  public final TextView labelFlightArrivalTrafficTitle;

  @NonNull
  public final TextView labelFlightArrivalWeatherDataX;

  @NonNull
  public final TextView labelFlightEntertainmentDataX;

  @NonNull
  public final TextView labelFlightInfoInternationalTitle;

  @NonNull
  public final TextView labelFlightServiceNo;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelTodayMax;

  @NonNull
  public final TextView labelTodayMin;

  @NonNull
  public final TextView labelTomorrowMax;

  @NonNull
  public final TextView labelTomorrowMin;

  /**
   * Thirty-seven ConstraintLayout fields start here and run to lyFlightInfo. Their id spellings
   * vary: R.id.layout_DA_checkIn_location keeps the uppercase DA in the field name, while
   * R.id.ly_flight_info becomes lyFlightInfo. Search by the exact id when tracing a field to the
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutDACheckInLocation;

  @NonNull
  public final ConstraintLayout layoutDACheckInTime;

  @NonNull
  public final ConstraintLayout layoutDepartureAirportInfoDataO;

  @NonNull
  public final ConstraintLayout layoutEntertainmentMorningCalm;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalTraffic;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalTrafficDataO;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalTrafficSub;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalTrafficTitle;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalWeather;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalWeatherAfterTomorrow;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalWeatherDataO;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalWeatherSub;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalWeatherTitle;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalWeatherToday;

  @NonNull
  public final ConstraintLayout layoutFlightArrivalWeatherTomorrow;

  /**
   * The baggage group has a container, a sub container, three numbered sub containers and a title
   * container, each bound separately.
   */
  @NonNull
  public final ConstraintLayout layoutFlightBaggage;

  @NonNull
  public final ConstraintLayout layoutFlightBaggageSub;

  /**
   * The three numbered baggage sublayouts are separate fields, not a list. Code that treats them
   * alike must name each of layoutFlightBaggageSub1, layoutFlightBaggageSub2 and
   * layoutFlightBaggageSub3.
   */
  @NonNull
  public final ConstraintLayout layoutFlightBaggageSub1;

  @NonNull
  public final ConstraintLayout layoutFlightBaggageSub2;

  @NonNull
  public final ConstraintLayout layoutFlightBaggageSub3;

  @NonNull
  public final ConstraintLayout layoutFlightBaggageTitle;

  @NonNull
  public final ConstraintLayout layoutFlightEntertainment;

  @NonNull
  public final ConstraintLayout layoutFlightEntertainmentSkyProgram;

  @NonNull
  public final ConstraintLayout layoutFlightEntertainmentSub;

  @NonNull
  public final ConstraintLayout layoutFlightEntertainmentTitle;

  /**
   * The international group's containers are bound one by one, in the same order as declared here,
   * from ids starting with layout_flight_info_international.
   */
  @NonNull
  public final ConstraintLayout layoutFlightInfoInternational;

  @NonNull
  public final ConstraintLayout layoutFlightInfoInternationalClass;

  @NonNull
  public final ConstraintLayout layoutFlightInfoInternationalClassFirst;

  @NonNull
  public final ConstraintLayout layoutFlightInfoInternationalSub;

  @NonNull
  public final ConstraintLayout layoutFlightInfoInternationalTitle;

  @NonNull
  public final ConstraintLayout layoutFlightInfoSub;

  @NonNull
  public final ConstraintLayout layoutFlightInfoTitle;

  @NonNull
  public final ConstraintLayout layoutFlightService;

  @NonNull
  public final ConstraintLayout layoutFlightServiceSub;

  @NonNull
  public final ConstraintLayout layoutFlightServiceTitle;

  @NonNull
  public final ConstraintLayout layoutStatus;

  /**
   * Bound from R.id.ly_flight_info, the only container id here with an ly prefix. Its lookup is
   * the last ConstraintLayout lookup in bind.
   */
  @NonNull
  public final ConstraintLayout lyFlightInfo;

  /**
   * Five ProgressBar fields follow, bound from ids beginning with pBar_. The binding sets no
   * visibility or progress on them, so each keeps whatever state the layout declares until a
   * caller changes it.
   */
  @NonNull
  public final ProgressBar pBarArrivalTraffic;

  @NonNull
  public final ProgressBar pBarArrivalWeather;

  @NonNull
  public final ProgressBar pBarFlightEntertainment;

  @NonNull
  public final ProgressBar pBarFlightInfo;

  @NonNull
  public final ProgressBar pBarFlightService;

  /**
   * Five RecyclerView fields follow. This class attaches no adapter or layout manager to them, so
   * anything a list shows comes from the layout or from callers.
   */
  @NonNull
  public final RecyclerView recyclerViewDeparture;

  @NonNull
  public final RecyclerView recyclerViewFlightService;

  @NonNull
  public final RecyclerView recyclerViewSub1;

  @NonNull
  public final RecyclerView recyclerViewSub2;

  @NonNull
  public final RecyclerView recyclerViewTraffic;

  /**
   * Ten TextView fields with numeric names follow. The last two come from ids spelled
   * R.id.textview170 and R.id.textview171 with a lowercase v, so their field names keep that
   * spelling and differ in case from textView152 and the rest.
   */
  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textview170;

  @NonNull
  public final TextView textview171;

  /**
   * Six fields are typed as plain View, the most general type. bind therefore accepts any view
   * class at these ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  /**
   * The last field. Its lookup is the final step of bind, so a layout missing only this id passes
   * every other lookup before failing.
   */
  @NonNull
  public final View viewDepartureAirport;

  /**
   * Private, so only bind creates instances, which guarantees that every argument was already
   * checked for null. Parameters come in the same order as the field declarations, and many
   * neighbours share a type. Swapping two same-typed arguments in the call at the end of bind
   * would compile and silently bind the wrong views, so keep that call and this list aligned when
   * adding or removing a view.
   */
  private LayoutFlightSearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull ConstraintLayout btnFlightEntertainmentMore,
      @NonNull ConstraintLayout btnMoreMorningCalm, @NonNull ToggleButton btnSlideArrivalTraffic,
      @NonNull ToggleButton btnSlideArrivalWeather, @NonNull ToggleButton btnSlideBaggageService,
      @NonNull ToggleButton btnSlideEntertainment, @NonNull ToggleButton btnSlideFlightService,
      @NonNull ToggleButton btnSlideInternational, @NonNull ImageView imageView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView26, @NonNull ImageView imageView33,
      @NonNull ImageView imageView35, @NonNull ImageView imageView46, @NonNull ImageView imageView50,
      @NonNull ImageView imgAfterTomorrow, @NonNull ImageView imgToday,
      @NonNull ImageView imgTomorrow, @NonNull TextView labelAfterTomorrowMax,
      @NonNull TextView labelAfterTomorrowMin, @NonNull TextView labelArrivalCode,
      @NonNull TextView labelArrivalName, @NonNull TextView labelArrivalTerminal,
      @NonNull TextView labelArrivalTime, @NonNull TextView labelArrivalWeather,
      @NonNull TextView labelDepartureAirportCheckInCounter,
      @NonNull TextView labelDepartureAirportInfoDataX, @NonNull TextView labelDepartureCode,
      @NonNull TextView labelDepartureName, @NonNull TextView labelDepartureTerminal,
      @NonNull TextView labelDepartureTime, @NonNull TextView labelEntertainmentSubtext,
      @NonNull TextView labelEntertainmentText, @NonNull TextView labelFlight1,
      @NonNull TextView labelFlight2, @NonNull TextView labelFlightArrivalTrafficDataX,
      @NonNull TextView labelFlightArrivalTrafficTitle,
      @NonNull TextView labelFlightArrivalWeatherDataX,
      @NonNull TextView labelFlightEntertainmentDataX,
      @NonNull TextView labelFlightInfoInternationalTitle, @NonNull TextView labelFlightServiceNo,
      @NonNull TextView labelLocation, @NonNull TextView labelStatus, @NonNull TextView labelTime,
      @NonNull TextView labelTodayMax, @NonNull TextView labelTodayMin,
      @NonNull TextView labelTomorrowMax, @NonNull TextView labelTomorrowMin,
      @NonNull ConstraintLayout layoutDACheckInLocation,
      @NonNull ConstraintLayout layoutDACheckInTime,
      @NonNull ConstraintLayout layoutDepartureAirportInfoDataO,
      @NonNull ConstraintLayout layoutEntertainmentMorningCalm,
      @NonNull ConstraintLayout layoutFlightArrivalTraffic,
      @NonNull ConstraintLayout layoutFlightArrivalTrafficDataO,
      @NonNull ConstraintLayout layoutFlightArrivalTrafficSub,
      @NonNull ConstraintLayout layoutFlightArrivalTrafficTitle,
      @NonNull ConstraintLayout layoutFlightArrivalWeather,
      @NonNull ConstraintLayout layoutFlightArrivalWeatherAfterTomorrow,
      @NonNull ConstraintLayout layoutFlightArrivalWeatherDataO,
      @NonNull ConstraintLayout layoutFlightArrivalWeatherSub,
      @NonNull ConstraintLayout layoutFlightArrivalWeatherTitle,
      @NonNull ConstraintLayout layoutFlightArrivalWeatherToday,
      @NonNull ConstraintLayout layoutFlightArrivalWeatherTomorrow,
      @NonNull ConstraintLayout layoutFlightBaggage, @NonNull ConstraintLayout layoutFlightBaggageSub,
      @NonNull ConstraintLayout layoutFlightBaggageSub1,
      @NonNull ConstraintLayout layoutFlightBaggageSub2,
      @NonNull ConstraintLayout layoutFlightBaggageSub3,
      @NonNull ConstraintLayout layoutFlightBaggageTitle,
      @NonNull ConstraintLayout layoutFlightEntertainment,
      @NonNull ConstraintLayout layoutFlightEntertainmentSkyProgram,
      @NonNull ConstraintLayout layoutFlightEntertainmentSub,
      @NonNull ConstraintLayout layoutFlightEntertainmentTitle,
      @NonNull ConstraintLayout layoutFlightInfoInternational,
      @NonNull ConstraintLayout layoutFlightInfoInternationalClass,
      @NonNull ConstraintLayout layoutFlightInfoInternationalClassFirst,
      @NonNull ConstraintLayout layoutFlightInfoInternationalSub,
      @NonNull ConstraintLayout layoutFlightInfoInternationalTitle,
      @NonNull ConstraintLayout layoutFlightInfoSub, @NonNull ConstraintLayout layoutFlightInfoTitle,
      @NonNull ConstraintLayout layoutFlightService,
      @NonNull ConstraintLayout layoutFlightServiceSub,
      @NonNull ConstraintLayout layoutFlightServiceTitle, @NonNull ConstraintLayout layoutStatus,
      @NonNull ConstraintLayout lyFlightInfo, @NonNull ProgressBar pBarArrivalTraffic,
      @NonNull ProgressBar pBarArrivalWeather, @NonNull ProgressBar pBarFlightEntertainment,
      @NonNull ProgressBar pBarFlightInfo, @NonNull ProgressBar pBarFlightService,
      @NonNull RecyclerView recyclerViewDeparture, @NonNull RecyclerView recyclerViewFlightService,
      @NonNull RecyclerView recyclerViewSub1, @NonNull RecyclerView recyclerViewSub2,
      @NonNull RecyclerView recyclerViewTraffic, @NonNull TextView textView152,
      @NonNull TextView textView155, @NonNull TextView textView160, @NonNull TextView textView33,
      @NonNull TextView textView39, @NonNull TextView textView4, @NonNull TextView textView65,
      @NonNull TextView textView66, @NonNull TextView textview170, @NonNull TextView textview171,
      @NonNull View view14, @NonNull View view15, @NonNull View view16, @NonNull View view17,
      @NonNull View view18, @NonNull View viewDepartureAirport) {
    // Stores each argument unchanged, with no copying or validation. Null checks have already
    // happened in bind; the @NonNull annotations only document that.
    this.rootView = rootView;
    // Assignments follow the field declaration order one to one. A field left out here would not
    // compile, because Java requires every final field to be assigned in the constructor.
    this.btnBack = btnBack;
    this.btnFlightEntertainmentMore = btnFlightEntertainmentMore;
    this.btnMoreMorningCalm = btnMoreMorningCalm;
    this.btnSlideArrivalTraffic = btnSlideArrivalTraffic;
    this.btnSlideArrivalWeather = btnSlideArrivalWeather;
    this.btnSlideBaggageService = btnSlideBaggageService;
    this.btnSlideEntertainment = btnSlideEntertainment;
    this.btnSlideFlightService = btnSlideFlightService;
    this.btnSlideInternational = btnSlideInternational;
    this.imageView = imageView;
    this.imageView11 = imageView11;
    this.imageView26 = imageView26;
    this.imageView33 = imageView33;
    this.imageView35 = imageView35;
    this.imageView46 = imageView46;
    this.imageView50 = imageView50;
    this.imgAfterTomorrow = imgAfterTomorrow;
    this.imgToday = imgToday;
    this.imgTomorrow = imgTomorrow;
    this.labelAfterTomorrowMax = labelAfterTomorrowMax;
    this.labelAfterTomorrowMin = labelAfterTomorrowMin;
    this.labelArrivalCode = labelArrivalCode;
    this.labelArrivalName = labelArrivalName;
    this.labelArrivalTerminal = labelArrivalTerminal;
    this.labelArrivalTime = labelArrivalTime;
    this.labelArrivalWeather = labelArrivalWeather;
    this.labelDepartureAirportCheckInCounter = labelDepartureAirportCheckInCounter;
    this.labelDepartureAirportInfoDataX = labelDepartureAirportInfoDataX;
    this.labelDepartureCode = labelDepartureCode;
    this.labelDepartureName = labelDepartureName;
    this.labelDepartureTerminal = labelDepartureTerminal;
    this.labelDepartureTime = labelDepartureTime;
    this.labelEntertainmentSubtext = labelEntertainmentSubtext;
    this.labelEntertainmentText = labelEntertainmentText;
    this.labelFlight1 = labelFlight1;
    this.labelFlight2 = labelFlight2;
    this.labelFlightArrivalTrafficDataX = labelFlightArrivalTrafficDataX;
    this.labelFlightArrivalTrafficTitle = labelFlightArrivalTrafficTitle;
    this.labelFlightArrivalWeatherDataX = labelFlightArrivalWeatherDataX;
    this.labelFlightEntertainmentDataX = labelFlightEntertainmentDataX;
    this.labelFlightInfoInternationalTitle = labelFlightInfoInternationalTitle;
    this.labelFlightServiceNo = labelFlightServiceNo;
    this.labelLocation = labelLocation;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelTodayMax = labelTodayMax;
    this.labelTodayMin = labelTodayMin;
    this.labelTomorrowMax = labelTomorrowMax;
    this.labelTomorrowMin = labelTomorrowMin;
    this.layoutDACheckInLocation = layoutDACheckInLocation;
    this.layoutDACheckInTime = layoutDACheckInTime;
    this.layoutDepartureAirportInfoDataO = layoutDepartureAirportInfoDataO;
    this.layoutEntertainmentMorningCalm = layoutEntertainmentMorningCalm;
    this.layoutFlightArrivalTraffic = layoutFlightArrivalTraffic;
    this.layoutFlightArrivalTrafficDataO = layoutFlightArrivalTrafficDataO;
    this.layoutFlightArrivalTrafficSub = layoutFlightArrivalTrafficSub;
    this.layoutFlightArrivalTrafficTitle = layoutFlightArrivalTrafficTitle;
    this.layoutFlightArrivalWeather = layoutFlightArrivalWeather;
    this.layoutFlightArrivalWeatherAfterTomorrow = layoutFlightArrivalWeatherAfterTomorrow;
    this.layoutFlightArrivalWeatherDataO = layoutFlightArrivalWeatherDataO;
    this.layoutFlightArrivalWeatherSub = layoutFlightArrivalWeatherSub;
    this.layoutFlightArrivalWeatherTitle = layoutFlightArrivalWeatherTitle;
    this.layoutFlightArrivalWeatherToday = layoutFlightArrivalWeatherToday;
    this.layoutFlightArrivalWeatherTomorrow = layoutFlightArrivalWeatherTomorrow;
    this.layoutFlightBaggage = layoutFlightBaggage;
    this.layoutFlightBaggageSub = layoutFlightBaggageSub;
    this.layoutFlightBaggageSub1 = layoutFlightBaggageSub1;
    this.layoutFlightBaggageSub2 = layoutFlightBaggageSub2;
    this.layoutFlightBaggageSub3 = layoutFlightBaggageSub3;
    this.layoutFlightBaggageTitle = layoutFlightBaggageTitle;
    this.layoutFlightEntertainment = layoutFlightEntertainment;
    this.layoutFlightEntertainmentSkyProgram = layoutFlightEntertainmentSkyProgram;
    this.layoutFlightEntertainmentSub = layoutFlightEntertainmentSub;
    this.layoutFlightEntertainmentTitle = layoutFlightEntertainmentTitle;
    this.layoutFlightInfoInternational = layoutFlightInfoInternational;
    this.layoutFlightInfoInternationalClass = layoutFlightInfoInternationalClass;
    this.layoutFlightInfoInternationalClassFirst = layoutFlightInfoInternationalClassFirst;
    this.layoutFlightInfoInternationalSub = layoutFlightInfoInternationalSub;
    this.layoutFlightInfoInternationalTitle = layoutFlightInfoInternationalTitle;
    this.layoutFlightInfoSub = layoutFlightInfoSub;
    this.layoutFlightInfoTitle = layoutFlightInfoTitle;
    this.layoutFlightService = layoutFlightService;
    this.layoutFlightServiceSub = layoutFlightServiceSub;
    this.layoutFlightServiceTitle = layoutFlightServiceTitle;
    this.layoutStatus = layoutStatus;
    this.lyFlightInfo = lyFlightInfo;
    this.pBarArrivalTraffic = pBarArrivalTraffic;
    this.pBarArrivalWeather = pBarArrivalWeather;
    this.pBarFlightEntertainment = pBarFlightEntertainment;
    this.pBarFlightInfo = pBarFlightInfo;
    this.pBarFlightService = pBarFlightService;
    this.recyclerViewDeparture = recyclerViewDeparture;
    this.recyclerViewFlightService = recyclerViewFlightService;
    this.recyclerViewSub1 = recyclerViewSub1;
    this.recyclerViewSub2 = recyclerViewSub2;
    this.recyclerViewTraffic = recyclerViewTraffic;
    this.textView152 = textView152;
    this.textView155 = textView155;
    this.textView160 = textView160;
    this.textView33 = textView33;
    this.textView39 = textView39;
    this.textView4 = textView4;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textview170 = textview170;
    this.textview171 = textview171;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.viewDepartureAirport = viewDepartureAirport;
  }

  /**
   * Returns the stored root, the top of the tree whose children the fields reference. When the
   * binding came from inflate with attachToParent false, this view is not yet in any hierarchy,
   * and the caller must place it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent. The root therefore gets no layout
   * parameters from a parent during inflation and is never attached, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static LayoutFlightSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by the addView
    // step.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then delegates to bind, which either returns a
   * fully populated binding or throws on the first missing view. If attachToParent is true, parent
   * must be non-null, since addView is then called on it.
   */
  @NonNull
  public static LayoutFlightSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from parent's type while leaving attachment to the step below. The return value
    // is always the inflated root, never parent, and the root is what bind needs.
    View root = inflater.inflate(R.layout.layout_flight_search_detail, parent, false);
    // Attaching only after inflation keeps the root in the local variable. The root joins parent
    // with the layout parameters made above, and this happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root, not parent, so lookups search only the newly inflated tree, even
    // when parent already holds other views with the same ids.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in field declaration order, and builds the
   * binding from the results. A null result stops the sequence at once, and the exception names
   * only that first absent id. rootView must be a ConstraintLayout, checked by a cast only after
   * every lookup passes. Example: if R.id.imageView26 is absent, the eleven lookups from btn_back
   * through imageView11 succeed. The twelfth sets id to R.id.imageView26, finds nothing and breaks
   * out, and the message ends with id/imageView26.
   */
  @NonNull
  public static LayoutFlightSearchDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still held in "id".
    int id;
    // A labelled block rather than a loop. Each break missingId jumps past the return, so reaching
    // the statements after the block means one lookup failed, and id holds that lookup's resource
    // id. Locals declared inside the block are out of scope there, which is why the failure path
    // uses only id.
    missingId: {
      // Each step assigns id before the lookup, never after, so a failed lookup leaves the
      // matching id for the error message. Moving an assignment below its findChildViewById call
      // would report the previous view's id instead.
      id = R.id.btn_back;
      // findChildViewById searches among rootView's descendants and returns null when no view
      // carries the id. Its generic result is cast to the declared local type on assignment. A
      // view of the wrong class at this id therefore throws ClassCastException here, not the
      // missing-view NullPointerException.
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flight_entertainment_more;
      // The ConstraintLayout type on this local is what constrains the view at
      // R.id.btn_flight_entertainment_more; the btn prefix in the id has no effect on the lookup.
      ConstraintLayout btnFlightEntertainmentMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFlightEntertainmentMore == null) {
        break missingId;
      }

      id = R.id.btn_more_morningCalm;
      ConstraintLayout btnMoreMorningCalm = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreMorningCalm == null) {
        break missingId;
      }

      id = R.id.btn_slide_arrival_traffic;
      // The six ToggleButton lookups run one after another. The first absent one ends bind, so
      // restoring one missing toggle in the layout can expose the next missing one on the
      // following run.
      ToggleButton btnSlideArrivalTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideArrivalTraffic == null) {
        break missingId;
      }

      id = R.id.btn_slide_arrival_weather;
      ToggleButton btnSlideArrivalWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideArrivalWeather == null) {
        break missingId;
      }

      id = R.id.btn_slide_baggage_service;
      ToggleButton btnSlideBaggageService = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideBaggageService == null) {
        break missingId;
      }

      id = R.id.btn_slide_entertainment;
      ToggleButton btnSlideEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideEntertainment == null) {
        break missingId;
      }

      id = R.id.btn_slide_flight_service;
      ToggleButton btnSlideFlightService = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideFlightService == null) {
        break missingId;
      }

      id = R.id.btn_slide_international;
      ToggleButton btnSlideInternational = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideInternational == null) {
        break missingId;
      }

      // From here the ImageView lookups run in field order. The order matters only for which
      // missing id gets reported when several are absent.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.img_after_tomorrow;
      ImageView imgAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.img_today;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.img_tomorrow;
      ImageView imgTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTomorrow == null) {
        break missingId;
      }

      id = R.id.label_after_tomorrow_max;
      TextView labelAfterTomorrowMax = ViewBindings.findChildViewById(rootView, id);
      if (labelAfterTomorrowMax == null) {
        break missingId;
      }

      id = R.id.label_after_tomorrow_min;
      TextView labelAfterTomorrowMin = ViewBindings.findChildViewById(rootView, id);
      if (labelAfterTomorrowMin == null) {
        break missingId;
      }

      id = R.id.label_arrival_code;
      TextView labelArrivalCode = ViewBindings.findChildViewById(rootView, id);
      if (labelArrivalCode == null) {
        break missingId;
      }

      id = R.id.label_arrival_name;
      TextView labelArrivalName = ViewBindings.findChildViewById(rootView, id);
      if (labelArrivalName == null) {
        break missingId;
      }

      id = R.id.label_arrival_terminal;
      TextView labelArrivalTerminal = ViewBindings.findChildViewById(rootView, id);
      if (labelArrivalTerminal == null) {
        break missingId;
      }

      id = R.id.label_arrival_time;
      TextView labelArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (labelArrivalTime == null) {
        break missingId;
      }

      id = R.id.label_arrival_weather;
      TextView labelArrivalWeather = ViewBindings.findChildViewById(rootView, id);
      if (labelArrivalWeather == null) {
        break missingId;
      }

      // Mixed-case ids such as this one are matched exactly. The resource id constant is the only
      // link between field and layout, so the layout must spell it exactly as
      // R.id.label_departureAirport_checkInCounter.
      id = R.id.label_departureAirport_checkInCounter;
      TextView labelDepartureAirportCheckInCounter = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureAirportCheckInCounter == null) {
        break missingId;
      }

      id = R.id.label_departureAirportInfo_dataX;
      TextView labelDepartureAirportInfoDataX = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureAirportInfoDataX == null) {
        break missingId;
      }

      id = R.id.label_departure_code;
      TextView labelDepartureCode = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureCode == null) {
        break missingId;
      }

      id = R.id.label_departure_name;
      TextView labelDepartureName = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureName == null) {
        break missingId;
      }

      id = R.id.label_departure_terminal;
      TextView labelDepartureTerminal = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureTerminal == null) {
        break missingId;
      }

      id = R.id.label_departure_time;
      TextView labelDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureTime == null) {
        break missingId;
      }

      id = R.id.label_entertainment_subtext;
      TextView labelEntertainmentSubtext = ViewBindings.findChildViewById(rootView, id);
      if (labelEntertainmentSubtext == null) {
        break missingId;
      }

      id = R.id.label_entertainment_text;
      TextView labelEntertainmentText = ViewBindings.findChildViewById(rootView, id);
      if (labelEntertainmentText == null) {
        break missingId;
      }

      id = R.id.label_flight1;
      TextView labelFlight1 = ViewBindings.findChildViewById(rootView, id);
      if (labelFlight1 == null) {
        break missingId;
      }

      id = R.id.label_flight2;
      TextView labelFlight2 = ViewBindings.findChildViewById(rootView, id);
      if (labelFlight2 == null) {
        break missingId;
      }

      id = R.id.label_flightArrivalTraffic_dataX;
      TextView labelFlightArrivalTrafficDataX = ViewBindings.findChildViewById(rootView, id);
      if (labelFlightArrivalTrafficDataX == null) {
        break missingId;
      }

      id = R.id.label_flight_arrival_traffic_title;
      TextView labelFlightArrivalTrafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelFlightArrivalTrafficTitle == null) {
        break missingId;
      }

      id = R.id.label_flightArrivalWeather_dataX;
      TextView labelFlightArrivalWeatherDataX = ViewBindings.findChildViewById(rootView, id);
      if (labelFlightArrivalWeatherDataX == null) {
        break missingId;
      }

      id = R.id.label_flightEntertainment_dataX;
      TextView labelFlightEntertainmentDataX = ViewBindings.findChildViewById(rootView, id);
      if (labelFlightEntertainmentDataX == null) {
        break missingId;
      }

      id = R.id.label_flight_info_international_title;
      TextView labelFlightInfoInternationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelFlightInfoInternationalTitle == null) {
        break missingId;
      }

      id = R.id.label_flightService_no;
      TextView labelFlightServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (labelFlightServiceNo == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.label_today_max;
      TextView labelTodayMax = ViewBindings.findChildViewById(rootView, id);
      if (labelTodayMax == null) {
        break missingId;
      }

      id = R.id.label_today_min;
      TextView labelTodayMin = ViewBindings.findChildViewById(rootView, id);
      if (labelTodayMin == null) {
        break missingId;
      }

      id = R.id.label_tomorrow_max;
      TextView labelTomorrowMax = ViewBindings.findChildViewById(rootView, id);
      if (labelTomorrowMax == null) {
        break missingId;
      }

      id = R.id.label_tomorrow_min;
      TextView labelTomorrowMin = ViewBindings.findChildViewById(rootView, id);
      if (labelTomorrowMin == null) {
        break missingId;
      }

      // Container lookups begin here, each typed ConstraintLayout. A container changed to another
      // ViewGroup class in the layout fails here with ClassCastException.
      id = R.id.layout_DA_checkIn_location;
      ConstraintLayout layoutDACheckInLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDACheckInLocation == null) {
        break missingId;
      }

      id = R.id.layout_DA_checkIn_time;
      ConstraintLayout layoutDACheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDACheckInTime == null) {
        break missingId;
      }

      id = R.id.layout_departureAirportInfo_dataO;
      ConstraintLayout layoutDepartureAirportInfoDataO = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartureAirportInfoDataO == null) {
        break missingId;
      }

      id = R.id.layout_entertainment_morningCalm;
      ConstraintLayout layoutEntertainmentMorningCalm = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntertainmentMorningCalm == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_traffic;
      ConstraintLayout layoutFlightArrivalTraffic = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalTraffic == null) {
        break missingId;
      }

      id = R.id.layout_flightArrivalTraffic_dataO;
      ConstraintLayout layoutFlightArrivalTrafficDataO = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalTrafficDataO == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_traffic_sub;
      ConstraintLayout layoutFlightArrivalTrafficSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalTrafficSub == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_traffic_title;
      ConstraintLayout layoutFlightArrivalTrafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalTrafficTitle == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_weather;
      ConstraintLayout layoutFlightArrivalWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalWeather == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_weather_after_tomorrow;
      ConstraintLayout layoutFlightArrivalWeatherAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalWeatherAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.layout_flightArrivalWeather_dataO;
      ConstraintLayout layoutFlightArrivalWeatherDataO = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalWeatherDataO == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_weather_sub;
      ConstraintLayout layoutFlightArrivalWeatherSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalWeatherSub == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_weather_title;
      ConstraintLayout layoutFlightArrivalWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalWeatherTitle == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_weather_today;
      ConstraintLayout layoutFlightArrivalWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalWeatherToday == null) {
        break missingId;
      }

      id = R.id.layout_flight_arrival_weather_tomorrow;
      ConstraintLayout layoutFlightArrivalWeatherTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightArrivalWeatherTomorrow == null) {
        break missingId;
      }

      id = R.id.layout_flight_baggage;
      ConstraintLayout layoutFlightBaggage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightBaggage == null) {
        break missingId;
      }

      id = R.id.layout_flight_baggage_sub;
      ConstraintLayout layoutFlightBaggageSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightBaggageSub == null) {
        break missingId;
      }

      id = R.id.layout_flight_baggage_sub1;
      ConstraintLayout layoutFlightBaggageSub1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightBaggageSub1 == null) {
        break missingId;
      }

      id = R.id.layout_flight_baggage_sub2;
      ConstraintLayout layoutFlightBaggageSub2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightBaggageSub2 == null) {
        break missingId;
      }

      id = R.id.layout_flight_baggage_sub3;
      ConstraintLayout layoutFlightBaggageSub3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightBaggageSub3 == null) {
        break missingId;
      }

      id = R.id.layout_flight_baggage_title;
      ConstraintLayout layoutFlightBaggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightBaggageTitle == null) {
        break missingId;
      }

      id = R.id.layout_flight_entertainment;
      ConstraintLayout layoutFlightEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightEntertainment == null) {
        break missingId;
      }

      id = R.id.layout_flightEntertainment_skyProgram;
      // The same three-part pattern repeats for every field: assign id, look up, null-check.
      // Adding a view needs all three parts, plus a field, a constructor parameter, an assignment
      // and an argument in the return call.
      ConstraintLayout layoutFlightEntertainmentSkyProgram = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightEntertainmentSkyProgram == null) {
        break missingId;
      }

      id = R.id.layout_flight_entertainment_sub;
      ConstraintLayout layoutFlightEntertainmentSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightEntertainmentSub == null) {
        break missingId;
      }

      id = R.id.layout_flight_entertainment_title;
      ConstraintLayout layoutFlightEntertainmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightEntertainmentTitle == null) {
        break missingId;
      }

      id = R.id.layout_flight_info_international;
      ConstraintLayout layoutFlightInfoInternational = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightInfoInternational == null) {
        break missingId;
      }

      id = R.id.layout_flight_info_international_class;
      ConstraintLayout layoutFlightInfoInternationalClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightInfoInternationalClass == null) {
        break missingId;
      }

      id = R.id.layout_flight_info_international_class_first;
      ConstraintLayout layoutFlightInfoInternationalClassFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightInfoInternationalClassFirst == null) {
        break missingId;
      }

      id = R.id.layout_flight_info_international_sub;
      ConstraintLayout layoutFlightInfoInternationalSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightInfoInternationalSub == null) {
        break missingId;
      }

      id = R.id.layout_flight_info_international_title;
      ConstraintLayout layoutFlightInfoInternationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightInfoInternationalTitle == null) {
        break missingId;
      }

      id = R.id.layout_flight_info_sub;
      ConstraintLayout layoutFlightInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightInfoSub == null) {
        break missingId;
      }

      id = R.id.layout_flight_info_title;
      ConstraintLayout layoutFlightInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightInfoTitle == null) {
        break missingId;
      }

      id = R.id.layout_flight_service;
      ConstraintLayout layoutFlightService = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightService == null) {
        break missingId;
      }

      id = R.id.layout_flight_service_sub;
      ConstraintLayout layoutFlightServiceSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightServiceSub == null) {
        break missingId;
      }

      id = R.id.layout_flight_service_title;
      ConstraintLayout layoutFlightServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightServiceTitle == null) {
        break missingId;
      }

      id = R.id.layout_status;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // Last of the ConstraintLayout lookups. A layout missing several containers reports the
      // earliest absent one in this sequence, not this one.
      id = R.id.ly_flight_info;
      ConstraintLayout lyFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyFlightInfo == null) {
        break missingId;
      }

      // ProgressBar lookups. bind does not touch visibility, so each bar's initial state comes
      // from the layout.
      id = R.id.pBar_arrivalTraffic;
      ProgressBar pBarArrivalTraffic = ViewBindings.findChildViewById(rootView, id);
      if (pBarArrivalTraffic == null) {
        break missingId;
      }

      id = R.id.pBar_arrivalWeather;
      ProgressBar pBarArrivalWeather = ViewBindings.findChildViewById(rootView, id);
      if (pBarArrivalWeather == null) {
        break missingId;
      }

      id = R.id.pBar_flightEntertainment;
      ProgressBar pBarFlightEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (pBarFlightEntertainment == null) {
        break missingId;
      }

      id = R.id.pBar_flightInfo;
      ProgressBar pBarFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (pBarFlightInfo == null) {
        break missingId;
      }

      id = R.id.pBar_flightService;
      ProgressBar pBarFlightService = ViewBindings.findChildViewById(rootView, id);
      if (pBarFlightService == null) {
        break missingId;
      }

      // RecyclerView lookups. The views are only located here; no adapter is set.
      id = R.id.recyclerView_departure;
      RecyclerView recyclerViewDeparture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeparture == null) {
        break missingId;
      }

      id = R.id.recyclerView_flightService;
      RecyclerView recyclerViewFlightService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlightService == null) {
        break missingId;
      }

      id = R.id.recyclerView_sub1;
      RecyclerView recyclerViewSub1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSub1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_sub2;
      RecyclerView recyclerViewSub2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSub2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_traffic;
      RecyclerView recyclerViewTraffic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTraffic == null) {
        break missingId;
      }

      // Numeric-named TextView lookups. R.id.textview170 and R.id.textview171 further down use a
      // lowercase v and are separate ids from any textView-spelled ones.
      id = R.id.textView152;
      TextView textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = ViewBindings.findChildViewById(rootView, id);
      if (textView155 == null) {
        break missingId;
      }

      id = R.id.textView160;
      TextView textView160 = ViewBindings.findChildViewById(rootView, id);
      if (textView160 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textview170;
      TextView textview170 = ViewBindings.findChildViewById(rootView, id);
      if (textview170 == null) {
        break missingId;
      }

      id = R.id.textview171;
      TextView textview171 = ViewBindings.findChildViewById(rootView, id);
      if (textview171 == null) {
        break missingId;
      }

      // View-typed lookups accept any view class, so these steps can fail only when the id is
      // absent, never with a ClassCastException.
      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 112 child views were found, and control falls
      // through to the return.
      id = R.id.view_departureAirport;
      View viewDepartureAirport = ViewBindings.findChildViewById(rootView, id);
      if (viewDepartureAirport == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that is not a ConstraintLayout
      // throws ClassCastException, and nothing catches it. The arguments follow the constructor's
      // parameter order, so this list and the constructor must change together.
      return new LayoutFlightSearchDetailBinding((ConstraintLayout) rootView, btnBack,
          btnFlightEntertainmentMore, btnMoreMorningCalm, btnSlideArrivalTraffic,
          btnSlideArrivalWeather, btnSlideBaggageService, btnSlideEntertainment,
          btnSlideFlightService, btnSlideInternational, imageView, imageView11, imageView26,
          imageView33, imageView35, imageView46, imageView50, imgAfterTomorrow, imgToday,
          imgTomorrow, labelAfterTomorrowMax, labelAfterTomorrowMin, labelArrivalCode,
          labelArrivalName, labelArrivalTerminal, labelArrivalTime, labelArrivalWeather,
          labelDepartureAirportCheckInCounter, labelDepartureAirportInfoDataX, labelDepartureCode,
          labelDepartureName, labelDepartureTerminal, labelDepartureTime, labelEntertainmentSubtext,
          labelEntertainmentText, labelFlight1, labelFlight2, labelFlightArrivalTrafficDataX,
          labelFlightArrivalTrafficTitle, labelFlightArrivalWeatherDataX,
          labelFlightEntertainmentDataX, labelFlightInfoInternationalTitle, labelFlightServiceNo,
          labelLocation, labelStatus, labelTime, labelTodayMax, labelTodayMin, labelTomorrowMax,
          labelTomorrowMin, layoutDACheckInLocation, layoutDACheckInTime,
          layoutDepartureAirportInfoDataO, layoutEntertainmentMorningCalm,
          layoutFlightArrivalTraffic, layoutFlightArrivalTrafficDataO, layoutFlightArrivalTrafficSub,
          layoutFlightArrivalTrafficTitle, layoutFlightArrivalWeather,
          layoutFlightArrivalWeatherAfterTomorrow, layoutFlightArrivalWeatherDataO,
          layoutFlightArrivalWeatherSub, layoutFlightArrivalWeatherTitle,
          layoutFlightArrivalWeatherToday, layoutFlightArrivalWeatherTomorrow,
          layoutFlightBaggage, layoutFlightBaggageSub, layoutFlightBaggageSub1,
          layoutFlightBaggageSub2, layoutFlightBaggageSub3, layoutFlightBaggageTitle,
          layoutFlightEntertainment, layoutFlightEntertainmentSkyProgram,
          layoutFlightEntertainmentSub, layoutFlightEntertainmentTitle,
          layoutFlightInfoInternational, layoutFlightInfoInternationalClass,
          layoutFlightInfoInternationalClassFirst, layoutFlightInfoInternationalSub,
          layoutFlightInfoInternationalTitle, layoutFlightInfoSub, layoutFlightInfoTitle,
          layoutFlightService, layoutFlightServiceSub, layoutFlightServiceTitle, layoutStatus,
          lyFlightInfo, pBarArrivalTraffic, pBarArrivalWeather, pBarFlightEntertainment,
          pBarFlightInfo, pBarFlightService, recyclerViewDeparture, recyclerViewFlightService,
          recyclerViewSub1, recyclerViewSub2, recyclerViewTraffic, textView152, textView155,
          textView160, textView33, textView39, textView4, textView65, textView66, textview170,
          textview171, view14, view15, view16, view17, view18, viewDepartureAirport);
    }
    // Reached only through a break, with id set to the absent view's resource id. getResourceName
    // turns the integer into package:type/entry form, so a missing btn_back is reported as
    // something like <package>:id/btn_back, naming the id as the layout spells it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, while a mistyped view raises ClassCastException
    // from an earlier assignment, so the two failures can be told apart. concat appends the
    // resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

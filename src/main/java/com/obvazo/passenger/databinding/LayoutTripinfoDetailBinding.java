/*
 * Holds typed references to the views of the layout_tripinfo_detail layout, together with the
 * TripViewModel bound to it, so screen code can reach widgets without looking them up by id. A
 * concrete subclass supplies every view through the protected constructor, and each view is stored
 * once in a final field. The static inflate and bind factories either inflate that layout or
 * attach to an already inflated view, and both routes return an instance of this type. The view
 * model is the only mutable state: setViewModel writes it in the subclass, and getViewModel reads
 * it back.
 */
package com.obvazo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

/**
 * Abstract binding base for layout_tripinfo_detail. Only a subclass can be instantiated, because
 * the constructor is protected and setViewModel has no body here. Callers should obtain instances
 * through the inflate or bind factories at the bottom of the class rather than constructing one
 * directly.
 */
public abstract class LayoutTripinfoDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFlightEntertainmentMore;

    /**
     * Two of the buttons are typed as AppCompatButton rather than the framework Button. Code that
     * reaches them through these fields gets that subclass type directly and needs no cast.
     */
    @NonNull
    public final AppCompatButton btnFlightStatusWebview;

    /**
     * Several fields with the btn prefix are ConstraintLayout containers, not buttons. Click
     * handling or state changes applied through these fields therefore act on a layout group, not
     * on a Button.
     */
    @NonNull
    public final ConstraintLayout btnMoreFlightWifi;

    @NonNull
    public final ConstraintLayout btnMoreInFlightMealMenu;

    @NonNull
    public final ConstraintLayout btnMoreMorningCalm;

    @NonNull
    public final AppCompatButton btnOtherSearch;

    /**
     * The btnSlide fields are ToggleButton widgets. Their checked state lives only inside each
     * widget, and this class keeps no flag that mirrors it.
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
    public final ToggleButton btnSlideFlightWifi;

    @NonNull
    public final ToggleButton btnSlideInternational;

    /**
     * FlexboxLayout comes from the Google flexbox library rather than the platform, so this field
     * ties the binding to that dependency being on the classpath.
     */
    @NonNull
    public final FlexboxLayout flexDepartureInfoBox;

    /**
     * Guideline is a ConstraintLayout helper that draws nothing. These four fields are exposed
     * like any other view, but they are only useful for reading or changing constraint positions.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    /**
     * The ImageView fields below are plain framework image views. Several of them carry numbered
     * names and are kept exactly as the layout ids produce them.
     */
    @NonNull
    public final ImageView imageNext;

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

    @NonNull
    public final ImageView imgAfterTomorrow;

    @NonNull
    public final ImageView imgToday;

    @NonNull
    public final ImageView imgTomorrow;

    @NonNull
    public final ImageView ivDownArrow;

    @NonNull
    public final TextView labelAfterTomorrowMax;

    @NonNull
    public final TextView labelAfterTomorrowMin;

    @NonNull
    public final TextView labelArrivalCode;

    /**
     * Although it has the label prefix, labelArrivalDate is typed ConstraintLayout, as is
     * labelArrivalDate2. Text for these rows goes through the separate TextView fields
     * labelArrivalDateTv and labelArrivalDateTv2.
     */
    @NonNull
    public final ConstraintLayout labelArrivalDate;

    @NonNull
    public final ConstraintLayout labelArrivalDate2;

    @NonNull
    public final TextView labelArrivalDateTv;

    @NonNull
    public final TextView labelArrivalDateTv2;

    @NonNull
    public final TextView labelArrivalName;

    @NonNull
    public final TextView labelArrivalTerminal;

    @NonNull
    public final TextView labelArrivalTime;

    @NonNull
    public final TextView labelDepartureAirportCheckInCounter;

    /**
     * Fields ending in DataX are TextViews, while their counterparts ending in DataO are
     * ConstraintLayout groups. Code that toggles between a pair must use the matching type for
     * each member.
     */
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
    public final TextView labelFlightArrivalTraffic;

    @NonNull
    public final TextView labelFlightArrivalTrafficDataX;

    @NonNull
    public final TextView labelFlightArrivalTrafficTitle;

    @NonNull
    public final TextView labelFlightArrivalWeather;

    @NonNull
    public final TextView labelFlightArrivalWeatherDataX;

    @NonNull
    public final TextView labelFlightCancelDesc;

    @NonNull
    public final TextView labelFlightEntertainment;

    @NonNull
    public final TextView labelFlightEntertainmentDataX;

    @NonNull
    public final TextView labelFlightInfo;

    @NonNull
    public final TextView labelFlightInfoInternational;

    @NonNull
    public final TextView labelFlightInfoInternationalTitle;

    @NonNull
    public final TextView labelFlightService;

    @NonNull
    public final TextView labelFlightServiceNo;

    @NonNull
    public final TextView labelFlightWifi;

    @NonNull
    public final TextView labelFlightWifiSubtext;

    @NonNull
    public final TextView labelFlightWifiText;

    @NonNull
    public final TextView labelFlightsCount;

    @NonNull
    public final TextView labelLastUpdateDatetime;

    @NonNull
    public final TextView labelLocation;

    @NonNull
    public final TextView labelPrevStatus;

    @NonNull
    public final TextView labelSelectedFlights1;

    @NonNull
    public final TextView labelSelectedFlights2;

    @NonNull
    public final TextView labelSelectedFlights3;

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

    @NonNull
    public final TextView labelTooltip;

    /**
     * The layout fields from here on are mostly androidx ConstraintLayout groups. A few are
     * deliberately typed with a different class that shares the same simple name.
     */
    @NonNull
    public final ConstraintLayout layoutAbnormalFlightDesc;

    @NonNull
    public final ConstraintLayout layoutDACheckInLocation;

    @NonNull
    public final ConstraintLayout layoutDACheckInTime;

    @NonNull
    public final ConstraintLayout layoutDepartureAirportInfoDataO;

    @NonNull
    public final ConstraintLayout layoutEntertainmentMorningCalm;

    /**
     * This field uses carbon.widget.ConstraintLayout, fully qualified because the simple name
     * ConstraintLayout is already imported from androidx. The two classes are distinct types, so a
     * value of one cannot be assigned to a field of the other.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout layoutFlightArrivalTraffic;

    @NonNull
    public final ConstraintLayout layoutFlightArrivalTrafficDataO;

    @NonNull
    public final ConstraintLayout layoutFlightArrivalTrafficSub;

    @NonNull
    public final ConstraintLayout layoutFlightArrivalTrafficTitle;

    @NonNull
    public final carbon.widget.ConstraintLayout layoutFlightArrivalWeather;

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

    @NonNull
    public final ConstraintLayout layoutFlightBaggage;

    @NonNull
    public final ConstraintLayout layoutFlightBaggageSub;

    @NonNull
    public final ConstraintLayout layoutFlightBaggageSub1;

    @NonNull
    public final ConstraintLayout layoutFlightBaggageSub2;

    @NonNull
    public final ConstraintLayout layoutFlightBaggageSub3;

    @NonNull
    public final ConstraintLayout layoutFlightBaggageTitle;

    /**
     * layoutFlightEntertainment is another carbon ConstraintLayout, like the other top-level
     * section containers. Its sub, title and sky-program children declared next are androidx
     * ConstraintLayout instead.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout layoutFlightEntertainment;

    @NonNull
    public final ConstraintLayout layoutFlightEntertainmentSkyProgram;

    @NonNull
    public final ConstraintLayout layoutFlightEntertainmentSub;

    @NonNull
    public final ConstraintLayout layoutFlightEntertainmentTitle;

    @NonNull
    public final carbon.widget.ConstraintLayout layoutFlightInfoInternational;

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
    public final carbon.widget.ConstraintLayout layoutFlightService;

    @NonNull
    public final ConstraintLayout layoutFlightServiceSub;

    @NonNull
    public final ConstraintLayout layoutFlightServiceTitle;

    @NonNull
    public final carbon.widget.ConstraintLayout layoutFlightWifi;

    @NonNull
    public final ConstraintLayout layoutFlightWifiOf;

    @NonNull
    public final ConstraintLayout layoutFlightWifiSub;

    @NonNull
    public final ConstraintLayout layoutFlightWifiTitle;

    /**
     * layoutLastUpdateDate is android.widget.LinearLayout, the class brought in by the import. It
     * is a different type from the carbon LinearLayout used for layoutSelectedFlightsAtSearch.
     */
    @NonNull
    public final LinearLayout layoutLastUpdateDate;

    @NonNull
    public final ConstraintLayout layoutOtherSearch;

    /**
     * layoutRoot is only a field named root. The view returned by getRoot() is the separate _root
     * argument handed to the superclass constructor, so the two need not be the same object.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout layoutRoot;

    /**
     * This field is fully qualified as carbon.widget.LinearLayout because
     * android.widget.LinearLayout already owns the simple name in this file.
     */
    @NonNull
    public final carbon.widget.LinearLayout layoutSelectedFlightsAtSearch;

    @NonNull
    public final ConstraintLayout layoutStatus;

    @NonNull
    public final carbon.widget.ConstraintLayout lyFlightInfo;

    /**
     * Each section has its own ProgressBar field. Showing or hiding them is left entirely to code
     * outside this class.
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

    @NonNull
    public final ProgressBar pBarFlightWifi;

    /**
     * The RecyclerView fields arrive with no adapter or layout manager set by this class. Whoever
     * uses them must attach both before any rows appear.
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

    @NonNull
    public final carbon.widget.ConstraintLayout resultFlightsCount;

    @NonNull
    public final carbon.widget.ConstraintLayout scrollContainer;

    @NonNull
    public final TextView textMoreInFlightMealMenu;

    /**
     * textMoreInFlightMealMenuIcon is an ImageView even though its name starts with text. Setting
     * text on it through this field would not compile.
     */
    @NonNull
    public final ImageView textMoreInFlightMealMenuIcon;

    @NonNull
    public final TextView textView152;

    @NonNull
    public final TextView textView155;

    @NonNull
    public final TextView textView160;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView65;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final TextView textview170;

    @NonNull
    public final TextView textview171;

    /**
     * tripInfoDetailScrollView is an androidx NestedScrollView. It is stored by reference like
     * every other view, and this class applies no scroll position to it.
     */
    @NonNull
    public final NestedScrollView tripInfoDetailScrollView;

    /**
     * The view14 to view18 fields and viewDepartureAirport are typed only as View. Code that needs
     * a narrower type must cast them after checking what the layout actually holds.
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

    @NonNull
    public final View viewDepartureAirport;

    @Bindable
    protected TripViewModel mViewModel;

    /**
     * Parameters appear in the same order as the field declarations, and a subclass must pass the
     * views in exactly this order. Two arguments of the same type that are swapped would still
     * compile, yet would silently bind the wrong widget to a field. _localFieldCount goes to
     * ViewDataBinding, which uses it to track the observable values this binding listens to.
     */
    protected LayoutTripinfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnFlightEntertainmentMore, AppCompatButton btnFlightStatusWebview,
        ConstraintLayout btnMoreFlightWifi, ConstraintLayout btnMoreInFlightMealMenu,
        ConstraintLayout btnMoreMorningCalm, AppCompatButton btnOtherSearch,
        ToggleButton btnSlideArrivalTraffic, ToggleButton btnSlideArrivalWeather,
        ToggleButton btnSlideBaggageService, ToggleButton btnSlideEntertainment,
        ToggleButton btnSlideFlightService, ToggleButton btnSlideFlightWifi,
        ToggleButton btnSlideInternational, FlexboxLayout flexDepartureInfoBox,
        Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
        ImageView imageNext, ImageView imageView, ImageView imageView11, ImageView imageView26,
        ImageView imageView33, ImageView imageView35, ImageView imageView46, ImageView imageView50,
        ImageView imgAfterTomorrow, ImageView imgToday, ImageView imgTomorrow,
        ImageView ivDownArrow, TextView labelAfterTomorrowMax, TextView labelAfterTomorrowMin,
        TextView labelArrivalCode, ConstraintLayout labelArrivalDate,
        ConstraintLayout labelArrivalDate2, TextView labelArrivalDateTv, TextView labelArrivalDateTv2,
        TextView labelArrivalName, TextView labelArrivalTerminal, TextView labelArrivalTime,
        TextView labelDepartureAirportCheckInCounter, TextView labelDepartureAirportInfoDataX,
        TextView labelDepartureCode, TextView labelDepartureName, TextView labelDepartureTerminal,
        TextView labelDepartureTime, TextView labelEntertainmentSubtext,
        TextView labelEntertainmentText, TextView labelFlight1, TextView labelFlight2,
        TextView labelFlightArrivalTraffic, TextView labelFlightArrivalTrafficDataX,
        TextView labelFlightArrivalTrafficTitle, TextView labelFlightArrivalWeather,
        TextView labelFlightArrivalWeatherDataX, TextView labelFlightCancelDesc,
        TextView labelFlightEntertainment, TextView labelFlightEntertainmentDataX,
        TextView labelFlightInfo, TextView labelFlightInfoInternational,
        TextView labelFlightInfoInternationalTitle, TextView labelFlightService,
        TextView labelFlightServiceNo, TextView labelFlightWifi, TextView labelFlightWifiSubtext,
        TextView labelFlightWifiText, TextView labelFlightsCount, TextView labelLastUpdateDatetime,
        TextView labelLocation, TextView labelPrevStatus, TextView labelSelectedFlights1,
        TextView labelSelectedFlights2, TextView labelSelectedFlights3, TextView labelStatus,
        TextView labelTime, TextView labelTodayMax, TextView labelTodayMin,
        TextView labelTomorrowMax, TextView labelTomorrowMin, TextView labelTooltip,
        ConstraintLayout layoutAbnormalFlightDesc, ConstraintLayout layoutDACheckInLocation,
        ConstraintLayout layoutDACheckInTime, ConstraintLayout layoutDepartureAirportInfoDataO,
        ConstraintLayout layoutEntertainmentMorningCalm,
        carbon.widget.ConstraintLayout layoutFlightArrivalTraffic,
        ConstraintLayout layoutFlightArrivalTrafficDataO,
        ConstraintLayout layoutFlightArrivalTrafficSub,
        ConstraintLayout layoutFlightArrivalTrafficTitle,
        carbon.widget.ConstraintLayout layoutFlightArrivalWeather,
        ConstraintLayout layoutFlightArrivalWeatherAfterTomorrow,
        ConstraintLayout layoutFlightArrivalWeatherDataO,
        ConstraintLayout layoutFlightArrivalWeatherSub,
        ConstraintLayout layoutFlightArrivalWeatherTitle,
        ConstraintLayout layoutFlightArrivalWeatherToday,
        ConstraintLayout layoutFlightArrivalWeatherTomorrow, ConstraintLayout layoutFlightBaggage,
        ConstraintLayout layoutFlightBaggageSub, ConstraintLayout layoutFlightBaggageSub1,
        ConstraintLayout layoutFlightBaggageSub2, ConstraintLayout layoutFlightBaggageSub3,
        ConstraintLayout layoutFlightBaggageTitle,
        carbon.widget.ConstraintLayout layoutFlightEntertainment,
        ConstraintLayout layoutFlightEntertainmentSkyProgram,
        ConstraintLayout layoutFlightEntertainmentSub,
        ConstraintLayout layoutFlightEntertainmentTitle,
        carbon.widget.ConstraintLayout layoutFlightInfoInternational,
        ConstraintLayout layoutFlightInfoInternationalClass,
        ConstraintLayout layoutFlightInfoInternationalClassFirst,
        ConstraintLayout layoutFlightInfoInternationalSub,
        ConstraintLayout layoutFlightInfoInternationalTitle,
        ConstraintLayout layoutFlightInfoSub, ConstraintLayout layoutFlightInfoTitle,
        carbon.widget.ConstraintLayout layoutFlightService,
        ConstraintLayout layoutFlightServiceSub, ConstraintLayout layoutFlightServiceTitle,
        carbon.widget.ConstraintLayout layoutFlightWifi, ConstraintLayout layoutFlightWifiOf,
        ConstraintLayout layoutFlightWifiSub, ConstraintLayout layoutFlightWifiTitle,
        LinearLayout layoutLastUpdateDate, ConstraintLayout layoutOtherSearch,
        carbon.widget.ConstraintLayout layoutRoot,
        carbon.widget.LinearLayout layoutSelectedFlightsAtSearch, ConstraintLayout layoutStatus,
        carbon.widget.ConstraintLayout lyFlightInfo, ProgressBar pBarArrivalTraffic,
        ProgressBar pBarArrivalWeather, ProgressBar pBarFlightEntertainment,
        ProgressBar pBarFlightInfo, ProgressBar pBarFlightService, ProgressBar pBarFlightWifi,
        RecyclerView recyclerViewDeparture, RecyclerView recyclerViewFlightService,
        RecyclerView recyclerViewSub1, RecyclerView recyclerViewSub2,
        RecyclerView recyclerViewTraffic, carbon.widget.ConstraintLayout resultFlightsCount,
        carbon.widget.ConstraintLayout scrollContainer, TextView textMoreInFlightMealMenu,
        ImageView textMoreInFlightMealMenuIcon, TextView textView152, TextView textView155,
        TextView textView160, TextView textView33, TextView textView4, TextView textView5,
        TextView textView65, TextView textView66, TextView textview170, TextView textview171,
        NestedScrollView tripInfoDetailScrollView, View view14, View view15, View view16,
        View view17, View view18, View viewDepartureAirport) {
        // Java requires the superclass constructor to run before any field assignment. That call
        // registers _root as the view later returned by getRoot().
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference exactly as given, with no null check or type check.
        // A null argument therefore lands in a field declared @NonNull and only fails when
        // something uses it.
        this.btnFlightEntertainmentMore = btnFlightEntertainmentMore;
        this.btnFlightStatusWebview = btnFlightStatusWebview;
        this.btnMoreFlightWifi = btnMoreFlightWifi;
        this.btnMoreInFlightMealMenu = btnMoreInFlightMealMenu;
        this.btnMoreMorningCalm = btnMoreMorningCalm;
        this.btnOtherSearch = btnOtherSearch;
        this.btnSlideArrivalTraffic = btnSlideArrivalTraffic;
        this.btnSlideArrivalWeather = btnSlideArrivalWeather;
        this.btnSlideBaggageService = btnSlideBaggageService;
        this.btnSlideEntertainment = btnSlideEntertainment;
        this.btnSlideFlightService = btnSlideFlightService;
        this.btnSlideFlightWifi = btnSlideFlightWifi;
        this.btnSlideInternational = btnSlideInternational;
        this.flexDepartureInfoBox = flexDepartureInfoBox;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageNext = imageNext;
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
        this.ivDownArrow = ivDownArrow;
        this.labelAfterTomorrowMax = labelAfterTomorrowMax;
        this.labelAfterTomorrowMin = labelAfterTomorrowMin;
        this.labelArrivalCode = labelArrivalCode;
        this.labelArrivalDate = labelArrivalDate;
        this.labelArrivalDate2 = labelArrivalDate2;
        this.labelArrivalDateTv = labelArrivalDateTv;
        this.labelArrivalDateTv2 = labelArrivalDateTv2;
        this.labelArrivalName = labelArrivalName;
        this.labelArrivalTerminal = labelArrivalTerminal;
        this.labelArrivalTime = labelArrivalTime;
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
        this.labelFlightArrivalTraffic = labelFlightArrivalTraffic;
        this.labelFlightArrivalTrafficDataX = labelFlightArrivalTrafficDataX;
        this.labelFlightArrivalTrafficTitle = labelFlightArrivalTrafficTitle;
        this.labelFlightArrivalWeather = labelFlightArrivalWeather;
        this.labelFlightArrivalWeatherDataX = labelFlightArrivalWeatherDataX;
        this.labelFlightCancelDesc = labelFlightCancelDesc;
        this.labelFlightEntertainment = labelFlightEntertainment;
        this.labelFlightEntertainmentDataX = labelFlightEntertainmentDataX;
        this.labelFlightInfo = labelFlightInfo;
        this.labelFlightInfoInternational = labelFlightInfoInternational;
        this.labelFlightInfoInternationalTitle = labelFlightInfoInternationalTitle;
        this.labelFlightService = labelFlightService;
        this.labelFlightServiceNo = labelFlightServiceNo;
        this.labelFlightWifi = labelFlightWifi;
        this.labelFlightWifiSubtext = labelFlightWifiSubtext;
        this.labelFlightWifiText = labelFlightWifiText;
        this.labelFlightsCount = labelFlightsCount;
        this.labelLastUpdateDatetime = labelLastUpdateDatetime;
        this.labelLocation = labelLocation;
        this.labelPrevStatus = labelPrevStatus;
        this.labelSelectedFlights1 = labelSelectedFlights1;
        this.labelSelectedFlights2 = labelSelectedFlights2;
        this.labelSelectedFlights3 = labelSelectedFlights3;
        this.labelStatus = labelStatus;
        this.labelTime = labelTime;
        this.labelTodayMax = labelTodayMax;
        this.labelTodayMin = labelTodayMin;
        this.labelTomorrowMax = labelTomorrowMax;
        this.labelTomorrowMin = labelTomorrowMin;
        this.labelTooltip = labelTooltip;
        this.layoutAbnormalFlightDesc = layoutAbnormalFlightDesc;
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
        this.layoutFlightWifi = layoutFlightWifi;
        this.layoutFlightWifiOf = layoutFlightWifiOf;
        this.layoutFlightWifiSub = layoutFlightWifiSub;
        this.layoutFlightWifiTitle = layoutFlightWifiTitle;
        this.layoutLastUpdateDate = layoutLastUpdateDate;
        this.layoutOtherSearch = layoutOtherSearch;
        this.layoutRoot = layoutRoot;
        this.layoutSelectedFlightsAtSearch = layoutSelectedFlightsAtSearch;
        this.layoutStatus = layoutStatus;
        this.lyFlightInfo = lyFlightInfo;
        this.pBarArrivalTraffic = pBarArrivalTraffic;
        this.pBarArrivalWeather = pBarArrivalWeather;
        this.pBarFlightEntertainment = pBarFlightEntertainment;
        this.pBarFlightInfo = pBarFlightInfo;
        this.pBarFlightService = pBarFlightService;
        this.pBarFlightWifi = pBarFlightWifi;
        this.recyclerViewDeparture = recyclerViewDeparture;
        this.recyclerViewFlightService = recyclerViewFlightService;
        this.recyclerViewSub1 = recyclerViewSub1;
        this.recyclerViewSub2 = recyclerViewSub2;
        this.recyclerViewTraffic = recyclerViewTraffic;
        this.resultFlightsCount = resultFlightsCount;
        this.scrollContainer = scrollContainer;
        this.textMoreInFlightMealMenu = textMoreInFlightMealMenu;
        this.textMoreInFlightMealMenuIcon = textMoreInFlightMealMenuIcon;
        this.textView152 = textView152;
        this.textView155 = textView155;
        this.textView160 = textView160;
        this.textView33 = textView33;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textview170 = textview170;
        this.textview171 = textview171;
        this.tripInfoDetailScrollView = tripInfoDetailScrollView;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        // viewDepartureAirport is the final assignment, so after this line every final field has
        // been set exactly once, as the language requires before the constructor can finish.
        this.viewDepartureAirport = viewDepartureAirport;
    }

    public abstract void setViewModel(@Nullable TripViewModel viewModel);

    @Nullable
    public TripViewModel getViewModel() {
        // Returns whatever was last stored in mViewModel, with no copy made. The result is null if
        // setViewModel was never called or was last called with null.
        return mViewModel;
    }

    @NonNull
    public static LayoutTripinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil and forwards to the
        // four-argument overload. Every non-deprecated inflate call therefore takes the same path
        // as the deprecated one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTripinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates layout_tripinfo_detail through the base class helper. When attachToRoot is
        // true, the inflated view is added to root; when it is false, root is only used to build
        // layout parameters. Passing a null root together with attachToRoot true leaves nothing to
        // attach to.
        return ViewDataBinding.<LayoutTripinfoDetailBinding>inflateInternal(inflater, R.layout.layout_tripinfo_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTripinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no parent, which uses the default component. It leads to the overload below
        // with root set to null and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTripinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The returned binding's root therefore
        // has no parent, and the caller must add it to a view group before it is shown.
        return ViewDataBinding.<LayoutTripinfoDetailBinding>inflateInternal(inflater, R.layout.layout_tripinfo_detail, null, false, component);
    }

    @NonNull
    public static LayoutTripinfoDetailBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated, using the default component, instead of
        // inflating a new one. The view passed in must be the root of a layout_tripinfo_detail
        // inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTripinfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the base class can match the view against this layout, then
        // casts the returned ViewDataBinding to this class. The cast only succeeds when the view
        // really came from layout_tripinfo_detail.
        return (LayoutTripinfoDetailBinding)bind(component, view, R.layout.layout_tripinfo_detail);
    }
}

/*
 * Binds the trip-info detail layout's 158 views to typed fields and keeps the content description
 * of the last-update container in step with the last-update label's text. The first full rebind,
 * triggered from the constructor, installs a text watcher on that label and passes true to
 * setIsButtonRole for four views. After that, each text change runs the inverse listener. The
 * listener sets flag 0x2 and requests a rebind, and executeBindings sets the container's
 * description to string W012176 followed by the label text. Setting the TripViewModel only stores
 * it and requests no rebind.
 */
package com.obvazo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.R;
import com.obvazo.passenger.ui.trip.TripViewModel;

public class LayoutTripinfoDetailBindingImpl extends LayoutTripinfoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are bindings-array slots 6 to 157. Slots 0 to 5 are not in
        // this map; they hold the six views whose tags are cleared after the superclass
        // constructor, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, result_flights_count maps to slot 6, and the constructor later casts
        // bindings[6] to a carbon ConstraintLayout for the superclass.
        sViewsWithIds.put(R.id.result_flights_count, 6);
        sViewsWithIds.put(R.id.label_flights_count, 7);
        // Slot 8 is cast to a carbon LinearLayout, not a ConstraintLayout, so the view with this
        // id must be of that type or the constructor's cast fails.
        sViewsWithIds.put(R.id.layout_selected_flights_at_search, 8);
        sViewsWithIds.put(R.id.label_selected_flights_1, 9);
        sViewsWithIds.put(R.id.label_selected_flights_2, 10);
        sViewsWithIds.put(R.id.label_selected_flights_3, 11);
        sViewsWithIds.put(R.id.iv_down_arrow, 12);
        sViewsWithIds.put(R.id.tripInfoDetailScrollView, 13);
        sViewsWithIds.put(R.id.scroll_container, 14);
        sViewsWithIds.put(R.id.layout_status, 15);
        sViewsWithIds.put(R.id.imageView46, 16);
        sViewsWithIds.put(R.id.label_prev_status, 17);
        sViewsWithIds.put(R.id.image_next, 18);
        sViewsWithIds.put(R.id.label_status, 19);
        sViewsWithIds.put(R.id.layout_abnormal_flight_desc, 20);
        sViewsWithIds.put(R.id.label_flight_cancel_desc, 21);
        // Slot 22 is cast to AppCompatButton, as is slot 155 below; the slot numbers here and the
        // casts in the constructor must change together.
        sViewsWithIds.put(R.id.btn_flight_status_webview, 22);
        sViewsWithIds.put(R.id.ly_flight_info, 23);
        sViewsWithIds.put(R.id.layout_flight_info_title, 24);
        sViewsWithIds.put(R.id.label_flight_info, 25);
        sViewsWithIds.put(R.id.layout_flight_info_sub, 26);
        sViewsWithIds.put(R.id.label_flight1, 27);
        sViewsWithIds.put(R.id.view14, 28);
        sViewsWithIds.put(R.id.label_flight2, 29);
        sViewsWithIds.put(R.id.imageView33, 30);
        sViewsWithIds.put(R.id.imageView35, 31);
        sViewsWithIds.put(R.id.label_departure_code, 32);
        sViewsWithIds.put(R.id.label_departure_name, 33);
        sViewsWithIds.put(R.id.flex_departure_info_box, 34);
        sViewsWithIds.put(R.id.label_departure_time, 35);
        sViewsWithIds.put(R.id.view15, 36);
        sViewsWithIds.put(R.id.label_departure_terminal, 37);
        sViewsWithIds.put(R.id.label_arrival_code, 38);
        sViewsWithIds.put(R.id.label_arrival_name, 39);
        sViewsWithIds.put(R.id.label_arrival_time, 40);
        sViewsWithIds.put(R.id.view16, 41);
        sViewsWithIds.put(R.id.label_arrival_terminal, 42);
        sViewsWithIds.put(R.id.layout_flight_info_international, 43);
        sViewsWithIds.put(R.id.layout_flight_info_international_title, 44);
        sViewsWithIds.put(R.id.label_flight_info_international, 45);
        sViewsWithIds.put(R.id.btn_slide_international, 46);
        // Slot 47 is one of the six ProgressBar casts; the pBar ids for service, entertainment,
        // wifi, traffic and weather take slots 81, 91, 105, 115 and 125.
        sViewsWithIds.put(R.id.pBar_flightInfo, 47);
        sViewsWithIds.put(R.id.layout_flight_info_international_sub, 48);
        sViewsWithIds.put(R.id.layout_departureAirportInfo_dataO, 49);
        sViewsWithIds.put(R.id.label_flight_info_international_title, 50);
        sViewsWithIds.put(R.id.label_departureAirport_checkInCounter, 51);
        sViewsWithIds.put(R.id.layout_flight_info_international_class, 52);
        sViewsWithIds.put(R.id.layout_flight_info_international_class_first, 53);
        sViewsWithIds.put(R.id.layout_DA_checkIn_location, 54);
        sViewsWithIds.put(R.id.label_location, 55);
        sViewsWithIds.put(R.id.imageView, 56);
        sViewsWithIds.put(R.id.layout_DA_checkIn_time, 57);
        sViewsWithIds.put(R.id.imageView11, 58);
        sViewsWithIds.put(R.id.label_time, 59);
        sViewsWithIds.put(R.id.view_departureAirport, 60);
        sViewsWithIds.put(R.id.recyclerView_departure, 61);
        sViewsWithIds.put(R.id.label_departureAirportInfo_dataX, 62);
        sViewsWithIds.put(R.id.layout_flight_baggage, 63);
        sViewsWithIds.put(R.id.layout_flight_baggage_title, 64);
        sViewsWithIds.put(R.id.btn_slide_baggage_service, 65);
        sViewsWithIds.put(R.id.layout_flight_baggage_sub, 66);
        sViewsWithIds.put(R.id.layout_flight_baggage_sub1, 67);
        sViewsWithIds.put(R.id.recyclerView_sub1, 68);
        sViewsWithIds.put(R.id.layout_flight_baggage_sub2, 69);
        sViewsWithIds.put(R.id.recyclerView_sub2, 70);
        sViewsWithIds.put(R.id.layout_flight_baggage_sub3, 71);
        sViewsWithIds.put(R.id.imageView26, 72);
        sViewsWithIds.put(R.id.textView65, 73);
        sViewsWithIds.put(R.id.textView66, 74);
        sViewsWithIds.put(R.id.textView33, 75);
        sViewsWithIds.put(R.id.imageView50, 76);
        sViewsWithIds.put(R.id.layout_flight_service, 77);
        sViewsWithIds.put(R.id.layout_flight_service_title, 78);
        sViewsWithIds.put(R.id.label_flight_service, 79);
        sViewsWithIds.put(R.id.btn_slide_flight_service, 80);
        sViewsWithIds.put(R.id.pBar_flightService, 81);
        sViewsWithIds.put(R.id.layout_flight_service_sub, 82);
        sViewsWithIds.put(R.id.recyclerView_flightService, 83);
        sViewsWithIds.put(R.id.text_more_in_flight_meal_menu, 84);
        sViewsWithIds.put(R.id.text_more_in_flight_meal_menu_icon, 85);
        sViewsWithIds.put(R.id.label_flightService_no, 86);
        sViewsWithIds.put(R.id.layout_flight_entertainment, 87);
        sViewsWithIds.put(R.id.layout_flight_entertainment_title, 88);
        sViewsWithIds.put(R.id.label_flight_entertainment, 89);
        sViewsWithIds.put(R.id.btn_slide_entertainment, 90);
        sViewsWithIds.put(R.id.pBar_flightEntertainment, 91);
        sViewsWithIds.put(R.id.layout_flight_entertainment_sub, 92);
        sViewsWithIds.put(R.id.layout_flightEntertainment_skyProgram, 93);
        sViewsWithIds.put(R.id.label_entertainment_text, 94);
        sViewsWithIds.put(R.id.label_entertainment_subtext, 95);
        sViewsWithIds.put(R.id.layout_entertainment_morningCalm, 96);
        sViewsWithIds.put(R.id.textview171, 97);
        sViewsWithIds.put(R.id.textview170, 98);
        sViewsWithIds.put(R.id.textView4, 99);
        sViewsWithIds.put(R.id.label_flightEntertainment_dataX, 100);
        sViewsWithIds.put(R.id.layout_flight_wifi, 101);
        sViewsWithIds.put(R.id.layout_flight_wifi_title, 102);
        sViewsWithIds.put(R.id.label_flight_wifi, 103);
        sViewsWithIds.put(R.id.btn_slide_flight_wifi, 104);
        sViewsWithIds.put(R.id.pBar_flightWifi, 105);
        sViewsWithIds.put(R.id.layout_flight_wifi_sub, 106);
        sViewsWithIds.put(R.id.layout_flightWifiOf, 107);
        sViewsWithIds.put(R.id.label_flightWifi_text, 108);
        sViewsWithIds.put(R.id.label_flightWifi_subtext, 109);
        sViewsWithIds.put(R.id.textView5, 110);
        sViewsWithIds.put(R.id.layout_flight_arrival_traffic, 111);
        sViewsWithIds.put(R.id.layout_flight_arrival_traffic_title, 112);
        sViewsWithIds.put(R.id.label_flight_arrival_traffic, 113);
        sViewsWithIds.put(R.id.btn_slide_arrival_traffic, 114);
        sViewsWithIds.put(R.id.pBar_arrivalTraffic, 115);
        sViewsWithIds.put(R.id.layout_flight_arrival_traffic_sub, 116);
        sViewsWithIds.put(R.id.layout_flightArrivalTraffic_dataO, 117);
        sViewsWithIds.put(R.id.label_flight_arrival_traffic_title, 118);
        sViewsWithIds.put(R.id.recyclerView_traffic, 119);
        sViewsWithIds.put(R.id.label_flightArrivalTraffic_dataX, 120);
        sViewsWithIds.put(R.id.layout_flight_arrival_weather, 121);
        sViewsWithIds.put(R.id.layout_flight_arrival_weather_title, 122);
        sViewsWithIds.put(R.id.label_flight_arrival_weather, 123);
        sViewsWithIds.put(R.id.btn_slide_arrival_weather, 124);
        sViewsWithIds.put(R.id.pBar_arrivalWeather, 125);
        sViewsWithIds.put(R.id.layout_flight_arrival_weather_sub, 126);
        // These four ids take slots 127 to 130, which the constructor passes on as Guideline
        // instances.
        sViewsWithIds.put(R.id.guideline1, 127);
        sViewsWithIds.put(R.id.guideline2, 128);
        sViewsWithIds.put(R.id.guideline3, 129);
        sViewsWithIds.put(R.id.guideline4, 130);
        sViewsWithIds.put(R.id.layout_flightArrivalWeather_dataO, 131);
        sViewsWithIds.put(R.id.layout_flight_arrival_weather_today, 132);
        sViewsWithIds.put(R.id.textView155, 133);
        sViewsWithIds.put(R.id.img_today, 134);
        sViewsWithIds.put(R.id.label_today_min, 135);
        sViewsWithIds.put(R.id.label_today_max, 136);
        sViewsWithIds.put(R.id.view17, 137);
        sViewsWithIds.put(R.id.layout_flight_arrival_weather_tomorrow, 138);
        sViewsWithIds.put(R.id.textView152, 139);
        sViewsWithIds.put(R.id.img_tomorrow, 140);
        sViewsWithIds.put(R.id.label_tomorrow_min, 141);
        sViewsWithIds.put(R.id.label_tomorrow_max, 142);
        sViewsWithIds.put(R.id.view18, 143);
        sViewsWithIds.put(R.id.layout_flight_arrival_weather_after_tomorrow, 144);
        sViewsWithIds.put(R.id.textView160, 145);
        sViewsWithIds.put(R.id.img_after_tomorrow, 146);
        sViewsWithIds.put(R.id.label_after_tomorrow_min, 147);
        sViewsWithIds.put(R.id.label_after_tomorrow_max, 148);
        sViewsWithIds.put(R.id.label_flightArrivalWeather_dataX, 149);
        sViewsWithIds.put(R.id.label_arrival_date, 150);
        sViewsWithIds.put(R.id.label_arrival_date_tv, 151);
        sViewsWithIds.put(R.id.label_arrival_date2, 152);
        sViewsWithIds.put(R.id.label_arrival_date_tv2, 153);
        sViewsWithIds.put(R.id.layout_other_search, 154);
        sViewsWithIds.put(R.id.btn_other_search, 155);
        sViewsWithIds.put(R.id.label_tooltip, 156);
        // The highest slot is 157, which is why the constructor asks mapBindings for 158 slots.
        sViewsWithIds.put(R.id.label_last_update_datetime, 157);
    }
    // Marks the last-update label text as changed so the content description is rebound
    private androidx.databinding.InverseBindingListener labelLastUpdateDatetimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks the outer binding, the same monitor executeBindings uses to read and clear the
            // flags, so a change during a rebind is never lost.
            synchronized (LayoutTripinfoDetailBindingImpl.this) {
                // OR keeps any pending 0x4 full rebind instead of overwriting it.
                mDirtyFlags |= 0x2L;
            }
            // Schedules executeBindings rather than running it here, so several quick text changes
            // can merge into one rebind.
            requestRebind();
        }
    };

    public LayoutTripinfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 158 slots cover indexes 0 through 157: six tag-bound views plus the 152 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 158, sIncludes, sViewsWithIds));
    }
    private LayoutTripinfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[155]
            , (android.widget.ToggleButton) bindings[114]
            , (android.widget.ToggleButton) bindings[124]
            , (android.widget.ToggleButton) bindings[65]
            , (android.widget.ToggleButton) bindings[90]
            , (android.widget.ToggleButton) bindings[80]
            , (android.widget.ToggleButton) bindings[104]
            , (android.widget.ToggleButton) bindings[46]
            , (com.google.android.flexbox.FlexboxLayout) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[127]
            , (androidx.constraintlayout.widget.Guideline) bindings[128]
            , (androidx.constraintlayout.widget.Guideline) bindings[129]
            , (androidx.constraintlayout.widget.Guideline) bindings[130]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[150]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (carbon.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (carbon.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[144]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[131]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[138]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (carbon.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (carbon.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (carbon.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (carbon.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[154]
            , (carbon.widget.ConstraintLayout) bindings[0]
            , (carbon.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (carbon.widget.ConstraintLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[115]
            , (android.widget.ProgressBar) bindings[125]
            , (android.widget.ProgressBar) bindings[91]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.ProgressBar) bindings[81]
            , (android.widget.ProgressBar) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[119]
            , (carbon.widget.ConstraintLayout) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[137]
            , (android.view.View) bindings[143]
            , (android.view.View) bindings[60]
            );
        // mapBindings found these six views by their tags. Clearing the tags leaves them free for
        // other use once the views are stored in fields.
        this.btnFlightEntertainmentMore.setTag(null);
        this.btnMoreFlightWifi.setTag(null);
        this.btnMoreInFlightMealMenu.setTag(null);
        this.btnMoreMorningCalm.setTag(null);
        this.layoutLastUpdateDate.setTag(null);
        this.layoutRoot.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Setting 0x4 here is what makes the first executeBindings install the text watcher and
        // button roles. Without this call the description would never follow the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. A pending 0x2 is still covered, because the
                // description step tests the mask 0x6, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so the check sees the latest flags written by the listener or by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            // A non-null object that is not a TripViewModel, passed with id 3, causes a
            // ClassCastException from this cast.
            setViewModel((TripViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false so the caller knows the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TripViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, so no view changes
        // here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a text change made while this method runs sets
        // new flags and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless flag 0x2 or 0x4 is set, and it is read only under that same condition.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLabelLastUpdateDatetimeAndroidStringLayoutLastUpdateDateResourcesGetStringR012176 = null;
        android.content.res.Resources layoutLastUpdateDateAndroidRes = null;
        java.lang.CharSequence labelLastUpdateDatetimeAndroidTextString = null;

        // 0x2L: label text changed, 0x4L: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            // TextView.getText returns the current text, so the description reflects the label at
            // rebind time rather than when the listener fired.
            labelLastUpdateDatetimeAndroidTextString = labelLastUpdateDatetime.getText();
            // Resources come from the container view whose description is being set.
            layoutLastUpdateDateAndroidRes = layoutLastUpdateDate.getResources();
            // Plain concatenation adds no separator. If the label shows "10:30", the description
            // is the W012176 string followed directly by "10:30"; with empty label text it is the
            // resource string alone.
            androidxDatabindingViewDataBindingSafeUnboxLabelLastUpdateDatetimeAndroidStringLayoutLastUpdateDateResourcesGetStringR012176 = layoutLastUpdateDateAndroidRes.getString(R.string.W012176) + labelLastUpdateDatetimeAndroidTextString;
        }
        // Same mask as the computing block above, so the value built there is always ready when it
        // is used here.
        if ((dirtyFlags & 0x6L) != 0) {
            // setContentDescription exists from API level 4, so the call is guarded by the build
            // SDK check.
            if(getBuildSdkInt() >= 4) {
                layoutLastUpdateDate.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxLabelLastUpdateDatetimeAndroidStringLayoutLastUpdateDateResourcesGetStringR012176);
            }
        }
        // Runs only on a full rebind. Text changes set just 0x2 and skip this block, so the
        // watcher and roles are not reapplied on each change.
        if ((dirtyFlags & 0x4L) != 0) {
            // These four calls and the watcher below all rely on the 0x4 set by invalidateAll.
            // They repeat whenever invalidateAll is called again.
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnFlightEntertainmentMore, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnMoreFlightWifi, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnMoreInFlightMealMenu, true);
            com.obvazo.passenger.util.ViewExtensionsKt.setIsButtonRole(this.btnMoreMorningCalm, true);
            // The three null callbacks add no before, on or after hooks of their own. The watcher
            // only calls the inverse listener on each change, which feeds flag 0x2 back into this
            // method.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelLastUpdateDatetime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelLastUpdateDatetimeandroidTextAttrChanged);
        }
    }
    /**
     * Starts as all ones, so bindings count as pending from construction. invalidateAll in the
     * constructor then narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

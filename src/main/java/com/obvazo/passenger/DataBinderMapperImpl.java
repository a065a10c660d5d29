/*
 * Resolves each of this app's data-bound layouts to its binding class, and answers the reverse
 * lookups the data binding framework makes. A layout resource id is first turned into a local
 * number from 1 to 169 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of four
 * switch methods by that number's block of fifty, and the chosen case checks the root view's tag
 * before it builds the binding. getLayoutId goes from tag text back to resource id, and
 * convertBrIdToString names variable ids. Ids this class does not know yield null or 0, leaving
 * them to other mappers such as those from collectDependencies.
 */
package com.obvazo.passenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvazo.passenger.databinding.ActivityFabBindingImpl;
import com.obvazo.passenger.databinding.ActivityMainBindingImpl;
import com.obvazo.passenger.databinding.ActivityOfflineBindingImpl;
import com.obvazo.passenger.databinding.ActivitySplashBindingImpl;
import com.obvazo.passenger.databinding.ActivityTutorialBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetBoardingpassLinkBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareEnterBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareResultBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareSelectChannelBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetBoardingpassShareSelectPassengerBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetBoardingpassTimelineBindingImpl;
import com.obvazo.passenger.databinding.BottomSheetItemListBindingImpl;
import com.obvazo.passenger.databinding.CustomTabBindingImpl;
import com.obvazo.passenger.databinding.CustomTabForMypageBindingImpl;
import com.obvazo.passenger.databinding.DialogAppversionBindingImpl;
import com.obvazo.passenger.databinding.DialogAuthBindingImpl;
import com.obvazo.passenger.databinding.DialogBookingAlertBindingImpl;
import com.obvazo.passenger.databinding.DialogBookingCabinClassBindingImpl;
import com.obvazo.passenger.databinding.DialogBookingEventBindingImpl;
import com.obvazo.passenger.databinding.DialogChangeLocationBindingImpl;
import com.obvazo.passenger.databinding.DialogCommonBindingImpl;
import com.obvazo.passenger.databinding.DialogFlightinfoSelectBindingImpl;
import com.obvazo.passenger.databinding.DialogGdprCookieConsentBindingImpl;
import com.obvazo.passenger.databinding.DialogGdprCookieSettingBindingImpl;
import com.obvazo.passenger.databinding.DialogLoadingBindingImpl;
import com.obvazo.passenger.databinding.DialogPermissionBindingImpl;
import com.obvazo.passenger.databinding.DialogSpinnerBindingImpl;
import com.obvazo.passenger.databinding.DialogSurveyBindingImpl;
import com.obvazo.passenger.databinding.DialogTripAliasBindingImpl;
import com.obvazo.passenger.databinding.DialogUpdateFailBindingImpl;
import com.obvazo.passenger.databinding.FragmentAlertBindingImpl;
import com.obvazo.passenger.databinding.FragmentAlertCustomizeBindingImpl;
import com.obvazo.passenger.databinding.FragmentAlertNoticeBindingImpl;
import com.obvazo.passenger.databinding.FragmentBoardingpassBindingImpl;
import com.obvazo.passenger.databinding.FragmentBoardingpassExpandBindingImpl;
import com.obvazo.passenger.databinding.FragmentBookingBindingImpl;
import com.obvazo.passenger.databinding.FragmentBookingBonusBindingImpl;
import com.obvazo.passenger.databinding.FragmentBookingCabinClassBindingImpl;
import com.obvazo.passenger.databinding.FragmentBookingCartBindingImpl;
import com.obvazo.passenger.databinding.FragmentBookingLowestBindingImpl;
import com.obvazo.passenger.databinding.FragmentBookingNormalBindingImpl;
import com.obvazo.passenger.databinding.FragmentCmswebviewBindingImpl;
import com.obvazo.passenger.databinding.FragmentErrorBindingImpl;
import com.obvazo.passenger.databinding.FragmentFlightstatusBindingImpl;
import com.obvazo.passenger.databinding.FragmentFlightstatusDeparrBindingImpl;
import com.obvazo.passenger.databinding.FragmentFlightstatusScheduleBindingImpl;
import com.obvazo.passenger.databinding.FragmentGuidePopupBindingImpl;
import com.obvazo.passenger.databinding.FragmentHomeBindingImpl;
import com.obvazo.passenger.databinding.FragmentHomeNotiBindingImpl;
import com.obvazo.passenger.databinding.FragmentLayoutImageZoomBindingImpl;
import com.obvazo.passenger.databinding.FragmentLayoutTripBindingImpl;
import com.obvazo.passenger.databinding.FragmentLoginBindingImpl;
import com.obvazo.passenger.databinding.FragmentMenuBindingImpl;
import com.obvazo.passenger.databinding.FragmentMypageBindingImpl;
import com.obvazo.passenger.databinding.FragmentNewMenuBindingImpl;
import com.obvazo.passenger.databinding.FragmentOfflineBindingImpl;
import com.obvazo.passenger.databinding.FragmentPopupMealImageZoomBindingImpl;
import com.obvazo.passenger.databinding.FragmentPopupTripBindingImpl;
import com.obvazo.passenger.databinding.FragmentPopupTripBoardingpassListBindingImpl;
import com.obvazo.passenger.databinding.FragmentPopupTripComeupBindingImpl;
import com.obvazo.passenger.databinding.FragmentPopupwebviewBindingImpl;
import com.obvazo.passenger.databinding.FragmentSelectAirportBindingImpl;
import com.obvazo.passenger.databinding.FragmentSelectCalendarBindingImpl;
import com.obvazo.passenger.databinding.FragmentSelectCityBindingImpl;
import com.obvazo.passenger.databinding.FragmentSelectPassengerBindingImpl;
import com.obvazo.passenger.databinding.FragmentSelectPassengerBonusBindingImpl;
import com.obvazo.passenger.databinding.FragmentSettingBindingImpl;
import com.obvazo.passenger.databinding.FragmentSettingCookieConsentBindingImpl;
import com.obvazo.passenger.databinding.FragmentSettingLoclangBindingImpl;
import com.obvazo.passenger.databinding.FragmentSettingOpensourceBindingImpl;
import com.obvazo.passenger.databinding.FragmentSkyPassInMypageTabBindingImpl;
import com.obvazo.passenger.databinding.FragmentSkypassBindingImpl;
import com.obvazo.passenger.databinding.FragmentSkypassMypageBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripBoardingpassListBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripComeupBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripLastBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripReservationBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripScanBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripinfoBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripinfoSearchBindingImpl;
import com.obvazo.passenger.databinding.FragmentTripinfoSearchResultBindingImpl;
import com.obvazo.passenger.databinding.FragmentWebviewBindingImpl;
import com.obvazo.passenger.databinding.ItemAirportRecentBindingImpl;
import com.obvazo.passenger.databinding.ItemAirportSearchBindingImpl;
import com.obvazo.passenger.databinding.ItemAlertBindingImpl;
import com.obvazo.passenger.databinding.ItemAlertFooterBindingImpl;
import com.obvazo.passenger.databinding.ItemAlertHeaderBindingImpl;
import com.obvazo.passenger.databinding.ItemAlertTabBindingImpl;
import com.obvazo.passenger.databinding.ItemArrowTextLinkBindingImpl;
import com.obvazo.passenger.databinding.ItemBoardingPassShareChannelBindingImpl;
import com.obvazo.passenger.databinding.ItemBoardingPassSharePassengerBindingImpl;
import com.obvazo.passenger.databinding.ItemBoardingpassBindingImpl;
import com.obvazo.passenger.databinding.ItemBookingAlertBindingImpl;
import com.obvazo.passenger.databinding.ItemBookingCabinClass2BindingImpl;
import com.obvazo.passenger.databinding.ItemBookingCabinClassBindingImpl;
import com.obvazo.passenger.databinding.ItemBookingCartBindingImpl;
import com.obvazo.passenger.databinding.ItemBookingEventBindingImpl;
import com.obvazo.passenger.databinding.ItemCodeBindingImpl;
import com.obvazo.passenger.databinding.ItemCookieContentsBindingImpl;
import com.obvazo.passenger.databinding.ItemCustomizedAlertHomeBindingImpl;
import com.obvazo.passenger.databinding.ItemCustomizedAlertHomeFooterBindingImpl;
import com.obvazo.passenger.databinding.ItemDayBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightSearchBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightinfoBaggageBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightinfoDetailArrivaltrafficBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightinfoDetailFlightmealBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightinfoDetailFlightserviceBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightinfoDetailLoungeBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightinfoDetailLoungeFooterBindingImpl;
import com.obvazo.passenger.databinding.ItemFlightinfoSearchFlightnumberBindingImpl;
import com.obvazo.passenger.databinding.ItemFooterSelfserviceBindingImpl;
import com.obvazo.passenger.databinding.ItemFooterSettingBindingImpl;
import com.obvazo.passenger.databinding.ItemHeaderNoticeBindingImpl;
import com.obvazo.passenger.databinding.ItemHomeNotibarBindingImpl;
import com.obvazo.passenger.databinding.ItemHomeNotibarRepresentBindingImpl;
import com.obvazo.passenger.databinding.ItemImageViewpagerBindingImpl;
import com.obvazo.passenger.databinding.ItemMarketingBindingImpl;
import com.obvazo.passenger.databinding.ItemMonthBindingImpl;
import com.obvazo.passenger.databinding.ItemMonthBottomBindingImpl;
import com.obvazo.passenger.databinding.ItemNaviBindingImpl;
import com.obvazo.passenger.databinding.ItemNaviSubBindingImpl;
import com.obvazo.passenger.databinding.ItemPassengerDefaultTextBindingImpl;
import com.obvazo.passenger.databinding.ItemPassengerWithBindingImpl;
import com.obvazo.passenger.databinding.ItemSelectCityBindingImpl;
import com.obvazo.passenger.databinding.ItemSelectCityHeaderBindingImpl;
import com.obvazo.passenger.databinding.ItemSelectCityServiceBindingImpl;
import com.obvazo.passenger.databinding.ItemSelectPassengerBonusBindingImpl;
import com.obvazo.passenger.databinding.ItemSettingCookieConsentBindingImpl;
import com.obvazo.passenger.databinding.ItemSettingOpensourceBindingImpl;
import com.obvazo.passenger.databinding.ItemSpinnerBookingSeatBindingImpl;
import com.obvazo.passenger.databinding.ItemSpinnerBookingSeatDropdownBindingImpl;
import com.obvazo.passenger.databinding.ItemSpinnerSelectPassengerBonusDiscountBindingImpl;
import com.obvazo.passenger.databinding.ItemSpinnerSelectPassengerBonusDiscountDropdownBindingImpl;
import com.obvazo.passenger.databinding.ItemSpinnerSettingLoclangBindingImpl;
import com.obvazo.passenger.databinding.ItemSpinnerSettingLoclangDropdownBindingImpl;
import com.obvazo.passenger.databinding.ItemTripBoardingpassListBindingImpl;
import com.obvazo.passenger.databinding.ItemTripBoardingpassListFooterBindingImpl;
import com.obvazo.passenger.databinding.ItemTripComeupBindingImpl;
import com.obvazo.passenger.databinding.ItemTripComeupFooterBindingImpl;
import com.obvazo.passenger.databinding.ItemTripComeupLoadingBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxMealBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxMealImageBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxWeatherBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterBoxWeatherHeaderBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterButtonBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideAfterButtonPdfBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideBeforeBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideBeforeButtonBindingImpl;
import com.obvazo.passenger.databinding.ItemTripGuideDetailBindingImpl;
import com.obvazo.passenger.databinding.ItemTripLastBindingImpl;
import com.obvazo.passenger.databinding.ItemTripLastFooterBindingImpl;
import com.obvazo.passenger.databinding.ItemTripinfoTabBindingImpl;
import com.obvazo.passenger.databinding.ItemWeekBindingImpl;
import com.obvazo.passenger.databinding.LayoutInactiveBindingImpl;
import com.obvazo.passenger.databinding.LayoutPinBindingImpl;
import com.obvazo.passenger.databinding.LayoutTicketviewBindingImpl;
import com.obvazo.passenger.databinding.LayoutTripGuideDetailBindingImpl;
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBindingImpl;
import com.obvazo.passenger.databinding.Level2GroupDividerBindingImpl;
import com.obvazo.passenger.databinding.Level2MenuItemBindingImpl;
import com.obvazo.passenger.databinding.Level3MenuItemBindingImpl;
import com.obvazo.passenger.databinding.Level4MenuItemBindingImpl;
import com.obvazo.passenger.databinding.ViewSkypassCardBindingImpl;
import com.obvazo.passenger.databinding.DialogMarketingBindingImpl;
import com.obvazo.passenger.databinding.LayoutScrollAwareFloatButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state here is static lookup data, and the methods are stateless, so one instance can serve
 * any number of calls; nothing is cached, and each successful getDataBinder call builds a new
 * binding object. Adding a layout means touching four places that must agree: a LAYOUT_ constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method chosen by (number - 1) / 50, and
 * a tag entry in InnerLayoutIdLookup. If one of these is missing, the layout is treated as unknown
 * or rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of ours". No layout may ever be given 0. Each
   * number must also have its case in the method that its block of fifty selects, or getDataBinder
   * lands in a switch without that case and returns null for a layout it does know.
   */
  private static final int LAYOUT_ACTIVITYFAB = 1;

  /**
   * Up to LAYOUT_VIEWSKYPASSCARD, the numbers follow the alphabetical order of the layout file
   * names, e.g. activity_fab (1) before activity_main (2). The last two constants break that
   * order, so a number cannot be worked out from a name; it has to be read from this list.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYOFFLINE = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 5;

  /**
   * The seven bottom_sheet_boardingpass_ layouts take 6 to 12 in name order: link, share, then the
   * longer share_ names, then timeline. A shorter name that is a prefix of a longer one sorts
   * first, so bottom_sheet_boardingpass_share (7) comes before
   * bottom_sheet_boardingpass_share_enter (8).
   */
  private static final int LAYOUT_BOTTOMSHEETBOARDINGPASSLINK = 6;

  private static final int LAYOUT_BOTTOMSHEETBOARDINGPASSSHARE = 7;

  private static final int LAYOUT_BOTTOMSHEETBOARDINGPASSSHAREENTER = 8;

  private static final int LAYOUT_BOTTOMSHEETBOARDINGPASSSHARERESULT = 9;

  private static final int LAYOUT_BOTTOMSHEETBOARDINGPASSSHARESELECTCHANNEL = 10;

  private static final int LAYOUT_BOTTOMSHEETBOARDINGPASSSHARESELECTPASSENGER = 11;

  private static final int LAYOUT_BOTTOMSHEETBOARDINGPASSTIMELINE = 12;

  private static final int LAYOUT_BOTTOMSHEETITEMLIST = 13;

  /**
   * custom_tab (14) and custom_tab_for_mypage (15) are two layouts with two numbers, two cases and
   * two binding classes, although one name begins the other.
   */
  private static final int LAYOUT_CUSTOMTAB = 14;

  private static final int LAYOUT_CUSTOMTABFORMYPAGE = 15;

  private static final int LAYOUT_DIALOGAPPVERSION = 16;

  private static final int LAYOUT_DIALOGAUTH = 17;

  private static final int LAYOUT_DIALOGBOOKINGALERT = 18;

  private static final int LAYOUT_DIALOGBOOKINGCABINCLASS = 19;

  private static final int LAYOUT_DIALOGBOOKINGEVENT = 20;

  private static final int LAYOUT_DIALOGCHANGELOCATION = 21;

  private static final int LAYOUT_DIALOGCOMMON = 22;

  private static final int LAYOUT_DIALOGFLIGHTINFOSELECT = 23;

  private static final int LAYOUT_DIALOGGDPRCOOKIECONSENT = 24;

  private static final int LAYOUT_DIALOGGDPRCOOKIESETTING = 25;

  private static final int LAYOUT_DIALOGLOADING = 26;

  private static final int LAYOUT_DIALOGPERMISSION = 27;

  private static final int LAYOUT_DIALOGSPINNER = 28;

  private static final int LAYOUT_DIALOGSURVEY = 29;

  private static final int LAYOUT_DIALOGTRIPALIAS = 30;

  private static final int LAYOUT_DIALOGUPDATEFAIL = 31;

  /**
   * Numbers 32 to 34 are the three fragment_alert layouts. They share a prefix but get no shared
   * handling: each has its own case and its own expected tag.
   */
  private static final int LAYOUT_FRAGMENTALERT = 32;

  private static final int LAYOUT_FRAGMENTALERTCUSTOMIZE = 33;

  private static final int LAYOUT_FRAGMENTALERTNOTICE = 34;

  private static final int LAYOUT_FRAGMENTBOARDINGPASS = 35;

  private static final int LAYOUT_FRAGMENTBOARDINGPASSEXPAND = 36;

  private static final int LAYOUT_FRAGMENTBOOKING = 37;

  private static final int LAYOUT_FRAGMENTBOOKINGBONUS = 38;

  private static final int LAYOUT_FRAGMENTBOOKINGCABINCLASS = 39;

  private static final int LAYOUT_FRAGMENTBOOKINGCART = 40;

  private static final int LAYOUT_FRAGMENTBOOKINGLOWEST = 41;

  private static final int LAYOUT_FRAGMENTBOOKINGNORMAL = 42;

  private static final int LAYOUT_FRAGMENTCMSWEBVIEW = 43;

  private static final int LAYOUT_FRAGMENTERROR = 44;

  private static final int LAYOUT_FRAGMENTFLIGHTSTATUS = 45;

  private static final int LAYOUT_FRAGMENTFLIGHTSTATUSDEPARR = 46;

  private static final int LAYOUT_FRAGMENTFLIGHTSTATUSSCHEDULE = 47;

  private static final int LAYOUT_FRAGMENTGUIDEPOPUP = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so fragment_home_noti is handled
   * by internalGetViewDataBinding0 as that method's final case.
   */
  private static final int LAYOUT_FRAGMENTHOMENOTI = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. That is
   * why fragment_layout_image_zoom is the first case in that method rather than the last in the
   * one before.
   */
  private static final int LAYOUT_FRAGMENTLAYOUTIMAGEZOOM = 51;

  private static final int LAYOUT_FRAGMENTLAYOUTTRIP = 52;

  private static final int LAYOUT_FRAGMENTLOGIN = 53;

  private static final int LAYOUT_FRAGMENTMENU = 54;

  private static final int LAYOUT_FRAGMENTMYPAGE = 55;

  private static final int LAYOUT_FRAGMENTNEWMENU = 56;

  private static final int LAYOUT_FRAGMENTOFFLINE = 57;

  private static final int LAYOUT_FRAGMENTPOPUPMEALIMAGEZOOM = 58;

  private static final int LAYOUT_FRAGMENTPOPUPTRIP = 59;

  private static final int LAYOUT_FRAGMENTPOPUPTRIPBOARDINGPASSLIST = 60;

  private static final int LAYOUT_FRAGMENTPOPUPTRIPCOMEUP = 61;

  private static final int LAYOUT_FRAGMENTPOPUPWEBVIEW = 62;

  private static final int LAYOUT_FRAGMENTSELECTAIRPORT = 63;

  private static final int LAYOUT_FRAGMENTSELECTCALENDAR = 64;

  private static final int LAYOUT_FRAGMENTSELECTCITY = 65;

  private static final int LAYOUT_FRAGMENTSELECTPASSENGER = 66;

  private static final int LAYOUT_FRAGMENTSELECTPASSENGERBONUS = 67;

  private static final int LAYOUT_FRAGMENTSETTING = 68;

  private static final int LAYOUT_FRAGMENTSETTINGCOOKIECONSENT = 69;

  private static final int LAYOUT_FRAGMENTSETTINGLOCLANG = 70;

  private static final int LAYOUT_FRAGMENTSETTINGOPENSOURCE = 71;

  /**
   * fragment_sky_pass_in_mypage_tab (72) sorts before fragment_skypass (73) because '_' comes
   * before 'p' in character order. The same rule puts item_boarding_pass_share_channel and
   * _passenger (92, 93) ahead of item_boardingpass (94).
   */
  private static final int LAYOUT_FRAGMENTSKYPASSINMYPAGETAB = 72;

  private static final int LAYOUT_FRAGMENTSKYPASS = 73;

  private static final int LAYOUT_FRAGMENTSKYPASSMYPAGE = 74;

  private static final int LAYOUT_FRAGMENTTRIP = 75;

  private static final int LAYOUT_FRAGMENTTRIPBOARDINGPASSLIST = 76;

  private static final int LAYOUT_FRAGMENTTRIPCOMEUP = 77;

  private static final int LAYOUT_FRAGMENTTRIPLAST = 78;

  private static final int LAYOUT_FRAGMENTTRIPRESERVATION = 79;

  /**
   * fragment_trip_scan (80) is followed by fragment_tripinfo (81) because the underscore after
   * "trip" sorts before the "i" of "tripinfo". The fragment_trip_ layouts therefore fill 75 to 80
   * and the fragment_tripinfo ones fill 81 to 83.
   */
  private static final int LAYOUT_FRAGMENTTRIPSCAN = 80;

  private static final int LAYOUT_FRAGMENTTRIPINFO = 81;

  private static final int LAYOUT_FRAGMENTTRIPINFOSEARCH = 82;

  private static final int LAYOUT_FRAGMENTTRIPINFOSEARCHRESULT = 83;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 84;

  /**
   * item_ layouts start here at 85, still inside the second block (51 to 100), and run until 157
   * across three switch methods.
   */
  private static final int LAYOUT_ITEMAIRPORTRECENT = 85;

  private static final int LAYOUT_ITEMAIRPORTSEARCH = 86;

  private static final int LAYOUT_ITEMALERT = 87;

  private static final int LAYOUT_ITEMALERTFOOTER = 88;

  private static final int LAYOUT_ITEMALERTHEADER = 89;

  private static final int LAYOUT_ITEMALERTTAB = 90;

  private static final int LAYOUT_ITEMARROWTEXTLINK = 91;

  private static final int LAYOUT_ITEMBOARDINGPASSSHARECHANNEL = 92;

  private static final int LAYOUT_ITEMBOARDINGPASSSHAREPASSENGER = 93;

  private static final int LAYOUT_ITEMBOARDINGPASS = 94;

  private static final int LAYOUT_ITEMBOOKINGALERT = 95;

  private static final int LAYOUT_ITEMBOOKINGCABINCLASS = 96;

  /**
   * The trailing 2 belongs to the layout name item_booking_cabin_class2. It sorts right after
   * item_booking_cabin_class because a name that is a prefix of another sorts first. Its tag is
   * "layout/item_booking_cabin_class2_0".
   */
  private static final int LAYOUT_ITEMBOOKINGCABINCLASS2 = 97;

  private static final int LAYOUT_ITEMBOOKINGCART = 98;

  private static final int LAYOUT_ITEMBOOKINGEVENT = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so item_code is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCODE = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2 routes item_cookie_contents to
   * internalGetViewDataBinding2 as its first case.
   */
  private static final int LAYOUT_ITEMCOOKIECONTENTS = 101;

  private static final int LAYOUT_ITEMCUSTOMIZEDALERTHOME = 102;

  private static final int LAYOUT_ITEMCUSTOMIZEDALERTHOMEFOOTER = 103;

  private static final int LAYOUT_ITEMDAY = 104;

  private static final int LAYOUT_ITEMFLIGHTSEARCH = 105;

  private static final int LAYOUT_ITEMFLIGHTINFOBAGGAGE = 106;

  private static final int LAYOUT_ITEMFLIGHTINFODETAILARRIVALTRAFFIC = 107;

  private static final int LAYOUT_ITEMFLIGHTINFODETAILFLIGHTMEAL = 108;

  private static final int LAYOUT_ITEMFLIGHTINFODETAILFLIGHTSERVICE = 109;

  private static final int LAYOUT_ITEMFLIGHTINFODETAILLOUNGE = 110;

  private static final int LAYOUT_ITEMFLIGHTINFODETAILLOUNGEFOOTER = 111;

  private static final int LAYOUT_ITEMFLIGHTINFOSEARCHFLIGHTNUMBER = 112;

  private static final int LAYOUT_ITEMFOOTERSELFSERVICE = 113;

  private static final int LAYOUT_ITEMFOOTERSETTING = 114;

  private static final int LAYOUT_ITEMHEADERNOTICE = 115;

  private static final int LAYOUT_ITEMHOMENOTIBAR = 116;

  private static final int LAYOUT_ITEMHOMENOTIBARREPRESENT = 117;

  private static final int LAYOUT_ITEMIMAGEVIEWPAGER = 118;

  private static final int LAYOUT_ITEMMARKETING = 119;

  private static final int LAYOUT_ITEMMONTH = 120;

  private static final int LAYOUT_ITEMMONTHBOTTOM = 121;

  private static final int LAYOUT_ITEMNAVI = 122;

  private static final int LAYOUT_ITEMNAVISUB = 123;

  private static final int LAYOUT_ITEMPASSENGERDEFAULTTEXT = 124;

  private static final int LAYOUT_ITEMPASSENGERWITH = 125;

  private static final int LAYOUT_ITEMSELECTCITY = 126;

  private static final int LAYOUT_ITEMSELECTCITYHEADER = 127;

  private static final int LAYOUT_ITEMSELECTCITYSERVICE = 128;

  private static final int LAYOUT_ITEMSELECTPASSENGERBONUS = 129;

  private static final int LAYOUT_ITEMSETTINGCOOKIECONSENT = 130;

  private static final int LAYOUT_ITEMSETTINGOPENSOURCE = 131;

  private static final int LAYOUT_ITEMSPINNERBOOKINGSEAT = 132;

  private static final int LAYOUT_ITEMSPINNERBOOKINGSEATDROPDOWN = 133;

  private static final int LAYOUT_ITEMSPINNERSELECTPASSENGERBONUSDISCOUNT = 134;

  private static final int LAYOUT_ITEMSPINNERSELECTPASSENGERBONUSDISCOUNTDROPDOWN = 135;

  private static final int LAYOUT_ITEMSPINNERSETTINGLOCLANG = 136;

  private static final int LAYOUT_ITEMSPINNERSETTINGLOCLANGDROPDOWN = 137;

  private static final int LAYOUT_ITEMTRIPBOARDINGPASSLIST = 138;

  private static final int LAYOUT_ITEMTRIPBOARDINGPASSLISTFOOTER = 139;

  private static final int LAYOUT_ITEMTRIPCOMEUP = 140;

  private static final int LAYOUT_ITEMTRIPCOMEUPFOOTER = 141;

  private static final int LAYOUT_ITEMTRIPCOMEUPLOADING = 142;

  private static final int LAYOUT_ITEMTRIPGUIDEAFTER = 143;

  private static final int LAYOUT_ITEMTRIPGUIDEAFTERBOX = 144;

  private static final int LAYOUT_ITEMTRIPGUIDEAFTERBOXMEAL = 145;

  private static final int LAYOUT_ITEMTRIPGUIDEAFTERBOXMEALIMAGE = 146;

  private static final int LAYOUT_ITEMTRIPGUIDEAFTERBOXWEATHER = 147;

  private static final int LAYOUT_ITEMTRIPGUIDEAFTERBOXWEATHERHEADER = 148;

  private static final int LAYOUT_ITEMTRIPGUIDEAFTERBUTTON = 149;

  /**
   * 150 is the last number internalGetViewDataBinding2 owns: (150 - 1) / 50 = 2, while 151 gives
   * 3.
   */
  private static final int LAYOUT_ITEMTRIPGUIDEAFTERBUTTONPDF = 150;

  /**
   * 151 begins the fourth block, which internalGetViewDataBinding3 handles from here up to 169.
   */
  private static final int LAYOUT_ITEMTRIPGUIDEBEFORE = 151;

  private static final int LAYOUT_ITEMTRIPGUIDEBEFOREBUTTON = 152;

  private static final int LAYOUT_ITEMTRIPGUIDEDETAIL = 153;

  private static final int LAYOUT_ITEMTRIPLAST = 154;

  private static final int LAYOUT_ITEMTRIPLASTFOOTER = 155;

  private static final int LAYOUT_ITEMTRIPINFOTAB = 156;

  private static final int LAYOUT_ITEMWEEK = 157;

  /**
   * The layout_ names take 158 to 162 in name order. layout_scroll_aware_float_button is the
   * exception: it is numbered 169 at the very end, not among them.
   */
  private static final int LAYOUT_LAYOUTINACTIVE = 158;

  private static final int LAYOUT_LAYOUTPIN = 159;

  private static final int LAYOUT_LAYOUTTICKETVIEW = 160;

  private static final int LAYOUT_LAYOUTTRIPGUIDEDETAIL = 161;

  private static final int LAYOUT_LAYOUTTRIPINFODETAIL = 162;

  /**
   * The level-numbered menu layouts take 163 to 166. Their digits are part of the layout names and
   * stay in their tags and class names.
   */
  private static final int LAYOUT_LEVEL2GROUPDIVIDER = 163;

  private static final int LAYOUT_LEVEL2MENUITEM = 164;

  private static final int LAYOUT_LEVEL3MENUITEM = 165;

  private static final int LAYOUT_LEVEL4MENUITEM = 166;

  /**
   * 167 is the last constant placed in name order. Everything up to here follows the alphabetical
   * order of the layout names.
   */
  private static final int LAYOUT_VIEWSKYPASSCARD = 167;

  /**
   * dialog_marketing gets 168 although the other dialog_ layouts sit between 16 and 31. Its case
   * therefore lives in internalGetViewDataBinding3, not beside theirs in
   * internalGetViewDataBinding0, so it has to be found by number rather than by name.
   */
  private static final int LAYOUT_DIALOGMARKETING = 168;

  /**
   * 169 is the highest local number. A next layout would take 170, which (170 - 1) / 50 = 3 still
   * routes to internalGetViewDataBinding3. Only a number above 200 would need a fifth method and a
   * case 4 in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTSCROLLAWAREFLOATBUTTON = 169;

  /**
   * Maps a layout resource id (an R.layout value) to its local number. The argument 167 is only a
   * starting capacity; SparseIntArray grows as the static block puts its 169 entries. Keys are
   * kept sorted, so each get is a binary search, and a key that is not present returns the default
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. put on an existing key replaces its value, so two entries for the same
    // resource id would keep only the later number. Here each put names a different R.layout
    // field, so each adds its own key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fab, LAYOUT_ACTIVITYFAB);
    // The key is the resource id, not the name. getDataBinder receives only that int, so an entry
    // like this is what lets activity_main be recognized at all. Without it, the id looks up as 0
    // and getDataBinder returns null for the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boardingpass_link, LAYOUT_BOTTOMSHEETBOARDINGPASSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boardingpass_share, LAYOUT_BOTTOMSHEETBOARDINGPASSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boardingpass_share_enter, LAYOUT_BOTTOMSHEETBOARDINGPASSSHAREENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boardingpass_share_result, LAYOUT_BOTTOMSHEETBOARDINGPASSSHARERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boardingpass_share_select_channel, LAYOUT_BOTTOMSHEETBOARDINGPASSSHARESELECTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boardingpass_share_select_passenger, LAYOUT_BOTTOMSHEETBOARDINGPASSSHARESELECTPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boardingpass_timeline, LAYOUT_BOTTOMSHEETBOARDINGPASSTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_list, LAYOUT_BOTTOMSHEETITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_for_mypage, LAYOUT_CUSTOMTABFORMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appversion, LAYOUT_DIALOGAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_alert, LAYOUT_DIALOGBOOKINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_cabin_class, LAYOUT_DIALOGBOOKINGCABINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_event, LAYOUT_DIALOGBOOKINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_location, LAYOUT_DIALOGCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flightinfo_select, LAYOUT_DIALOGFLIGHTINFOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gdpr_cookie_consent, LAYOUT_DIALOGGDPRCOOKIECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gdpr_cookie_setting, LAYOUT_DIALOGGDPRCOOKIESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spinner, LAYOUT_DIALOGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_survey, LAYOUT_DIALOGSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trip_alias, LAYOUT_DIALOGTRIPALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_fail, LAYOUT_DIALOGUPDATEFAIL);
    // fragment_alert maps to 32, the first of the fragment_ numbers, which run from 32 to 84 and
    // so span the first two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_customize, LAYOUT_FRAGMENTALERTCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_notice, LAYOUT_FRAGMENTALERTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boardingpass, LAYOUT_FRAGMENTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boardingpass_expand, LAYOUT_FRAGMENTBOARDINGPASSEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_bonus, LAYOUT_FRAGMENTBOOKINGBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_cabin_class, LAYOUT_FRAGMENTBOOKINGCABINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_cart, LAYOUT_FRAGMENTBOOKINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_lowest, LAYOUT_FRAGMENTBOOKINGLOWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_normal, LAYOUT_FRAGMENTBOOKINGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cmswebview, LAYOUT_FRAGMENTCMSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flightstatus, LAYOUT_FRAGMENTFLIGHTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flightstatus_deparr, LAYOUT_FRAGMENTFLIGHTSTATUSDEPARR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flightstatus_schedule, LAYOUT_FRAGMENTFLIGHTSTATUSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_popup, LAYOUT_FRAGMENTGUIDEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // fragment_home_noti at 50 is the last entry whose case lives in internalGetViewDataBinding0.
    // The next entry's 51 belongs to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_noti, LAYOUT_FRAGMENTHOMENOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_image_zoom, LAYOUT_FRAGMENTLAYOUTIMAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_trip, LAYOUT_FRAGMENTLAYOUTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_menu, LAYOUT_FRAGMENTNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_meal_image_zoom, LAYOUT_FRAGMENTPOPUPMEALIMAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_trip, LAYOUT_FRAGMENTPOPUPTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_trip_boardingpass_list, LAYOUT_FRAGMENTPOPUPTRIPBOARDINGPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_trip_comeup, LAYOUT_FRAGMENTPOPUPTRIPCOMEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popupwebview, LAYOUT_FRAGMENTPOPUPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_airport, LAYOUT_FRAGMENTSELECTAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_calendar, LAYOUT_FRAGMENTSELECTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_passenger, LAYOUT_FRAGMENTSELECTPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_passenger_bonus, LAYOUT_FRAGMENTSELECTPASSENGERBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_cookie_consent, LAYOUT_FRAGMENTSETTINGCOOKIECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_loclang, LAYOUT_FRAGMENTSETTINGLOCLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_opensource, LAYOUT_FRAGMENTSETTINGOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sky_pass_in_mypage_tab, LAYOUT_FRAGMENTSKYPASSINMYPAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skypass, LAYOUT_FRAGMENTSKYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skypass_mypage, LAYOUT_FRAGMENTSKYPASSMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip, LAYOUT_FRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_boardingpass_list, LAYOUT_FRAGMENTTRIPBOARDINGPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_comeup, LAYOUT_FRAGMENTTRIPCOMEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_last, LAYOUT_FRAGMENTTRIPLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_reservation, LAYOUT_FRAGMENTTRIPRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_scan, LAYOUT_FRAGMENTTRIPSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tripinfo, LAYOUT_FRAGMENTTRIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tripinfo_search, LAYOUT_FRAGMENTTRIPINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tripinfo_search_result, LAYOUT_FRAGMENTTRIPINFOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // First item_ entry, number 85. Like every entry, it pairs a resource id with the constant
    // whose case constructs that layout's binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_recent, LAYOUT_ITEMAIRPORTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_search, LAYOUT_ITEMAIRPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_footer, LAYOUT_ITEMALERTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_header, LAYOUT_ITEMALERTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_tab, LAYOUT_ITEMALERTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arrow_text_link, LAYOUT_ITEMARROWTEXTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass_share_channel, LAYOUT_ITEMBOARDINGPASSSHARECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass_share_passenger, LAYOUT_ITEMBOARDINGPASSSHAREPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boardingpass, LAYOUT_ITEMBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_alert, LAYOUT_ITEMBOOKINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_cabin_class, LAYOUT_ITEMBOOKINGCABINCLASS);
    // The two cabin class item layouts map to adjacent numbers 96 and 97, so their cases sit side
    // by side in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_cabin_class2, LAYOUT_ITEMBOOKINGCABINCLASS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_cart, LAYOUT_ITEMBOOKINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_event, LAYOUT_ITEMBOOKINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_code, LAYOUT_ITEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cookie_contents, LAYOUT_ITEMCOOKIECONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customized_alert_home, LAYOUT_ITEMCUSTOMIZEDALERTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customized_alert_home_footer, LAYOUT_ITEMCUSTOMIZEDALERTHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_search, LAYOUT_ITEMFLIGHTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flightinfo_baggage, LAYOUT_ITEMFLIGHTINFOBAGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flightinfo_detail_arrivaltraffic, LAYOUT_ITEMFLIGHTINFODETAILARRIVALTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flightinfo_detail_flightmeal, LAYOUT_ITEMFLIGHTINFODETAILFLIGHTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flightinfo_detail_flightservice, LAYOUT_ITEMFLIGHTINFODETAILFLIGHTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flightinfo_detail_lounge, LAYOUT_ITEMFLIGHTINFODETAILLOUNGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flightinfo_detail_lounge_footer, LAYOUT_ITEMFLIGHTINFODETAILLOUNGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flightinfo_search_flightnumber, LAYOUT_ITEMFLIGHTINFOSEARCHFLIGHTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_selfservice, LAYOUT_ITEMFOOTERSELFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_setting, LAYOUT_ITEMFOOTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_notice, LAYOUT_ITEMHEADERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notibar, LAYOUT_ITEMHOMENOTIBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notibar_represent, LAYOUT_ITEMHOMENOTIBARREPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_viewpager, LAYOUT_ITEMIMAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketing, LAYOUT_ITEMMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month, LAYOUT_ITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_bottom, LAYOUT_ITEMMONTHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navi, LAYOUT_ITEMNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navi_sub, LAYOUT_ITEMNAVISUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_default_text, LAYOUT_ITEMPASSENGERDEFAULTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_with, LAYOUT_ITEMPASSENGERWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city, LAYOUT_ITEMSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city_header, LAYOUT_ITEMSELECTCITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city_service, LAYOUT_ITEMSELECTCITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_passenger_bonus, LAYOUT_ITEMSELECTPASSENGERBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_cookie_consent, LAYOUT_ITEMSETTINGCOOKIECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_opensource, LAYOUT_ITEMSETTINGOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_booking_seat, LAYOUT_ITEMSPINNERBOOKINGSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_booking_seat_dropdown, LAYOUT_ITEMSPINNERBOOKINGSEATDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_select_passenger_bonus_discount, LAYOUT_ITEMSPINNERSELECTPASSENGERBONUSDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_select_passenger_bonus_discount_dropdown, LAYOUT_ITEMSPINNERSELECTPASSENGERBONUSDISCOUNTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_setting_loclang, LAYOUT_ITEMSPINNERSETTINGLOCLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_setting_loclang_dropdown, LAYOUT_ITEMSPINNERSETTINGLOCLANGDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_boardingpass_list, LAYOUT_ITEMTRIPBOARDINGPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_boardingpass_list_footer, LAYOUT_ITEMTRIPBOARDINGPASSLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_comeup, LAYOUT_ITEMTRIPCOMEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_comeup_footer, LAYOUT_ITEMTRIPCOMEUPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_comeup_loading, LAYOUT_ITEMTRIPCOMEUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after, LAYOUT_ITEMTRIPGUIDEAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after_box, LAYOUT_ITEMTRIPGUIDEAFTERBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after_box_meal, LAYOUT_ITEMTRIPGUIDEAFTERBOXMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after_box_meal_image, LAYOUT_ITEMTRIPGUIDEAFTERBOXMEALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after_box_weather, LAYOUT_ITEMTRIPGUIDEAFTERBOXWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after_box_weather_header, LAYOUT_ITEMTRIPGUIDEAFTERBOXWEATHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after_button, LAYOUT_ITEMTRIPGUIDEAFTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_after_button_pdf, LAYOUT_ITEMTRIPGUIDEAFTERBUTTONPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_before, LAYOUT_ITEMTRIPGUIDEBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_before_button, LAYOUT_ITEMTRIPGUIDEBEFOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_guide_detail, LAYOUT_ITEMTRIPGUIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_last, LAYOUT_ITEMTRIPLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_last_footer, LAYOUT_ITEMTRIPLASTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tripinfo_tab, LAYOUT_ITEMTRIPINFOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week, LAYOUT_ITEMWEEK);
    // layout_inactive maps to 158. Resource names that begin with layout_ are ordinary names here;
    // the R.layout prefix is separate from them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inactive, LAYOUT_LAYOUTINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pin, LAYOUT_LAYOUTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticketview, LAYOUT_LAYOUTTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trip_guide_detail, LAYOUT_LAYOUTTRIPGUIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tripinfo_detail, LAYOUT_LAYOUTTRIPINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level2_group_divider, LAYOUT_LEVEL2GROUPDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level2_menu_item, LAYOUT_LEVEL2MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level3_menu_item, LAYOUT_LEVEL3MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level4_menu_item, LAYOUT_LEVEL4MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skypass_card, LAYOUT_VIEWSKYPASSCARD);
    // The last two put calls pair their resource ids with 168 and 169. SparseIntArray sorts by key
    // whatever the order of put calls, so appending here is enough, as long as the constant, the
    // case and the tag entry are added as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketing, LAYOUT_DIALOGMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scroll_aware_float_button, LAYOUT_LAYOUTSCROLLAWAREFLOATBUTTON);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts exactly one tag text,
   * "layout/" plus the layout name plus "_0", and otherwise throws IllegalArgumentException naming
   * the tag it received. A view inflated from another layout therefore cannot be wrapped in the
   * wrong binding class. A number with no case here falls through to return null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local number, not the resource id, so the case labels are the LAYOUT_
    // constants above, and this method's cases are exactly the contiguous run 1 to 50.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYFAB: {
        // equals is called on the literal, so a tag that is not a String, or has any other text,
        // compares false and reaches the throw. A null tag cannot arrive here, because
        // getDataBinder rejects it first. Example: number 1 with tag "layout/activity_fab_0"
        // returns a new ActivityFabBindingImpl; the same number with "layout/activity_main_0"
        // throws.
        if ("layout/activity_fab_0".equals(tag)) {
          // A new binding object is created on every call. Nothing is cached, so two calls for the
          // same view return two distinct objects.
          return new ActivityFabBindingImpl(component, view);
        }
        // String concatenation puts the received tag's text into the message, so the error shows
        // both the expected layout name and the tag the view actually carried.
        throw new IllegalArgumentException("The tag for activity_fab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Number 2. The resource id chooses the case and the tag only confirms it. A view tagged
        // "layout/activity_main_0" but passed with activity_fab's resource id therefore fails the
        // activity_fab case above and never reaches this one.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Like every case, a mismatch is thrown rather than falling through to return null, so a
        // wrong tag is always reported and never mistaken for an unknown layout.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINE: {
        if ("layout/activity_offline_0".equals(tag)) {
          return new ActivityOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOARDINGPASSLINK: {
        // Multi-word layout names keep their underscores in the tag:
        // bottom_sheet_boardingpass_link becomes "layout/bottom_sheet_boardingpass_link_0". The
        // class name drops the underscores and capitalizes each word, giving
        // BottomSheetBoardingpassLinkBindingImpl.
        if ("layout/bottom_sheet_boardingpass_link_0".equals(tag)) {
          return new BottomSheetBoardingpassLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boardingpass_link is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOARDINGPASSSHARE: {
        if ("layout/bottom_sheet_boardingpass_share_0".equals(tag)) {
          return new BottomSheetBoardingpassShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boardingpass_share is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOARDINGPASSSHAREENTER: {
        // The tag must match in full. A view tagged "layout/bottom_sheet_boardingpass_share_0"
        // (number 7) does not pass this check for number 8, even though that text starts this
        // layout's name, because equals compares the whole string.
        if ("layout/bottom_sheet_boardingpass_share_enter_0".equals(tag)) {
          return new BottomSheetBoardingpassShareEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boardingpass_share_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOARDINGPASSSHARERESULT: {
        if ("layout/bottom_sheet_boardingpass_share_result_0".equals(tag)) {
          return new BottomSheetBoardingpassShareResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boardingpass_share_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOARDINGPASSSHARESELECTCHANNEL: {
        if ("layout/bottom_sheet_boardingpass_share_select_channel_0".equals(tag)) {
          return new BottomSheetBoardingpassShareSelectChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boardingpass_share_select_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOARDINGPASSSHARESELECTPASSENGER: {
        if ("layout/bottom_sheet_boardingpass_share_select_passenger_0".equals(tag)) {
          return new BottomSheetBoardingpassShareSelectPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boardingpass_share_select_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOARDINGPASSTIMELINE: {
        if ("layout/bottom_sheet_boardingpass_timeline_0".equals(tag)) {
          return new BottomSheetBoardingpassTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_boardingpass_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETITEMLIST: {
        if ("layout/bottom_sheet_item_list_0".equals(tag)) {
          return new BottomSheetItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB: {
        // For custom_tab (14), a view tagged for custom_tab_for_mypage is rejected, and the
        // reverse holds in the next case; the shorter name is never accepted for the longer one.
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABFORMYPAGE: {
        if ("layout/custom_tab_for_mypage_0".equals(tag)) {
          return new CustomTabForMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_for_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPVERSION: {
        if ("layout/dialog_appversion_0".equals(tag)) {
          return new DialogAppversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_appversion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTH: {
        if ("layout/dialog_auth_0".equals(tag)) {
          return new DialogAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKINGALERT: {
        if ("layout/dialog_booking_alert_0".equals(tag)) {
          return new DialogBookingAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKINGCABINCLASS: {
        // This dialog layout shares words with fragment_booking_cabin_class (39) and
        // item_booking_cabin_class (96, 97). All of them have different tags and binding classes,
        // and they fall in different blocks.
        if ("layout/dialog_booking_cabin_class_0".equals(tag)) {
          return new DialogBookingCabinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_cabin_class is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKINGEVENT: {
        if ("layout/dialog_booking_event_0".equals(tag)) {
          return new DialogBookingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGELOCATION: {
        if ("layout/dialog_change_location_0".equals(tag)) {
          return new DialogChangeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLIGHTINFOSELECT: {
        if ("layout/dialog_flightinfo_select_0".equals(tag)) {
          return new DialogFlightinfoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flightinfo_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGDPRCOOKIECONSENT: {
        if ("layout/dialog_gdpr_cookie_consent_0".equals(tag)) {
          return new DialogGdprCookieConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gdpr_cookie_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGDPRCOOKIESETTING: {
        if ("layout/dialog_gdpr_cookie_setting_0".equals(tag)) {
          return new DialogGdprCookieSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gdpr_cookie_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        // dialog_permission is number 27: (27 - 1) / 50 = 0, so it is handled here, in the first
        // block.
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPINNER: {
        if ("layout/dialog_spinner_0".equals(tag)) {
          return new DialogSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSURVEY: {
        if ("layout/dialog_survey_0".equals(tag)) {
          return new DialogSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRIPALIAS: {
        if ("layout/dialog_trip_alias_0".equals(tag)) {
          return new DialogTripAliasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trip_alias is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEFAIL: {
        if ("layout/dialog_update_fail_0".equals(tag)) {
          return new DialogUpdateFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERT: {
        if ("layout/fragment_alert_0".equals(tag)) {
          return new FragmentAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTCUSTOMIZE: {
        if ("layout/fragment_alert_customize_0".equals(tag)) {
          return new FragmentAlertCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_customize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTNOTICE: {
        if ("layout/fragment_alert_notice_0".equals(tag)) {
          return new FragmentAlertNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOARDINGPASS: {
        // Numbers 35 and 36 are fragment_boardingpass and fragment_boardingpass_expand. Each view
        // must carry its own layout's tag, or the check for the number its resource id gave
        // throws.
        if ("layout/fragment_boardingpass_0".equals(tag)) {
          return new FragmentBoardingpassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boardingpass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOARDINGPASSEXPAND: {
        if ("layout/fragment_boardingpass_expand_0".equals(tag)) {
          return new FragmentBoardingpassExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boardingpass_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKING: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new FragmentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGBONUS: {
        if ("layout/fragment_booking_bonus_0".equals(tag)) {
          return new FragmentBookingBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGCABINCLASS: {
        if ("layout/fragment_booking_cabin_class_0".equals(tag)) {
          return new FragmentBookingCabinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_cabin_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGCART: {
        if ("layout/fragment_booking_cart_0".equals(tag)) {
          return new FragmentBookingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGLOWEST: {
        if ("layout/fragment_booking_lowest_0".equals(tag)) {
          return new FragmentBookingLowestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_lowest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGNORMAL: {
        if ("layout/fragment_booking_normal_0".equals(tag)) {
          return new FragmentBookingNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCMSWEBVIEW: {
        // Tag and class keep the layout's single word cmswebview: "layout/fragment_cmswebview_0"
        // and FragmentCmswebviewBindingImpl.
        if ("layout/fragment_cmswebview_0".equals(tag)) {
          return new FragmentCmswebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cmswebview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERROR: {
        if ("layout/fragment_error_0".equals(tag)) {
          return new FragmentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTSTATUS: {
        // fragment_flightstatus (45) has two longer-named siblings, _deparr (46) and _schedule
        // (47), each with its own case and tag.
        if ("layout/fragment_flightstatus_0".equals(tag)) {
          return new FragmentFlightstatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flightstatus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTSTATUSDEPARR: {
        if ("layout/fragment_flightstatus_deparr_0".equals(tag)) {
          return new FragmentFlightstatusDeparrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flightstatus_deparr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTSTATUSSCHEDULE: {
        if ("layout/fragment_flightstatus_schedule_0".equals(tag)) {
          return new FragmentFlightstatusScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flightstatus_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEPOPUP: {
        if ("layout/fragment_guide_popup_0".equals(tag)) {
          return new FragmentGuidePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // Number 49: (49 - 1) / 50 = 0, the second-to-last case of this block.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENOTI: {
        // Last case of this method. A number of 51 or more passed here directly would match
        // nothing and return null instead of throwing.
        if ("layout/fragment_home_noti_0".equals(tag)) {
          return new FragmentHomeNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_noti is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case in this switch. getDataBinder sends only
    // numbers 1 to 50 here, and each of them has a case, so on that path every call either returns
    // a binding or throws.
    return null;
  }

  /**
   * Second block: local numbers 51 to 100, from fragment_layout_image_zoom to item_code, with the
   * same tag check and the same error as the first block.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTLAYOUTIMAGEZOOM: {
        // Example through the whole path: a view inflated from fragment_layout_image_zoom arrives
        // with its resource id, the lookup gives 51, (51 - 1) / 50 = 1 selects this method, and
        // the tag "layout/fragment_layout_image_zoom_0" matches, so
        // FragmentLayoutImageZoomBindingImpl is returned.
        if ("layout/fragment_layout_image_zoom_0".equals(tag)) {
          return new FragmentLayoutImageZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_image_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAYOUTTRIP: {
        if ("layout/fragment_layout_trip_0".equals(tag)) {
          return new FragmentLayoutTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGE: {
        if ("layout/fragment_mypage_0".equals(tag)) {
          return new FragmentMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMENU: {
        if ("layout/fragment_new_menu_0".equals(tag)) {
          // fragment_menu (54) and fragment_new_menu (56) are separate layouts with separate
          // classes, and neither tag is accepted for the other.
          return new FragmentNewMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINE: {
        if ("layout/fragment_offline_0".equals(tag)) {
          return new FragmentOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPMEALIMAGEZOOM: {
        if ("layout/fragment_popup_meal_image_zoom_0".equals(tag)) {
          return new FragmentPopupMealImageZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_meal_image_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPTRIP: {
        if ("layout/fragment_popup_trip_0".equals(tag)) {
          return new FragmentPopupTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPTRIPBOARDINGPASSLIST: {
        if ("layout/fragment_popup_trip_boardingpass_list_0".equals(tag)) {
          return new FragmentPopupTripBoardingpassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_trip_boardingpass_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPTRIPCOMEUP: {
        if ("layout/fragment_popup_trip_comeup_0".equals(tag)) {
          return new FragmentPopupTripComeupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_trip_comeup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPWEBVIEW: {
        // The layout is fragment_popupwebview, with no underscore before webview, so its tag is
        // "layout/fragment_popupwebview_0" and the class is FragmentPopupwebviewBindingImpl. A tag
        // spelled "layout/fragment_popup_webview_0" would be rejected.
        if ("layout/fragment_popupwebview_0".equals(tag)) {
          return new FragmentPopupwebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popupwebview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTAIRPORT: {
        if ("layout/fragment_select_airport_0".equals(tag)) {
          return new FragmentSelectAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCALENDAR: {
        if ("layout/fragment_select_calendar_0".equals(tag)) {
          return new FragmentSelectCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCITY: {
        if ("layout/fragment_select_city_0".equals(tag)) {
          return new FragmentSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPASSENGER: {
        if ("layout/fragment_select_passenger_0".equals(tag)) {
          return new FragmentSelectPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPASSENGERBONUS: {
        if ("layout/fragment_select_passenger_bonus_0".equals(tag)) {
          return new FragmentSelectPassengerBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_passenger_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          // The four fragment_setting layouts (68 to 71) each map to their own binding class; a
          // tag from one of the three longer names fails this check.
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGCOOKIECONSENT: {
        if ("layout/fragment_setting_cookie_consent_0".equals(tag)) {
          return new FragmentSettingCookieConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_cookie_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGLOCLANG: {
        if ("layout/fragment_setting_loclang_0".equals(tag)) {
          return new FragmentSettingLoclangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_loclang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGOPENSOURCE: {
        if ("layout/fragment_setting_opensource_0".equals(tag)) {
          return new FragmentSettingOpensourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_opensource is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKYPASSINMYPAGETAB: {
        // The layout name splits sky and pass, so tag and class follow that spelling:
        // "layout/fragment_sky_pass_in_mypage_tab_0" and FragmentSkyPassInMypageTabBindingImpl.
        // fragment_skypass, just below, writes it as one word.
        if ("layout/fragment_sky_pass_in_mypage_tab_0".equals(tag)) {
          return new FragmentSkyPassInMypageTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sky_pass_in_mypage_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKYPASS: {
        if ("layout/fragment_skypass_0".equals(tag)) {
          return new FragmentSkypassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skypass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSKYPASSMYPAGE: {
        if ("layout/fragment_skypass_mypage_0".equals(tag)) {
          return new FragmentSkypassMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skypass_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIP: {
        if ("layout/fragment_trip_0".equals(tag)) {
          // fragment_trip (75) starts the fragment_trip_ run. Its tag "layout/fragment_trip_0"
          // differs from fragment_tripinfo's "layout/fragment_tripinfo_0" only after "trip", which
          // equals still catches.
          return new FragmentTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPBOARDINGPASSLIST: {
        if ("layout/fragment_trip_boardingpass_list_0".equals(tag)) {
          return new FragmentTripBoardingpassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_boardingpass_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPCOMEUP: {
        if ("layout/fragment_trip_comeup_0".equals(tag)) {
          return new FragmentTripComeupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_comeup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPLAST: {
        if ("layout/fragment_trip_last_0".equals(tag)) {
          return new FragmentTripLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_last is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPRESERVATION: {
        if ("layout/fragment_trip_reservation_0".equals(tag)) {
          return new FragmentTripReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPSCAN: {
        if ("layout/fragment_trip_scan_0".equals(tag)) {
          return new FragmentTripScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPINFO: {
        if ("layout/fragment_tripinfo_0".equals(tag)) {
          return new FragmentTripinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tripinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPINFOSEARCH: {
        if ("layout/fragment_tripinfo_search_0".equals(tag)) {
          return new FragmentTripinfoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tripinfo_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPINFOSEARCHRESULT: {
        if ("layout/fragment_tripinfo_search_result_0".equals(tag)) {
          return new FragmentTripinfoSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tripinfo_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          // fragment_webview (84) is the last fragment_ layout; the item_ layouts follow from 85
          // in this same method.
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIRPORTRECENT: {
        if ("layout/item_airport_recent_0".equals(tag)) {
          return new ItemAirportRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIRPORTSEARCH: {
        if ("layout/item_airport_search_0".equals(tag)) {
          return new ItemAirportSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERT: {
        if ("layout/item_alert_0".equals(tag)) {
          return new ItemAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTFOOTER: {
        if ("layout/item_alert_footer_0".equals(tag)) {
          return new ItemAlertFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTHEADER: {
        if ("layout/item_alert_header_0".equals(tag)) {
          return new ItemAlertHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTTAB: {
        if ("layout/item_alert_tab_0".equals(tag)) {
          return new ItemAlertTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARROWTEXTLINK: {
        if ("layout/item_arrow_text_link_0".equals(tag)) {
          return new ItemArrowTextLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrow_text_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDINGPASSSHARECHANNEL: {
        // item_boarding_pass_share_channel (92) and item_boardingpass (94) are different layouts
        // whose names differ partly in underscores. The exact equals keeps their tags apart.
        if ("layout/item_boarding_pass_share_channel_0".equals(tag)) {
          return new ItemBoardingPassShareChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boarding_pass_share_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDINGPASSSHAREPASSENGER: {
        if ("layout/item_boarding_pass_share_passenger_0".equals(tag)) {
          return new ItemBoardingPassSharePassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boarding_pass_share_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDINGPASS: {
        if ("layout/item_boardingpass_0".equals(tag)) {
          return new ItemBoardingpassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boardingpass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGALERT: {
        if ("layout/item_booking_alert_0".equals(tag)) {
          return new ItemBookingAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGCABINCLASS: {
        if ("layout/item_booking_cabin_class_0".equals(tag)) {
          return new ItemBookingCabinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_cabin_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGCABINCLASS2: {
        // Digits are kept as they are: the layout item_booking_cabin_class2 gives the tag
        // "layout/item_booking_cabin_class2_0" and the class ItemBookingCabinClass2BindingImpl.
        if ("layout/item_booking_cabin_class2_0".equals(tag)) {
          return new ItemBookingCabinClass2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_cabin_class2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGCART: {
        if ("layout/item_booking_cart_0".equals(tag)) {
          return new ItemBookingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKINGEVENT: {
        if ("layout/item_booking_event_0".equals(tag)) {
          return new ItemBookingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCODE: {
        // item_code, number 100, is the last case of this block: (100 - 1) / 50 = 1.
        if ("layout/item_code_0".equals(tag)) {
          return new ItemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_code is invalid. Received: " + tag);
      }
    }
    // Null when the number has no case here. Every number from 51 to 100 has one, so the routing
    // in getDataBinder never reaches this line.
    return null;
  }

  /**
   * Third block: numbers 101 to 150, from item_cookie_contents through
   * item_trip_guide_after_button_pdf, checked the same way as the blocks before.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMCOOKIECONTENTS: {
        // Example: number 101 gives (101 - 1) / 50 = 2, so item_cookie_contents reaches this
        // method as its first case.
        if ("layout/item_cookie_contents_0".equals(tag)) {
          return new ItemCookieContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cookie_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMIZEDALERTHOME: {
        if ("layout/item_customized_alert_home_0".equals(tag)) {
          return new ItemCustomizedAlertHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customized_alert_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMIZEDALERTHOMEFOOTER: {
        if ("layout/item_customized_alert_home_footer_0".equals(tag)) {
          return new ItemCustomizedAlertHomeFooterBindingImpl(component, view);
        }
        // IllegalArgumentException is a subclass of RuntimeException. A caller catching
        // RuntimeException sees both this and the missing-tag error from getDataBinder, while one
        // catching only IllegalArgumentException misses the missing-tag case.
        throw new IllegalArgumentException("The tag for item_customized_alert_home_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAY: {
        if ("layout/item_day_0".equals(tag)) {
          return new ItemDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTSEARCH: {
        if ("layout/item_flight_search_0".equals(tag)) {
          return new ItemFlightSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTINFOBAGGAGE: {
        if ("layout/item_flightinfo_baggage_0".equals(tag)) {
          return new ItemFlightinfoBaggageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flightinfo_baggage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTINFODETAILARRIVALTRAFFIC: {
        // arrivaltraffic is one word in the layout name, so the class is
        // ItemFlightinfoDetailArrivaltrafficBindingImpl and the tag keeps that single word.
        if ("layout/item_flightinfo_detail_arrivaltraffic_0".equals(tag)) {
          return new ItemFlightinfoDetailArrivaltrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flightinfo_detail_arrivaltraffic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTINFODETAILFLIGHTMEAL: {
        if ("layout/item_flightinfo_detail_flightmeal_0".equals(tag)) {
          return new ItemFlightinfoDetailFlightmealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flightinfo_detail_flightmeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTINFODETAILFLIGHTSERVICE: {
        if ("layout/item_flightinfo_detail_flightservice_0".equals(tag)) {
          return new ItemFlightinfoDetailFlightserviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flightinfo_detail_flightservice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTINFODETAILLOUNGE: {
        if ("layout/item_flightinfo_detail_lounge_0".equals(tag)) {
          return new ItemFlightinfoDetailLoungeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flightinfo_detail_lounge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTINFODETAILLOUNGEFOOTER: {
        if ("layout/item_flightinfo_detail_lounge_footer_0".equals(tag)) {
          return new ItemFlightinfoDetailLoungeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flightinfo_detail_lounge_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHTINFOSEARCHFLIGHTNUMBER: {
        if ("layout/item_flightinfo_search_flightnumber_0".equals(tag)) {
          return new ItemFlightinfoSearchFlightnumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flightinfo_search_flightnumber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERSELFSERVICE: {
        if ("layout/item_footer_selfservice_0".equals(tag)) {
          return new ItemFooterSelfserviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_selfservice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERSETTING: {
        if ("layout/item_footer_setting_0".equals(tag)) {
          return new ItemFooterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERNOTICE: {
        if ("layout/item_header_notice_0".equals(tag)) {
          return new ItemHeaderNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOTIBAR: {
        if ("layout/item_home_notibar_0".equals(tag)) {
          return new ItemHomeNotibarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notibar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOTIBARREPRESENT: {
        if ("layout/item_home_notibar_represent_0".equals(tag)) {
          return new ItemHomeNotibarRepresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notibar_represent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIEWPAGER: {
        if ("layout/item_image_viewpager_0".equals(tag)) {
          return new ItemImageViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETING: {
        if ("layout/item_marketing_0".equals(tag)) {
          return new ItemMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTH: {
        if ("layout/item_month_0".equals(tag)) {
          // Example: item_month is 120, and (120 - 1) / 50 = 2 places it in this method;
          // item_month_bottom, at 121, follows with its own tag.
          return new ItemMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHBOTTOM: {
        if ("layout/item_month_bottom_0".equals(tag)) {
          return new ItemMonthBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVI: {
        // item_navi (122) and item_navi_sub (123) are checked separately; a view from the sub
        // layout carries "layout/item_navi_sub_0" and fails here.
        if ("layout/item_navi_0".equals(tag)) {
          return new ItemNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVISUB: {
        if ("layout/item_navi_sub_0".equals(tag)) {
          return new ItemNaviSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navi_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSENGERDEFAULTTEXT: {
        if ("layout/item_passenger_default_text_0".equals(tag)) {
          return new ItemPassengerDefaultTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_default_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSENGERWITH: {
        if ("layout/item_passenger_with_0".equals(tag)) {
          return new ItemPassengerWithBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_with is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCITY: {
        // The select_city item layouts take 126 to 128: the plain item, its header and its service
        // variant. Each builds its own binding class.
        if ("layout/item_select_city_0".equals(tag)) {
          return new ItemSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCITYHEADER: {
        if ("layout/item_select_city_header_0".equals(tag)) {
          return new ItemSelectCityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCITYSERVICE: {
        if ("layout/item_select_city_service_0".equals(tag)) {
          return new ItemSelectCityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPASSENGERBONUS: {
        if ("layout/item_select_passenger_bonus_0".equals(tag)) {
          return new ItemSelectPassengerBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_passenger_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGCOOKIECONSENT: {
        if ("layout/item_setting_cookie_consent_0".equals(tag)) {
          return new ItemSettingCookieConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_cookie_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGOPENSOURCE: {
        if ("layout/item_setting_opensource_0".equals(tag)) {
          return new ItemSettingOpensourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_opensource is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERBOOKINGSEAT: {
        if ("layout/item_spinner_booking_seat_0".equals(tag)) {
          return new ItemSpinnerBookingSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_booking_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERBOOKINGSEATDROPDOWN: {
        // The dropdown and the plain seat spinner item (132 and 133) are separate layouts. The
        // dropdown tag carries the extra _dropdown before the _0 suffix.
        if ("layout/item_spinner_booking_seat_dropdown_0".equals(tag)) {
          return new ItemSpinnerBookingSeatDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_booking_seat_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERSELECTPASSENGERBONUSDISCOUNT: {
        if ("layout/item_spinner_select_passenger_bonus_discount_0".equals(tag)) {
          return new ItemSpinnerSelectPassengerBonusDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_select_passenger_bonus_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERSELECTPASSENGERBONUSDISCOUNTDROPDOWN: {
        if ("layout/item_spinner_select_passenger_bonus_discount_dropdown_0".equals(tag)) {
          return new ItemSpinnerSelectPassengerBonusDiscountDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_select_passenger_bonus_discount_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERSETTINGLOCLANG: {
        if ("layout/item_spinner_setting_loclang_0".equals(tag)) {
          return new ItemSpinnerSettingLoclangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_setting_loclang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERSETTINGLOCLANGDROPDOWN: {
        if ("layout/item_spinner_setting_loclang_dropdown_0".equals(tag)) {
          return new ItemSpinnerSettingLoclangDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_setting_loclang_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPBOARDINGPASSLIST: {
        if ("layout/item_trip_boardingpass_list_0".equals(tag)) {
          return new ItemTripBoardingpassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_boardingpass_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPBOARDINGPASSLISTFOOTER: {
        if ("layout/item_trip_boardingpass_list_footer_0".equals(tag)) {
          return new ItemTripBoardingpassListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_boardingpass_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPCOMEUP: {
        if ("layout/item_trip_comeup_0".equals(tag)) {
          // item_trip_comeup, its footer and its loading layout (140 to 142) each map to their own
          // binding class, so the list items can hold different binding types.
          return new ItemTripComeupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_comeup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPCOMEUPFOOTER: {
        if ("layout/item_trip_comeup_footer_0".equals(tag)) {
          return new ItemTripComeupFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_comeup_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPCOMEUPLOADING: {
        if ("layout/item_trip_comeup_loading_0".equals(tag)) {
          return new ItemTripComeupLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_comeup_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTER: {
        // The eight item_trip_guide_after layouts, numbers 143 to 150, share a prefix. Each tag is
        // compared in full, so a view from item_trip_guide_after_box fails this check.
        if ("layout/item_trip_guide_after_0".equals(tag)) {
          return new ItemTripGuideAfterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTERBOX: {
        if ("layout/item_trip_guide_after_box_0".equals(tag)) {
          return new ItemTripGuideAfterBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTERBOXMEAL: {
        if ("layout/item_trip_guide_after_box_meal_0".equals(tag)) {
          return new ItemTripGuideAfterBoxMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after_box_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTERBOXMEALIMAGE: {
        if ("layout/item_trip_guide_after_box_meal_image_0".equals(tag)) {
          return new ItemTripGuideAfterBoxMealImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after_box_meal_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTERBOXWEATHER: {
        if ("layout/item_trip_guide_after_box_weather_0".equals(tag)) {
          return new ItemTripGuideAfterBoxWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after_box_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTERBOXWEATHERHEADER: {
        if ("layout/item_trip_guide_after_box_weather_header_0".equals(tag)) {
          return new ItemTripGuideAfterBoxWeatherHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after_box_weather_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTERBUTTON: {
        if ("layout/item_trip_guide_after_button_0".equals(tag)) {
          return new ItemTripGuideAfterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEAFTERBUTTONPDF: {
        // item_trip_guide_after_button_pdf, number 150, ends this block; the next number, 151,
        // goes to internalGetViewDataBinding3.
        if ("layout/item_trip_guide_after_button_pdf_0".equals(tag)) {
          return new ItemTripGuideAfterButtonPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_after_button_pdf is invalid. Received: " + tag);
      }
    }
    // Null for a number without a case here; 101 to 150 are all covered, so getDataBinder never
    // receives null from this line.
    return null;
  }

  /**
   * Fourth block: numbers 151 to 169. It holds fewer than fifty layouts, so numbers 170 to 200,
   * which the routing would also send here, have no case and come back as null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMTRIPGUIDEBEFORE: {
        // Example: item_trip_guide_before is number 151, and (151 - 1) / 50 = 3, which is why it
        // opens this method.
        if ("layout/item_trip_guide_before_0".equals(tag)) {
          return new ItemTripGuideBeforeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_before is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEBEFOREBUTTON: {
        if ("layout/item_trip_guide_before_button_0".equals(tag)) {
          return new ItemTripGuideBeforeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_before_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPGUIDEDETAIL: {
        if ("layout/item_trip_guide_detail_0".equals(tag)) {
          // Two layouts contain guide_detail: item_trip_guide_detail (153) and
          // layout_trip_guide_detail (161). The leading word in the tag keeps them apart.
          return new ItemTripGuideDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_guide_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPLAST: {
        if ("layout/item_trip_last_0".equals(tag)) {
          return new ItemTripLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPLASTFOOTER: {
        if ("layout/item_trip_last_footer_0".equals(tag)) {
          return new ItemTripLastFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_last_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPINFOTAB: {
        if ("layout/item_tripinfo_tab_0".equals(tag)) {
          return new ItemTripinfoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tripinfo_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEK: {
        if ("layout/item_week_0".equals(tag)) {
          // item_week (157) is the last item_ layout; the layout_ names follow from 158.
          return new ItemWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINACTIVE: {
        if ("layout/layout_inactive_0".equals(tag)) {
          return new LayoutInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPIN: {
        if ("layout/layout_pin_0".equals(tag)) {
          // The fixed "layout/" prefix is followed by the layout name, so a name that itself
          // begins with layout_ reads "layout/layout_pin_0" in the tag.
          return new LayoutPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETVIEW: {
        if ("layout/layout_ticketview_0".equals(tag)) {
          return new LayoutTicketviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticketview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIPGUIDEDETAIL: {
        if ("layout/layout_trip_guide_detail_0".equals(tag)) {
          return new LayoutTripGuideDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_guide_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIPINFODETAIL: {
        if ("layout/layout_tripinfo_detail_0".equals(tag)) {
          return new LayoutTripinfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tripinfo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVEL2GROUPDIVIDER: {
        if ("layout/level2_group_divider_0".equals(tag)) {
          // level2_group_divider, level2_menu_item, level3_menu_item and level4_menu_item (163 to
          // 166) keep their digits in both tag and class name, e.g. Level2GroupDividerBindingImpl.
          return new Level2GroupDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level2_group_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVEL2MENUITEM: {
        if ("layout/level2_menu_item_0".equals(tag)) {
          return new Level2MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level2_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVEL3MENUITEM: {
        if ("layout/level3_menu_item_0".equals(tag)) {
          return new Level3MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level3_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVEL4MENUITEM: {
        if ("layout/level4_menu_item_0".equals(tag)) {
          return new Level4MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level4_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSKYPASSCARD: {
        if ("layout/view_skypass_card_0".equals(tag)) {
          // view_skypass_card, 167, is the last layout numbered in name order.
          return new ViewSkypassCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skypass_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETING: {
        // dialog_marketing is number 168, so its case is here rather than next to the other
        // dialog_ cases in internalGetViewDataBinding0; the tag check itself is the same.
        if ("layout/dialog_marketing_0".equals(tag)) {
          return new DialogMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCROLLAWAREFLOATBUTTON: {
        // Number 169, the last case of the last block and the highest local number in the class.
        if ("layout/layout_scroll_aware_float_button_0".equals(tag)) {
          return new LayoutScrollAwareFloatButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scroll_aware_float_button is invalid. Received: " + tag);
      }
    }
    // Null for numbers 170 to 200 or any other value without a case here; none of these are
    // produced by INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It returns a new binding when the layout is known
   * and its root carries the matching tag. It throws when the layout is known but the tag is
   * missing or different. It returns null when the resource id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, such as one this class has no entry for, gets SparseIntArray's default
    // 0 instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this class. For 0, the method skips straight to return null
    // without reading the view, so untagged views from other layouts do not trip the tag check.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view that was passed in; the chosen switch method compares it
      // with the one text expected for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with RuntimeException, before any case
        // runs. The per-case IllegalArgumentException therefore only ever reports a tag that is
        // present but different.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 across the internal lookup methods
      switch ((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50. Subtracting 1 first is what keeps 50 in this block: 50 / 50 would be 1,
        // but (50 - 1) / 50 is 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100. Example: 97 for item_booking_cabin_class2 gives 96 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150. Example: 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200, of which only 151 to 169 exist. A number of 201 or more would match
        // no case in this switch and fall through to return null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for layouts not in the table. In the framework's merged mapper, a null result moves the
    // lookup on to other registered mappers, such as those from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views. It reads the tag of the first view
   * only, and for every layoutId it either throws for a missing tag or returns null; no layout in
   * this class is built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always indexes an
    // existing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number lookup as the single-view overload; unknown ids give 0 and skip
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root is untagged is still rejected with the same
        // RuntimeException as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for known layouts whose first root has a tag and for unknown layouts.
    return null;
  }

  /**
   * Reverse of getDataBinder's first step: turns a root tag text into a layout resource id.
   * Example: "layout/item_day_0" yields R.layout.item_day. Any text not in the table, including
   * one with a different prefix such as "layout-land/item_day_0", yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value used for any unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // table of 169 entries is built on the first getLayoutId call rather than when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, since unboxing a missing key's null would throw
    // NullPointerException. A missing key therefore gives 0, the same "unknown" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id using InnerBrLookup. Ids 0 to 3 give "_all", "clickListener", "data" and
   * "viewModel"; any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, whose static block puts all four names before this get
    // runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers whose layouts this class does not cover. A new list holding two new mapper
   * objects is built on every call, and the capacity 2 matches the two add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the androidx data binding base adapters library. It is written with its full
    // name because its simple name, DataBinderMapperImpl, is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second dependency mapper, from the carbon package, also written in full for the same name
    // clash with this class.
    result.add(new carbon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for variable ids. As a nested class, it builds its table only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0, "_all", is the data binding name for a change notification that covers every
      // property at once.
      sKeys.put(0, "_all");
      // Example: convertBrIdToString(1) returns "clickListener". The numbers must stay paired with
      // these names, because callers pass the number, not the name.
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag text to layout resource id, the reverse of the tag checks in the switch methods. The keys
   * must be exactly the strings those cases compare, or getLayoutId and getDataBinder disagree
   * about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 167 up to a table of 256 buckets and resizes only past 0.75 ×
     * 256 = 192 entries, so the 169 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(167);

    static {
      // The fully qualified R.layout references name the same R class as the bare R in the outer
      // static block, since this file is in package com.obvazo.passenger.
      sKeys.put("layout/activity_fab_0", com.obvazo.passenger.R.layout.activity_fab);
      sKeys.put("layout/activity_main_0", com.obvazo.passenger.R.layout.activity_main);
      sKeys.put("layout/activity_offline_0", com.obvazo.passenger.R.layout.activity_offline);
      sKeys.put("layout/activity_splash_0", com.obvazo.passenger.R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", com.obvazo.passenger.R.layout.activity_tutorial);
      sKeys.put("layout/bottom_sheet_boardingpass_link_0", com.obvazo.passenger.R.layout.bottom_sheet_boardingpass_link);
      sKeys.put("layout/bottom_sheet_boardingpass_share_0", com.obvazo.passenger.R.layout.bottom_sheet_boardingpass_share);
      sKeys.put("layout/bottom_sheet_boardingpass_share_enter_0", com.obvazo.passenger.R.layout.bottom_sheet_boardingpass_share_enter);
      sKeys.put("layout/bottom_sheet_boardingpass_share_result_0", com.obvazo.passenger.R.layout.bottom_sheet_boardingpass_share_result);
      sKeys.put("layout/bottom_sheet_boardingpass_share_select_channel_0", com.obvazo.passenger.R.layout.bottom_sheet_boardingpass_share_select_channel);
      sKeys.put("layout/bottom_sheet_boardingpass_share_select_passenger_0", com.obvazo.passenger.R.layout.bottom_sheet_boardingpass_share_select_passenger);
      sKeys.put("layout/bottom_sheet_boardingpass_timeline_0", com.obvazo.passenger.R.layout.bottom_sheet_boardingpass_timeline);
      sKeys.put("layout/bottom_sheet_item_list_0", com.obvazo.passenger.R.layout.bottom_sheet_item_list);
      sKeys.put("layout/custom_tab_0", com.obvazo.passenger.R.layout.custom_tab);
      sKeys.put("layout/custom_tab_for_mypage_0", com.obvazo.passenger.R.layout.custom_tab_for_mypage);
      sKeys.put("layout/dialog_appversion_0", com.obvazo.passenger.R.layout.dialog_appversion);
      sKeys.put("layout/dialog_auth_0", com.obvazo.passenger.R.layout.dialog_auth);
      sKeys.put("layout/dialog_booking_alert_0", com.obvazo.passenger.R.layout.dialog_booking_alert);
      sKeys.put("layout/dialog_booking_cabin_class_0", com.obvazo.passenger.R.layout.dialog_booking_cabin_class);
      sKeys.put("layout/dialog_booking_event_0", com.obvazo.passenger.R.layout.dialog_booking_event);
      sKeys.put("layout/dialog_change_location_0", com.obvazo.passenger.R.layout.dialog_change_location);
      sKeys.put("layout/dialog_common_0", com.obvazo.passenger.R.layout.dialog_common);
      sKeys.put("layout/dialog_flightinfo_select_0", com.obvazo.passenger.R.layout.dialog_flightinfo_select);
      sKeys.put("layout/dialog_gdpr_cookie_consent_0", com.obvazo.passenger.R.layout.dialog_gdpr_cookie_consent);
      sKeys.put("layout/dialog_gdpr_cookie_setting_0", com.obvazo.passenger.R.layout.dialog_gdpr_cookie_setting);
      sKeys.put("layout/dialog_loading_0", com.obvazo.passenger.R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", com.obvazo.passenger.R.layout.dialog_permission);
      sKeys.put("layout/dialog_spinner_0", com.obvazo.passenger.R.layout.dialog_spinner);
      sKeys.put("layout/dialog_survey_0", com.obvazo.passenger.R.layout.dialog_survey);
      sKeys.put("layout/dialog_trip_alias_0", com.obvazo.passenger.R.layout.dialog_trip_alias);
      sKeys.put("layout/dialog_update_fail_0", com.obvazo.passenger.R.layout.dialog_update_fail);
      sKeys.put("layout/fragment_alert_0", com.obvazo.passenger.R.layout.fragment_alert);
      sKeys.put("layout/fragment_alert_customize_0", com.obvazo.passenger.R.layout.fragment_alert_customize);
      sKeys.put("layout/fragment_alert_notice_0", com.obvazo.passenger.R.layout.fragment_alert_notice);
      sKeys.put("layout/fragment_boardingpass_0", com.obvazo.passenger.R.layout.fragment_boardingpass);
      sKeys.put("layout/fragment_boardingpass_expand_0", com.obvazo.passenger.R.layout.fragment_boardingpass_expand);
      sKeys.put("layout/fragment_booking_0", com.obvazo.passenger.R.layout.fragment_booking);
      sKeys.put("layout/fragment_booking_bonus_0", com.obvazo.passenger.R.layout.fragment_booking_bonus);
      sKeys.put("layout/fragment_booking_cabin_class_0", com.obvazo.passenger.R.layout.fragment_booking_cabin_class);
      sKeys.put("layout/fragment_booking_cart_0", com.obvazo.passenger.R.layout.fragment_booking_cart);
      sKeys.put("layout/fragment_booking_lowest_0", com.obvazo.passenger.R.layout.fragment_booking_lowest);
      sKeys.put("layout/fragment_booking_normal_0", com.obvazo.passenger.R.layout.fragment_booking_normal);
      sKeys.put("layout/fragment_cmswebview_0", com.obvazo.passenger.R.layout.fragment_cmswebview);
      sKeys.put("layout/fragment_error_0", com.obvazo.passenger.R.layout.fragment_error);
      sKeys.put("layout/fragment_flightstatus_0", com.obvazo.passenger.R.layout.fragment_flightstatus);
      sKeys.put("layout/fragment_flightstatus_deparr_0", com.obvazo.passenger.R.layout.fragment_flightstatus_deparr);
      sKeys.put("layout/fragment_flightstatus_schedule_0", com.obvazo.passenger.R.layout.fragment_flightstatus_schedule);
      sKeys.put("layout/fragment_guide_popup_0", com.obvazo.passenger.R.layout.fragment_guide_popup);
      sKeys.put("layout/fragment_home_0", com.obvazo.passenger.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_noti_0", com.obvazo.passenger.R.layout.fragment_home_noti);
      sKeys.put("layout/fragment_layout_image_zoom_0", com.obvazo.passenger.R.layout.fragment_layout_image_zoom);
      sKeys.put("layout/fragment_layout_trip_0", com.obvazo.passenger.R.layout.fragment_layout_trip);
      sKeys.put("layout/fragment_login_0", com.obvazo.passenger.R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", com.obvazo.passenger.R.layout.fragment_menu);
      sKeys.put("layout/fragment_mypage_0", com.obvazo.passenger.R.layout.fragment_mypage);
      sKeys.put("layout/fragment_new_menu_0", com.obvazo.passenger.R.layout.fragment_new_menu);
      sKeys.put("layout/fragment_offline_0", com.obvazo.passenger.R.layout.fragment_offline);
      sKeys.put("layout/fragment_popup_meal_image_zoom_0", com.obvazo.passenger.R.layout.fragment_popup_meal_image_zoom);
      sKeys.put("layout/fragment_popup_trip_0", com.obvazo.passenger.R.layout.fragment_popup_trip);
      sKeys.put("layout/fragment_popup_trip_boardingpass_list_0", com.obvazo.passenger.R.layout.fragment_popup_trip_boardingpass_list);
      sKeys.put("layout/fragment_popup_trip_comeup_0", com.obvazo.passenger.R.layout.fragment_popup_trip_comeup);
      sKeys.put("layout/fragment_popupwebview_0", com.obvazo.passenger.R.layout.fragment_popupwebview);
      sKeys.put("layout/fragment_select_airport_0", com.obvazo.passenger.R.layout.fragment_select_airport);
      sKeys.put("layout/fragment_select_calendar_0", com.obvazo.passenger.R.layout.fragment_select_calendar);
      sKeys.put("layout/fragment_select_city_0", com.obvazo.passenger.R.layout.fragment_select_city);
      sKeys.put("layout/fragment_select_passenger_0", com.obvazo.passenger.R.layout.fragment_select_passenger);
      sKeys.put("layout/fragment_select_passenger_bonus_0", com.obvazo.passenger.R.layout.fragment_select_passenger_bonus);
      sKeys.put("layout/fragment_setting_0", com.obvazo.passenger.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_cookie_consent_0", com.obvazo.passenger.R.layout.fragment_setting_cookie_consent);
      sKeys.put("layout/fragment_setting_loclang_0", com.obvazo.passenger.R.layout.fragment_setting_loclang);
      sKeys.put("layout/fragment_setting_opensource_0", com.obvazo.passenger.R.layout.fragment_setting_opensource);
      sKeys.put("layout/fragment_sky_pass_in_mypage_tab_0", com.obvazo.passenger.R.layout.fragment_sky_pass_in_mypage_tab);
      sKeys.put("layout/fragment_skypass_0", com.obvazo.passenger.R.layout.fragment_skypass);
      sKeys.put("layout/fragment_skypass_mypage_0", com.obvazo.passenger.R.layout.fragment_skypass_mypage);
      sKeys.put("layout/fragment_trip_0", com.obvazo.passenger.R.layout.fragment_trip);
      sKeys.put("layout/fragment_trip_boardingpass_list_0", com.obvazo.passenger.R.layout.fragment_trip_boardingpass_list);
      sKeys.put("layout/fragment_trip_comeup_0", com.obvazo.passenger.R.layout.fragment_trip_comeup);
      sKeys.put("layout/fragment_trip_last_0", com.obvazo.passenger.R.layout.fragment_trip_last);
      sKeys.put("layout/fragment_trip_reservation_0", com.obvazo.passenger.R.layout.fragment_trip_reservation);
      sKeys.put("layout/fragment_trip_scan_0", com.obvazo.passenger.R.layout.fragment_trip_scan);
      sKeys.put("layout/fragment_tripinfo_0", com.obvazo.passenger.R.layout.fragment_tripinfo);
      sKeys.put("layout/fragment_tripinfo_search_0", com.obvazo.passenger.R.layout.fragment_tripinfo_search);
      sKeys.put("layout/fragment_tripinfo_search_result_0", com.obvazo.passenger.R.layout.fragment_tripinfo_search_result);
      sKeys.put("layout/fragment_webview_0", com.obvazo.passenger.R.layout.fragment_webview);
      // First item_ tag. Every key here ends in "_0" and begins with "layout/", matching the
      // literal compared in the corresponding case.
      sKeys.put("layout/item_airport_recent_0", com.obvazo.passenger.R.layout.item_airport_recent);
      sKeys.put("layout/item_airport_search_0", com.obvazo.passenger.R.layout.item_airport_search);
      sKeys.put("layout/item_alert_0", com.obvazo.passenger.R.layout.item_alert);
      sKeys.put("layout/item_alert_footer_0", com.obvazo.passenger.R.layout.item_alert_footer);
      sKeys.put("layout/item_alert_header_0", com.obvazo.passenger.R.layout.item_alert_header);
      sKeys.put("layout/item_alert_tab_0", com.obvazo.passenger.R.layout.item_alert_tab);
      sKeys.put("layout/item_arrow_text_link_0", com.obvazo.passenger.R.layout.item_arrow_text_link);
      sKeys.put("layout/item_boarding_pass_share_channel_0", com.obvazo.passenger.R.layout.item_boarding_pass_share_channel);
      sKeys.put("layout/item_boarding_pass_share_passenger_0", com.obvazo.passenger.R.layout.item_boarding_pass_share_passenger);
      sKeys.put("layout/item_boardingpass_0", com.obvazo.passenger.R.layout.item_boardingpass);
      sKeys.put("layout/item_booking_alert_0", com.obvazo.passenger.R.layout.item_booking_alert);
      sKeys.put("layout/item_booking_cabin_class_0", com.obvazo.passenger.R.layout.item_booking_cabin_class);
      sKeys.put("layout/item_booking_cabin_class2_0", com.obvazo.passenger.R.layout.item_booking_cabin_class2);
      sKeys.put("layout/item_booking_cart_0", com.obvazo.passenger.R.layout.item_booking_cart);
      sKeys.put("layout/item_booking_event_0", com.obvazo.passenger.R.layout.item_booking_event);
      sKeys.put("layout/item_code_0", com.obvazo.passenger.R.layout.item_code);
      sKeys.put("layout/item_cookie_contents_0", com.obvazo.passenger.R.layout.item_cookie_contents);
      sKeys.put("layout/item_customized_alert_home_0", com.obvazo.passenger.R.layout.item_customized_alert_home);
      sKeys.put("layout/item_customized_alert_home_footer_0", com.obvazo.passenger.R.layout.item_customized_alert_home_footer);
      sKeys.put("layout/item_day_0", com.obvazo.passenger.R.layout.item_day);
      sKeys.put("layout/item_flight_search_0", com.obvazo.passenger.R.layout.item_flight_search);
      sKeys.put("layout/item_flightinfo_baggage_0", com.obvazo.passenger.R.layout.item_flightinfo_baggage);
      sKeys.put("layout/item_flightinfo_detail_arrivaltraffic_0", com.obvazo.passenger.R.layout.item_flightinfo_detail_arrivaltraffic);
      sKeys.put("layout/item_flightinfo_detail_flightmeal_0", com.obvazo.passenger.R.layout.item_flightinfo_detail_flightmeal);
      sKeys.put("layout/item_flightinfo_detail_flightservice_0", com.obvazo.passenger.R.layout.item_flightinfo_detail_flightservice);
      sKeys.put("layout/item_flightinfo_detail_lounge_0", com.obvazo.passenger.R.layout.item_flightinfo_detail_lounge);
      sKeys.put("layout/item_flightinfo_detail_lounge_footer_0", com.obvazo.passenger.R.layout.item_flightinfo_detail_lounge_footer);
      sKeys.put("layout/item_flightinfo_search_flightnumber_0", com.obvazo.passenger.R.layout.item_flightinfo_search_flightnumber);
      sKeys.put("layout/item_footer_selfservice_0", com.obvazo.passenger.R.layout.item_footer_selfservice);
      sKeys.put("layout/item_footer_setting_0", com.obvazo.passenger.R.layout.item_footer_setting);
      sKeys.put("layout/item_header_notice_0", com.obvazo.passenger.R.layout.item_header_notice);
      sKeys.put("layout/item_home_notibar_0", com.obvazo.passenger.R.layout.item_home_notibar);
      sKeys.put("layout/item_home_notibar_represent_0", com.obvazo.passenger.R.layout.item_home_notibar_represent);
      sKeys.put("layout/item_image_viewpager_0", com.obvazo.passenger.R.layout.item_image_viewpager);
      sKeys.put("layout/item_marketing_0", com.obvazo.passenger.R.layout.item_marketing);
      sKeys.put("layout/item_month_0", com.obvazo.passenger.R.layout.item_month);
      sKeys.put("layout/item_month_bottom_0", com.obvazo.passenger.R.layout.item_month_bottom);
      sKeys.put("layout/item_navi_0", com.obvazo.passenger.R.layout.item_navi);
      sKeys.put("layout/item_navi_sub_0", com.obvazo.passenger.R.layout.item_navi_sub);
      sKeys.put("layout/item_passenger_default_text_0", com.obvazo.passenger.R.layout.item_passenger_default_text);
      sKeys.put("layout/item_passenger_with_0", com.obvazo.passenger.R.layout.item_passenger_with);
      sKeys.put("layout/item_select_city_0", com.obvazo.passenger.R.layout.item_select_city);
      sKeys.put("layout/item_select_city_header_0", com.obvazo.passenger.R.layout.item_select_city_header);
      sKeys.put("layout/item_select_city_service_0", com.obvazo.passenger.R.layout.item_select_city_service);
      sKeys.put("layout/item_select_passenger_bonus_0", com.obvazo.passenger.R.layout.item_select_passenger_bonus);
      sKeys.put("layout/item_setting_cookie_consent_0", com.obvazo.passenger.R.layout.item_setting_cookie_consent);
      sKeys.put("layout/item_setting_opensource_0", com.obvazo.passenger.R.layout.item_setting_opensource);
      sKeys.put("layout/item_spinner_booking_seat_0", com.obvazo.passenger.R.layout.item_spinner_booking_seat);
      sKeys.put("layout/item_spinner_booking_seat_dropdown_0", com.obvazo.passenger.R.layout.item_spinner_booking_seat_dropdown);
      sKeys.put("layout/item_spinner_select_passenger_bonus_discount_0", com.obvazo.passenger.R.layout.item_spinner_select_passenger_bonus_discount);
      sKeys.put("layout/item_spinner_select_passenger_bonus_discount_dropdown_0", com.obvazo.passenger.R.layout.item_spinner_select_passenger_bonus_discount_dropdown);
      sKeys.put("layout/item_spinner_setting_loclang_0", com.obvazo.passenger.R.layout.item_spinner_setting_loclang);
      sKeys.put("layout/item_spinner_setting_loclang_dropdown_0", com.obvazo.passenger.R.layout.item_spinner_setting_loclang_dropdown);
      sKeys.put("layout/item_trip_boardingpass_list_0", com.obvazo.passenger.R.layout.item_trip_boardingpass_list);
      sKeys.put("layout/item_trip_boardingpass_list_footer_0", com.obvazo.passenger.R.layout.item_trip_boardingpass_list_footer);
      sKeys.put("layout/item_trip_comeup_0", com.obvazo.passenger.R.layout.item_trip_comeup);
      sKeys.put("layout/item_trip_comeup_footer_0", com.obvazo.passenger.R.layout.item_trip_comeup_footer);
      sKeys.put("layout/item_trip_comeup_loading_0", com.obvazo.passenger.R.layout.item_trip_comeup_loading);
      sKeys.put("layout/item_trip_guide_after_0", com.obvazo.passenger.R.layout.item_trip_guide_after);
      sKeys.put("layout/item_trip_guide_after_box_0", com.obvazo.passenger.R.layout.item_trip_guide_after_box);
      sKeys.put("layout/item_trip_guide_after_box_meal_0", com.obvazo.passenger.R.layout.item_trip_guide_after_box_meal);
      sKeys.put("layout/item_trip_guide_after_box_meal_image_0", com.obvazo.passenger.R.layout.item_trip_guide_after_box_meal_image);
      sKeys.put("layout/item_trip_guide_after_box_weather_0", com.obvazo.passenger.R.layout.item_trip_guide_after_box_weather);
      sKeys.put("layout/item_trip_guide_after_box_weather_header_0", com.obvazo.passenger.R.layout.item_trip_guide_after_box_weather_header);
      sKeys.put("layout/item_trip_guide_after_button_0", com.obvazo.passenger.R.layout.item_trip_guide_after_button);
      sKeys.put("layout/item_trip_guide_after_button_pdf_0", com.obvazo.passenger.R.layout.item_trip_guide_after_button_pdf);
      sKeys.put("layout/item_trip_guide_before_0", com.obvazo.passenger.R.layout.item_trip_guide_before);
      sKeys.put("layout/item_trip_guide_before_button_0", com.obvazo.passenger.R.layout.item_trip_guide_before_button);
      sKeys.put("layout/item_trip_guide_detail_0", com.obvazo.passenger.R.layout.item_trip_guide_detail);
      sKeys.put("layout/item_trip_last_0", com.obvazo.passenger.R.layout.item_trip_last);
      sKeys.put("layout/item_trip_last_footer_0", com.obvazo.passenger.R.layout.item_trip_last_footer);
      sKeys.put("layout/item_tripinfo_tab_0", com.obvazo.passenger.R.layout.item_tripinfo_tab);
      sKeys.put("layout/item_week_0", com.obvazo.passenger.R.layout.item_week);
      // Keys for layout_ names repeat the word: "layout/layout_inactive_0" is the prefix "layout/"
      // followed by the name layout_inactive.
      sKeys.put("layout/layout_inactive_0", com.obvazo.passenger.R.layout.layout_inactive);
      sKeys.put("layout/layout_pin_0", com.obvazo.passenger.R.layout.layout_pin);
      sKeys.put("layout/layout_ticketview_0", com.obvazo.passenger.R.layout.layout_ticketview);
      sKeys.put("layout/layout_trip_guide_detail_0", com.obvazo.passenger.R.layout.layout_trip_guide_detail);
      sKeys.put("layout/layout_tripinfo_detail_0", com.obvazo.passenger.R.layout.layout_tripinfo_detail);
      sKeys.put("layout/level2_group_divider_0", com.obvazo.passenger.R.layout.level2_group_divider);
      sKeys.put("layout/level2_menu_item_0", com.obvazo.passenger.R.layout.level2_menu_item);
      sKeys.put("layout/level3_menu_item_0", com.obvazo.passenger.R.layout.level3_menu_item);
      sKeys.put("layout/level4_menu_item_0", com.obvazo.passenger.R.layout.level4_menu_item);
      sKeys.put("layout/view_skypass_card_0", com.obvazo.passenger.R.layout.view_skypass_card);
      // dialog_marketing's tag entry sits near the end to match its number, 168; placement in a
      // HashMap has no effect on lookup.
      sKeys.put("layout/dialog_marketing_0", com.obvazo.passenger.R.layout.dialog_marketing);
      // Last of the 169 tag entries; it pairs with number 169 and the final case in
      // internalGetViewDataBinding3.
      sKeys.put("layout/layout_scroll_aware_float_button_0", com.obvazo.passenger.R.layout.layout_scroll_aware_float_button);
    }
  }
}

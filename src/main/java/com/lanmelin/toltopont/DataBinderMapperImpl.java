/*
 * Turns an inflated root view and its layout resource id into the matching data-binding object for
 * this app's layouts, and answers the reverse lookups the binding library asks a mapper for.
 * getDataBinder first converts the resource id to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP and rejects an untagged root view. It then splits the numbers into
 * blocks of fifty and hands each block to one of three switch methods. Each switch case compares
 * the view's tag with the tag string expected for that layout and constructs its binding class,
 * choosing a landscape class where a layout has one. getLayoutId maps a tag string back to a
 * resource id, convertBrIdToString maps a binding-variable id to its name, and collectDependencies
 * adds the library's base adapters mapper.
 */
package com.lanmelin.toltopont;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.databinding.AcceptTermsActivityBindingImpl;
import com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBindingImpl;
import com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBindingImpl;
import com.lanmelin.toltopont.databinding.ActivityLoadingBindingImpl;
import com.lanmelin.toltopont.databinding.ActivityPaymentSubscriptionBindingImpl;
import com.lanmelin.toltopont.databinding.ActivitySubscriptionBindingImpl;
import com.lanmelin.toltopont.databinding.ActivityWhatsNewBindingImpl;
import com.lanmelin.toltopont.databinding.BottomSheetListItemBindingImpl;
import com.lanmelin.toltopont.databinding.ChargingHistoryBottomSheetBindingImpl;
import com.lanmelin.toltopont.databinding.CheckableListItemBindingImpl;
import com.lanmelin.toltopont.databinding.Dialog1ButtonBindingImpl;
import com.lanmelin.toltopont.databinding.Dialog2ButtonsBindingImpl;
import com.lanmelin.toltopont.databinding.DialogChangePasswordBindingImpl;
import com.lanmelin.toltopont.databinding.DialogErrorBindingImpl;
import com.lanmelin.toltopont.databinding.EMChargerMapFragmentBindingImpl;
import com.lanmelin.toltopont.databinding.EMChargerMapFragmentBindingLandImpl;
import com.lanmelin.toltopont.databinding.EMProfileFragmentBindingImpl;
import com.lanmelin.toltopont.databinding.EMProfileFragmentBindingLandImpl;
import com.lanmelin.toltopont.databinding.EMSettingsFragmentBindingImpl;
import com.lanmelin.toltopont.databinding.EmAccountingInfoListActivityBindingImpl;
import com.lanmelin.toltopont.databinding.EmActivityMainBindingImpl;
import com.lanmelin.toltopont.databinding.EmActivityPaymentBindingImpl;
import com.lanmelin.toltopont.databinding.EmActivityRfidKeysBindingImpl;
import com.lanmelin.toltopont.databinding.EmAppearanceFragmentBindingImpl;
import com.lanmelin.toltopont.databinding.EmChargingHistoryDetailsViewBindingImpl;
import com.lanmelin.toltopont.databinding.EmCouponActivityBindingImpl;
import com.lanmelin.toltopont.databinding.EmCouponListFragmentBindingImpl;
import com.lanmelin.toltopont.databinding.EmLocationDetailPageBindingImpl;
import com.lanmelin.toltopont.databinding.EmLocationDetailsBottomSheetBindingImpl;
import com.lanmelin.toltopont.databinding.EmMapTypeSwitchLayoutBindingImpl;
import com.lanmelin.toltopont.databinding.EmMapsFiltersLayoutBindingImpl;
import com.lanmelin.toltopont.databinding.EmPreviousPurchaseTypeSwitchLayoutBindingImpl;
import com.lanmelin.toltopont.databinding.EmSubscriptionTypeSwitchLayoutBindingImpl;
import com.lanmelin.toltopont.databinding.ForceUpdateActivityBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentAcceptTermsBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentAcceptTermsLinkBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentAccountingFormBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentAccountingListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentCarBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentCarBrandListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentCarDetailsBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentCarSetupBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentCarTypeListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentChargingHistoryListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentChargingStateInfoBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentCommentpreviewListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentCommentsListHeaderBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentDebitCardsListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentExternalTokenActivationSuccessBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentExternalTokenManualBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentExternalTokenReaderBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentFavouritesListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentImagesViewBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentLegaldocListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentLocationListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentLocationcommentListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingPurchaseSuccessBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingSummaryBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingTicketRetrieveBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingActiveSessionBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingMapBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingPaymentBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingSearchBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingWheresIsMyCarMapBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentOpensourceListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentParkingDebtBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentPhysicalTokenActivationBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentPrepaidGiftListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentPrepaidPurchaseBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentPrepaidPurchaseSuccessBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentPushHistoryListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentReportFeedbackBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentResultChargeBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentRfidKeysListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteAddNewCarBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentShopEvignettePurchaseSuccessBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteTypeBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentShopHomeBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentShopPreviousPurchasesBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentSocialProfileBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentStartChargeBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentStatisticsBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentUserratingListBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentWelcomeXmasBindingImpl;
import com.lanmelin.toltopont.databinding.FragmentWhatsNewBindingImpl;
import com.lanmelin.toltopont.databinding.GreenPowerBadgeBindingImpl;
import com.lanmelin.toltopont.databinding.ImportantAnnouncementItemBindingImpl;
import com.lanmelin.toltopont.databinding.ImportantAnnouncementSheetBindingImpl;
import com.lanmelin.toltopont.databinding.ItemCarBindingImpl;
import com.lanmelin.toltopont.databinding.ItemCarBrandBindingImpl;
import com.lanmelin.toltopont.databinding.ItemCarTypeBindingImpl;
import com.lanmelin.toltopont.databinding.ItemEvignetteBindingImpl;
import com.lanmelin.toltopont.databinding.ItemIonitySubscriptionBindingImpl;
import com.lanmelin.toltopont.databinding.ItemListCitySectionheaderBindingImpl;
import com.lanmelin.toltopont.databinding.ItemListSectionheaderBindingImpl;
import com.lanmelin.toltopont.databinding.ItemLocationFavouriteBindingImpl;
import com.lanmelin.toltopont.databinding.ItemLocationSearchBindingImpl;
import com.lanmelin.toltopont.databinding.ItemOffsiteParkingPreviousPurchaseBindingImpl;
import com.lanmelin.toltopont.databinding.ItemOffsiteParkingZoneBindingImpl;
import com.lanmelin.toltopont.databinding.ItemPrepaidGiftBindingImpl;
import com.lanmelin.toltopont.databinding.ItemPreviousPurchaseBindingImpl;
import com.lanmelin.toltopont.databinding.ItemSearchParkingZoneBindingImpl;
import com.lanmelin.toltopont.databinding.ItemSubscriptionBindingImpl;
import com.lanmelin.toltopont.databinding.ItemTopUsedLocationBindingImpl;
import com.lanmelin.toltopont.databinding.LegendItemBindingImpl;
import com.lanmelin.toltopont.databinding.LocationDetailsChargerStateLayoutBindingImpl;
import com.lanmelin.toltopont.databinding.MapInfoBannerBindingImpl;
import com.lanmelin.toltopont.databinding.OpenHoursSwitchBindingImpl;
import com.lanmelin.toltopont.databinding.ParkingInfoBannerBindingImpl;
import com.lanmelin.toltopont.databinding.ParkingZoneDetailsBottomSheetBindingImpl;
import com.lanmelin.toltopont.databinding.PlugIconLayoutBindingImpl;
import com.lanmelin.toltopont.databinding.RoamingLayoutBindingImpl;
import com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBindingImpl;
import com.lanmelin.toltopont.databinding.SectionEvignetteBindingImpl;
import com.lanmelin.toltopont.databinding.SectionEvignetteTypeBindingImpl;
import com.lanmelin.toltopont.databinding.SectionPreviousOffsiteParkingPurchaseBindingImpl;
import com.lanmelin.toltopont.databinding.SectionPreviousPurchaseBindingImpl;
import com.lanmelin.toltopont.databinding.SubscriptionCardBindingImpl;
import com.lanmelin.toltopont.databinding.UserBlockedActivityBindingImpl;
import com.lanmelin.toltopont.databinding.ViewParkingSessionPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance state, so any instance answers every lookup the same
 * way. The tables have to agree with each other: each internal constant needs an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method chosen by its block of fifty, and its tag
 * strings in InnerLayoutIdLookup. If one is left out, the layout either falls through to a null
 * binding, throws for a tag it should accept, or reports layout id 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 121 with no gaps. Zero is never used, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any
   * looked-up value that is not above 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACCEPTTERMSACTIVITY = 1;

  private static final int LAYOUT_ACTIVEROAMINGSUBSCRIPTIONCARD = 2;

  private static final int LAYOUT_ACTIVESUBSCRIPTIONCARD = 3;

  private static final int LAYOUT_ACTIVITYLOADING = 4;

  private static final int LAYOUT_ACTIVITYPAYMENTSUBSCRIPTION = 5;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 6;

  private static final int LAYOUT_ACTIVITYWHATSNEW = 7;

  private static final int LAYOUT_BOTTOMSHEETLISTITEM = 8;

  private static final int LAYOUT_CHARGINGHISTORYBOTTOMSHEET = 9;

  private static final int LAYOUT_CHECKABLELISTITEM = 10;

  private static final int LAYOUT_DIALOG1BUTTON = 11;

  private static final int LAYOUT_DIALOG2BUTTONS = 12;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 13;

  private static final int LAYOUT_DIALOGERROR = 14;

  /**
   * Value 15 is one of two numbers that each stand for two tags, a default one and a landscape
   * one. The number itself carries no orientation; internalGetViewDataBinding0 tells the two apart
   * only by the tag on the root view.
   */
  private static final int LAYOUT_EMCHARGERMAPFRAGMENT = 15;

  /**
   * Value 16 also covers a default and a landscape tag. Its case tests the default tag first, the
   * opposite order to value 15, which makes no difference because each test is an exact string
   * match and the two tags can never both match.
   */
  private static final int LAYOUT_EMPROFILEFRAGMENT = 16;

  private static final int LAYOUT_EMSETTINGSFRAGMENT = 17;

  private static final int LAYOUT_EMACCOUNTINGINFOLISTACTIVITY = 18;

  private static final int LAYOUT_EMACTIVITYMAIN = 19;

  private static final int LAYOUT_EMACTIVITYPAYMENT = 20;

  private static final int LAYOUT_EMACTIVITYRFIDKEYS = 21;

  private static final int LAYOUT_EMAPPEARANCEFRAGMENT = 22;

  private static final int LAYOUT_EMCHARGINGHISTORYDETAILSVIEW = 23;

  private static final int LAYOUT_EMCOUPONACTIVITY = 24;

  private static final int LAYOUT_EMCOUPONLISTFRAGMENT = 25;

  private static final int LAYOUT_EMLOCATIONDETAILPAGE = 26;

  private static final int LAYOUT_EMLOCATIONDETAILSBOTTOMSHEET = 27;

  private static final int LAYOUT_EMMAPTYPESWITCHLAYOUT = 28;

  private static final int LAYOUT_EMMAPSFILTERSLAYOUT = 29;

  private static final int LAYOUT_EMPREVIOUSPURCHASETYPESWITCHLAYOUT = 30;

  private static final int LAYOUT_EMSUBSCRIPTIONTYPESWITCHLAYOUT = 31;

  private static final int LAYOUT_FORCEUPDATEACTIVITY = 32;

  private static final int LAYOUT_FRAGMENTACCEPTTERMS = 33;

  private static final int LAYOUT_FRAGMENTACCEPTTERMSLINK = 34;

  private static final int LAYOUT_FRAGMENTACCOUNTINGFORM = 35;

  private static final int LAYOUT_FRAGMENTACCOUNTINGLIST = 36;

  private static final int LAYOUT_FRAGMENTCAR = 37;

  private static final int LAYOUT_FRAGMENTCARBRANDLIST = 38;

  private static final int LAYOUT_FRAGMENTCARDETAILS = 39;

  private static final int LAYOUT_FRAGMENTCARSETUP = 40;

  private static final int LAYOUT_FRAGMENTCARTYPELIST = 41;

  private static final int LAYOUT_FRAGMENTCHARGINGHISTORYLIST = 42;

  private static final int LAYOUT_FRAGMENTCHARGINGSTATEINFO = 43;

  private static final int LAYOUT_FRAGMENTCOMMENTPREVIEWLIST = 44;

  private static final int LAYOUT_FRAGMENTCOMMENTSLISTHEADER = 45;

  private static final int LAYOUT_FRAGMENTDEBITCARDSLIST = 46;

  private static final int LAYOUT_FRAGMENTEXTERNALTOKENACTIVATIONSUCCESS = 47;

  private static final int LAYOUT_FRAGMENTEXTERNALTOKENMANUAL = 48;

  private static final int LAYOUT_FRAGMENTEXTERNALTOKENREADER = 49;

  /**
   * Value 50 is the highest number in the first block: (50 - 1) / 50 is 0, so getDataBinder sends
   * it to internalGetViewDataBinding0, whose switch ends with this case.
   */
  private static final int LAYOUT_FRAGMENTFAVOURITESLIST = 50;

  /**
   * Value 51 starts the second block: (51 - 1) / 50 is 1, so it goes to
   * internalGetViewDataBinding1. Renumbering a layout across this boundary means its case must
   * move to the other method too, or that method's switch misses it and returns null.
   */
  private static final int LAYOUT_FRAGMENTIMAGESVIEW = 51;

  private static final int LAYOUT_FRAGMENTLEGALDOCLIST = 52;

  private static final int LAYOUT_FRAGMENTLOCATIONLIST = 53;

  private static final int LAYOUT_FRAGMENTLOCATIONCOMMENTLIST = 54;

  private static final int LAYOUT_FRAGMENTOFFSITEPARKINGLIST = 55;

  private static final int LAYOUT_FRAGMENTOFFSITEPARKINGPURCHASESUCCESS = 56;

  private static final int LAYOUT_FRAGMENTOFFSITEPARKINGSUMMARY = 57;

  private static final int LAYOUT_FRAGMENTOFFSITEPARKINGTICKETRETRIEVE = 58;

  private static final int LAYOUT_FRAGMENTONSITEPARKINGACTIVESESSION = 59;

  private static final int LAYOUT_FRAGMENTONSITEPARKINGMAP = 60;

  private static final int LAYOUT_FRAGMENTONSITEPARKINGPAYMENT = 61;

  private static final int LAYOUT_FRAGMENTONSITEPARKINGSEARCH = 62;

  private static final int LAYOUT_FRAGMENTONSITEPARKINGWHERESISMYCARMAP = 63;

  private static final int LAYOUT_FRAGMENTOPENSOURCELIST = 64;

  private static final int LAYOUT_FRAGMENTPARKINGDEBT = 65;

  private static final int LAYOUT_FRAGMENTPHYSICALTOKENACTIVATION = 66;

  private static final int LAYOUT_FRAGMENTPREPAIDGIFTLIST = 67;

  private static final int LAYOUT_FRAGMENTPREPAIDPURCHASE = 68;

  private static final int LAYOUT_FRAGMENTPREPAIDPURCHASESUCCESS = 69;

  private static final int LAYOUT_FRAGMENTPUSHHISTORYLIST = 70;

  private static final int LAYOUT_FRAGMENTREPORTFEEDBACK = 71;

  private static final int LAYOUT_FRAGMENTRESULTCHARGE = 72;

  private static final int LAYOUT_FRAGMENTRFIDKEYSLIST = 73;

  private static final int LAYOUT_FRAGMENTSHOPEVIGNETTE = 74;

  private static final int LAYOUT_FRAGMENTSHOPEVIGNETTEADDNEWCAR = 75;

  private static final int LAYOUT_FRAGMENTSHOPEVIGNETTELIST = 76;

  private static final int LAYOUT_FRAGMENTSHOPEVIGNETTEPURCHASESUCCESS = 77;

  private static final int LAYOUT_FRAGMENTSHOPEVIGNETTETYPE = 78;

  private static final int LAYOUT_FRAGMENTSHOPHOME = 79;

  private static final int LAYOUT_FRAGMENTSHOPPREVIOUSPURCHASES = 80;

  private static final int LAYOUT_FRAGMENTSOCIALPROFILE = 81;

  private static final int LAYOUT_FRAGMENTSTARTCHARGE = 82;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 83;

  private static final int LAYOUT_FRAGMENTUSERRATINGLIST = 84;

  private static final int LAYOUT_FRAGMENTWELCOMEXMAS = 85;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 86;

  private static final int LAYOUT_GREENPOWERBADGE = 87;

  private static final int LAYOUT_IMPORTANTANNOUNCEMENTITEM = 88;

  private static final int LAYOUT_IMPORTANTANNOUNCEMENTSHEET = 89;

  private static final int LAYOUT_ITEMCAR = 90;

  private static final int LAYOUT_ITEMCARBRAND = 91;

  private static final int LAYOUT_ITEMCARTYPE = 92;

  private static final int LAYOUT_ITEMEVIGNETTE = 93;

  private static final int LAYOUT_ITEMIONITYSUBSCRIPTION = 94;

  private static final int LAYOUT_ITEMLISTCITYSECTIONHEADER = 95;

  private static final int LAYOUT_ITEMLISTSECTIONHEADER = 96;

  private static final int LAYOUT_ITEMLOCATIONFAVOURITE = 97;

  private static final int LAYOUT_ITEMLOCATIONSEARCH = 98;

  private static final int LAYOUT_ITEMOFFSITEPARKINGPREVIOUSPURCHASE = 99;

  /**
   * Value 100 is the last of the second block, since (100 - 1) / 50 is 1; the next value, 101,
   * gives 2 and belongs to the third method.
   */
  private static final int LAYOUT_ITEMOFFSITEPARKINGZONE = 100;

  /**
   * Value 101 opens the third block, handled by internalGetViewDataBinding2. That block uses only
   * 21 of its 50 possible slots, running up to 121.
   */
  private static final int LAYOUT_ITEMPREPAIDGIFT = 101;

  private static final int LAYOUT_ITEMPREVIOUSPURCHASE = 102;

  private static final int LAYOUT_ITEMSEARCHPARKINGZONE = 103;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 104;

  private static final int LAYOUT_ITEMTOPUSEDLOCATION = 105;

  private static final int LAYOUT_LEGENDITEM = 106;

  private static final int LAYOUT_LOCATIONDETAILSCHARGERSTATELAYOUT = 107;

  private static final int LAYOUT_MAPINFOBANNER = 108;

  private static final int LAYOUT_OPENHOURSSWITCH = 109;

  private static final int LAYOUT_PARKINGINFOBANNER = 110;

  private static final int LAYOUT_PARKINGZONEDETAILSBOTTOMSHEET = 111;

  private static final int LAYOUT_PLUGICONLAYOUT = 112;

  private static final int LAYOUT_ROAMINGLAYOUT = 113;

  private static final int LAYOUT_ROAMINGSUBSCRIPTIONCARD = 114;

  private static final int LAYOUT_SECTIONEVIGNETTE = 115;

  private static final int LAYOUT_SECTIONEVIGNETTETYPE = 116;

  private static final int LAYOUT_SECTIONPREVIOUSOFFSITEPARKINGPURCHASE = 117;

  private static final int LAYOUT_SECTIONPREVIOUSPURCHASE = 118;

  private static final int LAYOUT_SUBSCRIPTIONCARD = 119;

  private static final int LAYOUT_USERBLOCKEDACTIVITY = 120;

  /**
   * Value 121 is the highest internal number and matches the capacity of 121 given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A number of 151 or more would give a block index of 3, which
   * getDataBinder's switch has no case for, so such a layout would get a null binding.
   */
  private static final int LAYOUT_VIEWPARKINGSESSIONPREVIEW = 121;

  /**
   * Maps each app layout resource id to its internal number. It is filled once by the static block
   * below when the class is initialised and is only read after that. A resource id never put here
   * reads back as 0, the value that getDataBinder and the array overload both treat as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // One put per layout, 121 in all, each pairing an R.layout id with the constant of the same
    // layout. If the same resource id were put twice, SparseIntArray would keep only the later
    // value, so each layout must appear exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.accept_terms_activity, LAYOUT_ACCEPTTERMSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.active_roaming_subscription_card, LAYOUT_ACTIVEROAMINGSUBSCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.active_subscription_card, LAYOUT_ACTIVESUBSCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.activity_payment_subscription, LAYOUT_ACTIVITYPAYMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.activity_whats_new, LAYOUT_ACTIVITYWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.bottom_sheet_list_item, LAYOUT_BOTTOMSHEETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.charging_history_bottom_sheet, LAYOUT_CHARGINGHISTORYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.checkable_list_item, LAYOUT_CHECKABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.dialog_1_button, LAYOUT_DIALOG1BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.dialog_2_buttons, LAYOUT_DIALOG2BUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.dialog_error, LAYOUT_DIALOGERROR);
    // Registered once although InnerLayoutIdLookup holds two tags for this layout: getDataBinder
    // gets 15 for either orientation and leaves the choice of class to the case in the first
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.e_m_charger_map_fragment, LAYOUT_EMCHARGERMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.e_m_profile_fragment, LAYOUT_EMPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.e_m_settings_fragment, LAYOUT_EMSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_accounting_info_list_activity, LAYOUT_EMACCOUNTINGINFOLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_activity_main, LAYOUT_EMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_activity_payment, LAYOUT_EMACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_activity_rfid_keys, LAYOUT_EMACTIVITYRFIDKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_appearance_fragment, LAYOUT_EMAPPEARANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_charging_history_details_view, LAYOUT_EMCHARGINGHISTORYDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_coupon_activity, LAYOUT_EMCOUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_coupon_list_fragment, LAYOUT_EMCOUPONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_location_detail_page, LAYOUT_EMLOCATIONDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_location_details_bottom_sheet, LAYOUT_EMLOCATIONDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_map_type_switch_layout, LAYOUT_EMMAPTYPESWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_maps_filters_layout, LAYOUT_EMMAPSFILTERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_previous_purchase_type_switch_layout, LAYOUT_EMPREVIOUSPURCHASETYPESWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.em_subscription_type_switch_layout, LAYOUT_EMSUBSCRIPTIONTYPESWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.force_update_activity, LAYOUT_FORCEUPDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_accept_terms, LAYOUT_FRAGMENTACCEPTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_accept_terms_link, LAYOUT_FRAGMENTACCEPTTERMSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_accounting_form, LAYOUT_FRAGMENTACCOUNTINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_accounting_list, LAYOUT_FRAGMENTACCOUNTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_car, LAYOUT_FRAGMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_car_brand_list, LAYOUT_FRAGMENTCARBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_car_details, LAYOUT_FRAGMENTCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_car_setup, LAYOUT_FRAGMENTCARSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_car_type_list, LAYOUT_FRAGMENTCARTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_charging_history_list, LAYOUT_FRAGMENTCHARGINGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_charging_state_info, LAYOUT_FRAGMENTCHARGINGSTATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_commentpreview_list, LAYOUT_FRAGMENTCOMMENTPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_comments_list_header, LAYOUT_FRAGMENTCOMMENTSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_debit_cards_list, LAYOUT_FRAGMENTDEBITCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_external_token_activation_success, LAYOUT_FRAGMENTEXTERNALTOKENACTIVATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_external_token_manual, LAYOUT_FRAGMENTEXTERNALTOKENMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_external_token_reader, LAYOUT_FRAGMENTEXTERNALTOKENREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_favourites_list, LAYOUT_FRAGMENTFAVOURITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_images_view, LAYOUT_FRAGMENTIMAGESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_legaldoc_list, LAYOUT_FRAGMENTLEGALDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_locationcomment_list, LAYOUT_FRAGMENTLOCATIONCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_offsite_parking_list, LAYOUT_FRAGMENTOFFSITEPARKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_offsite_parking_purchase_success, LAYOUT_FRAGMENTOFFSITEPARKINGPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_offsite_parking_summary, LAYOUT_FRAGMENTOFFSITEPARKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_offsite_parking_ticket_retrieve, LAYOUT_FRAGMENTOFFSITEPARKINGTICKETRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_onsite_parking_active_session, LAYOUT_FRAGMENTONSITEPARKINGACTIVESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_onsite_parking_map, LAYOUT_FRAGMENTONSITEPARKINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_onsite_parking_payment, LAYOUT_FRAGMENTONSITEPARKINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_onsite_parking_search, LAYOUT_FRAGMENTONSITEPARKINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_onsite_parking_wheres_is_my_car_map, LAYOUT_FRAGMENTONSITEPARKINGWHERESISMYCARMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_opensource_list, LAYOUT_FRAGMENTOPENSOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_parking_debt, LAYOUT_FRAGMENTPARKINGDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_physical_token_activation, LAYOUT_FRAGMENTPHYSICALTOKENACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_prepaid_gift_list, LAYOUT_FRAGMENTPREPAIDGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_prepaid_purchase, LAYOUT_FRAGMENTPREPAIDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_prepaid_purchase_success, LAYOUT_FRAGMENTPREPAIDPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_push_history_list, LAYOUT_FRAGMENTPUSHHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_report_feedback, LAYOUT_FRAGMENTREPORTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_result_charge, LAYOUT_FRAGMENTRESULTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_rfid_keys_list, LAYOUT_FRAGMENTRFIDKEYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_shop_evignette, LAYOUT_FRAGMENTSHOPEVIGNETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_shop_evignette_add_new_car, LAYOUT_FRAGMENTSHOPEVIGNETTEADDNEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_shop_evignette_list, LAYOUT_FRAGMENTSHOPEVIGNETTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_shop_evignette_purchase_success, LAYOUT_FRAGMENTSHOPEVIGNETTEPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_shop_evignette_type, LAYOUT_FRAGMENTSHOPEVIGNETTETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_shop_previous_purchases, LAYOUT_FRAGMENTSHOPPREVIOUSPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_social_profile, LAYOUT_FRAGMENTSOCIALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_start_charge, LAYOUT_FRAGMENTSTARTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_userrating_list, LAYOUT_FRAGMENTUSERRATINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_welcome_xmas, LAYOUT_FRAGMENTWELCOMEXMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.green_power_badge, LAYOUT_GREENPOWERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.important_announcement_item, LAYOUT_IMPORTANTANNOUNCEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.important_announcement_sheet, LAYOUT_IMPORTANTANNOUNCEMENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_car_brand, LAYOUT_ITEMCARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_car_type, LAYOUT_ITEMCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_evignette, LAYOUT_ITEMEVIGNETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_ionity_subscription, LAYOUT_ITEMIONITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_list_city_sectionheader, LAYOUT_ITEMLISTCITYSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_list_sectionheader, LAYOUT_ITEMLISTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_location_favourite, LAYOUT_ITEMLOCATIONFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_location_search, LAYOUT_ITEMLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_offsite_parking_previous_purchase, LAYOUT_ITEMOFFSITEPARKINGPREVIOUSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_offsite_parking_zone, LAYOUT_ITEMOFFSITEPARKINGZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_prepaid_gift, LAYOUT_ITEMPREPAIDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_previous_purchase, LAYOUT_ITEMPREVIOUSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_search_parking_zone, LAYOUT_ITEMSEARCHPARKINGZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.item_top_used_location, LAYOUT_ITEMTOPUSEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.legend_item, LAYOUT_LEGENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.location_details_charger_state_layout, LAYOUT_LOCATIONDETAILSCHARGERSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.map_info_banner, LAYOUT_MAPINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.open_hours_switch, LAYOUT_OPENHOURSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.parking_info_banner, LAYOUT_PARKINGINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.parking_zone_details_bottom_sheet, LAYOUT_PARKINGZONEDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.plug_icon_layout, LAYOUT_PLUGICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.roaming_layout, LAYOUT_ROAMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.roaming_subscription_card, LAYOUT_ROAMINGSUBSCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.section_evignette, LAYOUT_SECTIONEVIGNETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.section_evignette_type, LAYOUT_SECTIONEVIGNETTETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.section_previous_offsite_parking_purchase, LAYOUT_SECTIONPREVIOUSOFFSITEPARKINGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.section_previous_purchase, LAYOUT_SECTIONPREVIOUSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.subscription_card, LAYOUT_SUBSCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.user_blocked_activity, LAYOUT_USERBLOCKEDACTIVITY);
    // Last of the 121 puts. Java runs this whole static block during class initialisation, before
    // any method of the class can read the table, so getDataBinder never sees a partly filled
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanmelin.toltopont.R.layout.view_parking_session_preview, LAYOUT_VIEWPARKINGSESSIONPREVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts one tag string, or two for
   * the layouts with a landscape variant, and constructs the binding from the component and view
   * unchanged. Any other tag, including an object that is not a String, throws
   * IllegalArgumentException naming the layout and showing what was received. A number with no
   * case here leaves the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal number, not the resource id, so the case labels are the
    // LAYOUT_ constants; a resource id passed in directly would match the wrong case or none at
    // all.
    switch(internalId) {
      // Every tag test puts the string literal on the left, so String.equals does the comparison:
      // a tag of another type simply fails to match instead of being compared through its own
      // equals, and the check never throws on its own.
      case  LAYOUT_ACCEPTTERMSACTIVITY: {
        if ("layout/accept_terms_activity_0".equals(tag)) {
          return new AcceptTermsActivityBindingImpl(component, view);
        }
        // Reached when the root view carries a tag for some other layout or variant. The message
        // appends the tag by string concatenation, so a non-String tag appears as its toString
        // output.
        throw new IllegalArgumentException("The tag for accept_terms_activity is invalid. Received: " + tag);
      }
      // Number 2: (2 - 1) / 50 = 0 routes it to this method. Every tag has the form
      // folder/layoutname_0, and this one differs from the next case's tag only by the word
      // roaming, so each card layout matches only its own case.
      case  LAYOUT_ACTIVEROAMINGSUBSCRIPTIONCARD: {
        if ("layout/active_roaming_subscription_card_0".equals(tag)) {
          return new ActiveRoamingSubscriptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_roaming_subscription_card is invalid. Received: " + tag);
      }
      // Number 3. layout/active_subscription_card_0 is a suffix-match of
      // layout/subscription_card_0 used much later at number 119, but equals compares whole
      // strings, so the two never accept each other's views.
      case  LAYOUT_ACTIVESUBSCRIPTIONCARD: {
        if ("layout/active_subscription_card_0".equals(tag)) {
          return new ActiveSubscriptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_subscription_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new ActivityLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSUBSCRIPTION: {
        if ("layout/activity_payment_subscription_0".equals(tag)) {
          return new ActivityPaymentSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_subscription is invalid. Received: " + tag);
      }
      // Number 6. layout/activity_subscription_0 and layout/activity_payment_subscription_0 at
      // number 5 share most of their text; only the exact full tag of this layout selects
      // ActivitySubscriptionBindingImpl.
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHATSNEW: {
        if ("layout/activity_whats_new_0".equals(tag)) {
          return new ActivityWhatsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLISTITEM: {
        if ("layout/bottom_sheet_list_item_0".equals(tag)) {
          return new BottomSheetListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARGINGHISTORYBOTTOMSHEET: {
        if ("layout/charging_history_bottom_sheet_0".equals(tag)) {
          return new ChargingHistoryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charging_history_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKABLELISTITEM: {
        if ("layout/checkable_list_item_0".equals(tag)) {
          return new CheckableListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkable_list_item is invalid. Received: " + tag);
      }
      // Number 11. The expected tag keeps the digit from the layout name,
      // layout/dialog_1_button_0, and the next case expects layout/dialog_2_buttons_0 with a
      // plural; case, digits and underscores must all match.
      case  LAYOUT_DIALOG1BUTTON: {
        if ("layout/dialog_1_button_0".equals(tag)) {
          return new Dialog1ButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_1_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG2BUTTONS: {
        if ("layout/dialog_2_buttons_0".equals(tag)) {
          return new Dialog2ButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_2_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORD: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERROR: {
        if ("layout/dialog_error_0".equals(tag)) {
          return new DialogErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      // Number 15 accepts two tags. The layout-land tag yields EMChargerMapFragmentBindingLandImpl
      // and the plain layout tag yields EMChargerMapFragmentBindingImpl. The landscape test runs
      // first, but since both tests are exact matches the order never changes which class is
      // chosen.
      case  LAYOUT_EMCHARGERMAPFRAGMENT: {
        if ("layout-land/e_m_charger_map_fragment_0".equals(tag)) {
          return new EMChargerMapFragmentBindingLandImpl(component, view);
        }
        // Tried only when the landscape tag did not match. A tag from any other resource folder,
        // or the default tag of a different layout, fails both tests and reaches the throw below.
        if ("layout/e_m_charger_map_fragment_0".equals(tag)) {
          return new EMChargerMapFragmentBindingImpl(component, view);
        }
        // The message names the layout but not which of the two accepted tags was expected, so the
        // received value is the part to compare against layout/ and layout-land/.
        throw new IllegalArgumentException("The tag for e_m_charger_map_fragment is invalid. Received: " + tag);
      }
      // Number 16 has the same two-way split with the tests reversed: the default tag gives
      // EMProfileFragmentBindingImpl, and only then is layout-land tried for
      // EMProfileFragmentBindingLandImpl.
      case  LAYOUT_EMPROFILEFRAGMENT: {
        if ("layout/e_m_profile_fragment_0".equals(tag)) {
          return new EMProfileFragmentBindingImpl(component, view);
        }
        if ("layout-land/e_m_profile_fragment_0".equals(tag)) {
          return new EMProfileFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e_m_profile_fragment is invalid. Received: " + tag);
      }
      // Number 17 comes right after the two split layouts; from here on, every case in all three
      // methods accepts a single tag.
      case  LAYOUT_EMSETTINGSFRAGMENT: {
        if ("layout/e_m_settings_fragment_0".equals(tag)) {
          return new EMSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e_m_settings_fragment is invalid. Received: " + tag);
      }
      // Number 18 is where the layout names change from the e_m_ prefix to em_. Each case tests
      // the exact spelling used in its own tag, so the two prefixes are never interchangeable.
      case  LAYOUT_EMACCOUNTINGINFOLISTACTIVITY: {
        if ("layout/em_accounting_info_list_activity_0".equals(tag)) {
          return new EmAccountingInfoListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_accounting_info_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EMACTIVITYMAIN: {
        if ("layout/em_activity_main_0".equals(tag)) {
          return new EmActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_EMACTIVITYPAYMENT: {
        if ("layout/em_activity_payment_0".equals(tag)) {
          return new EmActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMACTIVITYRFIDKEYS: {
        if ("layout/em_activity_rfid_keys_0".equals(tag)) {
          return new EmActivityRfidKeysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_activity_rfid_keys is invalid. Received: " + tag);
      }
      case  LAYOUT_EMAPPEARANCEFRAGMENT: {
        if ("layout/em_appearance_fragment_0".equals(tag)) {
          return new EmAppearanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_appearance_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMCHARGINGHISTORYDETAILSVIEW: {
        if ("layout/em_charging_history_details_view_0".equals(tag)) {
          return new EmChargingHistoryDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_charging_history_details_view is invalid. Received: " + tag);
      }
      // Number 24. layout/em_coupon_activity_0 and layout/em_coupon_list_fragment_0 in the next
      // case start alike; each view is routed by its full tag.
      case  LAYOUT_EMCOUPONACTIVITY: {
        if ("layout/em_coupon_activity_0".equals(tag)) {
          return new EmCouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_coupon_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EMCOUPONLISTFRAGMENT: {
        if ("layout/em_coupon_list_fragment_0".equals(tag)) {
          return new EmCouponListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_coupon_list_fragment is invalid. Received: " + tag);
      }
      // Number 26. The tag here says detail_page while the next case's tag says
      // details_bottom_sheet; one letter decides which case a mistyped tag would fall into, and a
      // mismatch throws rather than falling back.
      case  LAYOUT_EMLOCATIONDETAILPAGE: {
        if ("layout/em_location_detail_page_0".equals(tag)) {
          return new EmLocationDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_location_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_EMLOCATIONDETAILSBOTTOMSHEET: {
        if ("layout/em_location_details_bottom_sheet_0".equals(tag)) {
          return new EmLocationDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_location_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EMMAPTYPESWITCHLAYOUT: {
        if ("layout/em_map_type_switch_layout_0".equals(tag)) {
          return new EmMapTypeSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_map_type_switch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMMAPSFILTERSLAYOUT: {
        if ("layout/em_maps_filters_layout_0".equals(tag)) {
          return new EmMapsFiltersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_maps_filters_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPREVIOUSPURCHASETYPESWITCHLAYOUT: {
        if ("layout/em_previous_purchase_type_switch_layout_0".equals(tag)) {
          return new EmPreviousPurchaseTypeSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_previous_purchase_type_switch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMSUBSCRIPTIONTYPESWITCHLAYOUT: {
        if ("layout/em_subscription_type_switch_layout_0".equals(tag)) {
          return new EmSubscriptionTypeSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_subscription_type_switch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORCEUPDATEACTIVITY: {
        if ("layout/force_update_activity_0".equals(tag)) {
          return new ForceUpdateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for force_update_activity is invalid. Received: " + tag);
      }
      // Number 33. layout/fragment_accept_terms_0 is not a prefix of
      // layout/fragment_accept_terms_link_0 because of the trailing _0, and equals needs the whole
      // string anyway, so numbers 33 and 34 never cross.
      case  LAYOUT_FRAGMENTACCEPTTERMS: {
        if ("layout/fragment_accept_terms_0".equals(tag)) {
          return new FragmentAcceptTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCEPTTERMSLINK: {
        if ("layout/fragment_accept_terms_link_0".equals(tag)) {
          return new FragmentAcceptTermsLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_terms_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINGFORM: {
        if ("layout/fragment_accounting_form_0".equals(tag)) {
          return new FragmentAccountingFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounting_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINGLIST: {
        if ("layout/fragment_accounting_list_0".equals(tag)) {
          return new FragmentAccountingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounting_list is invalid. Received: " + tag);
      }
      // Number 37. Its tag layout/fragment_car_0 looks close to the tags of numbers 38 to 41, such
      // as layout/fragment_car_details_0, but only an exact match builds FragmentCarBindingImpl.
      case  LAYOUT_FRAGMENTCAR: {
        if ("layout/fragment_car_0".equals(tag)) {
          return new FragmentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARBRANDLIST: {
        if ("layout/fragment_car_brand_list_0".equals(tag)) {
          return new FragmentCarBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDETAILS: {
        if ("layout/fragment_car_details_0".equals(tag)) {
          return new FragmentCarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSETUP: {
        if ("layout/fragment_car_setup_0".equals(tag)) {
          return new FragmentCarSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTYPELIST: {
        if ("layout/fragment_car_type_list_0".equals(tag)) {
          return new FragmentCarTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGINGHISTORYLIST: {
        if ("layout/fragment_charging_history_list_0".equals(tag)) {
          return new FragmentChargingHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGINGSTATEINFO: {
        if ("layout/fragment_charging_state_info_0".equals(tag)) {
          return new FragmentChargingStateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging_state_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTPREVIEWLIST: {
        if ("layout/fragment_commentpreview_list_0".equals(tag)) {
          return new FragmentCommentpreviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commentpreview_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSLISTHEADER: {
        if ("layout/fragment_comments_list_header_0".equals(tag)) {
          return new FragmentCommentsListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBITCARDSLIST: {
        if ("layout/fragment_debit_cards_list_0".equals(tag)) {
          return new FragmentDebitCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_cards_list is invalid. Received: " + tag);
      }
      // Number 47, the first of three external token layouts at 47, 48 and 49; all three stay in
      // this first method since (49 - 1) / 50 is still 0.
      case  LAYOUT_FRAGMENTEXTERNALTOKENACTIVATIONSUCCESS: {
        if ("layout/fragment_external_token_activation_success_0".equals(tag)) {
          return new FragmentExternalTokenActivationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_token_activation_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTERNALTOKENMANUAL: {
        if ("layout/fragment_external_token_manual_0".equals(tag)) {
          return new FragmentExternalTokenManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_token_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTERNALTOKENREADER: {
        if ("layout/fragment_external_token_reader_0".equals(tag)) {
          return new FragmentExternalTokenReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_token_reader is invalid. Received: " + tag);
      }
      // Number 50, the last case of this method: 50 is the largest value for which (value - 1) /
      // 50 is still 0.
      case  LAYOUT_FRAGMENTFAVOURITESLIST: {
        if ("layout/fragment_favourites_list_0".equals(tag)) {
          return new FragmentFavouritesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites_list is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder calls this method just for
    // numbers 1 to 50, and each of those has a case, so in practice every call returns from a case
    // or throws.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100 with the same tag rule as the first method:
   * a matching tag constructs the binding, any other tag throws IllegalArgumentException, and a
   * number outside this range returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Fifty cases, one for each number from 51 to 100. None of these layouts has a landscape
    // variant, so each case tests a single tag.
    switch(internalId) {
      // Number 51: (51 - 1) / 50 = 1 is what brings it to this method rather than to the first
      // one.
      case  LAYOUT_FRAGMENTIMAGESVIEW: {
        if ("layout/fragment_images_view_0".equals(tag)) {
          return new FragmentImagesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_images_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGALDOCLIST: {
        if ("layout/fragment_legaldoc_list_0".equals(tag)) {
          return new FragmentLegaldocListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legaldoc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONLIST: {
        if ("layout/fragment_location_list_0".equals(tag)) {
          return new FragmentLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
      }
      // Number 54. The tag spells locationcomment as one word, unlike fragment_location_list at
      // number 53, and the match is exact, so the word boundary in the tag must stay as written.
      case  LAYOUT_FRAGMENTLOCATIONCOMMENTLIST: {
        if ("layout/fragment_locationcomment_list_0".equals(tag)) {
          return new FragmentLocationcommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locationcomment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFSITEPARKINGLIST: {
        if ("layout/fragment_offsite_parking_list_0".equals(tag)) {
          return new FragmentOffsiteParkingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offsite_parking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFSITEPARKINGPURCHASESUCCESS: {
        if ("layout/fragment_offsite_parking_purchase_success_0".equals(tag)) {
          return new FragmentOffsiteParkingPurchaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offsite_parking_purchase_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFSITEPARKINGSUMMARY: {
        if ("layout/fragment_offsite_parking_summary_0".equals(tag)) {
          return new FragmentOffsiteParkingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offsite_parking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFSITEPARKINGTICKETRETRIEVE: {
        if ("layout/fragment_offsite_parking_ticket_retrieve_0".equals(tag)) {
          return new FragmentOffsiteParkingTicketRetrieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offsite_parking_ticket_retrieve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONSITEPARKINGACTIVESESSION: {
        if ("layout/fragment_onsite_parking_active_session_0".equals(tag)) {
          return new FragmentOnsiteParkingActiveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onsite_parking_active_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONSITEPARKINGMAP: {
        if ("layout/fragment_onsite_parking_map_0".equals(tag)) {
          return new FragmentOnsiteParkingMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onsite_parking_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONSITEPARKINGPAYMENT: {
        if ("layout/fragment_onsite_parking_payment_0".equals(tag)) {
          return new FragmentOnsiteParkingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onsite_parking_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONSITEPARKINGSEARCH: {
        if ("layout/fragment_onsite_parking_search_0".equals(tag)) {
          return new FragmentOnsiteParkingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onsite_parking_search is invalid. Received: " + tag);
      }
      // Number 63. The tag is compared character for character, so it must keep the wording
      // wheres_is_my_car exactly as the resource is named.
      case  LAYOUT_FRAGMENTONSITEPARKINGWHERESISMYCARMAP: {
        if ("layout/fragment_onsite_parking_wheres_is_my_car_map_0".equals(tag)) {
          return new FragmentOnsiteParkingWheresIsMyCarMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onsite_parking_wheres_is_my_car_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENSOURCELIST: {
        if ("layout/fragment_opensource_list_0".equals(tag)) {
          return new FragmentOpensourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opensource_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGDEBT: {
        if ("layout/fragment_parking_debt_0".equals(tag)) {
          return new FragmentParkingDebtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_debt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSICALTOKENACTIVATION: {
        if ("layout/fragment_physical_token_activation_0".equals(tag)) {
          return new FragmentPhysicalTokenActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_physical_token_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPAIDGIFTLIST: {
        if ("layout/fragment_prepaid_gift_list_0".equals(tag)) {
          return new FragmentPrepaidGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepaid_gift_list is invalid. Received: " + tag);
      }
      // Number 68. The tag of number 69 is this tag with _success inserted before _0, so the two
      // never match each other; each builds its own binding class.
      case  LAYOUT_FRAGMENTPREPAIDPURCHASE: {
        if ("layout/fragment_prepaid_purchase_0".equals(tag)) {
          return new FragmentPrepaidPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepaid_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPAIDPURCHASESUCCESS: {
        if ("layout/fragment_prepaid_purchase_success_0".equals(tag)) {
          return new FragmentPrepaidPurchaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepaid_purchase_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHHISTORYLIST: {
        if ("layout/fragment_push_history_list_0".equals(tag)) {
          return new FragmentPushHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTFEEDBACK: {
        if ("layout/fragment_report_feedback_0".equals(tag)) {
          return new FragmentReportFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTCHARGE: {
        if ("layout/fragment_result_charge_0".equals(tag)) {
          return new FragmentResultChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRFIDKEYSLIST: {
        if ("layout/fragment_rfid_keys_list_0".equals(tag)) {
          return new FragmentRfidKeysListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rfid_keys_list is invalid. Received: " + tag);
      }
      // Number 74: (74 - 1) / 50 = 1. It heads a run of five related layouts, 74 to 78, whose tags
      // all begin with layout/fragment_shop_evignette but differ after it.
      case  LAYOUT_FRAGMENTSHOPEVIGNETTE: {
        if ("layout/fragment_shop_evignette_0".equals(tag)) {
          return new FragmentShopEvignetteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_evignette is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPEVIGNETTEADDNEWCAR: {
        if ("layout/fragment_shop_evignette_add_new_car_0".equals(tag)) {
          return new FragmentShopEvignetteAddNewCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_evignette_add_new_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPEVIGNETTELIST: {
        if ("layout/fragment_shop_evignette_list_0".equals(tag)) {
          return new FragmentShopEvignetteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_evignette_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPEVIGNETTEPURCHASESUCCESS: {
        if ("layout/fragment_shop_evignette_purchase_success_0".equals(tag)) {
          return new FragmentShopEvignettePurchaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_evignette_purchase_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPEVIGNETTETYPE: {
        if ("layout/fragment_shop_evignette_type_0".equals(tag)) {
          return new FragmentShopEvignetteTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_evignette_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPHOME: {
        if ("layout/fragment_shop_home_0".equals(tag)) {
          return new FragmentShopHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPREVIOUSPURCHASES: {
        if ("layout/fragment_shop_previous_purchases_0".equals(tag)) {
          return new FragmentShopPreviousPurchasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_previous_purchases is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALPROFILE: {
        if ("layout/fragment_social_profile_0".equals(tag)) {
          return new FragmentSocialProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTCHARGE: {
        if ("layout/fragment_start_charge_0".equals(tag)) {
          return new FragmentStartChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRATINGLIST: {
        if ("layout/fragment_userrating_list_0".equals(tag)) {
          return new FragmentUserratingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userrating_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEXMAS: {
        if ("layout/fragment_welcome_xmas_0".equals(tag)) {
          return new FragmentWelcomeXmasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_xmas is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHATSNEW: {
        if ("layout/fragment_whats_new_0".equals(tag)) {
          return new FragmentWhatsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_GREENPOWERBADGE: {
        if ("layout/green_power_badge_0".equals(tag)) {
          return new GreenPowerBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for green_power_badge is invalid. Received: " + tag);
      }
      // Number 88, followed by number 89; the item and sheet tags differ only in their last word,
      // and each selects its own binding class.
      case  LAYOUT_IMPORTANTANNOUNCEMENTITEM: {
        if ("layout/important_announcement_item_0".equals(tag)) {
          return new ImportantAnnouncementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for important_announcement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPORTANTANNOUNCEMENTSHEET: {
        if ("layout/important_announcement_sheet_0".equals(tag)) {
          return new ImportantAnnouncementSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for important_announcement_sheet is invalid. Received: " + tag);
      }
      // Number 90. layout/item_car_0 differs from layout/item_car_brand_0 and
      // layout/item_car_type_0 at numbers 91 and 92, and only its own exact tag builds
      // ItemCarBindingImpl.
      case  LAYOUT_ITEMCAR: {
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARBRAND: {
        if ("layout/item_car_brand_0".equals(tag)) {
          return new ItemCarBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTYPE: {
        if ("layout/item_car_type_0".equals(tag)) {
          return new ItemCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVIGNETTE: {
        if ("layout/item_evignette_0".equals(tag)) {
          return new ItemEvignetteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evignette is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIONITYSUBSCRIPTION: {
        if ("layout/item_ionity_subscription_0".equals(tag)) {
          return new ItemIonitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ionity_subscription is invalid. Received: " + tag);
      }
      // Number 95. Its tag includes city, which sets it apart from
      // layout/item_list_sectionheader_0 at number 96.
      case  LAYOUT_ITEMLISTCITYSECTIONHEADER: {
        if ("layout/item_list_city_sectionheader_0".equals(tag)) {
          return new ItemListCitySectionheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_city_sectionheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSECTIONHEADER: {
        if ("layout/item_list_sectionheader_0".equals(tag)) {
          return new ItemListSectionheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_sectionheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONFAVOURITE: {
        if ("layout/item_location_favourite_0".equals(tag)) {
          return new ItemLocationFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSEARCH: {
        if ("layout/item_location_search_0".equals(tag)) {
          return new ItemLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFSITEPARKINGPREVIOUSPURCHASE: {
        if ("layout/item_offsite_parking_previous_purchase_0".equals(tag)) {
          return new ItemOffsiteParkingPreviousPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offsite_parking_previous_purchase is invalid. Received: " + tag);
      }
      // Number 100 ends this method: (100 - 1) / 50 = 1, while 101 would give 2 and go to the
      // third method.
      case  LAYOUT_ITEMOFFSITEPARKINGZONE: {
        if ("layout/item_offsite_parking_zone_0".equals(tag)) {
          return new ItemOffsiteParkingZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offsite_parking_zone is invalid. Received: " + tag);
      }
    }
    // Falls through only for a number outside 51 to 100; getDataBinder selects this method for
    // that range alone, so this return is reached only if a number in the range lacks its case.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 121, the remainder after two full blocks of
   * fifty, with the same tag rule and the same null return for a number it has no case for.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Twenty-one cases. Layouts numbered after 121 would still fall in this block up to 150; from
    // 151 on they would need a fourth method and a case 3 in getDataBinder.
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2 routes it here.
      case  LAYOUT_ITEMPREPAIDGIFT: {
        if ("layout/item_prepaid_gift_0".equals(tag)) {
          return new ItemPrepaidGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepaid_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIOUSPURCHASE: {
        if ("layout/item_previous_purchase_0".equals(tag)) {
          return new ItemPreviousPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPARKINGZONE: {
        if ("layout/item_search_parking_zone_0".equals(tag)) {
          return new ItemSearchParkingZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_parking_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTION: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUSEDLOCATION: {
        if ("layout/item_top_used_location_0".equals(tag)) {
          return new ItemTopUsedLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_used_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LEGENDITEM: {
        if ("layout/legend_item_0".equals(tag)) {
          return new LegendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for legend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONDETAILSCHARGERSTATELAYOUT: {
        if ("layout/location_details_charger_state_layout_0".equals(tag)) {
          return new LocationDetailsChargerStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_details_charger_state_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPINFOBANNER: {
        if ("layout/map_info_banner_0".equals(tag)) {
          return new MapInfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_info_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENHOURSSWITCH: {
        if ("layout/open_hours_switch_0".equals(tag)) {
          return new OpenHoursSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_hours_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGINFOBANNER: {
        if ("layout/parking_info_banner_0".equals(tag)) {
          return new ParkingInfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_info_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGZONEDETAILSBOTTOMSHEET: {
        if ("layout/parking_zone_details_bottom_sheet_0".equals(tag)) {
          return new ParkingZoneDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_zone_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUGICONLAYOUT: {
        if ("layout/plug_icon_layout_0".equals(tag)) {
          return new PlugIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plug_icon_layout is invalid. Received: " + tag);
      }
      // Number 113. layout/roaming_layout_0 and layout/roaming_subscription_card_0 in the next
      // case share a start but are different strings, so a view tagged for one always throws in
      // the other's case.
      case  LAYOUT_ROAMINGLAYOUT: {
        if ("layout/roaming_layout_0".equals(tag)) {
          return new RoamingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGSUBSCRIPTIONCARD: {
        if ("layout/roaming_subscription_card_0".equals(tag)) {
          return new RoamingSubscriptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_subscription_card is invalid. Received: " + tag);
      }
      // Number 115. layout/section_evignette_0 and layout/section_evignette_type_0 at number 116
      // differ only by _type; each tag builds only its own binding.
      case  LAYOUT_SECTIONEVIGNETTE: {
        if ("layout/section_evignette_0".equals(tag)) {
          return new SectionEvignetteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_evignette is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONEVIGNETTETYPE: {
        if ("layout/section_evignette_type_0".equals(tag)) {
          return new SectionEvignetteTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_evignette_type is invalid. Received: " + tag);
      }
      // Number 117. Its tag adds offsite_parking to the tag of number 118,
      // layout/section_previous_purchase_0, and each case accepts only its own full string.
      case  LAYOUT_SECTIONPREVIOUSOFFSITEPARKINGPURCHASE: {
        if ("layout/section_previous_offsite_parking_purchase_0".equals(tag)) {
          return new SectionPreviousOffsiteParkingPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_previous_offsite_parking_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPREVIOUSPURCHASE: {
        if ("layout/section_previous_purchase_0".equals(tag)) {
          return new SectionPreviousPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_previous_purchase is invalid. Received: " + tag);
      }
      // Number 119. layout/subscription_card_0 is shorter than the active and roaming card tags at
      // numbers 2, 3 and 114, but exact matching keeps all four apart.
      case  LAYOUT_SUBSCRIPTIONCARD: {
        if ("layout/subscription_card_0".equals(tag)) {
          return new SubscriptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBLOCKEDACTIVITY: {
        if ("layout/user_blocked_activity_0".equals(tag)) {
          return new UserBlockedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_blocked_activity is invalid. Received: " + tag);
      }
      // Number 121, the last case overall: (121 - 1) / 50 = 2.
      case  LAYOUT_VIEWPARKINGSESSIONPREVIEW: {
        if ("layout/view_parking_session_preview_0".equals(tag)) {
          return new ViewParkingSessionPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_parking_session_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 121, which getDataBinder never selects this method
    // for.
    return null;
  }

  /**
   * Entry point for a single root view. Example: for R.layout.fragment_images_view the lookup
   * yields 51, the tag check passes if the root has any tag, (51 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and that method compares the tag with
   * layout/fragment_images_view_0 before constructing FragmentImagesViewBindingImpl. A resource id
   * this mapper does not hold returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is the internal number, not a resource id; a layout outside this table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, so 0 skips the tag check and the dispatch and falls
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every test in the chosen case compares the same
      // object.
      final Object tag = view.getTag();
      // An untagged root fails here with RuntimeException before any dispatch, for every known
      // layout. Without this check the case methods would throw IllegalArgumentException with null
      // as the received tag instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: 1 to 50 give 0, 51 to 100 give 1, 101 to 121 give 2.
      // Subtracting 1 first keeps 50 and 100 in the lower block; without it, 50 / 50 would be 1
      // and send number 50 to the second method, which has no case for it and returns null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and would also be reached for a block index above 2.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null. For
   * a layout this mapper knows, the first view must carry a tag or a RuntimeException is thrown;
   * after that check, and for any unknown layout, the method returns null, so no binding is built
   * from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its layout resource id. A null tag and a tag not
   * in the table both give 0. Example: layout-land/e_m_profile_fragment_0 and
   * layout/e_m_profile_fragment_0 both return R.layout.e_m_profile_fragment, so the orientation is
   * not part of the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 before the map is touched; HashMap would also miss on a null key, so the result
    // for null is the same either way, but this avoids initialising InnerLayoutIdLookup for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills all 123
    // entries, so the first call here pays for building the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: converting a missing Integer straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id in InnerBrLookup; for example 7 gives
   * viewModel and 8 gives vm. Any id without an entry, negative ones included, gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialisation of InnerBrLookup and its nine puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers to consult alongside this one: a list holding the library's base
   * adapters mapper. A new list and a new mapper instance are created on every call; nothing is
   * cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids to their names, built on the first access to sKeys. The ids
   * form the dense range 0 to 8, and the names are stored in alphabetical order, with _all at 0.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to _all rather than to a variable of a single layout; every other id here maps
      // to a variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundResource");
      sKeys.put(2, "isDark");
      sKeys.put(3, "nextClickHandler");
      sKeys.put(4, "subTitle");
      sKeys.put(5, "text");
      sKeys.put(6, "view");
      // viewModel at 7 and vm at 8 are separate ids, so this lookup never treats the two names as
      // the same variable.
      sKeys.put(7, "viewModel");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Table from root view tag strings to layout resource ids, read only by getLayoutId and built on
   * the first access to sKeys. It has 123 entries for 121 layouts, because two layouts contribute
   * a landscape tag as well as a default one.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity given as 123, the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key follows the pattern folder/layoutname_0, the same strings the switch cases test,
      // so every tag that getDataBinder accepts also resolves here to the resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout.
      sKeys.put("layout/accept_terms_activity_0", com.lanmelin.toltopont.R.layout.accept_terms_activity);
      sKeys.put("layout/active_roaming_subscription_card_0", com.lanmelin.toltopont.R.layout.active_roaming_subscription_card);
      sKeys.put("layout/active_subscription_card_0", com.lanmelin.toltopont.R.layout.active_subscription_card);
      sKeys.put("layout/activity_loading_0", com.lanmelin.toltopont.R.layout.activity_loading);
      sKeys.put("layout/activity_payment_subscription_0", com.lanmelin.toltopont.R.layout.activity_payment_subscription);
      sKeys.put("layout/activity_subscription_0", com.lanmelin.toltopont.R.layout.activity_subscription);
      sKeys.put("layout/activity_whats_new_0", com.lanmelin.toltopont.R.layout.activity_whats_new);
      sKeys.put("layout/bottom_sheet_list_item_0", com.lanmelin.toltopont.R.layout.bottom_sheet_list_item);
      sKeys.put("layout/charging_history_bottom_sheet_0", com.lanmelin.toltopont.R.layout.charging_history_bottom_sheet);
      sKeys.put("layout/checkable_list_item_0", com.lanmelin.toltopont.R.layout.checkable_list_item);
      sKeys.put("layout/dialog_1_button_0", com.lanmelin.toltopont.R.layout.dialog_1_button);
      sKeys.put("layout/dialog_2_buttons_0", com.lanmelin.toltopont.R.layout.dialog_2_buttons);
      sKeys.put("layout/dialog_change_password_0", com.lanmelin.toltopont.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_error_0", com.lanmelin.toltopont.R.layout.dialog_error);
      // Both the layout-land key and the layout key map to R.layout.e_m_charger_map_fragment; as
      // different keys, neither put replaces the other.
      sKeys.put("layout-land/e_m_charger_map_fragment_0", com.lanmelin.toltopont.R.layout.e_m_charger_map_fragment);
      sKeys.put("layout/e_m_charger_map_fragment_0", com.lanmelin.toltopont.R.layout.e_m_charger_map_fragment);
      // Same pairing for e_m_profile_fragment, listed default first, the reverse of the charger
      // map pair; insertion order has no effect on a HashMap lookup.
      sKeys.put("layout/e_m_profile_fragment_0", com.lanmelin.toltopont.R.layout.e_m_profile_fragment);
      sKeys.put("layout-land/e_m_profile_fragment_0", com.lanmelin.toltopont.R.layout.e_m_profile_fragment);
      sKeys.put("layout/e_m_settings_fragment_0", com.lanmelin.toltopont.R.layout.e_m_settings_fragment);
      sKeys.put("layout/em_accounting_info_list_activity_0", com.lanmelin.toltopont.R.layout.em_accounting_info_list_activity);
      sKeys.put("layout/em_activity_main_0", com.lanmelin.toltopont.R.layout.em_activity_main);
      sKeys.put("layout/em_activity_payment_0", com.lanmelin.toltopont.R.layout.em_activity_payment);
      sKeys.put("layout/em_activity_rfid_keys_0", com.lanmelin.toltopont.R.layout.em_activity_rfid_keys);
      sKeys.put("layout/em_appearance_fragment_0", com.lanmelin.toltopont.R.layout.em_appearance_fragment);
      sKeys.put("layout/em_charging_history_details_view_0", com.lanmelin.toltopont.R.layout.em_charging_history_details_view);
      sKeys.put("layout/em_coupon_activity_0", com.lanmelin.toltopont.R.layout.em_coupon_activity);
      sKeys.put("layout/em_coupon_list_fragment_0", com.lanmelin.toltopont.R.layout.em_coupon_list_fragment);
      sKeys.put("layout/em_location_detail_page_0", com.lanmelin.toltopont.R.layout.em_location_detail_page);
      sKeys.put("layout/em_location_details_bottom_sheet_0", com.lanmelin.toltopont.R.layout.em_location_details_bottom_sheet);
      sKeys.put("layout/em_map_type_switch_layout_0", com.lanmelin.toltopont.R.layout.em_map_type_switch_layout);
      sKeys.put("layout/em_maps_filters_layout_0", com.lanmelin.toltopont.R.layout.em_maps_filters_layout);
      sKeys.put("layout/em_previous_purchase_type_switch_layout_0", com.lanmelin.toltopont.R.layout.em_previous_purchase_type_switch_layout);
      sKeys.put("layout/em_subscription_type_switch_layout_0", com.lanmelin.toltopont.R.layout.em_subscription_type_switch_layout);
      sKeys.put("layout/force_update_activity_0", com.lanmelin.toltopont.R.layout.force_update_activity);
      sKeys.put("layout/fragment_accept_terms_0", com.lanmelin.toltopont.R.layout.fragment_accept_terms);
      sKeys.put("layout/fragment_accept_terms_link_0", com.lanmelin.toltopont.R.layout.fragment_accept_terms_link);
      sKeys.put("layout/fragment_accounting_form_0", com.lanmelin.toltopont.R.layout.fragment_accounting_form);
      sKeys.put("layout/fragment_accounting_list_0", com.lanmelin.toltopont.R.layout.fragment_accounting_list);
      sKeys.put("layout/fragment_car_0", com.lanmelin.toltopont.R.layout.fragment_car);
      sKeys.put("layout/fragment_car_brand_list_0", com.lanmelin.toltopont.R.layout.fragment_car_brand_list);
      sKeys.put("layout/fragment_car_details_0", com.lanmelin.toltopont.R.layout.fragment_car_details);
      sKeys.put("layout/fragment_car_setup_0", com.lanmelin.toltopont.R.layout.fragment_car_setup);
      sKeys.put("layout/fragment_car_type_list_0", com.lanmelin.toltopont.R.layout.fragment_car_type_list);
      sKeys.put("layout/fragment_charging_history_list_0", com.lanmelin.toltopont.R.layout.fragment_charging_history_list);
      sKeys.put("layout/fragment_charging_state_info_0", com.lanmelin.toltopont.R.layout.fragment_charging_state_info);
      sKeys.put("layout/fragment_commentpreview_list_0", com.lanmelin.toltopont.R.layout.fragment_commentpreview_list);
      sKeys.put("layout/fragment_comments_list_header_0", com.lanmelin.toltopont.R.layout.fragment_comments_list_header);
      sKeys.put("layout/fragment_debit_cards_list_0", com.lanmelin.toltopont.R.layout.fragment_debit_cards_list);
      sKeys.put("layout/fragment_external_token_activation_success_0", com.lanmelin.toltopont.R.layout.fragment_external_token_activation_success);
      sKeys.put("layout/fragment_external_token_manual_0", com.lanmelin.toltopont.R.layout.fragment_external_token_manual);
      sKeys.put("layout/fragment_external_token_reader_0", com.lanmelin.toltopont.R.layout.fragment_external_token_reader);
      sKeys.put("layout/fragment_favourites_list_0", com.lanmelin.toltopont.R.layout.fragment_favourites_list);
      sKeys.put("layout/fragment_images_view_0", com.lanmelin.toltopont.R.layout.fragment_images_view);
      sKeys.put("layout/fragment_legaldoc_list_0", com.lanmelin.toltopont.R.layout.fragment_legaldoc_list);
      sKeys.put("layout/fragment_location_list_0", com.lanmelin.toltopont.R.layout.fragment_location_list);
      sKeys.put("layout/fragment_locationcomment_list_0", com.lanmelin.toltopont.R.layout.fragment_locationcomment_list);
      sKeys.put("layout/fragment_offsite_parking_list_0", com.lanmelin.toltopont.R.layout.fragment_offsite_parking_list);
      sKeys.put("layout/fragment_offsite_parking_purchase_success_0", com.lanmelin.toltopont.R.layout.fragment_offsite_parking_purchase_success);
      sKeys.put("layout/fragment_offsite_parking_summary_0", com.lanmelin.toltopont.R.layout.fragment_offsite_parking_summary);
      sKeys.put("layout/fragment_offsite_parking_ticket_retrieve_0", com.lanmelin.toltopont.R.layout.fragment_offsite_parking_ticket_retrieve);
      sKeys.put("layout/fragment_onsite_parking_active_session_0", com.lanmelin.toltopont.R.layout.fragment_onsite_parking_active_session);
      sKeys.put("layout/fragment_onsite_parking_map_0", com.lanmelin.toltopont.R.layout.fragment_onsite_parking_map);
      sKeys.put("layout/fragment_onsite_parking_payment_0", com.lanmelin.toltopont.R.layout.fragment_onsite_parking_payment);
      sKeys.put("layout/fragment_onsite_parking_search_0", com.lanmelin.toltopont.R.layout.fragment_onsite_parking_search);
      sKeys.put("layout/fragment_onsite_parking_wheres_is_my_car_map_0", com.lanmelin.toltopont.R.layout.fragment_onsite_parking_wheres_is_my_car_map);
      sKeys.put("layout/fragment_opensource_list_0", com.lanmelin.toltopont.R.layout.fragment_opensource_list);
      sKeys.put("layout/fragment_parking_debt_0", com.lanmelin.toltopont.R.layout.fragment_parking_debt);
      sKeys.put("layout/fragment_physical_token_activation_0", com.lanmelin.toltopont.R.layout.fragment_physical_token_activation);
      sKeys.put("layout/fragment_prepaid_gift_list_0", com.lanmelin.toltopont.R.layout.fragment_prepaid_gift_list);
      sKeys.put("layout/fragment_prepaid_purchase_0", com.lanmelin.toltopont.R.layout.fragment_prepaid_purchase);
      sKeys.put("layout/fragment_prepaid_purchase_success_0", com.lanmelin.toltopont.R.layout.fragment_prepaid_purchase_success);
      sKeys.put("layout/fragment_push_history_list_0", com.lanmelin.toltopont.R.layout.fragment_push_history_list);
      sKeys.put("layout/fragment_report_feedback_0", com.lanmelin.toltopont.R.layout.fragment_report_feedback);
      sKeys.put("layout/fragment_result_charge_0", com.lanmelin.toltopont.R.layout.fragment_result_charge);
      sKeys.put("layout/fragment_rfid_keys_list_0", com.lanmelin.toltopont.R.layout.fragment_rfid_keys_list);
      sKeys.put("layout/fragment_shop_evignette_0", com.lanmelin.toltopont.R.layout.fragment_shop_evignette);
      sKeys.put("layout/fragment_shop_evignette_add_new_car_0", com.lanmelin.toltopont.R.layout.fragment_shop_evignette_add_new_car);
      sKeys.put("layout/fragment_shop_evignette_list_0", com.lanmelin.toltopont.R.layout.fragment_shop_evignette_list);
      sKeys.put("layout/fragment_shop_evignette_purchase_success_0", com.lanmelin.toltopont.R.layout.fragment_shop_evignette_purchase_success);
      sKeys.put("layout/fragment_shop_evignette_type_0", com.lanmelin.toltopont.R.layout.fragment_shop_evignette_type);
      sKeys.put("layout/fragment_shop_home_0", com.lanmelin.toltopont.R.layout.fragment_shop_home);
      sKeys.put("layout/fragment_shop_previous_purchases_0", com.lanmelin.toltopont.R.layout.fragment_shop_previous_purchases);
      sKeys.put("layout/fragment_social_profile_0", com.lanmelin.toltopont.R.layout.fragment_social_profile);
      sKeys.put("layout/fragment_start_charge_0", com.lanmelin.toltopont.R.layout.fragment_start_charge);
      sKeys.put("layout/fragment_statistics_0", com.lanmelin.toltopont.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_userrating_list_0", com.lanmelin.toltopont.R.layout.fragment_userrating_list);
      sKeys.put("layout/fragment_welcome_xmas_0", com.lanmelin.toltopont.R.layout.fragment_welcome_xmas);
      sKeys.put("layout/fragment_whats_new_0", com.lanmelin.toltopont.R.layout.fragment_whats_new);
      sKeys.put("layout/green_power_badge_0", com.lanmelin.toltopont.R.layout.green_power_badge);
      sKeys.put("layout/important_announcement_item_0", com.lanmelin.toltopont.R.layout.important_announcement_item);
      sKeys.put("layout/important_announcement_sheet_0", com.lanmelin.toltopont.R.layout.important_announcement_sheet);
      sKeys.put("layout/item_car_0", com.lanmelin.toltopont.R.layout.item_car);
      sKeys.put("layout/item_car_brand_0", com.lanmelin.toltopont.R.layout.item_car_brand);
      sKeys.put("layout/item_car_type_0", com.lanmelin.toltopont.R.layout.item_car_type);
      sKeys.put("layout/item_evignette_0", com.lanmelin.toltopont.R.layout.item_evignette);
      sKeys.put("layout/item_ionity_subscription_0", com.lanmelin.toltopont.R.layout.item_ionity_subscription);
      sKeys.put("layout/item_list_city_sectionheader_0", com.lanmelin.toltopont.R.layout.item_list_city_sectionheader);
      sKeys.put("layout/item_list_sectionheader_0", com.lanmelin.toltopont.R.layout.item_list_sectionheader);
      sKeys.put("layout/item_location_favourite_0", com.lanmelin.toltopont.R.layout.item_location_favourite);
      sKeys.put("layout/item_location_search_0", com.lanmelin.toltopont.R.layout.item_location_search);
      sKeys.put("layout/item_offsite_parking_previous_purchase_0", com.lanmelin.toltopont.R.layout.item_offsite_parking_previous_purchase);
      sKeys.put("layout/item_offsite_parking_zone_0", com.lanmelin.toltopont.R.layout.item_offsite_parking_zone);
      sKeys.put("layout/item_prepaid_gift_0", com.lanmelin.toltopont.R.layout.item_prepaid_gift);
      sKeys.put("layout/item_previous_purchase_0", com.lanmelin.toltopont.R.layout.item_previous_purchase);
      sKeys.put("layout/item_search_parking_zone_0", com.lanmelin.toltopont.R.layout.item_search_parking_zone);
      sKeys.put("layout/item_subscription_0", com.lanmelin.toltopont.R.layout.item_subscription);
      sKeys.put("layout/item_top_used_location_0", com.lanmelin.toltopont.R.layout.item_top_used_location);
      sKeys.put("layout/legend_item_0", com.lanmelin.toltopont.R.layout.legend_item);
      sKeys.put("layout/location_details_charger_state_layout_0", com.lanmelin.toltopont.R.layout.location_details_charger_state_layout);
      sKeys.put("layout/map_info_banner_0", com.lanmelin.toltopont.R.layout.map_info_banner);
      sKeys.put("layout/open_hours_switch_0", com.lanmelin.toltopont.R.layout.open_hours_switch);
      sKeys.put("layout/parking_info_banner_0", com.lanmelin.toltopont.R.layout.parking_info_banner);
      sKeys.put("layout/parking_zone_details_bottom_sheet_0", com.lanmelin.toltopont.R.layout.parking_zone_details_bottom_sheet);
      sKeys.put("layout/plug_icon_layout_0", com.lanmelin.toltopont.R.layout.plug_icon_layout);
      sKeys.put("layout/roaming_layout_0", com.lanmelin.toltopont.R.layout.roaming_layout);
      sKeys.put("layout/roaming_subscription_card_0", com.lanmelin.toltopont.R.layout.roaming_subscription_card);
      sKeys.put("layout/section_evignette_0", com.lanmelin.toltopont.R.layout.section_evignette);
      sKeys.put("layout/section_evignette_type_0", com.lanmelin.toltopont.R.layout.section_evignette_type);
      sKeys.put("layout/section_previous_offsite_parking_purchase_0", com.lanmelin.toltopont.R.layout.section_previous_offsite_parking_purchase);
      sKeys.put("layout/section_previous_purchase_0", com.lanmelin.toltopont.R.layout.section_previous_purchase);
      sKeys.put("layout/subscription_card_0", com.lanmelin.toltopont.R.layout.subscription_card);
      sKeys.put("layout/user_blocked_activity_0", com.lanmelin.toltopont.R.layout.user_blocked_activity);
      // Last of the 123 entries. No key is put twice, so no entry here replaces an earlier one.
      sKeys.put("layout/view_parking_session_preview_0", com.lanmelin.toltopont.R.layout.view_parking_session_preview);
    }
  }
}

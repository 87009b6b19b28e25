/*
 * Builds and holds one Dagger object graph for the application and fills the dependencies of
 * objects that the platform or other code creates, such as activities, fragments, view models,
 * adapters, services and caches. A Builder collects a required StorageModule and an optional
 * ManagerModule, and the private constructor passes both to initialize. initialize wraps each
 * ManagerModule factory in DoubleCheck, so every dependency held in a provider field is built
 * lazily on its first get and then shared by every object this component injects. Each public
 * inject overload passes its argument to a private helper, which reads those shared providers and
 * assigns the values through the target class's MembersInjector. Any state that one screen leaves
 * on a shared bundle or cache is visible to every other screen injected by the same component.
 */
package com.lanmelin.toltopont.feature.main.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.ToltopontApplication_MembersInjector;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment_MembersInjector;
import com.lanmelin.toltopont.feature.accounting.list.fragment.AccountingListFragment;
import com.lanmelin.toltopont.feature.accounting.list.fragment.AccountingListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.androidauto.screen.AAActiveChargingScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAActiveChargingScreen_MembersInjector;
import com.lanmelin.toltopont.feature.androidauto.screen.AAChargeSummaryScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAChargeSummaryScreen_MembersInjector;
import com.lanmelin.toltopont.feature.androidauto.screen.AAChargerMapScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAChargerMapScreen_MembersInjector;
import com.lanmelin.toltopont.feature.androidauto.screen.AAFavouriteScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAFavouriteScreen_MembersInjector;
import com.lanmelin.toltopont.feature.androidauto.screen.AALocationDetailsScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AALocationPlugsScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AALocationPlugsScreen_MembersInjector;
import com.lanmelin.toltopont.feature.androidauto.screen.AAMenuScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAMenuScreen_MembersInjector;
import com.lanmelin.toltopont.feature.androidauto.screen.AANearbyChargerScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AANearbyChargerScreen_MembersInjector;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMDialog;
import com.lanmelin.toltopont.feature.base.fragment.EMDialog_MembersInjector;
import com.lanmelin.toltopont.feature.base.mvp.NetworkPresenter;
import com.lanmelin.toltopont.feature.base.mvp.NetworkPresenter_MembersInjector;
import com.lanmelin.toltopont.feature.bottomsheet.fragment.BottomSheetList;
import com.lanmelin.toltopont.feature.bottomsheet.fragment.BottomSheetList_MembersInjector;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetViewModel;
import com.lanmelin.toltopont.feature.car.fragment.CarBrandListFragment;
import com.lanmelin.toltopont.feature.car.fragment.CarBrandListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.car.fragment.CarTypeListFragment;
import com.lanmelin.toltopont.feature.car.fragment.CarTypeListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.charginghistory.details.fragment.ChargingHistoryDetailsFragment;
import com.lanmelin.toltopont.feature.charginghistory.details.fragment.ChargingHistoryDetailsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.charginghistory.list.adapter.SessionListAdapter;
import com.lanmelin.toltopont.feature.charginghistory.list.adapter.SessionListAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.ChargingHistoryBottomSheetPicker;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.ChargingHistoryBottomSheetPicker_MembersInjector;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.ChargingHistoryListFragment;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.ChargingHistoryListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.InvoiceItemView;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.InvoiceItemView_MembersInjector;
import com.lanmelin.toltopont.feature.charginghistory.list.presenter.SessionListPresenter;
import com.lanmelin.toltopont.feature.charginghistory.list.presenter.SessionListPresenter_MembersInjector;
import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.ChargingHistoryPickerViewmodel;
import com.lanmelin.toltopont.feature.coupon.activity.CouponListActivity;
import com.lanmelin.toltopont.feature.coupon.fragment.EMCouponListFragment;
import com.lanmelin.toltopont.feature.coupon.fragment.EMCouponListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.favouritelocation.fragment.FavouritesListFragment;
import com.lanmelin.toltopont.feature.favouritelocation.fragment.FavouritesListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.addphoto.AddPhotoFragment;
import com.lanmelin.toltopont.feature.locationdetail.addphoto.AddPhotoFragment_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.comment.LocationCommentRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.locationdetail.comment.LocationCommentRecyclerViewAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.comment.LocationCommentsFragment;
import com.lanmelin.toltopont.feature.locationdetail.comment.LocationCommentsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.detail.EMLocationDetailsPageFragment;
import com.lanmelin.toltopont.feature.locationdetail.detail.EMLocationDetailsPageFragment_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.images.ImagesViewFragment;
import com.lanmelin.toltopont.feature.locationdetail.images.ImagesViewFragment_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.images.ScrollViewLocationImagesViewController;
import com.lanmelin.toltopont.feature.locationdetail.images.ScrollViewLocationImagesViewController_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.report.ReportFragment;
import com.lanmelin.toltopont.feature.locationdetail.report.ReportFragment_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.streetview.PageFragmentStreetView;
import com.lanmelin.toltopont.feature.locationdetail.streetview.PageFragmentStreetView_MembersInjector;
import com.lanmelin.toltopont.feature.locationdetail.streetview.StreetViewFragment;
import com.lanmelin.toltopont.feature.locationdetail.streetview.StreetViewFragment_MembersInjector;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.login.form.LoginActivity_MembersInjector;
import com.lanmelin.toltopont.feature.login.form.UserLoginFragment;
import com.lanmelin.toltopont.feature.login.form.UserLoginFragment_MembersInjector;
import com.lanmelin.toltopont.feature.login.terms.fragment.AcceptTermsFragment;
import com.lanmelin.toltopont.feature.login.terms.fragment.AcceptTermsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.login.terms.fragment.AcceptTermsPreSignUpFragment;
import com.lanmelin.toltopont.feature.login.terms.fragment.AcceptTermsPreSignUpFragment_MembersInjector;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity_MembersInjector;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity_MembersInjector;
import com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView;
import com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView_MembersInjector;
import com.lanmelin.toltopont.feature.map.chargermap.fragment.EMChargerMapFragment;
import com.lanmelin.toltopont.feature.map.chargermap.fragment.EMChargerMapFragment_MembersInjector;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel;
import com.lanmelin.toltopont.feature.map.filter.fragment.EMMapFiltersFragment;
import com.lanmelin.toltopont.feature.map.filter.fragment.EMMapFiltersFragment_MembersInjector;
import com.lanmelin.toltopont.feature.map.importantannouncement.ImportantAnnouncementSheet;
import com.lanmelin.toltopont.feature.map.importantannouncement.ImportantAnnouncementSheet_MembersInjector;
import com.lanmelin.toltopont.feature.map.search.city.CitySearchFragment;
import com.lanmelin.toltopont.feature.map.search.city.CitySearchFragment_MembersInjector;
import com.lanmelin.toltopont.feature.map.search.city.CitySearchRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.map.search.city.CitySearchRecyclerViewAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity_MembersInjector;
import com.lanmelin.toltopont.feature.payment.fragment.DebitCardListFragment;
import com.lanmelin.toltopont.feature.payment.fragment.DebitCardListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.payment.fragment.SimplePayWebViewFragment;
import com.lanmelin.toltopont.feature.payment.fragment.SimplePayWebViewFragment_MembersInjector;
import com.lanmelin.toltopont.feature.profile.comment.CommentPreviewsFragment;
import com.lanmelin.toltopont.feature.profile.comment.CommentPreviewsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.profile.detail.fragment.EMProfileFragment;
import com.lanmelin.toltopont.feature.profile.detail.fragment.EMProfileFragment_MembersInjector;
import com.lanmelin.toltopont.feature.profile.detail.fragment.SocialProfileSheet;
import com.lanmelin.toltopont.feature.profile.detail.fragment.SocialProfileSheet_MembersInjector;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.profile.push.filter.fragment.PushFiltersFragment;
import com.lanmelin.toltopont.feature.profile.push.filter.fragment.PushFiltersFragment_MembersInjector;
import com.lanmelin.toltopont.feature.profile.push.history.fragment.PushHistoryListFragment;
import com.lanmelin.toltopont.feature.profile.push.history.fragment.PushHistoryListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.profile.rating.UserRatingsFragment;
import com.lanmelin.toltopont.feature.profile.rating.UserRatingsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.externaltoken.fragment.ExternalTokenActivationSuccessFragment;
import com.lanmelin.toltopont.feature.rfid.externaltoken.fragment.ExternalTokenActivationSuccessFragment_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition.TextRecognitionProcessor;
import com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition.TextRecognitionProcessor_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.list.adapter.RfidKeysListAdapter;
import com.lanmelin.toltopont.feature.rfid.list.adapter.RfidKeysListAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.list.fragment.OrderPaymentDetailsFragment;
import com.lanmelin.toltopont.feature.rfid.list.fragment.OrderPaymentDetailsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidKeysListFragment;
import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidKeysListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidPaymentDetailsFragment;
import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidPaymentDetailsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel;
import com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.session.chargingresult.fragment.ChargeOpCdrResultFragment;
import com.lanmelin.toltopont.feature.session.chargingresult.fragment.ChargeOpCdrResultFragment_MembersInjector;
import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargeOpRfidStartChargingFragment;
import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargeOpRfidStartChargingFragment_MembersInjector;
import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargingStartFragment_MembersInjector;
import com.lanmelin.toltopont.feature.session.list.ActiveSessionListAdapter;
import com.lanmelin.toltopont.feature.session.list.ActiveSessionListAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.session.list.ActiveSessionListFragment;
import com.lanmelin.toltopont.feature.session.list.ActiveSessionListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.session.plugdetail.PlugDetailsViewHolder;
import com.lanmelin.toltopont.feature.session.plugdetail.PlugDetailsViewHolder_MembersInjector;
import com.lanmelin.toltopont.feature.session.sessiondetail.fragment.ChargeOpActiveSessionDetailsFragment;
import com.lanmelin.toltopont.feature.session.sessiondetail.fragment.ChargeOpActiveSessionDetailsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.session.sessiondetail.service.SessionPreviewService;
import com.lanmelin.toltopont.feature.session.sessiondetail.service.SessionPreviewService_MembersInjector;
import com.lanmelin.toltopont.feature.settings.feedback.EMRateMeDialog;
import com.lanmelin.toltopont.feature.settings.feedback.EMRateMeDialog_MembersInjector;
import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity_MembersInjector;
import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity_PlaceholderFragment_MembersInjector;
import com.lanmelin.toltopont.feature.settings.instructionviews.welcome.WelcomeXmasActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.welcome.WelcomeXmasActivity_MembersInjector;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.ForceUpdateActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.ForceUpdateActivity_MembersInjector;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.WhatsNewActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.WhatsNewActivity_MembersInjector;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.fragment.EMWhatsNewFragment;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.fragment.EMWhatsNewFragment_MembersInjector;
import com.lanmelin.toltopont.feature.settings.legaldocs.LegalDocsFragment;
import com.lanmelin.toltopont.feature.settings.legaldocs.LegalDocsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.settings.list.EMSettingsFragment;
import com.lanmelin.toltopont.feature.settings.list.EMSettingsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteAddNewCarFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteAddNewCarFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteListFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignettePurchaseSuccessFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignettePurchaseSuccessFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteTypeFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteTypeFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.home.fragment.ShopHomeFragment;
import com.lanmelin.toltopont.feature.shop.home.fragment.ShopHomeFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.adapter.ParkingZoneListByAlphabeticalAdapter;
import com.lanmelin.toltopont.feature.shop.offsiteparking.adapter.ParkingZoneListByAlphabeticalAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingPurchaseSuccessFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingPurchaseSuccessFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingSummaryFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingSummaryFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingTicketRetrieveFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingTicketRetrieveFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingSummaryViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingSummaryViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByAlphabeticalAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByAlphabeticalAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByDistanceAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByDistanceAdapter_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingActiveSessionFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingActiveSessionFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingMapFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingMapFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingPaymentFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingPaymentFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingWhereIsMyCarMapFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingWhereIsMyCarMapFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.feature.shop.onsiteparking.service.ParkingSessionPreviewService;
import com.lanmelin.toltopont.feature.shop.onsiteparking.service.ParkingSessionPreviewService_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingMapViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingMapViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingPaymentViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingPaymentViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.parkingdebt.fragment.ParkingDebtFragment;
import com.lanmelin.toltopont.feature.shop.parkingdebt.fragment.ParkingDebtFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel.ParkingDebtViewModel;
import com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel.ParkingDebtViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.prepaidgift.fragment.PrepaidGiftListFragment;
import com.lanmelin.toltopont.feature.shop.prepaidgift.fragment.PrepaidGiftListFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.prepaidgift.fragment.PrepaidPurchaseFragment;
import com.lanmelin.toltopont.feature.shop.prepaidgift.fragment.PrepaidPurchaseFragment_MembersInjector;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.statistics.fragment.StatisticsFragment;
import com.lanmelin.toltopont.feature.statistics.fragment.StatisticsFragment_MembersInjector;
import com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel;
import com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel;
import com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel_MembersInjector;
import com.lanmelin.toltopont.feature.userblocked.UserBlockedActivity;
import com.lanmelin.toltopont.feature.userblocked.UserBlockedActivity_MembersInjector;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder_MembersInjector;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider_MembersInjector;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.feature.util.navigation.bundle.AddressBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ImagesGalleryBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand_MembersInjector;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.database_handlers.OnlineDatabaseLocations;
import com.lanmelin.toltopont.model.database_handlers.OnlineDatabaseLocations_Factory;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.helpers.SettingsMigrationHelper;
import com.lanmelin.toltopont.model.helpers.SettingsMigrationHelper_MembersInjector;
import com.lanmelin.toltopont.model.managers.ApplicationManager;
import com.lanmelin.toltopont.model.managers.ApplicationManager_MembersInjector;
import com.lanmelin.toltopont.model.managers.DebtManager;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.ManagerModule;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetAcceptDocumentsManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetActiveParkingSessionManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetActiveSessionManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetCurrentEvignetteHolderFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetCurrentLocationHolderFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetDatabaseManagerLocationsFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetDialogViewModelProviderFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetEmobilitiApiFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetFaulthyChargerManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetFavouritesManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetFeatureFlagsCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetFeatureFlagsManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetFirebaseUserServerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetImportantAnnouncementManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetIonityManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetLocationsManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetPushMessageManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetRateMeManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetSeasonalDataManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetSubscriptionCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetSubscriptionManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetTranslationManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetUpdatesManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetUserBlockedManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetUserManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_GetVersionUpdateMessageManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideAccountingInfoCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideAddressBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideBottomSheetViewModelFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideBottomSheetViewModelProviderFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideCarBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideChargingHistoryPickerViewModelFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideDebitCardCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideDebtManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideForceVersionUpdateMessageHolderFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideImagesGalleryBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideMapManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideNavigationManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideOrderBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideParkingBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideParkingZoneBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideProductBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideProximityReceiverFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvidePurchaseBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideRegExpsesManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideRfidBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideRfidCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideRoamingManagerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideRoamingSettingsFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideSelectedCityBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideTokenBundleFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideUrlCheckerFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideUserCarCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideUserDebtCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideUserParkingDebtCacheFactory;
import com.lanmelin.toltopont.model.managers.ManagerModule_ProvideVersionUpdateMessageHolderFactory;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.map.MapManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.subscription.SubscriptionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.FaultyChargerManager;
import com.lanmelin.toltopont.model.managers.vardata.FeatureFlagsManager;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.managers.vardata.IonityManager;
import com.lanmelin.toltopont.model.managers.vardata.RegExpsesManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.managers.vardata.UserBlockedManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageManager;
import com.lanmelin.toltopont.model.managers.whatsnew.WhatsNewManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.StorageModule;
import com.lanmelin.toltopont.storage.StorageModule_ProvideFsFactory;
import com.lanmelin.toltopont.storage.cache.AccountingCache;
import com.lanmelin.toltopont.storage.cache.AccountingCache_MembersInjector;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;
import com.lanmelin.toltopont.storage.cache.UserDebtCache;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Single DatabaseManagerLocations for this component, built from the OnlineDatabaseLocations
   * provider; ApplicationManager, EMSettingsFragment and ToltopontApplication all receive this
   * same instance.
   */
  private Provider<DatabaseManagerLocations> getDatabaseManagerLocationsProvider;

  /**
   * Only consumer is the DatabaseManagerLocations factory; no screen receives it directly, and its
   * factory is the only one created without the ManagerModule.
   */
  private Provider<OnlineDatabaseLocations> onlineDatabaseLocationsProvider;

  /**
   * Root of the main dependency chain: the FirebaseUserServer and FaultyChargerManager factories
   * take this provider, and through FirebaseUserServer the UserManager and the API client depend
   * on it too, so it is the first field assigned in initialize.
   */
  private Provider<LocationsManager> getLocationsManagerProvider;

  /**
   * Shared UpdatesManager: ApplicationManager, EMMainActivity, EMChargerMapFragment (through
   * injectUpdateManager) and ToltopontApplication hold the same object.
   */
  private Provider<UpdatesManager> getUpdatesManagerProvider;

  /**
   * Built from UserManager and passed into the API client factory as well as to ApplicationManager
   * and PushFiltersFragment, so the push manager inside the API client is the very one those two
   * see.
   */
  private Provider<PushMessageManager> getPushMessageManagerProvider;

  /**
   * Has no module inputs; read by ApplicationManager, FavouritesListFragment,
   * EMChargerMapFragment, SocialProfileSheet, EMLocationDetailsPageFragment, AAFavouriteScreen and
   * UserBlockedActivity.
   */
  private Provider<FavouritesManager> getFavouritesManagerProvider;

  /**
   * The API client sits in the middle of the graph: its factory takes five other providers, and
   * nine factories in initialize take it, so it must be assigned after the first group and before
   * the second.
   */
  private Provider<EmobilitiApi> getEmobilitiApiProvider;

  /**
   * Built from UserManager and one of the API client's inputs; also given to ApplicationManager,
   * SessionPreviewService, EMMainActivity, SocialProfileSheet and UserBlockedActivity.
   */
  private Provider<ActiveSessionManager> getActiveSessionManagerProvider;

  /**
   * Also built from UserManager and fed to the API client; ApplicationManager, EMMainActivity and
   * OnsiteParkingActiveSessionFragment (as its parking session manager) share it.
   */
  private Provider<ActiveParkingSessionManager> getActiveParkingSessionManagerProvider;

  /**
   * Built from both UserManager and the API client, so it can only be assigned after both; it is
   * shared by the login, terms, legal document and main screens and by ApplicationManager.
   */
  private Provider<AcceptDocumentsManager> getAcceptDocumentsManagerProvider;

  /**
   * No inputs; it backs FeatureFlagsManager and is also read directly by the profile, map, RFID
   * payment, e-vignette, offsite ticket, onsite payment and shop home code, all against this one
   * cache object.
   */
  private Provider<FeatureFlagsCache> getFeatureFlagsCacheProvider;

  /**
   * Built from the feature flags cache above; ApplicationManager is the only object that receives
   * it.
   */
  private Provider<FeatureFlagsManager> getFeatureFlagsManagerProvider;

  /**
   * Input to VersionUpdateMessageManager and also given to ForceUpdateActivity and EMMainActivity,
   * so those screens read the same holder the manager was built with.
   */
  private Provider<VersionUpdateMessageHolder> provideVersionUpdateMessageHolderProvider;

  /**
   * Input to VersionUpdateMessageManager as well; ForceUpdateActivity, EMMainActivity,
   * FavouritesListFragment, EMChargerMapFragment and EMLocationDetailsPageFragment receive this
   * same holder.
   */
  private Provider<ForceVersionUpdateMessageHolder> provideForceVersionUpdateMessageHolderProvider;

  /**
   * Combines the two message holders above; only ApplicationManager receives it.
   */
  private Provider<VersionUpdateMessageManager> getVersionUpdateMessageManagerProvider;

  /**
   * No inputs; ApplicationManager and UserBlockedActivity share it.
   */
  private Provider<UserBlockedManager> getUserBlockedManagerProvider;

  /**
   * Holds the FaultyChargerManager, built from the LocationsManager provider; only
   * ApplicationManager receives it.
   */
  private Provider<FaultyChargerManager> getFaulthyChargerManagerProvider;

  /**
   * No inputs; ApplicationManager and TextRecognitionProcessor share the same instance.
   */
  private Provider<RegExpsesManager> provideRegExpsesManagerProvider;

  /**
   * No inputs; ApplicationManager is the only receiver.
   */
  private Provider<IonityManager> getIonityManagerProvider;

  /**
   * Shared by ApplicationManager, EMChargerMapFragment and ImportantAnnouncementSheet.
   */
  private Provider<ImportantAnnouncementManager> getImportantAnnouncementManagerProvider;

  /**
   * Shared by LocationCommentRecyclerViewAdapter, EMChargerMapFragment and
   * EMLocationDetailsPageFragment.
   */
  private Provider<TranslationManager> getTranslationManagerProvider;

  /**
   * One holder for the list, detail, map, street view, photo, rating, comment, report, plug and
   * statistics screens and for NavigateToChargerCommand; anything one of them sets on it is what
   * the others read.
   */
  private Provider<CurrentLocationHolder> getCurrentLocationHolderProvider;

  /**
   * Shared by LocationListFragment, FavouritesListFragment, EMMainActivity, UserRatingsFragment
   * and EMChargerMapFragment.
   */
  private Provider<NavigationManager> provideNavigationManagerProvider;

  /**
   * Holds the ChargingSessionBundle; the charging start, active session, result, history, map
   * banner and in-car screens and EMMainActivity all get this one object.
   */
  private Provider<ChargingSessionBundle> provideBundleProvider;

  /**
   * Holds a BottomSheetViewModelProvider, while provideBottomSheetViewModelProvider2 holds the
   * BottomSheetViewModel itself; the two are separate providers of different types.
   */
  private Provider<BottomSheetViewModelProvider> provideBottomSheetViewModelProvider;

  /**
   * Holds the DialogViewModelProvider shared by EMDialog, EMRateMeDialog and the fragments that
   * receive it, including the map fragment through injectViewModelProvider.
   */
  private Provider<DialogViewModelProvider> getDialogViewModelProvider;

  /**
   * Shared by DebitCardListFragment, OtpSimplePayActivity, SimplePayWebViewFragment and
   * ChargingHistoryListFragment.
   */
  private Provider<UrlChecker> provideUrlCheckerProvider;

  /**
   * Built from the API client, so it cannot be created before the API client's inputs exist; many
   * charging, profile and registration objects share it.
   */
  private Provider<RfidCache> provideRfidCacheProvider;

  /**
   * No inputs; the charging start path, RfidKeysListFragment, RfidPaymentDetailsFragment and
   * OrderPaymentDetailsFragment see the same bundle.
   */
  private Provider<RfidBundle> provideRfidBundleProvider;

  /**
   * Shared only by AddressFormFragment and OrderPaymentDetailsFragment.
   */
  private Provider<AddressBundle> provideAddressBundleProvider;

  /**
   * Built from the API client; read by the address form, accounting, profile, map, subscription
   * payment, shop and parking payment code.
   */
  private Provider<AccountingInfoCache> provideAccountingInfoCacheProvider;

  /**
   * Built from the API client and the input to RoamingSettings; EMMainActivity and
   * EMMapFiltersFragment also receive it.
   */
  private Provider<RoamingManager> provideRoamingManagerProvider;

  /**
   * Built from RoamingManager, so it must be assigned after it; CitySearchRecyclerViewAdapter,
   * EMMainActivity, EMChargerMapFragment and EMMapFiltersFragment share it.
   */
  private Provider<RoamingSettings> provideRoamingSettingsProvider;

  /**
   * Shared by LoadingActivity, EMMainActivity and EMChargerMapFragment.
   */
  private Provider<SeasonalDataManager> getSeasonalDataManagerProvider;

  /**
   * Shared by EMMainActivity and EMMapFiltersFragment.
   */
  private Provider<MapManager> provideMapManagerProvider;

  /**
   * No inputs; given to the screens that finish a flow (charge results, purchases, token
   * activation, address form, subscription payment) and to the rate and what's new dialogs.
   */
  private Provider<RateMeManager> getRateMeManagerProvider;

  /**
   * Built from the API client; shared by profile, map, social profile, car detail, RFID payment,
   * e-vignette and parking screens.
   */
  private Provider<UserCarCache> provideUserCarCacheProvider;

  /**
   * No inputs; every car list, item, setup and detail view model and fragment, plus the profile
   * and map code, share this one bundle.
   */
  private Provider<CarBundle> provideCarBundleProvider;

  /**
   * Built from the API client; shared by the debit card list, accounting cache, map, subscription
   * payment, session list, shop and parking payment code.
   */
  private Provider<DebitCardCache> provideDebitCardCacheProvider;

  /**
   * Built from FirebaseUserServer; six factories in initialize take it, so it must be in place
   * before any of them.
   */
  private Provider<UserManager> getUserManagerProvider;

  /**
   * Built from the API client; EMChargerMapFragment is the only receiver.
   */
  private Provider<UserDebtCache> provideUserDebtCacheProvider;

  /**
   * Built from the API client; EMChargerMapFragment is the only receiver.
   */
  private Provider<DebtManager> provideDebtManagerProvider;

  /**
   * Shared by RfidKeysListFragment, RfidKeysListAdapter and PhysicalTokenActivationViewModel.
   */
  private Provider<OrderBundle> provideOrderBundleProvider;

  /**
   * Holds one ChargingHistoryPickerViewmodel, so ChargingHistoryBottomSheetPicker and
   * ChargingHistoryListFragment work on the same object.
   */
  private Provider<ChargingHistoryPickerViewmodel> provideChargingHistoryPickerViewModelProvider;

  /**
   * Shared by ScrollViewLocationImagesViewController and ImagesViewFragment.
   */
  private Provider<ImagesGalleryBundle> provideImagesGalleryBundleProvider;

  /**
   * Holds a CurrentEvignetteBundle; the e-vignette screens, the map view model and the parking
   * ticket and payment screens all get this one object.
   */
  private Provider<CurrentEvignetteBundle> getCurrentEvignetteHolderProvider;

  /**
   * Shared by ShopEvignetteViewModel, ShopEvignettePurchaseSuccessFragment and
   * PreviousEvignetteItemViewModel.
   */
  private Provider<PurchaseBundle> providePurchaseBundleProvider;

  /**
   * Holds an ExternalProviderActivateTokenBundle shared by ExternalTokenManualViewModel,
   * TextRecognitionProcessor and ExternalTokenActivationSuccessFragment.
   */
  private Provider<ExternalProviderActivateTokenBundle> provideTokenBundleProvider;

  /**
   * One ParkingBundle for the offsite ticket, summary, purchase success and previous purchase code
   * and the onsite payment and active session code.
   */
  private Provider<ParkingBundle> provideParkingBundleProvider;

  /**
   * Built from LocationsManager and the input to UserManager; SocialProfileSheet is the only
   * object that receives it directly.
   */
  private Provider<FirebaseUserServer> getFirebaseUserServerProvider;

  /**
   * Shared by the offsite ticket fragment, the onsite payment fragment and view model, the zone
   * details view model and ParkingZoneListByAlphabeticalAdapter.
   */
  private Provider<ParkingZoneBundle> provideParkingZoneBundleProvider;

  /**
   * Shared by OnsiteParkingMapFragment, OnsiteParkingMapViewModel and both parking zone search
   * adapters.
   */
  private Provider<SelectedCityBundle> provideSelectedCityBundleProvider;

  /**
   * Created from the module alone yet an input to the API client, so it must be assigned before
   * the API client in initialize; the parking debt and payment code gets the same cache.
   */
  private Provider<UserParkingDebtCache> provideUserParkingDebtCacheProvider;

  /**
   * One receiver per component, given to OnsiteParkingPaymentViewModel and
   * OnsiteParkingActiveSessionViewModel; inject(ProximityReceiver) assigns nothing to it.
   */
  private Provider<ProximityReceiver> provideProximityReceiverProvider;

  /**
   * Holds the BottomSheetViewModel itself; its only reader is injectBottomSheetViewModelProvider.
   */
  private Provider<BottomSheetViewModel> provideBottomSheetViewModelProvider2;

  /**
   * Built from the API client and the input to SubscriptionManager; read by many charging, map,
   * in-car and profile objects.
   */
  private Provider<SubscriptionCache> getSubscriptionCacheProvider;

  /**
   * Built from UserManager and the subscription cache; only ApplicationManager receives it.
   */
  private Provider<SubscriptionManager> getSubscriptionManagerProvider;

  /**
   * Holds the ProductBundle shared by the prepaid gift list and purchase fragments and view
   * models.
   */
  private Provider<ProductBundle> provideProductBundleProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Kept after construction because whatsNewManager reads it on every call; the ManagerModule is
   * not kept, since initialize creates all of its factories at once.
   */
  private final StorageModule storageModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the storage
   * module is present and filled in a default manager module.
   */
  private DaggerApplicationComponent(StorageModule storageModuleParam,
      ManagerModule managerModuleParam) {
    // Must be set before initialize only if initialize used it; here it is needed later by
    // whatsNewManager.
    this.storageModule = storageModuleParam;
    // Assigns every provider field before the component is returned, so no inject call can read a
    // null provider.
    initialize(storageModuleParam, managerModuleParam);
  }

  /**
   * Entry point for callers: set the modules on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call constructs a new WhatsNewManager from the value StorageModule.provideFs
   * returns, so WhatsNewActivity and EMChargerMapFragment get separate instances and injecting the
   * same object twice gives it a new one.
   */
  private WhatsNewManager whatsNewManager() {
    return new WhatsNewManager(StorageModule_ProvideFsFactory.provideFs(storageModule));
  }

  /**
   * Each DoubleCheck.provider wraps a factory and builds its object only on the first get, then
   * returns that same object under a lock-guarded check; nothing is constructed here. A factory
   * keeps the provider references it is created with, so every provider must be assigned above the
   * line that passes it; moving a line up past its dependency would hand the factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final StorageModule storageModuleParam,
      final ManagerModule managerModuleParam) {
    // Created first because FirebaseUserServer and FaultyChargerManager take it.
    this.getLocationsManagerProvider = DoubleCheck.provider(ManagerModule_GetLocationsManagerFactory.create(managerModuleParam));
    // Depends on the LocationsManager provider assigned just above.
    this.getFirebaseUserServerProvider = DoubleCheck.provider(ManagerModule_GetFirebaseUserServerFactory.create(managerModuleParam, getLocationsManagerProvider));
    // UserManager waits on FirebaseUserServer, which waits on LocationsManager; so the first get
    // here builds LocationsManager, then FirebaseUserServer, then UserManager.
    this.getUserManagerProvider = DoubleCheck.provider(ManagerModule_GetUserManagerFactory.create(managerModuleParam, getFirebaseUserServerProvider));
    // The next three managers all take UserManager, so they follow it.
    this.getActiveSessionManagerProvider = DoubleCheck.provider(ManagerModule_GetActiveSessionManagerFactory.create(managerModuleParam, getUserManagerProvider));
    this.getActiveParkingSessionManagerProvider = DoubleCheck.provider(ManagerModule_GetActiveParkingSessionManagerFactory.create(managerModuleParam, getUserManagerProvider));
    this.getPushMessageManagerProvider = DoubleCheck.provider(ManagerModule_GetPushMessageManagerFactory.create(managerModuleParam, getUserManagerProvider));
    // Assigned before the API client because the API client factory takes it as its fifth input.
    this.provideUserParkingDebtCacheProvider = DoubleCheck.provider(ManagerModule_ProvideUserParkingDebtCacheFactory.create(managerModuleParam));
    // Example: the first get on this provider calls get on the two session managers, the push
    // manager, UserManager and the parking debt cache; each of those builds once, with UserManager
    // built only once though four inputs need it.
    this.getEmobilitiApiProvider = DoubleCheck.provider(ManagerModule_GetEmobilitiApiFactory.create(managerModuleParam, getActiveSessionManagerProvider, getActiveParkingSessionManagerProvider, getPushMessageManagerProvider, getUserManagerProvider, provideUserParkingDebtCacheProvider));
    // Needs both UserManager and the API client, so it comes after both.
    this.getAcceptDocumentsManagerProvider = DoubleCheck.provider(ManagerModule_GetAcceptDocumentsManagerFactory.create(managerModuleParam, getUserManagerProvider, getEmobilitiApiProvider));
    this.provideRfidCacheProvider = DoubleCheck.provider(ManagerModule_ProvideRfidCacheFactory.create(managerModuleParam, getEmobilitiApiProvider));
    // No inputs, so its place in the order does not matter.
    this.getRateMeManagerProvider = DoubleCheck.provider(ManagerModule_GetRateMeManagerFactory.create(managerModuleParam));
    // Assigned before the DatabaseManagerLocations factory, which takes it; its factory takes no
    // module.
    this.onlineDatabaseLocationsProvider = DoubleCheck.provider(OnlineDatabaseLocations_Factory.create());
    // Built from the OnlineDatabaseLocations provider assigned just above.
    this.getDatabaseManagerLocationsProvider = DoubleCheck.provider(ManagerModule_GetDatabaseManagerLocationsFactory.create(managerModuleParam, onlineDatabaseLocationsProvider));
    this.getFavouritesManagerProvider = DoubleCheck.provider(ManagerModule_GetFavouritesManagerFactory.create(managerModuleParam));
    this.getUpdatesManagerProvider = DoubleCheck.provider(ManagerModule_GetUpdatesManagerFactory.create(managerModuleParam));
    // The subscription cache needs the API client and must precede SubscriptionManager below.
    this.getSubscriptionCacheProvider = DoubleCheck.provider(ManagerModule_GetSubscriptionCacheFactory.create(managerModuleParam, getEmobilitiApiProvider));
    // Takes UserManager and the subscription cache, so the same cache is shared with every screen
    // that receives it.
    this.getSubscriptionManagerProvider = DoubleCheck.provider(ManagerModule_GetSubscriptionManagerFactory.create(managerModuleParam, getUserManagerProvider, getSubscriptionCacheProvider));
    // Assigned before FeatureFlagsManager, which takes it.
    this.getFeatureFlagsCacheProvider = DoubleCheck.provider(ManagerModule_GetFeatureFlagsCacheFactory.create(managerModuleParam));
    // Wraps the feature flags cache so the manager and the screens that read the cache share one
    // object.
    this.getFeatureFlagsManagerProvider = DoubleCheck.provider(ManagerModule_GetFeatureFlagsManagerFactory.create(managerModuleParam, getFeatureFlagsCacheProvider));
    // The two holders must exist before the manager that combines them.
    this.provideVersionUpdateMessageHolderProvider = DoubleCheck.provider(ManagerModule_ProvideVersionUpdateMessageHolderFactory.create(managerModuleParam));
    this.provideForceVersionUpdateMessageHolderProvider = DoubleCheck.provider(ManagerModule_ProvideForceVersionUpdateMessageHolderFactory.create(managerModuleParam));
    // Built from both holders above; their order relative to each other does not matter.
    this.getVersionUpdateMessageManagerProvider = DoubleCheck.provider(ManagerModule_GetVersionUpdateMessageManagerFactory.create(managerModuleParam, provideVersionUpdateMessageHolderProvider, provideForceVersionUpdateMessageHolderProvider));
    this.getUserBlockedManagerProvider = DoubleCheck.provider(ManagerModule_GetUserBlockedManagerFactory.create(managerModuleParam));
    // Depends only on LocationsManager, which was assigned at the top.
    this.getFaulthyChargerManagerProvider = DoubleCheck.provider(ManagerModule_GetFaulthyChargerManagerFactory.create(managerModuleParam, getLocationsManagerProvider));
    this.provideRegExpsesManagerProvider = DoubleCheck.provider(ManagerModule_ProvideRegExpsesManagerFactory.create(managerModuleParam));
    this.getIonityManagerProvider = DoubleCheck.provider(ManagerModule_GetIonityManagerFactory.create(managerModuleParam));
    this.getImportantAnnouncementManagerProvider = DoubleCheck.provider(ManagerModule_GetImportantAnnouncementManagerFactory.create(managerModuleParam));
    this.getTranslationManagerProvider = DoubleCheck.provider(ManagerModule_GetTranslationManagerFactory.create(managerModuleParam));
    this.getCurrentLocationHolderProvider = DoubleCheck.provider(ManagerModule_GetCurrentLocationHolderFactory.create(managerModuleParam));
    this.provideNavigationManagerProvider = DoubleCheck.provider(ManagerModule_ProvideNavigationManagerFactory.create(managerModuleParam));
    this.provideBundleProvider = DoubleCheck.provider(ManagerModule_ProvideBundleFactory.create(managerModuleParam));
    this.provideBottomSheetViewModelProvider = DoubleCheck.provider(ManagerModule_ProvideBottomSheetViewModelProviderFactory.create(managerModuleParam));
    this.getDialogViewModelProvider = DoubleCheck.provider(ManagerModule_GetDialogViewModelProviderFactory.create(managerModuleParam));
    this.provideUrlCheckerProvider = DoubleCheck.provider(ManagerModule_ProvideUrlCheckerFactory.create(managerModuleParam));
    // From here, several caches take the API client, which is already assigned.
    this.provideDebitCardCacheProvider = DoubleCheck.provider(ManagerModule_ProvideDebitCardCacheFactory.create(managerModuleParam, getEmobilitiApiProvider));
    this.provideRfidBundleProvider = DoubleCheck.provider(ManagerModule_ProvideRfidBundleFactory.create(managerModuleParam));
    this.provideAddressBundleProvider = DoubleCheck.provider(ManagerModule_ProvideAddressBundleFactory.create(managerModuleParam));
    this.provideAccountingInfoCacheProvider = DoubleCheck.provider(ManagerModule_ProvideAccountingInfoCacheFactory.create(managerModuleParam, getEmobilitiApiProvider));
    // Assigned before RoamingSettings, which takes it.
    this.provideRoamingManagerProvider = DoubleCheck.provider(ManagerModule_ProvideRoamingManagerFactory.create(managerModuleParam, getEmobilitiApiProvider));
    // Built from RoamingManager, so it must follow it.
    this.provideRoamingSettingsProvider = DoubleCheck.provider(ManagerModule_ProvideRoamingSettingsFactory.create(managerModuleParam, provideRoamingManagerProvider));
    this.getSeasonalDataManagerProvider = DoubleCheck.provider(ManagerModule_GetSeasonalDataManagerFactory.create(managerModuleParam));
    this.provideMapManagerProvider = DoubleCheck.provider(ManagerModule_ProvideMapManagerFactory.create(managerModuleParam));
    this.provideUserCarCacheProvider = DoubleCheck.provider(ManagerModule_ProvideUserCarCacheFactory.create(managerModuleParam, getEmobilitiApiProvider));
    this.provideCarBundleProvider = DoubleCheck.provider(ManagerModule_ProvideCarBundleFactory.create(managerModuleParam));
    // The user debt cache and the debt manager are separate providers, both built from the API
    // client.
    this.provideUserDebtCacheProvider = DoubleCheck.provider(ManagerModule_ProvideUserDebtCacheFactory.create(managerModuleParam, getEmobilitiApiProvider));
    this.provideDebtManagerProvider = DoubleCheck.provider(ManagerModule_ProvideDebtManagerFactory.create(managerModuleParam, getEmobilitiApiProvider));
    this.provideOrderBundleProvider = DoubleCheck.provider(ManagerModule_ProvideOrderBundleFactory.create(managerModuleParam));
    this.provideChargingHistoryPickerViewModelProvider = DoubleCheck.provider(ManagerModule_ProvideChargingHistoryPickerViewModelFactory.create(managerModuleParam));
    this.provideImagesGalleryBundleProvider = DoubleCheck.provider(ManagerModule_ProvideImagesGalleryBundleFactory.create(managerModuleParam));
    this.getCurrentEvignetteHolderProvider = DoubleCheck.provider(ManagerModule_GetCurrentEvignetteHolderFactory.create(managerModuleParam));
    this.providePurchaseBundleProvider = DoubleCheck.provider(ManagerModule_ProvidePurchaseBundleFactory.create(managerModuleParam));
    this.provideTokenBundleProvider = DoubleCheck.provider(ManagerModule_ProvideTokenBundleFactory.create(managerModuleParam));
    this.provideParkingBundleProvider = DoubleCheck.provider(ManagerModule_ProvideParkingBundleFactory.create(managerModuleParam));
    this.provideParkingZoneBundleProvider = DoubleCheck.provider(ManagerModule_ProvideParkingZoneBundleFactory.create(managerModuleParam));
    this.provideSelectedCityBundleProvider = DoubleCheck.provider(ManagerModule_ProvideSelectedCityBundleFactory.create(managerModuleParam));
    // One ProximityReceiver per component, handed to the parking view models.
    this.provideProximityReceiverProvider = DoubleCheck.provider(ManagerModule_ProvideProximityReceiverFactory.create(managerModuleParam));
    // The BottomSheetViewModel provider; unrelated to the BottomSheetViewModelProvider assigned
    // earlier.
    this.provideBottomSheetViewModelProvider2 = DoubleCheck.provider(ManagerModule_ProvideBottomSheetViewModelFactory.create(managerModuleParam));
    this.provideProductBundleProvider = DoubleCheck.provider(ManagerModule_ProvideProductBundleFactory.create(managerModuleParam));
  }

  /**
   * Each inject overload picks its helper by the argument's static type and assigns the shared
   * singletons through that class's MembersInjector; the helper's return value is ignored here.
   */
  @Override
  public void inject(UserLoginFragment userLoginFragment) {
    injectUserLoginFragment(userLoginFragment);
  }

  /**
   * The first call that needs the API client builds the whole chain behind it.
   */
  @Override
  public void inject(ApplicationManager applicationManager) {
    injectApplicationManager(applicationManager);
  }

  @Override
  public void inject(SessionPreviewService sessionPreviewService) {
    injectSessionPreviewService(sessionPreviewService);
  }

  @Override
  public void inject(LegalDocsFragment legalDocsFragment) {
    injectLegalDocsFragment(legalDocsFragment);
  }

  @Override
  public void inject(AcceptTermsPreSignUpFragment acceptTermsPreSignUpFragment) {
    injectAcceptTermsPreSignUpFragment(acceptTermsPreSignUpFragment);
  }

  @Override
  public void inject(ForceUpdateActivity forceUpdateActivity) {
    injectForceUpdateActivity(forceUpdateActivity);
  }

  @Override
  public void inject(InstructionsRegistrationActivity instructionsRegistrationActivity) {
    injectInstructionsRegistrationActivity(instructionsRegistrationActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(WelcomeXmasActivity welcomeXmasActivity) {
    injectWelcomeXmasActivity(welcomeXmasActivity);
  }

  @Override
  public void inject(WhatsNewActivity whatsNewActivity) {
    injectWhatsNewActivity(whatsNewActivity);
  }

  @Override
  public void inject(LocationCommentRecyclerViewAdapter locationCommentRecyclerViewAdapter) {
    injectLocationCommentRecyclerViewAdapter(locationCommentRecyclerViewAdapter);
  }

  @Override
  public void inject(CitySearchFragment citySearchFragment) {
    injectCitySearchFragment(citySearchFragment);
  }

  @Override
  public void inject(PrepaidGiftListFragment prepaidGiftListFragment) {
    injectPrepaidGiftListFragment(prepaidGiftListFragment);
  }

  @Override
  public void inject(ChargeOpActiveSessionDetailsFragment chargeOpActiveSessionDetailsFragment) {
    injectChargeOpActiveSessionDetailsFragment(chargeOpActiveSessionDetailsFragment);
  }

  @Override
  public void inject(ChargeOpCdrResultFragment chargeOpCdrResultFragment) {
    injectChargeOpCdrResultFragment(chargeOpCdrResultFragment);
  }

  @Override
  public void inject(ActiveSessionListAdapter activeSessionListAdapter) {
    injectActiveSessionListAdapter(activeSessionListAdapter);
  }

  @Override
  public void inject(DebitCardListFragment debitCardListFragment) {
    injectDebitCardListFragment(debitCardListFragment);
  }

  @Override
  public void inject(ChargeOpRfidStartChargingFragment chargeOpRfidStartChargingFragment) {
    injectChargeOpRfidStartChargingFragment(chargeOpRfidStartChargingFragment);
  }

  @Override
  public void inject(AddressFormFragment addressFormFragment) {
    injectAddressFormFragment(addressFormFragment);
  }

  @Override
  public void inject(FavouritesListFragment favouritesListFragment) {
    injectFavouritesListFragment(favouritesListFragment);
  }

  @Override
  public void inject(LocationListFragment locationListFragment) {
    injectLocationListFragment(locationListFragment);
  }

  @Override
  public void inject(SessionListAdapter sessionListAdapter) {
    injectSessionListAdapter(sessionListAdapter);
  }

  @Override
  public void inject(CitySearchRecyclerViewAdapter citySearchRecyclerViewAdapter) {
    injectCitySearchRecyclerViewAdapter(citySearchRecyclerViewAdapter);
  }

  @Override
  public void inject(ActiveSessionHolderView activeSessionHolderView) {
    injectActiveSessionHolderView(activeSessionHolderView);
  }

  @Override
  public void inject(InvoiceItemView invoiceItemView) {
    injectInvoiceItemView(invoiceItemView);
  }

  @Override
  public void inject(AccountingCache accountingCache) {
    injectAccountingCache(accountingCache);
  }

  @Override
  public void inject(SubscriptionPaymentViewModel subscriptionPaymentViewModel) {
    injectSubscriptionPaymentViewModel(subscriptionPaymentViewModel);
  }

  /**
   * Targets the nested PlaceholderFragment type, which has its own injector separate from
   * InstructionsRegistrationActivity's.
   */
  @Override
  public void inject(InstructionsRegistrationActivity.PlaceholderFragment placeholderFragment) {
    injectPlaceholderFragment(placeholderFragment);
  }

  @Override
  public void inject(SessionListPresenter sessionListPresenter) {
    injectSessionListPresenter(sessionListPresenter);
  }

  @Override
  public void inject(SubscriptionItemViewModel subscriptionItemViewModel) {
    injectSubscriptionItemViewModel(subscriptionItemViewModel);
  }

  @Override
  public void inject(SubscriptionViewModel subscriptionViewModel) {
    injectSubscriptionViewModel(subscriptionViewModel);
  }

  /**
   * A SessionListPresenter passed here gets only the API client; its own fields are set only by
   * the SessionListPresenter overload.
   */
  @Override
  public void inject(NetworkPresenter networkPresenter) {
    injectNetworkPresenter(networkPresenter);
  }

  @Override
  public void inject(SettingsMigrationHelper settingsMigrationHelper) {
    injectSettingsMigrationHelper(settingsMigrationHelper);
  }

  @Override
  public void inject(LoadingActivity loadingActivity) {
    injectLoadingActivity(loadingActivity);
  }

  @Override
  public void inject(OtpSimplePayActivity otpSimplePayActivity) {
    injectOtpSimplePayActivity(otpSimplePayActivity);
  }

  @Override
  public void inject(EMMainActivity eMMainActivity) {
    injectEMMainActivity(eMMainActivity);
  }

  @Override
  public void inject(EMDialog eMDialog) {
    injectEMDialog(eMDialog);
  }

  @Override
  public void inject(EMProfileFragment eMProfileFragment) {
    injectEMProfileFragment(eMProfileFragment);
  }

  @Override
  public void inject(EMProfileViewModel eMProfileViewModel) {
    injectEMProfileViewModel(eMProfileViewModel);
  }

  @Override
  public void inject(EMChargerMapFragment eMChargerMapFragment) {
    injectEMChargerMapFragment(eMChargerMapFragment);
  }

  @Override
  public void inject(SocialProfileSheet socialProfileSheet) {
    injectSocialProfileSheet(socialProfileSheet);
  }

  @Override
  public void inject(LocationCommentsFragment locationCommentsFragment) {
    injectLocationCommentsFragment(locationCommentsFragment);
  }

  @Override
  public void inject(SimplePayWebViewFragment simplePayWebViewFragment) {
    injectSimplePayWebViewFragment(simplePayWebViewFragment);
  }

  @Override
  public void inject(AccountingListFragment accountingListFragment) {
    injectAccountingListFragment(accountingListFragment);
  }

  @Override
  public void inject(EMRateMeDialog eMRateMeDialog) {
    injectEMRateMeDialog(eMRateMeDialog);
  }

  @Override
  public void inject(EMWhatsNewFragment eMWhatsNewFragment) {
    injectEMWhatsNewFragment(eMWhatsNewFragment);
  }

  @Override
  public void inject(ReportFragment reportFragment) {
    injectReportFragment(reportFragment);
  }

  @Override
  public void inject(BottomSheetList bottomSheetList) {
    injectBottomSheetList(bottomSheetList);
  }

  @Override
  public void inject(EMSettingsFragment eMSettingsFragment) {
    injectEMSettingsFragment(eMSettingsFragment);
  }

  @Override
  public void inject(RfidKeysListFragment rfidKeysListFragment) {
    injectRfidKeysListFragment(rfidKeysListFragment);
  }

  @Override
  public void inject(UserRatingsFragment userRatingsFragment) {
    injectUserRatingsFragment(userRatingsFragment);
  }

  @Override
  public void inject(CommentPreviewsFragment commentPreviewsFragment) {
    injectCommentPreviewsFragment(commentPreviewsFragment);
  }

  @Override
  public void inject(RfidPaymentDetailsFragment rfidPaymentDetailsFragment) {
    injectRfidPaymentDetailsFragment(rfidPaymentDetailsFragment);
  }

  @Override
  public void inject(PushHistoryListFragment pushHistoryListFragment) {
    injectPushHistoryListFragment(pushHistoryListFragment);
  }

  @Override
  public void inject(PushFiltersFragment pushFiltersFragment) {
    injectPushFiltersFragment(pushFiltersFragment);
  }

  @Override
  public void inject(StreetViewFragment streetViewFragment) {
    injectStreetViewFragment(streetViewFragment);
  }

  @Override
  public void inject(PageFragmentStreetView pageFragmentStreetView) {
    injectPageFragmentStreetView(pageFragmentStreetView);
  }

  @Override
  public void inject(AddPhotoFragment addPhotoFragment) {
    injectAddPhotoFragment(addPhotoFragment);
  }

  @Override
  public void inject(OrderPaymentDetailsFragment orderPaymentDetailsFragment) {
    injectOrderPaymentDetailsFragment(orderPaymentDetailsFragment);
  }

  @Override
  public void inject(NavigateToChargerCommand navigateToChargerCommand) {
    injectNavigateToChargerCommand(navigateToChargerCommand);
  }

  @Override
  public void inject(EMMapFiltersFragment eMMapFiltersFragment) {
    injectEMMapFiltersFragment(eMMapFiltersFragment);
  }

  @Override
  public void inject(ChargingHistoryBottomSheetPicker chargingHistoryBottomSheetPicker) {
    injectChargingHistoryBottomSheetPicker(chargingHistoryBottomSheetPicker);
  }

  @Override
  public void inject(ChargingHistoryListFragment chargingHistoryListFragment) {
    injectChargingHistoryListFragment(chargingHistoryListFragment);
  }

  @Override
  public void inject(ChargingHistoryDetailsFragment chargingHistoryDetailsFragment) {
    injectChargingHistoryDetailsFragment(chargingHistoryDetailsFragment);
  }

  @Override
  public void inject(ScrollViewLocationImagesViewController scrollViewLocationImagesViewController) {
    injectScrollViewLocationImagesViewController(scrollViewLocationImagesViewController);
  }

  @Override
  public void inject(ImagesViewFragment imagesViewFragment) {
    injectImagesViewFragment(imagesViewFragment);
  }

  @Override
  public void inject(EMLocationDetailsPageFragment eMLocationDetailsPageFragment) {
    injectEMLocationDetailsPageFragment(eMLocationDetailsPageFragment);
  }

  @Override
  public void inject(ActiveSessionListFragment activeSessionListFragment) {
    injectActiveSessionListFragment(activeSessionListFragment);
  }

  @Override
  public void inject(EMCouponListFragment eMCouponListFragment) {
    injectEMCouponListFragment(eMCouponListFragment);
  }

  @Override
  public void inject(AcceptTermsFragment acceptTermsFragment) {
    injectAcceptTermsFragment(acceptTermsFragment);
  }

  @Override
  public void inject(ImportantAnnouncementSheet importantAnnouncementSheet) {
    injectImportantAnnouncementSheet(importantAnnouncementSheet);
  }

  @Override
  public void inject(AAChargerMapScreen aAChargerMapScreen) {
    injectAAChargerMapScreen(aAChargerMapScreen);
  }

  @Override
  public void inject(AAFavouriteScreen aAFavouriteScreen) {
    injectAAFavouriteScreen(aAFavouriteScreen);
  }

  @Override
  public void inject(AALocationPlugsScreen aALocationPlugsScreen) {
    injectAALocationPlugsScreen(aALocationPlugsScreen);
  }

  @Override
  public void inject(AANearbyChargerScreen aANearbyChargerScreen) {
    injectAANearbyChargerScreen(aANearbyChargerScreen);
  }

  @Override
  public void inject(AAActiveChargingScreen aAActiveChargingScreen) {
    injectAAActiveChargingScreen(aAActiveChargingScreen);
  }

  @Override
  public void inject(AAChargeSummaryScreen aAChargeSummaryScreen) {
    injectAAChargeSummaryScreen(aAChargeSummaryScreen);
  }

  @Override
  public void inject(AAMenuScreen aAMenuScreen) {
    injectAAMenuScreen(aAMenuScreen);
  }

  @Override
  public void inject(ShopEvignetteFragment shopEvignetteFragment) {
    injectShopEvignetteFragment(shopEvignetteFragment);
  }

  @Override
  public void inject(ShopEvignetteAddNewCarFragment shopEvignetteAddNewCarFragment) {
    injectShopEvignetteAddNewCarFragment(shopEvignetteAddNewCarFragment);
  }

  @Override
  public void inject(ShopEvignetteTypeFragment shopEvignetteTypeFragment) {
    injectShopEvignetteTypeFragment(shopEvignetteTypeFragment);
  }

  @Override
  public void inject(ShopEvignetteViewModel shopEvignetteViewModel) {
    injectShopEvignetteViewModel(shopEvignetteViewModel);
  }

  @Override
  public void inject(ShopEvignetteAddNewCarViewModel shopEvignetteAddNewCarViewModel) {
    injectShopEvignetteAddNewCarViewModel(shopEvignetteAddNewCarViewModel);
  }

  @Override
  public void inject(ShopEvignetteTypeViewModel shopEvignetteTypeViewModel) {
    injectShopEvignetteTypeViewModel(shopEvignetteTypeViewModel);
  }

  @Override
  public void inject(ShopPreviousPurchasesViewModel shopPreviousPurchasesViewModel) {
    injectShopPreviousPurchasesViewModel(shopPreviousPurchasesViewModel);
  }

  @Override
  public void inject(ShopEvignettePurchaseSuccessFragment shopEvignettePurchaseSuccessFragment) {
    injectShopEvignettePurchaseSuccessFragment(shopEvignettePurchaseSuccessFragment);
  }

  @Override
  public void inject(PreviousEvignetteItemViewModel previousEvignetteItemViewModel) {
    injectPreviousEvignetteItemViewModel(previousEvignetteItemViewModel);
  }

  @Override
  public void inject(ShopEvignetteListFragment shopEvignetteListFragment) {
    injectShopEvignetteListFragment(shopEvignetteListFragment);
  }

  @Override
  public void inject(ExternalTokenManualViewModel externalTokenManualViewModel) {
    injectExternalTokenManualViewModel(externalTokenManualViewModel);
  }

  @Override
  public void inject(ExternalTokenActivationSuccessFragment externalTokenActivationSuccessFragment) {
    injectExternalTokenActivationSuccessFragment(externalTokenActivationSuccessFragment);
  }

  @Override
  public void inject(TextRecognitionProcessor textRecognitionProcessor) {
    injectTextRecognitionProcessor(textRecognitionProcessor);
  }

  @Override
  public void inject(PlugDetailsViewHolder plugDetailsViewHolder) {
    injectPlugDetailsViewHolder(plugDetailsViewHolder);
  }

  @Override
  public void inject(CarViewModel carViewModel) {
    injectCarViewModel(carViewModel);
  }

  @Override
  public void inject(CarBrandListItemViewModel carBrandListItemViewModel) {
    injectCarBrandListItemViewModel(carBrandListItemViewModel);
  }

  @Override
  public void inject(CarTypeListItemViewModel carTypeListItemViewModel) {
    injectCarTypeListItemViewModel(carTypeListItemViewModel);
  }

  @Override
  public void inject(CarTypeListFragment carTypeListFragment) {
    injectCarTypeListFragment(carTypeListFragment);
  }

  @Override
  public void inject(CarBrandListFragment carBrandListFragment) {
    injectCarBrandListFragment(carBrandListFragment);
  }

  @Override
  public void inject(CarSetupViewModel carSetupViewModel) {
    injectCarSetupViewModel(carSetupViewModel);
  }

  @Override
  public void inject(CarDetailsViewModel carDetailsViewModel) {
    injectCarDetailsViewModel(carDetailsViewModel);
  }

  @Override
  public void inject(CarItemViewModel carItemViewModel) {
    injectCarItemViewModel(carItemViewModel);
  }

  @Override
  public void inject(PhysicalTokenActivationViewModel physicalTokenActivationViewModel) {
    injectPhysicalTokenActivationViewModel(physicalTokenActivationViewModel);
  }

  @Override
  public void inject(RfidKeysListAdapter rfidKeysListAdapter) {
    injectRfidKeysListAdapter(rfidKeysListAdapter);
  }

  @Override
  public void inject(OffsiteParkingTicketRetrieveViewModel offsiteParkingTicketRetrieveViewModel) {
    injectOffsiteParkingTicketRetrieveViewModel(offsiteParkingTicketRetrieveViewModel);
  }

  @Override
  public void inject(OffsiteParkingTicketRetrieveFragment offsiteParkingTicketRetrieveFragment) {
    injectOffsiteParkingTicketRetrieveFragment(offsiteParkingTicketRetrieveFragment);
  }

  @Override
  public void inject(OffsiteParkingSummaryFragment offsiteParkingSummaryFragment) {
    injectOffsiteParkingSummaryFragment(offsiteParkingSummaryFragment);
  }

  @Override
  public void inject(OffsiteParkingSummaryViewModel offsiteParkingSummaryViewModel) {
    injectOffsiteParkingSummaryViewModel(offsiteParkingSummaryViewModel);
  }

  @Override
  public void inject(OffsiteParkingPurchaseSuccessViewModel offsiteParkingPurchaseSuccessViewModel) {
    injectOffsiteParkingPurchaseSuccessViewModel(offsiteParkingPurchaseSuccessViewModel);
  }

  @Override
  public void inject(PreviousParkingItemViewModel previousParkingItemViewModel) {
    injectPreviousParkingItemViewModel(previousParkingItemViewModel);
  }

  @Override
  public void inject(OffsiteParkingPurchaseSuccessFragment offsiteParkingPurchaseSuccessFragment) {
    injectOffsiteParkingPurchaseSuccessFragment(offsiteParkingPurchaseSuccessFragment);
  }

  @Override
  public void inject(ParkingDebtViewModel parkingDebtViewModel) {
    injectParkingDebtViewModel(parkingDebtViewModel);
  }

  @Override
  public void inject(ParkingDebtFragment parkingDebtFragment) {
    injectParkingDebtFragment(parkingDebtFragment);
  }

  @Override
  public void inject(OnsiteParkingMapFragment onsiteParkingMapFragment) {
    injectOnsiteParkingMapFragment(onsiteParkingMapFragment);
  }

  @Override
  public void inject(OnsiteParkingMapViewModel onsiteParkingMapViewModel) {
    injectOnsiteParkingMapViewModel(onsiteParkingMapViewModel);
  }

  @Override
  public void inject(OnsiteParkingSearchViewModel onsiteParkingSearchViewModel) {
    injectOnsiteParkingSearchViewModel(onsiteParkingSearchViewModel);
  }

  @Override
  public void inject(ParkingZoneSearchByAlphabeticalAdapter parkingZoneSearchByAlphabeticalAdapter) {
    injectParkingZoneSearchByAlphabeticalAdapter(parkingZoneSearchByAlphabeticalAdapter);
  }

  @Override
  public void inject(ParkingZoneSearchByDistanceAdapter parkingZoneSearchByDistanceAdapter) {
    injectParkingZoneSearchByDistanceAdapter(parkingZoneSearchByDistanceAdapter);
  }

  @Override
  public void inject(OnsiteParkingPaymentFragment onsiteParkingPaymentFragment) {
    injectOnsiteParkingPaymentFragment(onsiteParkingPaymentFragment);
  }

  @Override
  public void inject(OnsiteParkingPaymentViewModel onsiteParkingPaymentViewModel) {
    injectOnsiteParkingPaymentViewModel(onsiteParkingPaymentViewModel);
  }

  @Override
  public void inject(ParkingZoneDetailsViewModel parkingZoneDetailsViewModel) {
    injectParkingZoneDetailsViewModel(parkingZoneDetailsViewModel);
  }

  @Override
  public void inject(OnsiteParkingActiveSessionFragment onsiteParkingActiveSessionFragment) {
    injectOnsiteParkingActiveSessionFragment(onsiteParkingActiveSessionFragment);
  }

  @Override
  public void inject(OnsiteParkingWhereIsMyCarMapFragment onsiteParkingWhereIsMyCarMapFragment) {
    injectOnsiteParkingWhereIsMyCarMapFragment(onsiteParkingWhereIsMyCarMapFragment);
  }

  @Override
  public void inject(OnsiteParkingActiveSessionViewModel onsiteParkingActiveSessionViewModel) {
    injectOnsiteParkingActiveSessionViewModel(onsiteParkingActiveSessionViewModel);
  }

  @Override
  public void inject(EMChargerMapViewModel eMChargerMapViewModel) {
    injectEMChargerMapViewModel(eMChargerMapViewModel);
  }

  @Override
  public void inject(OffsiteParkingListViewModel offsiteParkingListViewModel) {
    injectOffsiteParkingListViewModel(offsiteParkingListViewModel);
  }

  @Override
  public void inject(ParkingZoneListByAlphabeticalAdapter parkingZoneListByAlphabeticalAdapter) {
    injectParkingZoneListByAlphabeticalAdapter(parkingZoneListByAlphabeticalAdapter);
  }

  @Override
  public void inject(UserBlockedActivity userBlockedActivity) {
    injectUserBlockedActivity(userBlockedActivity);
  }

  @Override
  public void inject(StatisticsFragment statisticsFragment) {
    injectStatisticsFragment(statisticsFragment);
  }

  @Override
  public void inject(StatisticsViewModel statisticsViewModel) {
    injectStatisticsViewModel(statisticsViewModel);
  }

  @Override
  public void inject(ParkingSessionPreviewService parkingSessionPreviewService) {
    injectParkingSessionPreviewService(parkingSessionPreviewService);
  }

  @Override
  public void inject(ChooserDialogBuilder chooserDialogBuilder) {
    injectChooserDialogBuilder(chooserDialogBuilder);
  }

  @Override
  public void inject(ShopEvignettePurchaseSuccessViewModel shopEvignettePurchaseSuccessViewModel) {
    injectShopEvignettePurchaseSuccessViewModel(shopEvignettePurchaseSuccessViewModel);
  }

  @Override
  public void inject(BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    injectBottomSheetViewModelProvider(bottomSheetViewModelProvider);
  }

  @Override
  public void inject(PrepaidPurchaseFragment prepaidPurchaseFragment) {
    injectPrepaidPurchaseFragment(prepaidPurchaseFragment);
  }

  @Override
  public void inject(PrepaidGiftListViewModel prepaidGiftListViewModel) {
    injectPrepaidGiftListViewModel(prepaidGiftListViewModel);
  }

  @Override
  public void inject(PrepaidPurchaseViewModel prepaidPurchaseViewModel) {
    injectPrepaidPurchaseViewModel(prepaidPurchaseViewModel);
  }

  @Override
  public void inject(PrepaidPurchaseSuccessViewModel prepaidPurchaseSuccessViewModel) {
    injectPrepaidPurchaseSuccessViewModel(prepaidPurchaseSuccessViewModel);
  }

  @Override
  public void inject(ShopHomeFragment shopHomeFragment) {
    injectShopHomeFragment(shopHomeFragment);
  }

  /**
   * The body is empty, so the argument keeps whatever fields it already had; no provider is read.
   */
  @Override
  public void inject(ProximityReceiver proximityReceiver) {
  }

  /**
   * Empty body: no provider is read and nothing is assigned.
   */
  @Override
  public void inject(ActiveParkingSessionViewModel viewModel) {
  }

  /**
   * Empty body: no provider is read and nothing is assigned.
   */
  @Override
  public void inject(CouponListActivity couponListActivity) {
  }

  /**
   * Empty body: no provider is read and nothing is assigned.
   */
  @Override
  public void inject(AALocationDetailsScreen aALocationDetailsScreen) {
  }

  /**
   * The application object gets only the location database manager and the updates manager.
   */
  @Override
  public void inject(ToltopontApplication application) {
    injectToltopontApplication(application);
  }

  /**
   * Empty body: no provider is read and nothing is assigned.
   */
  @Override
  public void inject(EMBaseActivity emBaseActivity) {
  }

  /**
   * Empty body: no provider is read and nothing is assigned.
   */
  @Override
  public void inject(EMLocationDetailsViewModel eMLocationDetailsViewModel) {
  }

  /**
   * Returns the instance it received, which the annotation allows callers to drop; the login
   * fragment gets the same terms manager and user manager as the rest of the component.
   */
  @CanIgnoreReturnValue
  private UserLoginFragment injectUserLoginFragment(UserLoginFragment instance) {
    UserLoginFragment_MembersInjector.injectAcceptDocumentsManager(instance, getAcceptDocumentsManagerProvider.get());
    UserLoginFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Gives ApplicationManager eighteen managers; the first call that reaches this builds most of
   * the graph, since the API client alone pulls in UserManager, the session managers and the push
   * manager.
   */
  @CanIgnoreReturnValue
  private ApplicationManager injectApplicationManager(ApplicationManager instance) {
    // Reading this provider first builds OnlineDatabaseLocations, then DatabaseManagerLocations.
    ApplicationManager_MembersInjector.injectMDatabaseLocations(instance, getDatabaseManagerLocationsProvider.get());
    ApplicationManager_MembersInjector.injectMLocationsManager(instance, getLocationsManagerProvider.get());
    ApplicationManager_MembersInjector.injectMPushMessagesManager(instance, getPushMessageManagerProvider.get());
    ApplicationManager_MembersInjector.injectMUserManager(instance, getUserManagerProvider.get());
    ApplicationManager_MembersInjector.injectMFavsManager(instance, getFavouritesManagerProvider.get());
    ApplicationManager_MembersInjector.injectMUpdatesManager(instance, getUpdatesManagerProvider.get());
    // The API client was already built by this point if an earlier get needed it; otherwise this
    // get builds it and its five inputs.
    ApplicationManager_MembersInjector.injectMEmobilitiApi(instance, getEmobilitiApiProvider.get());
    ApplicationManager_MembersInjector.injectActiveSessionManager(instance, getActiveSessionManagerProvider.get());
    ApplicationManager_MembersInjector.injectActiveParkingSessionManager(instance, getActiveParkingSessionManagerProvider.get());
    ApplicationManager_MembersInjector.injectAcceptDocumentsManager(instance, getAcceptDocumentsManagerProvider.get());
    ApplicationManager_MembersInjector.injectSubscriptionManager(instance, getSubscriptionManagerProvider.get());
    ApplicationManager_MembersInjector.injectFeatureFlagsManager(instance, getFeatureFlagsManagerProvider.get());
    ApplicationManager_MembersInjector.injectVersionUpdateMessageManager(instance, getVersionUpdateMessageManagerProvider.get());
    ApplicationManager_MembersInjector.injectUserBlockedManager(instance, getUserBlockedManagerProvider.get());
    // ApplicationManager is the only object that receives the FaultyChargerManager, the
    // IonityManager, the FeatureFlagsManager and the VersionUpdateMessageManager.
    ApplicationManager_MembersInjector.injectFaultyChargerManager(instance, getFaulthyChargerManagerProvider.get());
    ApplicationManager_MembersInjector.injectRegExpsesManager(instance, provideRegExpsesManagerProvider.get());
    ApplicationManager_MembersInjector.injectIonityManager(instance, getIonityManagerProvider.get());
    ApplicationManager_MembersInjector.injectImportantAnnouncementManager(instance, getImportantAnnouncementManagerProvider.get());
    return instance;
  }

  /**
   * The service shares the active session manager, the LocationsManager and the API client with
   * the screens, not copies.
   */
  @CanIgnoreReturnValue
  private SessionPreviewService injectSessionPreviewService(SessionPreviewService instance) {
    SessionPreviewService_MembersInjector.injectActiveSessionManager(instance, getActiveSessionManagerProvider.get());
    SessionPreviewService_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    SessionPreviewService_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the terms manager is assigned.
   */
  @CanIgnoreReturnValue
  private LegalDocsFragment injectLegalDocsFragment(LegalDocsFragment instance) {
    LegalDocsFragment_MembersInjector.injectAcceptDocumentsManager(instance, getAcceptDocumentsManagerProvider.get());
    return instance;
  }

  /**
   * Same single terms manager as the login and terms screens.
   */
  @CanIgnoreReturnValue
  private AcceptTermsPreSignUpFragment injectAcceptTermsPreSignUpFragment(
      AcceptTermsPreSignUpFragment instance) {
    AcceptTermsPreSignUpFragment_MembersInjector.injectAcceptDocumentsManager(instance, getAcceptDocumentsManagerProvider.get());
    return instance;
  }

  /**
   * Receives both update message holders, the same pair that VersionUpdateMessageManager was built
   * with.
   */
  @CanIgnoreReturnValue
  private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
    ForceUpdateActivity_MembersInjector.injectMessageHolder(instance, provideVersionUpdateMessageHolderProvider.get());
    ForceUpdateActivity_MembersInjector.injectForceMessageHolder(instance, provideForceVersionUpdateMessageHolderProvider.get());
    return instance;
  }

  /**
   * Registration gets the API client and the RFID cache shared with the charging screens.
   */
  @CanIgnoreReturnValue
  private InstructionsRegistrationActivity injectInstructionsRegistrationActivity(
      InstructionsRegistrationActivity instance) {
    InstructionsRegistrationActivity_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    InstructionsRegistrationActivity_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    return instance;
  }

  /**
   * Only the user manager is assigned.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Only the rate-me manager is assigned.
   */
  @CanIgnoreReturnValue
  private WelcomeXmasActivity injectWelcomeXmasActivity(WelcomeXmasActivity instance) {
    WelcomeXmasActivity_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    return instance;
  }

  /**
   * Uses whatsNewManager, which builds a fresh instance on each injection rather than a shared
   * one.
   */
  @CanIgnoreReturnValue
  private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
    WhatsNewActivity_MembersInjector.injectWhatsNewManager(instance, whatsNewManager());
    return instance;
  }

  /**
   * The comment adapter shares the translation manager with the map and location detail screens.
   */
  @CanIgnoreReturnValue
  private LocationCommentRecyclerViewAdapter injectLocationCommentRecyclerViewAdapter(
      LocationCommentRecyclerViewAdapter instance) {
    LocationCommentRecyclerViewAdapter_MembersInjector.injectTranslationManager(instance, getTranslationManagerProvider.get());
    LocationCommentRecyclerViewAdapter_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Gets the shared location holder and navigation manager, so a location chosen here is what the
   * detail and map screens read.
   */
  @CanIgnoreReturnValue
  private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
    LocationListFragment_MembersInjector.injectLocMan(instance, getLocationsManagerProvider.get());
    LocationListFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    LocationListFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Only the LocationsManager is assigned.
   */
  @CanIgnoreReturnValue
  private CitySearchFragment injectCitySearchFragment(CitySearchFragment instance) {
    CitySearchFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    return instance;
  }

  /**
   * Shares the ChargingSessionBundle, subscription cache and bottom sheet provider with the result
   * and start screens.
   */
  @CanIgnoreReturnValue
  private ChargeOpActiveSessionDetailsFragment injectChargeOpActiveSessionDetailsFragment(
      ChargeOpActiveSessionDetailsFragment instance) {
    ChargeOpActiveSessionDetailsFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    ChargeOpActiveSessionDetailsFragment_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    ChargeOpActiveSessionDetailsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ChargeOpActiveSessionDetailsFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    ChargeOpActiveSessionDetailsFragment_MembersInjector.injectCache(instance, getSubscriptionCacheProvider.get());
    ChargeOpActiveSessionDetailsFragment_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    return instance;
  }

  /**
   * Same set as the active session details fragment minus the user manager.
   */
  @CanIgnoreReturnValue
  private ChargeOpCdrResultFragment injectChargeOpCdrResultFragment(
      ChargeOpCdrResultFragment instance) {
    ChargeOpCdrResultFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    ChargeOpCdrResultFragment_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    ChargeOpCdrResultFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    ChargeOpCdrResultFragment_MembersInjector.injectCache(instance, getSubscriptionCacheProvider.get());
    ChargeOpCdrResultFragment_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    return instance;
  }

  /**
   * Only the LocationsManager is assigned.
   */
  @CanIgnoreReturnValue
  private ActiveSessionListAdapter injectActiveSessionListAdapter(ActiveSessionListAdapter instance) {
    ActiveSessionListAdapter_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    return instance;
  }

  /**
   * The debit card list shares the debit card cache with the accounting cache, subscription
   * payment and shop payment code.
   */
  @CanIgnoreReturnValue
  private DebitCardListFragment injectDebitCardListFragment(DebitCardListFragment instance) {
    DebitCardListFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    DebitCardListFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    DebitCardListFragment_MembersInjector.injectDialogViewModelProvider(instance, getDialogViewModelProvider.get());
    DebitCardListFragment_MembersInjector.injectUrlChecker(instance, provideUrlCheckerProvider.get());
    DebitCardListFragment_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    return instance;
  }

  /**
   * The RFID start screen reads the same RfidBundle and RfidCache as the other charging start
   * paths.
   */
  @CanIgnoreReturnValue
  private ChargeOpRfidStartChargingFragment injectChargeOpRfidStartChargingFragment(
      ChargeOpRfidStartChargingFragment instance) {
    ChargeOpRfidStartChargingFragment_MembersInjector.injectCache(instance, getSubscriptionCacheProvider.get());
    ChargeOpRfidStartChargingFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ChargeOpRfidStartChargingFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    ChargeOpRfidStartChargingFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    ChargeOpRfidStartChargingFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    ChargeOpRfidStartChargingFragment_MembersInjector.injectRfidBundle(instance, provideRfidBundleProvider.get());
    ChargeOpRfidStartChargingFragment_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    return instance;
  }

  /**
   * Seven dependencies, including the AddressBundle shared only with OrderPaymentDetailsFragment.
   */
  @CanIgnoreReturnValue
  private AddressFormFragment injectAddressFormFragment(AddressFormFragment instance) {
    AddressFormFragment_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    AddressFormFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    AddressFormFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AddressFormFragment_MembersInjector.injectDialogViewModelProvider(instance, getDialogViewModelProvider.get());
    AddressFormFragment_MembersInjector.injectAddressBundle(instance, provideAddressBundleProvider.get());
    AddressFormFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    AddressFormFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    return instance;
  }

  /**
   * Fields from ChargingStartFragment's injector are set first, then FavouritesListFragment's own;
   * both sets receive the same user manager, location holder and session bundle, so the order does
   * not change the values.
   */
  @CanIgnoreReturnValue
  private FavouritesListFragment injectFavouritesListFragment(FavouritesListFragment instance) {
    ChargingStartFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ChargingStartFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    ChargingStartFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidBundle(instance, provideRfidBundleProvider.get());
    // From here the FavouritesListFragment injector runs, repeating three objects already given
    // above.
    FavouritesListFragment_MembersInjector.injectFavouritesManager(instance, getFavouritesManagerProvider.get());
    FavouritesListFragment_MembersInjector.injectLocMan(instance, getLocationsManagerProvider.get());
    FavouritesListFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    FavouritesListFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    FavouritesListFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    FavouritesListFragment_MembersInjector.injectForceMessage(instance, provideForceVersionUpdateMessageHolderProvider.get());
    FavouritesListFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    FavouritesListFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    FavouritesListFragment_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    return instance;
  }

  /**
   * The adapter shares the LocationsManager and API client with the list screens.
   */
  @CanIgnoreReturnValue
  private SessionListAdapter injectSessionListAdapter(SessionListAdapter instance) {
    SessionListAdapter_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    SessionListAdapter_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The city search adapter reads the same RoamingSettings as the map and filter screens.
   */
  @CanIgnoreReturnValue
  private CitySearchRecyclerViewAdapter injectCitySearchRecyclerViewAdapter(
      CitySearchRecyclerViewAdapter instance) {
    CitySearchRecyclerViewAdapter_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    CitySearchRecyclerViewAdapter_MembersInjector.injectRoamingSettings(instance, provideRoamingSettingsProvider.get());
    return instance;
  }

  /**
   * The map banner holds the ChargingSessionBundle that the charging screens write to.
   */
  @CanIgnoreReturnValue
  private ActiveSessionHolderView injectActiveSessionHolderView(ActiveSessionHolderView instance) {
    ActiveSessionHolderView_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    ActiveSessionHolderView_MembersInjector.injectBundle(instance, provideBundleProvider.get());
    return instance;
  }

  /**
   * The invoice item gets the LocationsManager and API client.
   */
  @CanIgnoreReturnValue
  private InvoiceItemView injectInvoiceItemView(InvoiceItemView instance) {
    InvoiceItemView_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    InvoiceItemView_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The accounting cache itself is injected here, receiving the accounting info and debit card
   * caches built from the same API client.
   */
  @CanIgnoreReturnValue
  private AccountingCache injectAccountingCache(AccountingCache instance) {
    AccountingCache_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    AccountingCache_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AccountingCache_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    AccountingCache_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    return instance;
  }

  /**
   * The subscription payment view model shares the subscription, accounting info and debit card
   * caches.
   */
  @CanIgnoreReturnValue
  private SubscriptionPaymentViewModel injectSubscriptionPaymentViewModel(
      SubscriptionPaymentViewModel instance) {
    SubscriptionPaymentViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    SubscriptionPaymentViewModel_MembersInjector.injectCache(instance, getSubscriptionCacheProvider.get());
    SubscriptionPaymentViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    SubscriptionPaymentViewModel_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    SubscriptionPaymentViewModel_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    SubscriptionPaymentViewModel_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    return instance;
  }

  /**
   * The nested registration fragment uses its own injector, with the user manager, RFID cache and
   * API client.
   */
  @CanIgnoreReturnValue
  private InstructionsRegistrationActivity.PlaceholderFragment injectPlaceholderFragment(
      InstructionsRegistrationActivity.PlaceholderFragment instance) {
    InstructionsRegistrationActivity_PlaceholderFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    InstructionsRegistrationActivity_PlaceholderFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    InstructionsRegistrationActivity_PlaceholderFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The NetworkPresenter injector runs first to set the API client, then SessionListPresenter's
   * own injector adds the user manager and two caches.
   */
  @CanIgnoreReturnValue
  private SessionListPresenter injectSessionListPresenter(SessionListPresenter instance) {
    NetworkPresenter_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    SessionListPresenter_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    SessionListPresenter_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    SessionListPresenter_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SubscriptionItemViewModel injectSubscriptionItemViewModel(
      SubscriptionItemViewModel instance) {
    SubscriptionItemViewModel_MembersInjector.injectCache(instance, getSubscriptionCacheProvider.get());
    return instance;
  }

  /**
   * The subscription view model reads the same subscription cache that SubscriptionManager was
   * built with.
   */
  @CanIgnoreReturnValue
  private SubscriptionViewModel injectSubscriptionViewModel(SubscriptionViewModel instance) {
    SubscriptionViewModel_MembersInjector.injectCache(instance, getSubscriptionCacheProvider.get());
    SubscriptionViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    SubscriptionViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private NetworkPresenter injectNetworkPresenter(NetworkPresenter instance) {
    NetworkPresenter_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private SettingsMigrationHelper injectSettingsMigrationHelper(SettingsMigrationHelper instance) {
    SettingsMigrationHelper_MembersInjector.injectEmobilitiApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The loading screen shares the seasonal data manager with the main activity and the map.
   */
  @CanIgnoreReturnValue
  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    LoadingActivity_MembersInjector.injectSeasonalDataManager(instance, getSeasonalDataManagerProvider.get());
    return instance;
  }

  /**
   * Only the URL checker is assigned.
   */
  @CanIgnoreReturnValue
  private OtpSimplePayActivity injectOtpSimplePayActivity(OtpSimplePayActivity instance) {
    OtpSimplePayActivity_MembersInjector.injectUrlChecker(instance, provideUrlCheckerProvider.get());
    return instance;
  }

  /**
   * The main activity receives eighteen shared objects, including both session managers and both
   * update message holders, the same ones ApplicationManager holds.
   */
  @CanIgnoreReturnValue
  private EMMainActivity injectEMMainActivity(EMMainActivity instance) {
    EMMainActivity_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    EMMainActivity_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    EMMainActivity_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    EMMainActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    EMMainActivity_MembersInjector.injectRoamingManager(instance, provideRoamingManagerProvider.get());
    EMMainActivity_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    EMMainActivity_MembersInjector.injectRoamingSettings(instance, provideRoamingSettingsProvider.get());
    EMMainActivity_MembersInjector.injectSeasonalDataManager(instance, getSeasonalDataManagerProvider.get());
    EMMainActivity_MembersInjector.injectMapManager(instance, provideMapManagerProvider.get());
    EMMainActivity_MembersInjector.injectMUpdatesManager(instance, getUpdatesManagerProvider.get());
    EMMainActivity_MembersInjector.injectMessageHolder(instance, provideVersionUpdateMessageHolderProvider.get());
    EMMainActivity_MembersInjector.injectForceMessageHolder(instance, provideForceVersionUpdateMessageHolderProvider.get());
    EMMainActivity_MembersInjector.injectAcceptDocumentsManager(instance, getAcceptDocumentsManagerProvider.get());
    EMMainActivity_MembersInjector.injectActiveSessionManager(instance, getActiveSessionManagerProvider.get());
    EMMainActivity_MembersInjector.injectActiveParkingSessionManager(instance, getActiveParkingSessionManagerProvider.get());
    EMMainActivity_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    EMMainActivity_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    EMMainActivity_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the dialog view model provider is assigned.
   */
  @CanIgnoreReturnValue
  private EMDialog injectEMDialog(EMDialog instance) {
    EMDialog_MembersInjector.injectProvider(instance, getDialogViewModelProvider.get());
    return instance;
  }

  /**
   * The profile fragment shares the user car cache and accounting info cache with the map and shop
   * screens.
   */
  @CanIgnoreReturnValue
  private EMProfileFragment injectEMProfileFragment(EMProfileFragment instance) {
    EMProfileFragment_MembersInjector.injectProvider(instance, getDialogViewModelProvider.get());
    EMProfileFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    EMProfileFragment_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    EMProfileFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    EMProfileFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The profile view model shares the CarBundle with every car screen, so a car picked there is
   * visible here.
   */
  @CanIgnoreReturnValue
  private EMProfileViewModel injectEMProfileViewModel(EMProfileViewModel instance) {
    EMProfileViewModel_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    EMProfileViewModel_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    EMProfileViewModel_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    EMProfileViewModel_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    EMProfileViewModel_MembersInjector.injectFeatureFlagsCache(instance, getFeatureFlagsCacheProvider.get());
    EMProfileViewModel_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    EMProfileViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The ChargingStartFragment injector runs first, then EMChargerMapFragment's; the session
   * bundle, location holder and user manager are assigned twice with the same objects. This
   * fragment receives the most dependencies in the component, and it is the only receiver of the
   * debt manager and user debt cache.
   */
  @CanIgnoreReturnValue
  private EMChargerMapFragment injectEMChargerMapFragment(EMChargerMapFragment instance) {
    ChargingStartFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ChargingStartFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    ChargingStartFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidBundle(instance, provideRfidBundleProvider.get());
    // A new WhatsNewManager on each injection, not shared with WhatsNewActivity.
    EMChargerMapFragment_MembersInjector.injectWhatsNewManager(instance, whatsNewManager());
    EMChargerMapFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    EMChargerMapFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    EMChargerMapFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    EMChargerMapFragment_MembersInjector.injectForceMessage(instance, provideForceVersionUpdateMessageHolderProvider.get());
    EMChargerMapFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    // The dialog view model provider is assigned here through injectViewModelProvider.
    EMChargerMapFragment_MembersInjector.injectViewModelProvider(instance, getDialogViewModelProvider.get());
    EMChargerMapFragment_MembersInjector.injectFavouritesManager(instance, getFavouritesManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    EMChargerMapFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectRoamingSettings(instance, provideRoamingSettingsProvider.get());
    EMChargerMapFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    EMChargerMapFragment_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    EMChargerMapFragment_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    EMChargerMapFragment_MembersInjector.injectUserDebtCache(instance, provideUserDebtCacheProvider.get());
    EMChargerMapFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    EMChargerMapFragment_MembersInjector.injectUpdateManager(instance, getUpdatesManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectSeasonalDataManager(instance, getSeasonalDataManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectImportantAnnouncementManager(instance, getImportantAnnouncementManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectDebtManager(instance, provideDebtManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectTranslationManager(instance, getTranslationManagerProvider.get());
    EMChargerMapFragment_MembersInjector.injectFeatureFlagsCache(instance, getFeatureFlagsCacheProvider.get());
    EMChargerMapFragment_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    return instance;
  }

  /**
   * The only object that receives FirebaseUserServer directly, the same one UserManager was built
   * from.
   */
  @CanIgnoreReturnValue
  private SocialProfileSheet injectSocialProfileSheet(SocialProfileSheet instance) {
    SocialProfileSheet_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    SocialProfileSheet_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    SocialProfileSheet_MembersInjector.injectFavouritesManager(instance, getFavouritesManagerProvider.get());
    SocialProfileSheet_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    SocialProfileSheet_MembersInjector.injectActiveSessionManager(instance, getActiveSessionManagerProvider.get());
    SocialProfileSheet_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    SocialProfileSheet_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    SocialProfileSheet_MembersInjector.injectUserServer(instance, getFirebaseUserServerProvider.get());
    return instance;
  }

  /**
   * Comments share the location holder and dialog provider with the report and rating screens.
   */
  @CanIgnoreReturnValue
  private LocationCommentsFragment injectLocationCommentsFragment(
      LocationCommentsFragment instance) {
    LocationCommentsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    LocationCommentsFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    LocationCommentsFragment_MembersInjector.injectDialogViewModelProvider(instance, getDialogViewModelProvider.get());
    return instance;
  }

  /**
   * Only the URL checker is assigned.
   */
  @CanIgnoreReturnValue
  private SimplePayWebViewFragment injectSimplePayWebViewFragment(SimplePayWebViewFragment instance) {
    SimplePayWebViewFragment_MembersInjector.injectUrlChecker(instance, provideUrlCheckerProvider.get());
    return instance;
  }

  /**
   * The accounting list uses both the dialog and the bottom sheet providers.
   */
  @CanIgnoreReturnValue
  private AccountingListFragment injectAccountingListFragment(AccountingListFragment instance) {
    AccountingListFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    AccountingListFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AccountingListFragment_MembersInjector.injectDialogViewModelProvider(instance, getDialogViewModelProvider.get());
    AccountingListFragment_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    AccountingListFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    return instance;
  }

  /**
   * The rate dialog and the what's new fragment get the same rate-me manager and dialog provider.
   */
  @CanIgnoreReturnValue
  private EMRateMeDialog injectEMRateMeDialog(EMRateMeDialog instance) {
    EMRateMeDialog_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    EMRateMeDialog_MembersInjector.injectProvider(instance, getDialogViewModelProvider.get());
    return instance;
  }

  /**
   * Same pair as EMRateMeDialog.
   */
  @CanIgnoreReturnValue
  private EMWhatsNewFragment injectEMWhatsNewFragment(EMWhatsNewFragment instance) {
    EMWhatsNewFragment_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    EMWhatsNewFragment_MembersInjector.injectProvider(instance, getDialogViewModelProvider.get());
    return instance;
  }

  /**
   * The location holder is assigned through injectLocationProvider.
   */
  @CanIgnoreReturnValue
  private ReportFragment injectReportFragment(ReportFragment instance) {
    ReportFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ReportFragment_MembersInjector.injectLocationProvider(instance, getCurrentLocationHolderProvider.get());
    ReportFragment_MembersInjector.injectDialogViewModelProvider(instance, getDialogViewModelProvider.get());
    return instance;
  }

  /**
   * Receives the BottomSheetViewModelProvider, not the BottomSheetViewModel.
   */
  @CanIgnoreReturnValue
  private BottomSheetList injectBottomSheetList(BottomSheetList instance) {
    BottomSheetList_MembersInjector.injectProvider(instance, provideBottomSheetViewModelProvider.get());
    return instance;
  }

  /**
   * Settings holds the same DatabaseManagerLocations as ApplicationManager and
   * ToltopontApplication.
   */
  @CanIgnoreReturnValue
  private EMSettingsFragment injectEMSettingsFragment(EMSettingsFragment instance) {
    EMSettingsFragment_MembersInjector.injectDatabaseManagerLocations(instance, getDatabaseManagerLocationsProvider.get());
    EMSettingsFragment_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    EMSettingsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    EMSettingsFragment_MembersInjector.injectDialogViewModelProvider(instance, getDialogViewModelProvider.get());
    EMSettingsFragment_MembersInjector.injectEmobilitiApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The key list shares the OrderBundle with the key adapter and the physical token view model.
   */
  @CanIgnoreReturnValue
  private RfidKeysListFragment injectRfidKeysListFragment(RfidKeysListFragment instance) {
    RfidKeysListFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    RfidKeysListFragment_MembersInjector.injectOrderBundle(instance, provideOrderBundleProvider.get());
    RfidKeysListFragment_MembersInjector.injectRfidBundle(instance, provideRfidBundleProvider.get());
    RfidKeysListFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    return instance;
  }

  /**
   * The ratings fragment shares the location holder and navigation manager.
   */
  @CanIgnoreReturnValue
  private UserRatingsFragment injectUserRatingsFragment(UserRatingsFragment instance) {
    UserRatingsFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    UserRatingsFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    UserRatingsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * The location holder is assigned through injectLocationHolder.
   */
  @CanIgnoreReturnValue
  private CommentPreviewsFragment injectCommentPreviewsFragment(CommentPreviewsFragment instance) {
    CommentPreviewsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    CommentPreviewsFragment_MembersInjector.injectLocationHolder(instance, getCurrentLocationHolderProvider.get());
    return instance;
  }

  /**
   * The RFID payment details fragment shares the RfidBundle with the start and order screens.
   */
  @CanIgnoreReturnValue
  private RfidPaymentDetailsFragment injectRfidPaymentDetailsFragment(
      RfidPaymentDetailsFragment instance) {
    RfidPaymentDetailsFragment_MembersInjector.injectRfidBundle(instance, provideRfidBundleProvider.get());
    RfidPaymentDetailsFragment_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    RfidPaymentDetailsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    RfidPaymentDetailsFragment_MembersInjector.injectFeatureFlagsCache(instance, getFeatureFlagsCacheProvider.get());
    return instance;
  }

  /**
   * Only the user manager is assigned.
   */
  @CanIgnoreReturnValue
  private PushHistoryListFragment injectPushHistoryListFragment(PushHistoryListFragment instance) {
    PushHistoryListFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * The push filters fragment gets the push manager that the API client was built with.
   */
  @CanIgnoreReturnValue
  private PushFiltersFragment injectPushFiltersFragment(PushFiltersFragment instance) {
    PushFiltersFragment_MembersInjector.injectPushMessageManager(instance, getPushMessageManagerProvider.get());
    PushFiltersFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Only the location holder is assigned.
   */
  @CanIgnoreReturnValue
  private StreetViewFragment injectStreetViewFragment(StreetViewFragment instance) {
    StreetViewFragment_MembersInjector.injectLocationHolder(instance, getCurrentLocationHolderProvider.get());
    return instance;
  }

  /**
   * Only the location holder is assigned.
   */
  @CanIgnoreReturnValue
  private PageFragmentStreetView injectPageFragmentStreetView(PageFragmentStreetView instance) {
    PageFragmentStreetView_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    return instance;
  }

  /**
   * The photo fragment shares the location holder and the user manager.
   */
  @CanIgnoreReturnValue
  private AddPhotoFragment injectAddPhotoFragment(AddPhotoFragment instance) {
    AddPhotoFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    AddPhotoFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Shares the AddressBundle with AddressFormFragment and the RfidBundle with the RFID screens.
   */
  @CanIgnoreReturnValue
  private OrderPaymentDetailsFragment injectOrderPaymentDetailsFragment(
      OrderPaymentDetailsFragment instance) {
    OrderPaymentDetailsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    OrderPaymentDetailsFragment_MembersInjector.injectRfidBundle(instance, provideRfidBundleProvider.get());
    OrderPaymentDetailsFragment_MembersInjector.injectAddressBundle(instance, provideAddressBundleProvider.get());
    return instance;
  }

  /**
   * Only the location holder is assigned, the same holder that the location screens use.
   */
  @CanIgnoreReturnValue
  private NavigateToChargerCommand injectNavigateToChargerCommand(
      NavigateToChargerCommand instance) {
    NavigateToChargerCommand_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    return instance;
  }

  /**
   * The filters fragment gets both roaming objects and the map manager, all shared with
   * EMMainActivity.
   */
  @CanIgnoreReturnValue
  private EMMapFiltersFragment injectEMMapFiltersFragment(EMMapFiltersFragment instance) {
    EMMapFiltersFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    EMMapFiltersFragment_MembersInjector.injectMapManager(instance, provideMapManagerProvider.get());
    EMMapFiltersFragment_MembersInjector.injectSettings(instance, provideRoamingSettingsProvider.get());
    EMMapFiltersFragment_MembersInjector.injectRoamingManager(instance, provideRoamingManagerProvider.get());
    EMMapFiltersFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * The picker and the history list hold one picker view model.
   */
  @CanIgnoreReturnValue
  private ChargingHistoryBottomSheetPicker injectChargingHistoryBottomSheetPicker(
      ChargingHistoryBottomSheetPicker instance) {
    ChargingHistoryBottomSheetPicker_MembersInjector.injectProvider(instance, provideChargingHistoryPickerViewModelProvider.get());
    return instance;
  }

  /**
   * The history list shares the ChargingSessionBundle with the charging screens.
   */
  @CanIgnoreReturnValue
  private ChargingHistoryListFragment injectChargingHistoryListFragment(
      ChargingHistoryListFragment instance) {
    ChargingHistoryListFragment_MembersInjector.injectPickerViewmodel(instance, provideChargingHistoryPickerViewModelProvider.get());
    ChargingHistoryListFragment_MembersInjector.injectUrlChecker(instance, provideUrlCheckerProvider.get());
    ChargingHistoryListFragment_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    ChargingHistoryListFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    return instance;
  }

  /**
   * The history details read the same ChargingSessionBundle as the history list.
   */
  @CanIgnoreReturnValue
  private ChargingHistoryDetailsFragment injectChargingHistoryDetailsFragment(
      ChargingHistoryDetailsFragment instance) {
    ChargingHistoryDetailsFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    ChargingHistoryDetailsFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    ChargingHistoryDetailsFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Shares the image gallery bundle with ImagesViewFragment.
   */
  @CanIgnoreReturnValue
  private ScrollViewLocationImagesViewController injectScrollViewLocationImagesViewController(
      ScrollViewLocationImagesViewController instance) {
    ScrollViewLocationImagesViewController_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ScrollViewLocationImagesViewController_MembersInjector.injectImagesGalleryBundle(instance, provideImagesGalleryBundleProvider.get());
    return instance;
  }

  /**
   * Reads the gallery bundle written by the images controller.
   */
  @CanIgnoreReturnValue
  private ImagesViewFragment injectImagesViewFragment(ImagesViewFragment instance) {
    ImagesViewFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    ImagesViewFragment_MembersInjector.injectImagesGalleryBundle(instance, provideImagesGalleryBundleProvider.get());
    return instance;
  }

  /**
   * The ChargingStartFragment injector runs first, as for the map and favourites fragments, then
   * the page's own.
   */
  @CanIgnoreReturnValue
  private EMLocationDetailsPageFragment injectEMLocationDetailsPageFragment(
      EMLocationDetailsPageFragment instance) {
    ChargingStartFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ChargingStartFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    ChargingStartFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidBundle(instance, provideRfidBundleProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectForceMessage(instance, provideForceVersionUpdateMessageHolderProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectFavouritesManager(instance, getFavouritesManagerProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectTranslationManager(instance, getTranslationManagerProvider.get());
    EMLocationDetailsPageFragment_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    return instance;
  }

  /**
   * Only the ChargingSessionBundle is assigned.
   */
  @CanIgnoreReturnValue
  private ActiveSessionListFragment injectActiveSessionListFragment(
      ActiveSessionListFragment instance) {
    ActiveSessionListFragment_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    return instance;
  }

  /**
   * Only the user manager is assigned.
   */
  @CanIgnoreReturnValue
  private EMCouponListFragment injectEMCouponListFragment(EMCouponListFragment instance) {
    EMCouponListFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * The terms fragment shares the terms manager with login and the main activity.
   */
  @CanIgnoreReturnValue
  private AcceptTermsFragment injectAcceptTermsFragment(AcceptTermsFragment instance) {
    AcceptTermsFragment_MembersInjector.injectAcceptDocumentsManager(instance, getAcceptDocumentsManagerProvider.get());
    AcceptTermsFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Shares the announcement manager with ApplicationManager and the map.
   */
  @CanIgnoreReturnValue
  private ImportantAnnouncementSheet injectImportantAnnouncementSheet(
      ImportantAnnouncementSheet instance) {
    ImportantAnnouncementSheet_MembersInjector.injectImportantAnnouncementManager(instance, getImportantAnnouncementManagerProvider.get());
    return instance;
  }

  /**
   * The in-car map screen gets the API client, LocationsManager and subscription cache.
   */
  @CanIgnoreReturnValue
  private AAChargerMapScreen injectAAChargerMapScreen(AAChargerMapScreen instance) {
    AAChargerMapScreen_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AAChargerMapScreen_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    AAChargerMapScreen_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    return instance;
  }

  /**
   * The in-car favourites screen shares the favourites manager with the phone screens.
   */
  @CanIgnoreReturnValue
  private AAFavouriteScreen injectAAFavouriteScreen(AAFavouriteScreen instance) {
    AAFavouriteScreen_MembersInjector.injectFavouritesManager(instance, getFavouritesManagerProvider.get());
    AAFavouriteScreen_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    AAFavouriteScreen_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AAFavouriteScreen_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    return instance;
  }

  /**
   * Shares the RfidCache and ChargingSessionBundle with the phone charging screens.
   */
  @CanIgnoreReturnValue
  private AALocationPlugsScreen injectAALocationPlugsScreen(AALocationPlugsScreen instance) {
    AALocationPlugsScreen_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    AALocationPlugsScreen_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    AALocationPlugsScreen_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AALocationPlugsScreen_MembersInjector.injectChargingSessionBundle(instance, provideBundleProvider.get());
    return instance;
  }

  /**
   * Same three dependencies as the in-car map screen.
   */
  @CanIgnoreReturnValue
  private AANearbyChargerScreen injectAANearbyChargerScreen(AANearbyChargerScreen instance) {
    AANearbyChargerScreen_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AANearbyChargerScreen_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    AANearbyChargerScreen_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    return instance;
  }

  /**
   * The in-car active charging screen reads the shared ChargingSessionBundle.
   */
  @CanIgnoreReturnValue
  private AAActiveChargingScreen injectAAActiveChargingScreen(AAActiveChargingScreen instance) {
    AAActiveChargingScreen_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    AAActiveChargingScreen_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    AAActiveChargingScreen_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    return instance;
  }

  /**
   * The in-car charge summary screen reads the shared ChargingSessionBundle.
   */
  @CanIgnoreReturnValue
  private AAChargeSummaryScreen injectAAChargeSummaryScreen(AAChargeSummaryScreen instance) {
    AAChargeSummaryScreen_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    AAChargeSummaryScreen_MembersInjector.injectChargingSessionBundle(instance, provideBundleProvider.get());
    AAChargeSummaryScreen_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    AAChargeSummaryScreen_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The in-car menu screen gets the session bundle, user manager and LocationsManager.
   */
  @CanIgnoreReturnValue
  private AAMenuScreen injectAAMenuScreen(AAMenuScreen instance) {
    AAMenuScreen_MembersInjector.injectSessionBundle(instance, provideBundleProvider.get());
    AAMenuScreen_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    AAMenuScreen_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    return instance;
  }

  /**
   * The e-vignette fragment shares the CurrentEvignetteBundle with its type and new car fragments
   * and with the parking screens.
   */
  @CanIgnoreReturnValue
  private ShopEvignetteFragment injectShopEvignetteFragment(ShopEvignetteFragment instance) {
    ShopEvignetteFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    ShopEvignetteFragment_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    ShopEvignetteFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ShopEvignetteFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    ShopEvignetteFragment_MembersInjector.injectCurrentEvignetteProvider(instance, getCurrentEvignetteHolderProvider.get());
    ShopEvignetteFragment_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    return instance;
  }

  /**
   * Only the CurrentEvignetteBundle is assigned.
   */
  @CanIgnoreReturnValue
  private ShopEvignetteAddNewCarFragment injectShopEvignetteAddNewCarFragment(
      ShopEvignetteAddNewCarFragment instance) {
    ShopEvignetteAddNewCarFragment_MembersInjector.injectCurrentEvignetteProvider(instance, getCurrentEvignetteHolderProvider.get());
    return instance;
  }

  /**
   * Gets the API client and the CurrentEvignetteBundle.
   */
  @CanIgnoreReturnValue
  private ShopEvignetteTypeFragment injectShopEvignetteTypeFragment(
      ShopEvignetteTypeFragment instance) {
    ShopEvignetteTypeFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    ShopEvignetteTypeFragment_MembersInjector.injectCurrentEvignetteProvider(instance, getCurrentEvignetteHolderProvider.get());
    return instance;
  }

  /**
   * Shares the PurchaseBundle with the purchase success fragment and the previous e-vignette
   * items.
   */
  @CanIgnoreReturnValue
  private ShopEvignetteViewModel injectShopEvignetteViewModel(ShopEvignetteViewModel instance) {
    ShopEvignetteViewModel_MembersInjector.injectCurrentEvignetteProvider(instance, getCurrentEvignetteHolderProvider.get());
    ShopEvignetteViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    ShopEvignetteViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ShopEvignetteViewModel_MembersInjector.injectPurchaseBundle(instance, providePurchaseBundleProvider.get());
    ShopEvignetteViewModel_MembersInjector.injectFeatureFlagsCache(instance, getFeatureFlagsCacheProvider.get());
    return instance;
  }

  /**
   * Only the CurrentEvignetteBundle is assigned.
   */
  @CanIgnoreReturnValue
  private ShopEvignetteAddNewCarViewModel injectShopEvignetteAddNewCarViewModel(
      ShopEvignetteAddNewCarViewModel instance) {
    ShopEvignetteAddNewCarViewModel_MembersInjector.injectCurrentEvignetteProvider(instance, getCurrentEvignetteHolderProvider.get());
    return instance;
  }

  /**
   * Only the CurrentEvignetteBundle is assigned.
   */
  @CanIgnoreReturnValue
  private ShopEvignetteTypeViewModel injectShopEvignetteTypeViewModel(
      ShopEvignetteTypeViewModel instance) {
    ShopEvignetteTypeViewModel_MembersInjector.injectCurrentEvignetteProvider(instance, getCurrentEvignetteHolderProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private ShopPreviousPurchasesViewModel injectShopPreviousPurchasesViewModel(
      ShopPreviousPurchasesViewModel instance) {
    ShopPreviousPurchasesViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Reads the PurchaseBundle shared with ShopEvignetteViewModel.
   */
  @CanIgnoreReturnValue
  private ShopEvignettePurchaseSuccessFragment injectShopEvignettePurchaseSuccessFragment(
      ShopEvignettePurchaseSuccessFragment instance) {
    ShopEvignettePurchaseSuccessFragment_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    ShopEvignettePurchaseSuccessFragment_MembersInjector.injectPurchaseBundle(instance, providePurchaseBundleProvider.get());
    return instance;
  }

  /**
   * Only the PurchaseBundle is assigned.
   */
  @CanIgnoreReturnValue
  private PreviousEvignetteItemViewModel injectPreviousEvignetteItemViewModel(
      PreviousEvignetteItemViewModel instance) {
    PreviousEvignetteItemViewModel_MembersInjector.injectPurchaseBundle(instance, providePurchaseBundleProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private ShopEvignetteListFragment injectShopEvignetteListFragment(
      ShopEvignetteListFragment instance) {
    ShopEvignetteListFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Shares the token bundle with the text recognizer and the success fragment.
   */
  @CanIgnoreReturnValue
  private ExternalTokenManualViewModel injectExternalTokenManualViewModel(
      ExternalTokenManualViewModel instance) {
    ExternalTokenManualViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ExternalTokenManualViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    ExternalTokenManualViewModel_MembersInjector.injectBundle(instance, provideTokenBundleProvider.get());
    return instance;
  }

  /**
   * Gets the token bundle and the RegExpsesManager that ApplicationManager also holds.
   */
  @CanIgnoreReturnValue
  private TextRecognitionProcessor injectTextRecognitionProcessor(
      TextRecognitionProcessor instance) {
    TextRecognitionProcessor_MembersInjector.injectBundle(instance, provideTokenBundleProvider.get());
    TextRecognitionProcessor_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    TextRecognitionProcessor_MembersInjector.injectRegExpsesManager(instance, provideRegExpsesManagerProvider.get());
    TextRecognitionProcessor_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Reads the token bundle and gets the shared rate-me manager.
   */
  @CanIgnoreReturnValue
  private ExternalTokenActivationSuccessFragment injectExternalTokenActivationSuccessFragment(
      ExternalTokenActivationSuccessFragment instance) {
    ExternalTokenActivationSuccessFragment_MembersInjector.injectBundle(instance, provideTokenBundleProvider.get());
    ExternalTokenActivationSuccessFragment_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    return instance;
  }

  /**
   * Only the location holder is assigned.
   */
  @CanIgnoreReturnValue
  private PlugDetailsViewHolder injectPlugDetailsViewHolder(PlugDetailsViewHolder instance) {
    PlugDetailsViewHolder_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    return instance;
  }

  /**
   * Every car object in the following helpers gets the same CarBundle, so a brand or type chosen
   * on one is visible to the next.
   */
  @CanIgnoreReturnValue
  private CarViewModel injectCarViewModel(CarViewModel instance) {
    CarViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    CarViewModel_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    return instance;
  }

  /**
   * Only the CarBundle is assigned.
   */
  @CanIgnoreReturnValue
  private CarBrandListItemViewModel injectCarBrandListItemViewModel(
      CarBrandListItemViewModel instance) {
    CarBrandListItemViewModel_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    return instance;
  }

  /**
   * Only the CarBundle is assigned.
   */
  @CanIgnoreReturnValue
  private CarTypeListItemViewModel injectCarTypeListItemViewModel(
      CarTypeListItemViewModel instance) {
    CarTypeListItemViewModel_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    return instance;
  }

  /**
   * Only the CarBundle is assigned.
   */
  @CanIgnoreReturnValue
  private CarTypeListFragment injectCarTypeListFragment(CarTypeListFragment instance) {
    CarTypeListFragment_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    return instance;
  }

  /**
   * Only the CarBundle is assigned.
   */
  @CanIgnoreReturnValue
  private CarBrandListFragment injectCarBrandListFragment(CarBrandListFragment instance) {
    CarBrandListFragment_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    return instance;
  }

  /**
   * Gets the CarBundle and the API client.
   */
  @CanIgnoreReturnValue
  private CarSetupViewModel injectCarSetupViewModel(CarSetupViewModel instance) {
    CarSetupViewModel_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    CarSetupViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Gets the CarBundle, the RFID cache, the user car cache and the API client.
   */
  @CanIgnoreReturnValue
  private CarDetailsViewModel injectCarDetailsViewModel(CarDetailsViewModel instance) {
    CarDetailsViewModel_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    CarDetailsViewModel_MembersInjector.injectRfidCache(instance, provideRfidCacheProvider.get());
    CarDetailsViewModel_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    CarDetailsViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Gets the CarBundle and the user car cache.
   */
  @CanIgnoreReturnValue
  private CarItemViewModel injectCarItemViewModel(CarItemViewModel instance) {
    CarItemViewModel_MembersInjector.injectCarBundle(instance, provideCarBundleProvider.get());
    CarItemViewModel_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    return instance;
  }

  /**
   * Shares the OrderBundle with the RFID key list and its adapter.
   */
  @CanIgnoreReturnValue
  private PhysicalTokenActivationViewModel injectPhysicalTokenActivationViewModel(
      PhysicalTokenActivationViewModel instance) {
    PhysicalTokenActivationViewModel_MembersInjector.injectOrderBundle(instance, provideOrderBundleProvider.get());
    PhysicalTokenActivationViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    PhysicalTokenActivationViewModel_MembersInjector.injectRateMeManager(instance, getRateMeManagerProvider.get());
    return instance;
  }

  /**
   * Only the OrderBundle is assigned.
   */
  @CanIgnoreReturnValue
  private RfidKeysListAdapter injectRfidKeysListAdapter(RfidKeysListAdapter instance) {
    RfidKeysListAdapter_MembersInjector.injectOrderBundle(instance, provideOrderBundleProvider.get());
    return instance;
  }

  /**
   * Holds both the ParkingBundle and the CurrentEvignetteBundle (through injectEvignetteBundle).
   */
  @CanIgnoreReturnValue
  private OffsiteParkingTicketRetrieveViewModel injectOffsiteParkingTicketRetrieveViewModel(
      OffsiteParkingTicketRetrieveViewModel instance) {
    OffsiteParkingTicketRetrieveViewModel_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    OffsiteParkingTicketRetrieveViewModel_MembersInjector.injectEvignetteBundle(instance, getCurrentEvignetteHolderProvider.get());
    return instance;
  }

  /**
   * The zone bundle is assigned through injectParkingZone.
   */
  @CanIgnoreReturnValue
  private OffsiteParkingTicketRetrieveFragment injectOffsiteParkingTicketRetrieveFragment(
      OffsiteParkingTicketRetrieveFragment instance) {
    OffsiteParkingTicketRetrieveFragment_MembersInjector.injectEvignetteBundle(instance, getCurrentEvignetteHolderProvider.get());
    OffsiteParkingTicketRetrieveFragment_MembersInjector.injectParkingZone(instance, provideParkingZoneBundleProvider.get());
    OffsiteParkingTicketRetrieveFragment_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    OffsiteParkingTicketRetrieveFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OffsiteParkingTicketRetrieveFragment_MembersInjector.injectFeatureFlagsCache(instance, getFeatureFlagsCacheProvider.get());
    return instance;
  }

  /**
   * The offsite summary fragment shares the ParkingBundle and payment caches.
   */
  @CanIgnoreReturnValue
  private OffsiteParkingSummaryFragment injectOffsiteParkingSummaryFragment(
      OffsiteParkingSummaryFragment instance) {
    OffsiteParkingSummaryFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    OffsiteParkingSummaryFragment_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    OffsiteParkingSummaryFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    OffsiteParkingSummaryFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OffsiteParkingSummaryFragment_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    return instance;
  }

  /**
   * Gets the parking debt cache that the API client was built with.
   */
  @CanIgnoreReturnValue
  private OffsiteParkingSummaryViewModel injectOffsiteParkingSummaryViewModel(
      OffsiteParkingSummaryViewModel instance) {
    OffsiteParkingSummaryViewModel_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    OffsiteParkingSummaryViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OffsiteParkingSummaryViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    OffsiteParkingSummaryViewModel_MembersInjector.injectUserParkingDebtCache(instance, provideUserParkingDebtCacheProvider.get());
    return instance;
  }

  /**
   * Gets the ParkingBundle and the API client.
   */
  @CanIgnoreReturnValue
  private OffsiteParkingPurchaseSuccessViewModel injectOffsiteParkingPurchaseSuccessViewModel(
      OffsiteParkingPurchaseSuccessViewModel instance) {
    OffsiteParkingPurchaseSuccessViewModel_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    OffsiteParkingPurchaseSuccessViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the ParkingBundle is assigned.
   */
  @CanIgnoreReturnValue
  private PreviousParkingItemViewModel injectPreviousParkingItemViewModel(
      PreviousParkingItemViewModel instance) {
    PreviousParkingItemViewModel_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    return instance;
  }

  /**
   * Only the ParkingBundle is assigned.
   */
  @CanIgnoreReturnValue
  private OffsiteParkingPurchaseSuccessFragment injectOffsiteParkingPurchaseSuccessFragment(
      OffsiteParkingPurchaseSuccessFragment instance) {
    OffsiteParkingPurchaseSuccessFragment_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    return instance;
  }

  /**
   * Shares the parking debt cache with the debt fragment.
   */
  @CanIgnoreReturnValue
  private ParkingDebtViewModel injectParkingDebtViewModel(ParkingDebtViewModel instance) {
    ParkingDebtViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    ParkingDebtViewModel_MembersInjector.injectParkingDebtCache(instance, provideUserParkingDebtCacheProvider.get());
    return instance;
  }

  /**
   * Same parking debt cache as the view model, plus the bottom sheet provider.
   */
  @CanIgnoreReturnValue
  private ParkingDebtFragment injectParkingDebtFragment(ParkingDebtFragment instance) {
    ParkingDebtFragment_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    ParkingDebtFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    ParkingDebtFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    ParkingDebtFragment_MembersInjector.injectParkingDebtCache(instance, provideUserParkingDebtCacheProvider.get());
    return instance;
  }

  /**
   * Shares the SelectedCityBundle with the map view model and both search adapters.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingMapFragment injectOnsiteParkingMapFragment(OnsiteParkingMapFragment instance) {
    OnsiteParkingMapFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    OnsiteParkingMapFragment_MembersInjector.injectSelectedCityBundle(instance, provideSelectedCityBundleProvider.get());
    return instance;
  }

  /**
   * Gets the SelectedCityBundle as well as the API client and LocationsManager.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingMapViewModel injectOnsiteParkingMapViewModel(
      OnsiteParkingMapViewModel instance) {
    OnsiteParkingMapViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OnsiteParkingMapViewModel_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    OnsiteParkingMapViewModel_MembersInjector.injectSelectedCityBundle(instance, provideSelectedCityBundleProvider.get());
    return instance;
  }

  /**
   * Gets the API client and LocationsManager.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingSearchViewModel injectOnsiteParkingSearchViewModel(
      OnsiteParkingSearchViewModel instance) {
    OnsiteParkingSearchViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OnsiteParkingSearchViewModel_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    return instance;
  }

  /**
   * Only the SelectedCityBundle is assigned.
   */
  @CanIgnoreReturnValue
  private ParkingZoneSearchByAlphabeticalAdapter injectParkingZoneSearchByAlphabeticalAdapter(
      ParkingZoneSearchByAlphabeticalAdapter instance) {
    ParkingZoneSearchByAlphabeticalAdapter_MembersInjector.injectSelectedCityBundle(instance, provideSelectedCityBundleProvider.get());
    return instance;
  }

  /**
   * Only the SelectedCityBundle is assigned.
   */
  @CanIgnoreReturnValue
  private ParkingZoneSearchByDistanceAdapter injectParkingZoneSearchByDistanceAdapter(
      ParkingZoneSearchByDistanceAdapter instance) {
    ParkingZoneSearchByDistanceAdapter_MembersInjector.injectSelectedCityBundle(instance, provideSelectedCityBundleProvider.get());
    return instance;
  }

  /**
   * The onsite payment fragment shares the CurrentEvignetteBundle and ParkingZoneBundle with its
   * view model.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingPaymentFragment injectOnsiteParkingPaymentFragment(
      OnsiteParkingPaymentFragment instance) {
    OnsiteParkingPaymentFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    OnsiteParkingPaymentFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    OnsiteParkingPaymentFragment_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    OnsiteParkingPaymentFragment_MembersInjector.injectUserCarCache(instance, provideUserCarCacheProvider.get());
    OnsiteParkingPaymentFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OnsiteParkingPaymentFragment_MembersInjector.injectEvignetteBundle(instance, getCurrentEvignetteHolderProvider.get());
    OnsiteParkingPaymentFragment_MembersInjector.injectParkingZoneBundle(instance, provideParkingZoneBundleProvider.get());
    return instance;
  }

  /**
   * Gets eight dependencies, including the single ProximityReceiver that the active session view
   * model also holds.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingPaymentViewModel injectOnsiteParkingPaymentViewModel(
      OnsiteParkingPaymentViewModel instance) {
    OnsiteParkingPaymentViewModel_MembersInjector.injectEvignetteBundle(instance, getCurrentEvignetteHolderProvider.get());
    OnsiteParkingPaymentViewModel_MembersInjector.injectParkingZoneBundle(instance, provideParkingZoneBundleProvider.get());
    OnsiteParkingPaymentViewModel_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    OnsiteParkingPaymentViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OnsiteParkingPaymentViewModel_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    OnsiteParkingPaymentViewModel_MembersInjector.injectProximityReceiver(instance, provideProximityReceiverProvider.get());
    OnsiteParkingPaymentViewModel_MembersInjector.injectUserParkingDebtCache(instance, provideUserParkingDebtCacheProvider.get());
    OnsiteParkingPaymentViewModel_MembersInjector.injectFeatureFlagsCache(instance, getFeatureFlagsCacheProvider.get());
    return instance;
  }

  /**
   * Gets the ParkingZoneBundle and the API client.
   */
  @CanIgnoreReturnValue
  private ParkingZoneDetailsViewModel injectParkingZoneDetailsViewModel(
      ParkingZoneDetailsViewModel instance) {
    ParkingZoneDetailsViewModel_MembersInjector.injectParkingZoneBundle(instance, provideParkingZoneBundleProvider.get());
    ParkingZoneDetailsViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Gets the active parking session manager that ApplicationManager and EMMainActivity hold.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingActiveSessionFragment injectOnsiteParkingActiveSessionFragment(
      OnsiteParkingActiveSessionFragment instance) {
    OnsiteParkingActiveSessionFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    OnsiteParkingActiveSessionFragment_MembersInjector.injectParkingSessionManager(instance, getActiveParkingSessionManagerProvider.get());
    OnsiteParkingActiveSessionFragment_MembersInjector.injectParkingBundle(instance, provideParkingBundleProvider.get());
    OnsiteParkingActiveSessionFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    OnsiteParkingActiveSessionFragment_MembersInjector.injectUserParkingDebtCache(instance, provideUserParkingDebtCacheProvider.get());
    return instance;
  }

  /**
   * Only the LocationsManager is assigned.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingWhereIsMyCarMapFragment injectOnsiteParkingWhereIsMyCarMapFragment(
      OnsiteParkingWhereIsMyCarMapFragment instance) {
    OnsiteParkingWhereIsMyCarMapFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    return instance;
  }

  /**
   * Holds the same ProximityReceiver as the payment view model.
   */
  @CanIgnoreReturnValue
  private OnsiteParkingActiveSessionViewModel injectOnsiteParkingActiveSessionViewModel(
      OnsiteParkingActiveSessionViewModel instance) {
    OnsiteParkingActiveSessionViewModel_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    OnsiteParkingActiveSessionViewModel_MembersInjector.injectProximityReceiver(instance, provideProximityReceiverProvider.get());
    OnsiteParkingActiveSessionViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the CurrentEvignetteBundle is assigned.
   */
  @CanIgnoreReturnValue
  private EMChargerMapViewModel injectEMChargerMapViewModel(EMChargerMapViewModel instance) {
    EMChargerMapViewModel_MembersInjector.injectEvignetteBundle(instance, getCurrentEvignetteHolderProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private OffsiteParkingListViewModel injectOffsiteParkingListViewModel(
      OffsiteParkingListViewModel instance) {
    OffsiteParkingListViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * The zone bundle is assigned through injectSelectedParkingZoneBundle.
   */
  @CanIgnoreReturnValue
  private ParkingZoneListByAlphabeticalAdapter injectParkingZoneListByAlphabeticalAdapter(
      ParkingZoneListByAlphabeticalAdapter instance) {
    ParkingZoneListByAlphabeticalAdapter_MembersInjector.injectSelectedParkingZoneBundle(instance, provideParkingZoneBundleProvider.get());
    return instance;
  }

  /**
   * The blocked screen gets the UserBlockedManager that ApplicationManager holds, along with four
   * other shared objects.
   */
  @CanIgnoreReturnValue
  private UserBlockedActivity injectUserBlockedActivity(UserBlockedActivity instance) {
    UserBlockedActivity_MembersInjector.injectUserBlockedManager(instance, getUserBlockedManagerProvider.get());
    UserBlockedActivity_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    UserBlockedActivity_MembersInjector.injectFavouritesManager(instance, getFavouritesManagerProvider.get());
    UserBlockedActivity_MembersInjector.injectSubscriptionCache(instance, getSubscriptionCacheProvider.get());
    UserBlockedActivity_MembersInjector.injectActiveSessionManager(instance, getActiveSessionManagerProvider.get());
    return instance;
  }

  /**
   * Gets the location holder and LocationsManager.
   */
  @CanIgnoreReturnValue
  private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
    StatisticsFragment_MembersInjector.injectCurrentLocationHolder(instance, getCurrentLocationHolderProvider.get());
    StatisticsFragment_MembersInjector.injectLocationsManager(instance, getLocationsManagerProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private StatisticsViewModel injectStatisticsViewModel(StatisticsViewModel instance) {
    StatisticsViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private ParkingSessionPreviewService injectParkingSessionPreviewService(
      ParkingSessionPreviewService instance) {
    ParkingSessionPreviewService_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Only the bottom sheet provider is assigned.
   */
  @CanIgnoreReturnValue
  private ChooserDialogBuilder injectChooserDialogBuilder(ChooserDialogBuilder instance) {
    ChooserDialogBuilder_MembersInjector.injectBottomSheetViewModelProvider(instance, provideBottomSheetViewModelProvider.get());
    return instance;
  }

  /**
   * Gets the API client and user manager.
   */
  @CanIgnoreReturnValue
  private ShopEvignettePurchaseSuccessViewModel injectShopEvignettePurchaseSuccessViewModel(
      ShopEvignettePurchaseSuccessViewModel instance) {
    ShopEvignettePurchaseSuccessViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    ShopEvignettePurchaseSuccessViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Every BottomSheetViewModelProvider passed to inject receives the one BottomSheetViewModel from
   * provideBottomSheetViewModelProvider2.
   */
  @CanIgnoreReturnValue
  private BottomSheetViewModelProvider injectBottomSheetViewModelProvider(
      BottomSheetViewModelProvider instance) {
    BottomSheetViewModelProvider_MembersInjector.injectViewModel(instance, provideBottomSheetViewModelProvider2.get());
    return instance;
  }

  /**
   * The prepaid purchase fragment shares the ProductBundle through
   * injectProviderPrepaidGiftBundle.
   */
  @CanIgnoreReturnValue
  private PrepaidPurchaseFragment injectPrepaidPurchaseFragment(PrepaidPurchaseFragment instance) {
    PrepaidPurchaseFragment_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    PrepaidPurchaseFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    PrepaidPurchaseFragment_MembersInjector.injectAccountingInfoCache(instance, provideAccountingInfoCacheProvider.get());
    PrepaidPurchaseFragment_MembersInjector.injectDebitCardCache(instance, provideDebitCardCacheProvider.get());
    PrepaidPurchaseFragment_MembersInjector.injectProviderPrepaidGiftBundle(instance, provideProductBundleProvider.get());
    return instance;
  }

  /**
   * Only the API client is assigned.
   */
  @CanIgnoreReturnValue
  private PrepaidGiftListFragment injectPrepaidGiftListFragment(PrepaidGiftListFragment instance) {
    PrepaidGiftListFragment_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    return instance;
  }

  /**
   * Writes and reads the same ProductBundle as the purchase screens.
   */
  @CanIgnoreReturnValue
  private PrepaidGiftListViewModel injectPrepaidGiftListViewModel(PrepaidGiftListViewModel instance) {
    PrepaidGiftListViewModel_MembersInjector.injectProviderProductBundle(instance, provideProductBundleProvider.get());
    return instance;
  }

  /**
   * Gets the API client, the user manager and the ProductBundle.
   */
  @CanIgnoreReturnValue
  private PrepaidPurchaseViewModel injectPrepaidPurchaseViewModel(PrepaidPurchaseViewModel instance) {
    PrepaidPurchaseViewModel_MembersInjector.injectApi(instance, getEmobilitiApiProvider.get());
    PrepaidPurchaseViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    PrepaidPurchaseViewModel_MembersInjector.injectProviderPrepaidGiftBundle(instance, provideProductBundleProvider.get());
    return instance;
  }

  /**
   * Gets the ProductBundle and the user manager.
   */
  @CanIgnoreReturnValue
  private PrepaidPurchaseSuccessViewModel injectPrepaidPurchaseSuccessViewModel(
      PrepaidPurchaseSuccessViewModel instance) {
    PrepaidPurchaseSuccessViewModel_MembersInjector.injectPrepaidGiftBundle(instance, provideProductBundleProvider.get());
    PrepaidPurchaseSuccessViewModel_MembersInjector.injectUserManager(instance, getUserManagerProvider.get());
    return instance;
  }

  /**
   * Only the feature flags cache is assigned.
   */
  @CanIgnoreReturnValue
  private ShopHomeFragment injectShopHomeFragment(ShopHomeFragment instance) {
    ShopHomeFragment_MembersInjector.injectFeatureFlagsCache(instance, getFeatureFlagsCacheProvider.get());
    return instance;
  }

  /**
   * The application object shares the location database and updates managers with
   * ApplicationManager.
   */
  @CanIgnoreReturnValue
  private ToltopontApplication injectToltopontApplication(ToltopontApplication instance) {
    ToltopontApplication_MembersInjector.injectDatabaseManagerLocations(instance, getDatabaseManagerLocationsProvider.get());
    ToltopontApplication_MembersInjector.injectUpdatesManager(instance, getUpdatesManagerProvider.get());
    return instance;
  }

  /**
   * Collects the two modules; each build call creates a separate component, so two builds from one
   * Builder give two independent sets of singletons, for example two different UserManager
   * instances.
   */
  public static final class Builder {
    /**
     * Must be set before build, or build throws.
     */
    private StorageModule storageModule;

    /**
     * Optional: build fills it in with a new ManagerModule when absent.
     */
    private ManagerModule managerModule;

    /**
     * Private, so a Builder comes only from DaggerApplicationComponent.builder.
     */
    private Builder() {
    }

    /**
     * Returns this for chaining; calling it again replaces the earlier module.
     */
    public Builder storageModule(StorageModule storageModule) {
      // A null argument fails here at once rather than at build time.
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Returns this for chaining; a later call replaces the earlier module.
     */
    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    /**
     * Checks the storage module, defaults the manager module, then constructs and initializes the
     * component.
     */
    public ApplicationComponent build() {
      // Throws when storageModule was never set, naming StorageModule in the message.
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      // Example: builder().storageModule(s).build() reaches here with managerModule null and
      // creates a default one.
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      // The default manager module is kept in the field, so a second build from this Builder
      // reuses that same module object.
      return new DaggerApplicationComponent(storageModule, managerModule);
    }
  }
}

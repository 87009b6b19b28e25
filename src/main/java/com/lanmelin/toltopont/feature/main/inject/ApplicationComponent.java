/*
 * Declares the Dagger component that fills dependencies into objects the app already holds: every
 * method takes one existing instance and assigns its @Inject-annotated members from the bindings
 * in StorageModule, ManagerModule and any @Inject constructors. The targets include the
 * application, activities, fragments, services, a broadcast receiver, views, adapters, presenters,
 * view models and helpers. These are objects built by the platform or by app code, not by Dagger,
 * so their dependencies come through these calls rather than through constructors. Dagger
 * generates the implementation at compile time and fails the build if any injected member lacks a
 * binding. A target's injected members stay null until it is passed to its matching overload, so
 * that call must come before they are read.
 */
package com.lanmelin.toltopont.feature.main.inject;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.feature.accounting.list.fragment.AccountingListFragment;
import com.lanmelin.toltopont.feature.androidauto.screen.AAActiveChargingScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAChargeSummaryScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAChargerMapScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAFavouriteScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AALocationDetailsScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AALocationPlugsScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AAMenuScreen;
import com.lanmelin.toltopont.feature.androidauto.screen.AANearbyChargerScreen;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMDialog;
import com.lanmelin.toltopont.feature.base.mvp.NetworkPresenter;
import com.lanmelin.toltopont.feature.bottomsheet.fragment.BottomSheetList;
import com.lanmelin.toltopont.feature.car.fragment.CarBrandListFragment;
import com.lanmelin.toltopont.feature.car.fragment.CarTypeListFragment;
import com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListItemViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarItemViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListItemViewModel;
import com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel;
import com.lanmelin.toltopont.feature.charginghistory.details.fragment.ChargingHistoryDetailsFragment;
import com.lanmelin.toltopont.feature.charginghistory.list.adapter.SessionListAdapter;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.ChargingHistoryBottomSheetPicker;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.ChargingHistoryListFragment;
import com.lanmelin.toltopont.feature.charginghistory.list.fragment.InvoiceItemView;
import com.lanmelin.toltopont.feature.charginghistory.list.presenter.SessionListPresenter;
import com.lanmelin.toltopont.feature.coupon.activity.CouponListActivity;
import com.lanmelin.toltopont.feature.coupon.fragment.EMCouponListFragment;
import com.lanmelin.toltopont.feature.favouritelocation.fragment.FavouritesListFragment;
import com.lanmelin.toltopont.feature.locationdetail.addphoto.AddPhotoFragment;
import com.lanmelin.toltopont.feature.locationdetail.comment.LocationCommentRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.locationdetail.comment.LocationCommentsFragment;
import com.lanmelin.toltopont.feature.locationdetail.detail.EMLocationDetailsPageFragment;
import com.lanmelin.toltopont.feature.locationdetail.images.ImagesViewFragment;
import com.lanmelin.toltopont.feature.locationdetail.images.ScrollViewLocationImagesViewController;
import com.lanmelin.toltopont.feature.locationdetail.report.ReportFragment;
import com.lanmelin.toltopont.feature.locationdetail.streetview.PageFragmentStreetView;
import com.lanmelin.toltopont.feature.locationdetail.streetview.StreetViewFragment;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.login.form.UserLoginFragment;
import com.lanmelin.toltopont.feature.login.terms.fragment.AcceptTermsFragment;
import com.lanmelin.toltopont.feature.login.terms.fragment.AcceptTermsPreSignUpFragment;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView;
import com.lanmelin.toltopont.feature.map.chargermap.fragment.EMChargerMapFragment;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel;
import com.lanmelin.toltopont.feature.map.filter.fragment.EMMapFiltersFragment;
import com.lanmelin.toltopont.feature.map.importantannouncement.ImportantAnnouncementSheet;
import com.lanmelin.toltopont.feature.map.search.city.CitySearchFragment;
import com.lanmelin.toltopont.feature.map.search.city.CitySearchRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;
import com.lanmelin.toltopont.feature.payment.fragment.DebitCardListFragment;
import com.lanmelin.toltopont.feature.payment.fragment.SimplePayWebViewFragment;
import com.lanmelin.toltopont.feature.profile.comment.CommentPreviewsFragment;
import com.lanmelin.toltopont.feature.profile.detail.fragment.EMProfileFragment;
import com.lanmelin.toltopont.feature.profile.detail.fragment.SocialProfileSheet;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel;
import com.lanmelin.toltopont.feature.profile.push.filter.fragment.PushFiltersFragment;
import com.lanmelin.toltopont.feature.profile.push.history.fragment.PushHistoryListFragment;
import com.lanmelin.toltopont.feature.profile.rating.UserRatingsFragment;
import com.lanmelin.toltopont.feature.rfid.externaltoken.fragment.ExternalTokenActivationSuccessFragment;
import com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition.TextRecognitionProcessor;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel;
import com.lanmelin.toltopont.feature.rfid.list.adapter.RfidKeysListAdapter;
import com.lanmelin.toltopont.feature.rfid.list.fragment.OrderPaymentDetailsFragment;
import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidKeysListFragment;
import com.lanmelin.toltopont.feature.rfid.list.fragment.RfidPaymentDetailsFragment;
import com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel;
import com.lanmelin.toltopont.feature.session.chargingresult.fragment.ChargeOpCdrResultFragment;
import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargeOpRfidStartChargingFragment;
import com.lanmelin.toltopont.feature.session.list.ActiveSessionListAdapter;
import com.lanmelin.toltopont.feature.session.list.ActiveSessionListFragment;
import com.lanmelin.toltopont.feature.session.plugdetail.PlugDetailsViewHolder;
import com.lanmelin.toltopont.feature.session.sessiondetail.fragment.ChargeOpActiveSessionDetailsFragment;
import com.lanmelin.toltopont.feature.session.sessiondetail.service.SessionPreviewService;
import com.lanmelin.toltopont.feature.settings.feedback.EMRateMeDialog;
import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.welcome.WelcomeXmasActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.ForceUpdateActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.WhatsNewActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.fragment.EMWhatsNewFragment;
import com.lanmelin.toltopont.feature.settings.legaldocs.LegalDocsFragment;
import com.lanmelin.toltopont.feature.settings.list.EMSettingsFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteAddNewCarFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteListFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignettePurchaseSuccessFragment;
import com.lanmelin.toltopont.feature.shop.evignette.fragment.ShopEvignetteTypeFragment;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel;
import com.lanmelin.toltopont.feature.shop.home.fragment.ShopHomeFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.adapter.ParkingZoneListByAlphabeticalAdapter;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingPurchaseSuccessFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingSummaryFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.fragment.OffsiteParkingTicketRetrieveFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingSummaryViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByAlphabeticalAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByDistanceAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingActiveSessionFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingMapFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingPaymentFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.fragment.OnsiteParkingWhereIsMyCarMapFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.feature.shop.onsiteparking.service.ParkingSessionPreviewService;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingMapViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingPaymentViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel;
import com.lanmelin.toltopont.feature.shop.parkingdebt.fragment.ParkingDebtFragment;
import com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel.ParkingDebtViewModel;
import com.lanmelin.toltopont.feature.shop.prepaidgift.fragment.PrepaidGiftListFragment;
import com.lanmelin.toltopont.feature.shop.prepaidgift.fragment.PrepaidPurchaseFragment;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousParkingItemViewModel;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel;
import com.lanmelin.toltopont.feature.statistics.fragment.StatisticsFragment;
import com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionViewModel;
import com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel;
import com.lanmelin.toltopont.feature.userblocked.UserBlockedActivity;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.helpers.SettingsMigrationHelper;
import com.lanmelin.toltopont.model.managers.ApplicationManager;
import com.lanmelin.toltopont.model.managers.ManagerModule;
import com.lanmelin.toltopont.storage.StorageModule;
import com.lanmelin.toltopont.storage.cache.AccountingCache;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {StorageModule.class, ManagerModule.class})
public interface ApplicationComponent {
    // Android creates the Application object itself through a no-argument constructor, so its
    // dependencies can only arrive through this call. The call has to happen after the component
    // is built and before any injected field is read.
    void inject(ToltopontApplication application);

    // Dagger rejects private @Inject fields at compile time, so any field added to this fragment
    // for injection must be at least package-visible.
    void inject(AddressFormFragment fragment);

    // When the framework recreates a fragment, for example after a configuration change, it builds
    // a fresh instance. That new instance starts with null injected fields until it is passed here
    // again.
    void inject(AccountingListFragment fragment);

    // Overloads are chosen by the argument's static type, so inject(this) inside one of these
    // screen classes binds to that class's own method rather than to a supertype's.
    void inject(AAActiveChargingScreen screen);

    void inject(AAChargeSummaryScreen screen);

    // A new screen class needs its own overload here. Without one, inject(this) in that class
    // fails to compile, unless a supertype already has an overload; in that case only the
    // supertype's members get filled.
    void inject(AAChargerMapScreen screen);

    void inject(AAFavouriteScreen screen);

    void inject(AALocationDetailsScreen screen);

    void inject(AALocationPlugsScreen screen);

    void inject(AAMenuScreen screen);

    void inject(AANearbyChargerScreen screen);

    // Members injection follows the declared parameter type. This fills the @Inject members
    // declared in EMBaseActivity and its superclasses, but not those added by subclasses. A
    // subclass that declares its own injected fields needs its own overload and must call it with
    // its own static type.
    void inject(EMBaseActivity activity);

    // The same declared-type rule holds here: a dialog passed through this overload gets only the
    // members that EMDialog and its superclasses declare.
    void inject(EMDialog dialog);

    // A presenter is an ordinary object, so whoever constructs it must pass it here before its
    // injected members are used. The component keeps no reference to the instance after the call
    // returns.
    void inject(NetworkPresenter presenter);

    void inject(BottomSheetList bottomSheetList);

    void inject(CarBrandListFragment fragment);

    void inject(CarTypeListFragment fragment);

    // Each instance passed here gets its own injection. @Singleton bindings resolve to the same
    // shared object for every instance, while unscoped bindings produce a fresh object for each
    // call.
    void inject(CarBrandListItemViewModel viewModel);

    void inject(CarDetailsViewModel viewModel);

    void inject(CarItemViewModel viewModel);

    // Dagger assigns fields before calling any @Inject-annotated method on the target, so such a
    // method can read the injected fields.
    void inject(CarSetupViewModel viewModel);

    void inject(CarTypeListItemViewModel viewModel);

    void inject(CarViewModel viewModel);

    void inject(ChargingHistoryDetailsFragment fragment);

    void inject(SessionListAdapter adapter);

    void inject(ChargingHistoryBottomSheetPicker sheet);

    // Generated Dagger code creates @Singleton bindings under double-checked locking, so first use
    // from two threads at once still yields one instance.
    void inject(ChargingHistoryListFragment fragment);

    // A view created by a layout inflater goes through a framework constructor that cannot take
    // extra arguments, so members injection is how this view group receives its dependencies.
    void inject(InvoiceItemView viewGroup);

    // Dagger injects supertype members before the type's own, so one call here also covers any
    // @Inject fields this presenter inherits.
    void inject(SessionListPresenter presenter);

    void inject(CouponListActivity activity);

    void inject(EMCouponListFragment fragment);

    void inject(FavouritesListFragment fragment);

    void inject(AddPhotoFragment fragment);

    // Injecting an adapter in its constructor keeps its fields set for every later bind; injecting
    // later leaves them null for any bind that runs first.
    void inject(LocationCommentRecyclerViewAdapter adapter);

    void inject(LocationCommentsFragment fragment);

    void inject(EMLocationDetailsPageFragment fragment);

    void inject(ImagesViewFragment fragment);

    void inject(ScrollViewLocationImagesViewController controller);

    void inject(ReportFragment fragment);

    void inject(PageFragmentStreetView fragment);

    void inject(StreetViewFragment fragment);

    // The system instantiates activities from the manifest, so constructor injection is not
    // available to them. Each activity overload must be called with the activity itself before its
    // injected fields are read.
    void inject(LoginActivity activity);

    void inject(UserLoginFragment fragment);

    void inject(AcceptTermsFragment fragment);

    void inject(AcceptTermsPreSignUpFragment fragment);

    void inject(EMMainActivity activity);

    void inject(LoadingActivity activity);

    void inject(ActiveSessionHolderView holderView);

    void inject(EMChargerMapFragment fragment);

    // Calling inject twice on the same instance is allowed and reassigns every injected field.
    // With unscoped bindings, the second call replaces the earlier objects with new ones.
    void inject(EMChargerMapViewModel viewModel);

    void inject(EMLocationDetailsViewModel viewModel);

    void inject(EMMapFiltersFragment fragment);

    void inject(ImportantAnnouncementSheet fragment);

    void inject(CitySearchFragment fragment);

    void inject(CitySearchRecyclerViewAdapter adapter);

    void inject(LocationListFragment fragment);

    void inject(OtpSimplePayActivity activity);

    void inject(DebitCardListFragment fragment);

    void inject(SimplePayWebViewFragment fragment);

    void inject(CommentPreviewsFragment fragment);

    void inject(EMProfileFragment fragment);

    void inject(SocialProfileSheet sheet);

    void inject(EMProfileViewModel vieModel);

    void inject(PushFiltersFragment fragment);

    void inject(PushHistoryListFragment fragment);

    void inject(UserRatingsFragment fragment);

    void inject(ExternalTokenActivationSuccessFragment fragment);

    void inject(TextRecognitionProcessor processor);

    void inject(ExternalTokenManualViewModel viewModel);

    void inject(RfidKeysListAdapter adapter);

    void inject(OrderPaymentDetailsFragment fragment);

    void inject(RfidKeysListFragment fragment);

    void inject(RfidPaymentDetailsFragment fragment);

    void inject(PhysicalTokenActivationViewModel viewModel);

    void inject(ChargeOpCdrResultFragment fragment);

    void inject(ChargeOpRfidStartChargingFragment fragment);

    void inject(ActiveSessionListAdapter adapter);

    void inject(ActiveSessionListFragment fragment);

    void inject(PlugDetailsViewHolder holder);

    void inject(ChargeOpActiveSessionDetailsFragment fragment);

    // Android creates services itself, so this overload is how the service gets its dependencies.
    // It must run before the service reads any injected field.
    void inject(SessionPreviewService service);

    void inject(EMRateMeDialog dialog);

    // A nested type is named through its outer class, and this overload resolves only for that
    // exact type, separately from the InstructionsRegistrationActivity overload below.
    void inject(InstructionsRegistrationActivity.PlaceholderFragment fragment);

    void inject(InstructionsRegistrationActivity activity);

    void inject(WelcomeXmasActivity activity);

    void inject(ForceUpdateActivity activity);

    void inject(WhatsNewActivity activity);

    void inject(EMWhatsNewFragment fragment);

    void inject(LegalDocsFragment fragment);

    void inject(EMSettingsFragment fragment);

    void inject(ShopEvignetteAddNewCarFragment fragment);

    void inject(ShopEvignetteFragment fragment);

    void inject(ShopEvignetteListFragment fragment);

    void inject(ShopEvignettePurchaseSuccessFragment fragment);

    void inject(ShopEvignetteTypeFragment fragment);

    void inject(ShopEvignetteAddNewCarViewModel viewModel);

    void inject(ShopEvignettePurchaseSuccessViewModel viewModel);

    void inject(ShopEvignetteTypeViewModel viewModel);

    void inject(ShopEvignetteViewModel viewModel);

    // Removing an overload breaks compilation at every call site that uses that exact signature.
    // Removing a class's @Inject fields while keeping its overload still compiles.
    void inject(ShopHomeFragment fragment);

    void inject(ParkingZoneListByAlphabeticalAdapter adapter);

    void inject(OffsiteParkingPurchaseSuccessFragment fragment);

    void inject(OffsiteParkingSummaryFragment fragment);

    void inject(OffsiteParkingTicketRetrieveFragment fragment);

    // Java picks the most specific parameter type among these overloads. If a class is a subtype
    // of two listed types and has no overload of its own, a call with it is ambiguous and does not
    // compile.
    void inject(OffsiteParkingListViewModel viewModel);

    void inject(OffsiteParkingPurchaseSuccessViewModel viewModel);

    void inject(OffsiteParkingSummaryViewModel viewModel);

    void inject(OffsiteParkingTicketRetrieveViewModel viewModel);

    void inject(ParkingZoneSearchByAlphabeticalAdapter adapter);

    void inject(ParkingZoneSearchByDistanceAdapter adapter);

    void inject(OnsiteParkingActiveSessionFragment fragment);

    void inject(OnsiteParkingMapFragment fragment);

    void inject(OnsiteParkingPaymentFragment fragment);

    void inject(OnsiteParkingWhereIsMyCarMapFragment fragment);

    // A broadcast receiver declared in the manifest gets a new instance for each broadcast. Each
    // delivery therefore needs its own injection call, and injected fields cannot carry state from
    // one broadcast to the next.
    void inject(ProximityReceiver receiver);

    void inject(ParkingSessionPreviewService service);

    void inject(ActiveParkingSessionViewModel viewModel);

    void inject(OnsiteParkingActiveSessionViewModel viewModel);

    void inject(OnsiteParkingMapViewModel viewModel);

    void inject(OnsiteParkingPaymentViewModel viewModel);

    void inject(OnsiteParkingSearchViewModel viewModel);

    void inject(ParkingZoneDetailsViewModel viewModel);

    void inject(ParkingDebtFragment fragment);

    void inject(ParkingDebtViewModel viewModel);

    void inject(PrepaidGiftListFragment fragment);

    void inject(PrepaidPurchaseFragment fragment);

    void inject(PrepaidGiftListViewModel viewModel);

    void inject(PrepaidPurchaseSuccessViewModel viewModel);

    void inject(PrepaidPurchaseViewModel viewModel);

    void inject(PreviousEvignetteItemViewModel viewModel);

    void inject(PreviousParkingItemViewModel viewModel);

    void inject(ShopPreviousPurchasesViewModel viewModel);

    // A fragment and its view model have separate overloads because members injection does not
    // reach into objects the target creates itself. Each object must be passed here on its own.
    void inject(StatisticsFragment fragment);

    void inject(StatisticsViewModel viewModel);

    void inject(SubscriptionItemViewModel viewModel);

    void inject(SubscriptionViewModel viewModel);

    void inject(SubscriptionPaymentViewModel viewModel);

    void inject(UserBlockedActivity activity);

    void inject(ChooserDialogBuilder builder);

    void inject(BottomSheetViewModelProvider provider);

    // A command object passed here receives the same scoped instances as the screens. A @Singleton
    // it injects is the very object the activities and fragments see, not a copy.
    void inject(NavigateToChargerCommand command);

    void inject(SettingsMigrationHelper helper);

    // Dagger does not member-inject objects returned from @Provides methods. An instance supplied
    // by ManagerModule that declares its own @Inject fields must be passed here explicitly,
    // whereas a class built through an @Inject constructor gets its fields filled automatically.
    void inject(ApplicationManager applicationManager);

    // An injected field may be declared as Lazy<T> or Provider<T> to defer creating the dependency
    // until get() is first called. This is useful when the dependency should not be built at
    // injection time.
    void inject(AccountingCache accountingCache);
}

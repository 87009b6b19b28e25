/*
 * Backs the charger location details sheet. Each time the shared current-location holder emits a
 * location, onLocationChanged resets the per-location state and fills the observable fields that
 * data binding shows: address, opening hours, distance, parking, prices, last use and ratings.
 * Each plug gets two view models, kept in maps keyed by Plug; setupPlugContainers turns them into
 * a sorted adapter list and inflated rows, and later network callbacks look them up to set price,
 * state and labels. A ChargerCommand built per plug from live plug info runs a fixed chain of
 * checks, fills the shared session bundle and navigates. The constructor builds the favourites,
 * rating, report and external-link commands, and onCleared and onDestroy end the subscriptions.
 */
package com.lanmelin.toltopont.feature.map.chargermap.viewmodel;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.LocationDetailsChargerStateLayoutBinding;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.feature.map.chargermap.adapter.PlugStatusAdapter;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.RoamingSubscriptionCardViewModel;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.BrowserCommand;
import com.lanmelin.toltopont.model.command.ChargerCommand;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.command.DialogCommand;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.helpers.parser.ChargerStateParser;
import com.lanmelin.toltopont.model.managers.DialogManager;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.user.Rating;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.pojo.ContactInfo;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.DaysOpen;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.LocationCapability;
import com.lanmelin.toltopont.model.pojo.OpenHours;
import com.lanmelin.toltopont.model.pojo.OpenInterval;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.charge.LocationAnnouncement;
import com.lanmelin.toltopont.network.model.parking.ParkingSensor;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.pricing.LastChargeAtPlug;
import com.lanmelin.toltopont.network.model.pricing.NewPricing;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.pricing.PricingForStationRequest;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ix.Ix;

import java.util.function.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public class EMLocationDetailsViewModel extends InitializableViewModel
{
	private static final String TAG = "EMLocationDetails";
	/**
	 * Holds the location on screen. It starts as the holder's location and is replaced in
	 * onLocationChanged. Several builders read it instead of taking a parameter, so
	 * createAddressContent, createContactString, getOwnRating and checkIsFavourite must run after
	 * it is set.
	 */
	final ObservableField<Location> selectedLocation = new ObservableField<>();
	final ObservableField<LocationAnnouncement> announcement = new ObservableField<>();
	final ObservableBoolean isRoaming = new ObservableBoolean();
	final ObservableBoolean isIonity = new ObservableBoolean();
	/**
	 * Starts true and is changed only by the dynamic location response. While it is false, every
	 * plug's start command shows a warning instead of starting.
	 */
	final ObservableBoolean isChargingEnabled = new ObservableBoolean(true);
	final ObservableBoolean canOpenVolteum = new ObservableBoolean(false);
	final ObservableBoolean isRemoteCapable = new ObservableBoolean(false);
	final ObservableBoolean hasRfidReader = new ObservableBoolean(false);
	public final ObservableBoolean hasGreenPowerSubscriptionPlan = new ObservableBoolean(false);
	final ObservableInt plugCount;
	/**
	 * Both maps are keyed by Plug and rebuilt on each location change. Later callbacks look up
	 * view models with plugs taken from the holder's location, so lookups depend on Plug equality
	 * and return null for a plug that is not a key.
	 */
	final Map<Plug, EMChargerStatusViewModel> statusViewModelMap;
	final Map<Plug, EMPlugIconViewModel> smallStatusViewModelMap;
	final ObservableList<EMPlugIconViewModel> smallStatusViewModels = new ObservableArrayList<>();
	final ObservableField<PlugStatusAdapter> adapter = new ObservableField<>();
	/**
	 * Holds the network subscriptions for pricing, dynamic info, last use and parking sensors. It
	 * is cleared only in onCleared; the separate disposables set is the one cleared on each
	 * location change.
	 */
	final CompositeDisposable disposable;
	final ChargingSessionBundle sessionBundle;
	final EmobilitiApi api;
	final LocationsManager locationsManager;
	final ObservableField<String> chargerAddress = new ObservableField<>();
	final ObservableField<String> description;
	final Map<Plug, ChargerCommand> startChargingOnPlug = new HashMap<>();
	final ObservableField<String> parkingType;
	final ObservableField<String> usageCost;
	final ObservableField<String> openHoursLabel;
	final ObservableField<String> distanceLabel;
	final ObservableField<String> usageType;
	final ObservableField<String> addressContent;
	final ObservableField<String> operatorName;
	final ObservableField<String> operatorSite;
	final ObservableField<String> operatorTel;
	final ObservableField<String> operatorEmail;
	final ObservableBoolean isFavourite;
	final ObservableInt maxPower;
	final ObservableLong likes;
	final ObservableLong dislikes;
	final ObservableBoolean upvoted;
	final ObservableBoolean downvoted;
	final ObservableFloat alpha;
	final ObservableField<Rating> rating;
	final ObservableInt commentCount;
	final ObservableBoolean isDark;
	final ObservableBoolean open;
	final ObservableBoolean english;
	final UserManager userManager;
	final ForceVersionUpdateMessageHolder forceMessage;
	final DialogManager dialogManager;
	final TranslationManager translationManager;
	final DialogCommand dialogCommand;
	final Command showUpdateRequired;
	final Command setFullScreen;
	final Command showLoginRequired;
	final Command showOnMapCommand;
	final Command showStreetViewCommand;
	final Command addPictureCommand;
	final CurrentLocationHolder holder;
	/**
	 * Held weakly so the view model does not keep the row container alive. Once it has been
	 * collected, setupPlugContainers skips inflating rows.
	 */
	final WeakReference<LinearLayout> chargersContainer;
	final FavouritesManager favouritesManager;
	final Resources rs;
	/**
	 * Plugs without a label sort last.
	 */
	final Comparator<EMChargerStatusViewModel> plugComparator = (emChargerStatusViewModel, other) -> {
		if(emChargerStatusViewModel.getPlug().getLabel() == null)
			return other.getPlug().getLabel() == null ? 0 : 1;
		if(other.getPlug().getLabel() == null)
			return -1;
		return emChargerStatusViewModel.getPlug().getLabel().compareTo(other.getPlug().getLabel());
	};
	final Command startChargingCommand;
	final Command navigateToActiveSessionDetails;
	final Command navigateToChargingStart;
	final Command shareLocationCommand;
	final Command navigateToComments;
	final Command navigateToReport;
	final Command navigateToGreenPower;
	final Command shownEmergencyShutdownMessageCommand;
	final Command navigateToRoamingSubscription;
	final BrowserCommand startBrowserCommand;
	final Command sendReportCommand;
	/**
	 * The subscription to the holder's location changes. It is created in the constructor and
	 * disposed only by onDestroy, not by onCleared.
	 */
	final Disposable locationChangedDisposable;
	SubscriptionCache subscriptionCache;
	RoamingSubscriptionCardViewModel roamingSubscriptionCardViewModel;
	/**
	 * Pricing from the last price response for the current location. It is reset to null on each
	 * location change, read by the AC 43 kW check, and copied into the session bundle when a
	 * charge starts.
	 */
	Pricing pricingCache;
	final NavigateToChargerCommand navigateToChargerLocation;
	final Command showParkingPopup;
	boolean slideable = true;

	/**
	 * Only stores collaborators and builds commands. It does not call onLocationChanged, so the
	 * detail fields stay empty until the holder emits. Changes are observed on a computation
	 * thread but delivered on the main thread, because the handler writes bound fields and
	 * inflates views.
	 */
	public EMLocationDetailsViewModel(ChargingSessionBundle bundle, SubscriptionCache subscriptionCache, ForceVersionUpdateMessageHolder forceHolder,
			UserManager userManager, EmobilitiApi api,
			DialogManager dialogManager, LocationsManager locationsManager, FavouritesManager favouritesManager,
			TranslationManager translationManager, CurrentLocationHolder holder, Resources rs, Command shareLocationCommand, Command navigateToComments,
			Command navigateToReport, BrowserCommand startBrowserCommand, Command navigateToChargingStart, Command startChargingCommand, Command navigateToActiveSessionDetails,
			NavigateToChargerCommand navigateToChargerLocation, Command showParkingPopup, Command showOnMapCommand, Command showStreetViewCommand,
			Command addPictureCommand, Command showLoginRequired, LinearLayout chargersContainer, Command setFullScreen, Command showUpdateRequired,
			DialogCommand dialogCommand, boolean isDark, Consumer<String> volteumOpenerDelegate, Command navigateToGreenPower, Command shownEmergencyShutdownMessageCommand,
			Command navigateToRoamingSubscription)
	{
		super();
		plugCount = new ObservableInt();
		disposable = new CompositeDisposable();
		description = new ObservableField<>();
		parkingType = new ObservableField<>();
		usageCost = new ObservableField<>();
		openHoursLabel = new ObservableField<>();
		distanceLabel = new ObservableField<>();
		usageType = new ObservableField<>();
		addressContent = new ObservableField<>();
		operatorName = new ObservableField<>();
		operatorSite = new ObservableField<>();
		operatorTel = new ObservableField<>();
		operatorEmail = new ObservableField<>();
		isFavourite = new ObservableBoolean();
		maxPower = new ObservableInt();
		likes = new ObservableLong(0);
		dislikes = new ObservableLong(0);
		upvoted = new ObservableBoolean();
		downvoted = new ObservableBoolean();
		alpha = new ObservableFloat(0);
		rating = new ObservableField<>();
		commentCount = new ObservableInt(0);
		this.isDark = new ObservableBoolean();
		open = new ObservableBoolean();
		english = new ObservableBoolean();
		this.statusViewModelMap = new HashMap<>();
		this.smallStatusViewModelMap = new HashMap<>();
		this.translationManager = translationManager;
		this.subscriptionCache = subscriptionCache;
		this.dialogCommand = dialogCommand;
		this.showUpdateRequired = showUpdateRequired;
		this.setFullScreen = setFullScreen;
		this.showLoginRequired = showLoginRequired;
		this.showOnMapCommand = showOnMapCommand;
		this.showStreetViewCommand = showStreetViewCommand;
		this.addPictureCommand = addPictureCommand;
		this.navigateToChargerLocation = navigateToChargerLocation;
		this.showParkingPopup = showParkingPopup;
		this.sessionBundle = bundle;
		this.forceMessage = forceHolder;
		this.userManager = userManager;
		this.api = api;
		this.locationsManager = locationsManager;
		this.dialogManager = dialogManager;
		this.holder = holder;
		this.chargersContainer = new WeakReference<>(chargersContainer);
		this.favouritesManager = favouritesManager;
		this.rs = rs;
		this.navigateToActiveSessionDetails = navigateToActiveSessionDetails;
		this.navigateToChargingStart = navigateToChargingStart;
		this.startChargingCommand = startChargingCommand;
		// This initial value lets the link flag be computed at the end of the constructor, before
		// any change arrives.
		selectedLocation.set(holder.getLocation());

		this.shareLocationCommand = shareLocationCommand;
		this.navigateToComments = navigateToComments;
		this.navigateToReport = navigateToReport;
		this.navigateToGreenPower = navigateToGreenPower;
		this.shownEmergencyShutdownMessageCommand = shownEmergencyShutdownMessageCommand;
		this.navigateToRoamingSubscription = navigateToRoamingSubscription;
		this.startBrowserCommand = startBrowserCommand;

		this.isDark.set(isDark);

		roamingSubscriptionCardViewModel = new RoamingSubscriptionCardViewModel(isDark, navigateToRoamingSubscription, false);

		sendReportCommand = this::report;

		locationChangedDisposable = holder.subscribeChanges.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLocationChanged);

		// Compares with the language code "en"; any other language shows the untranslated
		// description.
		this.english.set(SettingsHelper.getCurrentLanguage().equals("en"));

		addToFavouritesCommand = () -> {
			// Matches by ID rather than by reference, and skips favourites whose weak reference
			// has already been cleared.
			boolean alreadyContains = Ix.from(favouritesManager.getFavourites()).map(WeakLocationRef::get)
					.filter(it -> it != null && selectedLocation.get() != null && it.getID().equals(selectedLocation.get().getID()))
					.first(null) != null;
			// Toggles membership: a saved location is removed, otherwise it is added. The flag
			// then takes the new membership before the list is persisted.
			if (alreadyContains)
				favouritesManager.remove(new WeakLocationRef(selectedLocation.get()));
			else
				favouritesManager.add(new WeakLocationRef(selectedLocation.get()));
			isFavourite.set(!alreadyContains);
			favouritesManager.save();
		};
		this.likeCommand = () -> ratingButtonPressed(Rating.Like);
		this.dislikeCommand = () -> ratingButtonPressed(Rating.Dislike);

		// Builds a link from the location's label and coordinates and URL-encodes the whole link,
		// so it fits as one query value of the outer deep link, then passes the result to the
		// delegate. The canOpenVolteum check stops it for locations without a label.
		openVolteumNavigationCommand = () -> {
			if(!canOpenVolteum.get()) return;
			String argument = "https://volteum.io/?method=charger&provider=Mobiliti" +
					"&id=" + selectedLocation.get().getLabel() +
					"&lat=" + selectedLocation.get().getCoordinates().latitude +
					"&lon=" + selectedLocation.get().getCoordinates().longitude;
			String query;
			try
			{
				query = URLEncoder.encode(argument, "utf-8");
			}
			catch(UnsupportedEncodingException e)
			{
				// If UTF-8 is reported as unsupported, the command does nothing: no URL reaches
				// the delegate and no analytics event is logged.
				return;
			}
			String url = "https://deeplink.volteum.io/?link=" + query + "&apn=io.volteum.volteumapp&isi=1510331141&ibi=io.volteum.volteumapp";
			volteumOpenerDelegate.accept(url);
			Analytics.LogEvent("VolteumNavigation");
		};

		// Uses the same rule as onLocationChanged, a non-empty label. A null initial location
		// leaves the flag false.
		Location location = selectedLocation.get();
		//noinspection SimplifiableConditionalExpression
		canOpenVolteum.set(location != null && location.getLabel() != null && !location.getLabel().isEmpty());
	}

	final Command addToFavouritesCommand;
	final Command likeCommand;
	final Command dislikeCommand;
	final Command openVolteumNavigationCommand;

	/**
	 * Runs on the main thread for each location the holder emits. It resets pricing and the plug
	 * maps, builds fresh plug view models and sets the static text at once. It then starts server
	 * and network requests whose callbacks fill price, live state, last use, parking and rating
	 * later. Those callbacks find view models by plug, so the maps must be filled before the
	 * requests start.
	 */
	void onLocationChanged(Location location)
	{
		Analytics.LogEvent("DETAILS_OPENED_" + location.getID());
		// The previous location's rating, comment count and plan subscriptions end here, so they
		// no longer write into this location's sheet.
		disposables.clear();

		isIonity.set(location.isIonity());

		// Shows the roaming subscription card as active for any plan other than UNSET. The
		// subscription is in the per-location set, so it ends on the next change.
		disposables.add(subscriptionCache.getCurrentRoamingPlan().subscribe(plan -> {
			if (plan == SubscriptionPlan.UNSET) {
				roamingSubscriptionCardViewModel.isActiveRoamingSubscription().set(false);
			} else {
				roamingSubscriptionCardViewModel.isActiveRoamingSubscription().set(true);
			}
		}));

		// Cleared so that a charge started before the new price response arrives does not carry
		// the previous location's pricing.
		pricingCache = null;

		statusViewModelMap.clear();
		smallStatusViewModelMap.clear();
		startChargingOnPlug.clear();

		// Only locations with this flag and a station id get pricing and live plug info below;
		// both view models receive the same flag.
		final boolean isNKM = location.isNkmStation() && location.getStationId() != null;

		Ix.from(location.getPlugs()).subscribe(plug -> {
			statusViewModelMap.put(plug, new EMChargerStatusViewModel(plug, isDark.get(), isNKM));
			smallStatusViewModelMap.put(plug, new EMPlugIconViewModel(alpha, plug.getPlugType(), isDark.get(), isNKM, plug.getLabel()));
		});
		// Rows are built now with default contents. Later callbacks update these same view model
		// objects, so the rows change without being rebuilt.
		setupPlugContainers();

		setTranslatedDescription(location);

		selectedLocation.set(location);
		chargerAddress.set(location.getZipCodeString() + " " + location.getCity() + ", " + location.getStreetAddress());

		createDistanceLabel(location);

		// Power is divided by 1000 with integer division, so plugs of 22000 and 50000 give 50.
		maxPower.set(Ix.from(location.getPlugs()).map(Plug::getPower).maxInt().first() / 1000);

		// These calls read selectedLocation, which was set above, so they must stay after that
		// assignment.
		fetchCommentCount(location);
		fetchRating(location);
		getOwnRating();
		checkIsFavourite();

		// Reset first so the previous location's announcement does not stay while the new request
		// runs. An announcement is shown only when it has English text.
		announcement.set(null);
		disposable.add(api.getDynamicLocationInfoForOcpi(location).subscribe(
				dynamicInfo -> {
					if (dynamicInfo.emspDetails != null) {
						isChargingEnabled.set(dynamicInfo.emspDetails.chargingEnabled);
						if (dynamicInfo.emspDetails.announcement != null && dynamicInfo.emspDetails.announcement.en != null) {
							announcement.set(dynamicInfo.emspDetails.announcement);
						}
					}
				},
				throwable -> Log.e(TAG, throwable.getMessage(), throwable)));

		// Shows the location's own parking cost at once. When the city's free-or-paying answer
		// arrives, it replaces that text.
		setupParkingType(location, location.getParkingCost().getLocalizedName(rs));
		disposables.add(api.isParkingFree(location.getWrapped().city).subscribe(
				free -> setupParkingType(location, free ? rs.getString(R.string.location_details_parking_free) : rs.getString(R.string.location_details_parking_paying)),
				throwable -> Log.e(TAG, throwable.getMessage(), throwable)));

		// A missing usage type or cost shows as an empty string rather than null.
		usageType.set(location.getUsageType() == null ? "" : location.getUsageType().getLocalizedName(rs));
		usageCost.set(location.getUsageCost() != null ? location.getUsageCost().getLocalizedName(rs) : "");

		createOpenHoursString(location);

		createAddressContent();
		createContactString();

		isRemoteCapable.set(location.getCapabilities().contains(LocationCapability.REMOTE_START_STOP_CAPABLE));
		hasRfidReader.set(location.getCapabilities().contains(LocationCapability.RFID_READER));

		canOpenVolteum.set(location.getLabel() != null && !location.getLabel().isEmpty());

		isRoaming.set(location.isRoaming());

		// Roaming locations show no parking state and put the EVSE id in the last-used label.
		// Locations with either roaming marker put the EVSE id in the parking line and hide its
		// icon. Only the remaining locations query parking sensors. The rows are rebuilt after
		// each plug.
		if(location.isRoaming())
		{
			Ix.from(this.holder.getLocation().getPlugs()).subscribe(
					plug -> {
						getStatusViewModelByPlug(plug).getParkingState().set("");
						getStatusViewModelByPlug(plug).getLastUsedLabel().set(plug.getEvseId());
						setupPlugContainers();
					}, CrashReport::ReportException);
		}
		else if(location.customMarker != null && (location.customMarker.equals("ROAMING_AC") || location.customMarker.equals("ROAMING_DC")))
		{
			Ix.from(this.holder.getLocation().getPlugs()).subscribe(
					plug -> {
						getStatusViewModelByPlug(plug).getParkingState().set(plug.getEvseId());
						getStatusViewModelByPlug(plug).getShouldShowParkingStateIcon().set(false);
						setupPlugContainers();
					}, CrashReport::ReportException);
		}
		else
		{
			setupParkingSensor();
		}

		setupPricingDynamicInfoLastUsed(location);

		// Locations without a station id but with state info get a secondary state for each plug
		// from the parser. A plug without a view model is logged instead of throwing.
		if (location.getStationId() == null && location.hasStateInfo()) {
			ChargerStateParser.fetchData(
					new WeakLocationRef(location),
					plugStateMap ->
							Ix.from(plugStateMap.keySet()).subscribe(
									plug -> {
										EMChargerStatusViewModel statusViewModel = getStatusViewModelByPlug(plug);
										if (statusViewModel != null) {
											statusViewModel.getSecondaryState().set(plugStateMap.get(plug));
											statusViewModel.getSecondaryStateLabel().set(plugStateMap.get(plug).getLocalizedName(rs));
										} else {
											CrashReport.LogSimple("getStatusViewModelByPlug(" + plug + ") returns null");
										}
									}),
					api);
		}
	}

	/**
	 * With English selected, the English description is used when present. Without it, a non-empty
	 * original description is sent for translation and the field is set when the callback returns;
	 * with neither, the field becomes empty. Other languages show the original description as it
	 * is, even if null.
	 */
	private void setTranslatedDescription(Location location) {
		if (english.get()) {
			if (TextUtils.isEmpty(location.getDesctriptionEn())) {
				if (TextUtils.isEmpty(location.getDesctription())) {
					description.set("");
				} else {
					translationManager.translateText(location.getDesctription(), description::set);
				}
			} else {
				description.set(location.getDesctriptionEn());
			}
		} else {
			description.set(location.getDesctription());
		}
	}

	/**
	 * Only flagged locations with a station id get prices, live plug info and last-used labels.
	 * The others get an empty price for each plug, and setupDynamicInfo never runs for them.
	 */
	private void setupPricingDynamicInfoLastUsed(Location location) {
		if (location.isNkmStation() && location.getStationId() != null) {
			List<String> plugIds = new ArrayList<>();
			plugIds.addAll(location.getEvseUIdsWithPrefix());
			List<String> planIds = new ArrayList<>();
			// Plan ids are sent only for a logged-in user and empty ids are left out, so a guest's
			// request carries the EVSE ids alone.
			if (userManager.isLoggedIn()) {
				String planId = subscriptionCache.getSubscriptionPlanId();
				if (!planId.isEmpty()) {
					planIds.add(planId);
				}
				String roamingPlanId = subscriptionCache.getRoamingSubscriptionPlanId();
				if (!roamingPlanId.isEmpty()) {
					planIds.add(roamingPlanId);
				}
			}
			disposable.add(getPricingWithEvseId(new PricingForStationRequest(plugIds, planIds))
					.doOnNext(pricingWithEvseIdResponseItems -> {
						List<PlugPrice> evseList = new ArrayList<>();
						for(NewPricing evse : pricingWithEvseIdResponseItems)
							evseList.add(new PlugPrice(evse));

						// The whole response is cached for isAC43PlugWithMinPricing and for the
						// session bundle.
						pricingCache = new Pricing(evseList);

						Ix.from(holder.getLocation().getPlugs())
								.subscribe(plug -> {
									NewPricing pricing = null;
									// Matches on the prefixed EVSE id. When several entries match,
									// the last one wins; when none matches, the not-available text
									// is shown.
									for(NewPricing plugPrice : pricingWithEvseIdResponseItems)
										if(plugPrice.getEvseId().equals(location.getEvseUIdsWithPrefix(plug.getEvseUId())))
											pricing = plugPrice;

									String price = pricing != null ? UIParserUtil.getFormattedPrice(pricing.getPricing(), rs, true) :
											rs.getString(R.string.location_details_pricing_not_available);

									getStatusViewModelByPlug(plug).getPrice().set(price);
								});
					})
					.onErrorReturn((e) -> {
						// On failure every plug shows the not-available text, and an empty list
						// ends the stream normally. That exact text matters: a roaming plug whose
						// price equals it refuses to start charging.
						Ix.from(holder.getLocation().getPlugs()).subscribe(plug -> getStatusViewModelByPlug(plug).getPrice().set(rs.getString(R.string.location_details_pricing_not_available)));
						return new ArrayList<>();
					})
					.subscribe());
			// For each emission, doOnNext builds the plug states and start commands before the
			// subscriber fills the last-used labels.
			disposable.add(getDynamicPlugInfo()
					.doOnNext(charge -> setupDynamicInfo(location, charge))
					.subscribe(charge -> setupLastUsed(location, charge),
							throwable -> Log.e(TAG, throwable.getMessage(), throwable)));
		} else {
			Ix.from(holder.getLocation().getPlugs())
					.subscribe(plug -> getStatusViewModelByPlug(plug).getPrice().set(""));
		}
	}

	/**
	 * Gives each plug its live state and a start command on both its row and icon view models. It
	 * also tracks whether every plug is unusable, for the emergency message check at the end.
	 */
	private void setupDynamicInfo(Location location, Map<Plug, DynamicPlugInfo> dynamicPlugInfo) {
		boolean showEmergencyShutdownOccurred = true;

		for(Plug plug : holder.getLocation().getPlugs())
		{
			DynamicPlugInfo staticInfo = dynamicPlugInfo.get(plug);
			// When the counts differ, every plug uses the first entry's info
			if(holder.getLocation().getPlugs().size() != dynamicPlugInfo.size())
				staticInfo = dynamicPlugInfo.get(dynamicPlugInfo.entrySet().iterator().next().getKey());
			// The checks run in a fixed order, and the first failing one shows its dialog and
			// stops. The order is: login, a roaming plug without a price, charging disabled, an
			// existing active session for the EVSE (which opens its details instead), roaming
			// without remote start, Offline, out of order, then any state other than Available.
			ChargerCommand chargerCommand = new ChargerCommand(plug, location, staticInfo)
			{
				@Override
				public void execute()
				{
					if(userManager.getCurrentUser() == null)
						showLoginRequired.execute();
					else
					{
						if(location.isRoaming() && (getStatusViewModelByPlug(plug).getPrice().get()).equals(rs.getString(R.string.location_details_pricing_not_available)))
						{
							dialogManager.showAlertMessage(R.string.location_details_remote_start_warning, R.string.location_details_pricing_not_available_message);
							return;
						}

						if(!isChargingEnabled.get())
						{
							dialogManager.showAlertMessage(R.string.location_details_remote_start_warning, R.string.location_details_charging_not_available_message);
							return;
						}

						ActiveSession session = api.getActiveSessionForEvseId(dynamicPlugInfo.evseId);
						if(session != null)
						{
							sessionBundle.setActiveSession(session);
							navigateToActiveSessionDetails.execute();
							return;
						}

						if(location.isRoaming() && !location.getCapabilities().contains(LocationCapability.REMOTE_START_STOP_CAPABLE))
						{
							dialogCommand.set(R.string.location_details_remote_start_warning, R.string.location_details_remote_start_not_supported)
									.execute();
							return;
						}

						if(dynamicPlugInfo.plugStatus.status.equals(PlugState.Offline))
						{
							dialogCommand.set(R.string.location_details_offline_plug, R.string.location_details_not_connected)
									.execute();
							return;
						}

						if (dynamicPlugInfo.plugStatus.status.equals(PlugState.OUT_OF_ORDER)) {
							dialogCommand.set(R.string.location_details_out_of_order_title, R.string.location_details_out_of_order_message)
									.execute();
							return;
						}

						if(!dynamicPlugInfo.plugStatus.status.equals(PlugState.Available)) {
							dialogCommand.set(R.string.location_details_offline_plug, R.string.location_details_cant_start_charge)
									.execute();
							return;
						}

						// Runs only after every check passes. It fills the shared session bundle,
						// then starts at once when a default RFID key is stored, and otherwise
						// opens the charging start screen.
						Command command = () -> {
							sessionBundle.setLocation(location);
							sessionBundle.setPlug(plug);
							sessionBundle.setDynamicPlugInfo(dynamicPlugInfo);
							sessionBundle.setPricing(pricingCache);
							if (SettingsHelper.getAppDefaultRfidKey() != null) {
								startChargingCommand.execute();
							} else {
								navigateToChargingStart.execute();
							}
						};
						if(userManager.getCurrentUser() != null)
						{
							// A required app update blocks starting even after all plug checks
							// have passed.
							if (forceMessage.shouldForceUpdateRequiredMessage())
							{
								showUpdateRequired.execute();
								return;
							}

							// An AC 43 kW plug priced per minute needs the user to confirm an
							// information dialog first. The back choice has a null listener, so
							// nothing runs on it.
							if(isAC43PlugWithMinPricing(plug))
								dialogManager.showActionTwoChoiceDialog(
										R.string.location_details_important_info,
										R.string.location_details_important_info_message,
										R.string.location_details_next_option,
										R.string.common_back,
										new DialogInterface.OnClickListener()
										{
											@Override
											public void onClick(DialogInterface dialogInterface, int i)
											{
												command.execute();
											}
										},
										null);
							else
								command.execute();
						}
					}
				}
			};

			// The emergency message is shown only if every plug is offline or out of order
			if(!staticInfo.plugStatus.status.equals(PlugState.Offline) &&
					!staticInfo.plugStatus.status.equals(PlugState.OUT_OF_ORDER))
				showEmergencyShutdownOccurred = false;

			// The same command object goes to both view models, so tapping the row or the icon
			// behaves the same.
			getStatusViewModelByPlug(plug).setPlugState(staticInfo.plugStatus.status);
			getStatusViewModelByPlug(plug).setStartCharging(chargerCommand);

			getSmallStatusViewModelByPlug(plug).setPlugState(staticInfo.plugStatus.status);
			getSmallStatusViewModelByPlug(plug).setStartCharging(chargerCommand);
		}

		// Show emergency message logic
		if(location.getLabel() != null && !location.getLabel().equals("Roaming"))
		{
			// Example: label "23456" on a flagged location where every plug is Offline or out of
			// order shows the message; labels "19999" or "30000" do not.
			int chargerNumber = Integer.parseInt(location.getLabel());
			boolean isNKM = location.isNkmStation() && location.getStationId() != null;
			if(chargerNumber >= 20000 &&
					chargerNumber < 30000 &&
					isNKM &&
					showEmergencyShutdownOccurred)
				shownEmergencyShutdownMessageCommand.execute();
		}
	}

	/**
	 * Only for logged-in users. A plug reported Occupied with a matching EVSE id shows the "now"
	 * text; otherwise the date of the last successful charge picks the text.
	 */
	private void setupLastUsed(Location location, Map<Plug, DynamicPlugInfo> dynamicPlugInfo) {
		if (!userManager.isLoggedIn()) {
			return;
		}
		disposable.add(api.getLastChargeAtLoc(new WeakLocationRef(location))
				.subscribe(lastChargeAtPlugs ->
						Ix.from(holder.getLocation().getPlugs()).subscribe(plug -> {
									EMChargerStatusViewModel statusViewModel = getStatusViewModelByPlug(plug);
									if (statusViewModel == null) {
										return;
									}
									if(location.isRoaming())
									{
										statusViewModel.getLastUsedLabel().set(plug.getEvseId());
										return;
									}
									String lastUsed;
									DynamicPlugInfo plugRealTimeInfo = dynamicPlugInfo.get(plug);
									if (plugRealTimeInfo != null && plug.getEvseId().equals(plugRealTimeInfo.evseId) && PlugState.Occupied.equals(plugRealTimeInfo.plugStatus.status)) {
										lastUsed = rs.getString(R.string.location_details_plug_last_used_now);
									} else {
										// A null list leaves the label as it was rather than
										// showing "never".
										if (lastChargeAtPlugs == null) {
											return;
										}
										Date lastCharge = null;
										for (LastChargeAtPlug lastChargeAtPlug : lastChargeAtPlugs) {
											if (lastChargeAtPlug.evseId.equals(plug.getEvseId())) {
												lastCharge = lastChargeAtPlug.getLastSuccessfulChargeDate();
												break;
											}
										}
										if (lastCharge == null) {
											lastUsed = rs.getString(R.string.location_details_plug_last_used_never);
										} else {
											DateTime chargeTime = new DateTime(lastCharge);
											DateTime currentTime = new DateTime(new Date());
											// Example: a charge 90 minutes ago gives the minutes
											// text with 90, and 5 hours gives the hours text with
											// 5. After 30 hours the days text shows 1, since whole
											// days are counted, and 3 or more days give the fixed
											// week-ago text.
											if (Hours.hoursBetween(chargeTime, currentTime).getHours() < 2) {//less than 2 hours ago
												lastUsed = String.format(rs.getString(R.string.location_details_plug_last_used_minutes_ago), Minutes.minutesBetween(chargeTime, currentTime).getMinutes());
											} else if (Hours.hoursBetween(chargeTime, currentTime).getHours() < 24) {//less than 24 hours ago
												lastUsed = String.format(rs.getString(R.string.location_details_plug_last_used_hours_ago), Hours.hoursBetween(chargeTime, currentTime).getHours());
											} else if (Days.daysBetween(chargeTime, currentTime).getDays() < 3) {//less than 3 days ago
												lastUsed = String.format(rs.getString(R.string.location_details_plug_last_used_days_ago), Days.daysBetween(chargeTime, currentTime).getDays());
											} else {//more than 3 days ago
												lastUsed = rs.getString(R.string.location_details_plug_last_used_week_ago);
											}
										}
									}
									statusViewModel.getLastUsedLabel().set(lastUsed);
								}
						),
						throwable -> Log.e(TAG, throwable.getMessage(), throwable)));
	}

	/**
	 * Rebuilds the icon list, plug count, adapter and inflated rows from the current maps, with
	 * both lists using the same null-last label order. It can run several times for one location,
	 * and each run removes and reinflates every row.
	 */
	private void setupPlugContainers() {
		smallStatusViewModels.clear();
		plugCount.set(statusViewModelMap.size());
		smallStatusViewModels.addAll(
				plugMapToList(smallStatusViewModelMap,
						(emPlugIconViewModel, other) -> {
							if (emPlugIconViewModel.getLabel() == null)
								return other.getLabel() == null ? 0 : 1;
							if (other.getLabel() == null)
								return -1;
							return emPlugIconViewModel.getLabel().compareTo(other.getLabel());
						}));

		PlugStatusAdapter adapter = new PlugStatusAdapter();
		adapter.setViewModelList(plugMapToList(statusViewModelMap, plugComparator));
		this.adapter.set(adapter);

		if(this.chargersContainer.get() != null) {
			this.chargersContainer.get().removeAllViews();
			List<EMChargerStatusViewModel> viewModelList = plugMapToList(statusViewModelMap, plugComparator);
			for(int i = 0; i < adapter.getItemCount(); ++i)
			{
				// Each row binds one view model from the sorted list. The inflater does not attach
				// the row; it is added to the container explicitly.
				LocationDetailsChargerStateLayoutBinding binding = DataBindingUtil.inflate(
						LayoutInflater.from(chargersContainer.get().getContext()),
						R.layout.location_details_charger_state_layout,
						chargersContainer.get(),
						false);
				binding.setVm(viewModelList.get(i));
				chargersContainer.get().addView(binding.getRoot());
			}
		}
	}

	/**
	 * Copies the map's values into a list and sorts it, so the HashMap's order does not reach the
	 * UI.
	 */
	private <T> List<T> plugMapToList(Map<Plug, T> map, Comparator<T>  comparator)
	{
		List<T> list = Ix.from(map.entrySet())
				.map(Map.Entry::getValue)
				.toList();
		Collections.sort(list, comparator);
		return list;
	}

	/**
	 * Makes two requests in sequence: first all sensor statuses, then the location's dynamic info,
	 * which maps EVSE ids to sensor ids. A plug without a mapping keeps its parking text, and a
	 * mapping whose sensor is missing from the status list shows the offline text. If the status
	 * request fails, every plug's parking text becomes empty.
	 */
	private void setupParkingSensor() {
		disposable.add(getParkingSensorInfo()
				.subscribe(parkingSensorStatusItems -> {
					disposable.add(api.getDynamicLocationInfoForOcpi(holder.getLocation()).subscribe(
							dynamicInfo -> {
								if(dynamicInfo.emspDetails != null && dynamicInfo.emspDetails.parkingSensorEnabled &&
										dynamicInfo.emspDetails.parkingSensorData != null &&
										dynamicInfo.emspDetails.parkingSensorData.evsesWithParkingSensor != null)
									Ix.from(holder.getLocation().getPlugs()).subscribe(plug ->
											Ix.from(dynamicInfo.emspDetails.parkingSensorData.evsesWithParkingSensor)
													.filter(item -> item.evseId.equals(plug.getEvseId()))
													.subscribe(item -> {
														String parkingSensorId = item.parkingSensorId;
														ParkingSensor itemToGet = Ix.from(parkingSensorStatusItems)
																.filter(itemFromList -> itemFromList.getId().equals(parkingSensorId))
																.first(null);
														getStatusViewModelByPlug(plug).getParkingState().set(getLabelFor(itemToGet));
													}));
							},
							throwable -> Log.e(TAG, throwable.getMessage(), throwable)
						));
				}, throwable -> Ix.from(holder.getLocation().getPlugs()).subscribe(
						plug -> getStatusViewModelByPlug(plug).getParkingState().set(""),
						error -> Log.e(TAG, error.getMessage(), error))));
	}

	/**
	 * Example: cost label "Free" with 12 spaces gives "Free, 12 " followed by the place word; null
	 * spaces give the cost label alone. It is called twice per location, so the second call
	 * overwrites the first.
	 */
	private void setupParkingType(Location location, String labelCostFree) {
		StringBuilder sb = new StringBuilder();
		sb.append(labelCostFree);
		if (location.getParkingSpaces() == null) {
			parkingType.set(labelCostFree);
		} else {
			sb.append(", ");
			String parkingSpaces = location.getParkingSpaces() + " ";
			sb.append(parkingSpaces);
			sb.append(rs.getString(R.string.location_details_parking_place));
			parkingType.set(sb.toString());
		}
	}
	private Observable<Map<Plug, DynamicPlugInfo>> getDynamicPlugInfo() {
		return api.getDynamicPlugInfoForOcpi(holder.getLocation());
	}

	private Observable<List<ParkingSensor>> getParkingSensorInfo() {
		return api.getPartkingApi().getParkingSensorStatuses();
	}

	private Observable<List<NewPricing>> getPricingWithEvseId(PricingForStationRequest request) {
		return api.getPricingForLocationOcpiWithEvseId(request);
	}

	/**
	 * A null sensor maps to the offline text, but a sensor whose status is "Offline" or unknown
	 * gets an empty string without a resource lookup.
	 */
	private String getLabelFor(ParkingSensor parkingSensorStatusItem) {
		int resourceId;
		if (parkingSensorStatusItem == null) {
			resourceId = R.string.location_details_parking_state_offline;
		} else {
			switch (parkingSensorStatusItem.getStatus()) {
				case "Free":
					resourceId = R.string.location_details_parking_state_free;
					break;
				case "Occupied":
					resourceId = R.string.location_details_parking_state_occupied;
					break;
				case "Error":
					resourceId = R.string.location_details_parking_error;
					break;
				case "Offline":
				default:
					return "";
			}
		}
		return rs.getString(resourceId);
	}

	/**
	 * Uses the same ID comparison as the favourites toggle. It runs on each location change so the
	 * favourite flag matches the stored list.
	 */
	private void checkIsFavourite() {
		boolean alreadyContains = Ix.from(favouritesManager.getFavourites()).map(WeakLocationRef::get)
				.filter(it -> it != null && it.getID().equals(getSelectedLocation().get().getID()))
				.first(null) != null;
		isFavourite.set(alreadyContains);
	}

	/**
	 * The handler casts the result to a pair of like and dislike counts and overwrites both.
	 * Failures are logged only while the device has a network connection.
	 */
	private void fetchRating(Location location) {
		RegisteredObject ratingUpdateRO = userManager.subscribeForRatings(location, new FirebaseUserServer.ResultHandler() {
			@Override
			public void OnSuccess(FirebaseUserServer.ResultData pData) {
				Pair<Long, Long> ratings = (Pair<Long, Long>) pData.pData;
				likes.set(ratings.first);
				dislikes.set(ratings.second);
			}

			@Override
			public void OnFailure(FirebaseUserServer.UserServerError pError) {
				if (NetworkReachabilityManager.isConnectedToNetwork())
					CrashReport.LogVerbose("Should not have failed!");
			}
		});

		// The subscription handle may be null. When present it is disposed when the location
		// changes or the view model is cleared.
		if (ratingUpdateRO != null)
			disposables.add(ratingUpdateRO);
	}

	/**
	 * Follows the same pattern as fetchRating with an Integer result. The handle joins the
	 * per-location set, so the old location's count stops updating.
	 */
	private void fetchCommentCount(Location location) {
		RegisteredObject commentCountUpdateRO = (userManager.subscribeForCommentCountChanged(location, new FirebaseUserServer.ResultHandler() {
			@Override
			public void OnSuccess(FirebaseUserServer.ResultData pData) {
				commentCount.set((Integer) pData.pData);
			}

			@Override
			public void OnFailure(FirebaseUserServer.UserServerError pError) {
				if (NetworkReachabilityManager.isConnectedToNetwork())
					CrashReport.LogVerbose("Should not have failed!");
			}
		}));

		if (commentCountUpdateRO != null)
			disposables.add(commentCountUpdateRO);
	}

	private EMChargerStatusViewModel getStatusViewModelByPlug(Plug plug) {
		return statusViewModelMap.get(plug);
	}

	private EMPlugIconViewModel getSmallStatusViewModelByPlug(Plug plug) {
		return smallStatusViewModelMap.get(plug);
	}

	/**
	 * DC plugs never qualify. Power uses integer division, so 43000 and 43999 both count as 43. It
	 * returns false until pricing has arrived, and only a matching plug price whose estimation
	 * type is MINUTE makes it true; with several matches, the last one wins.
	 */
	private boolean isAC43PlugWithMinPricing(Plug plug) {
		if (plug.isDC()) {
			return false;
		}

		if (plug.getPower() / 1000 == 43) {
			if (pricingCache != null) {
				PlugPrice selectedPlugPricing = null;
				for (PlugPrice plugPrice : pricingCache.plugs) {
					String evseId = selectedLocation.get().getEvseUIdsWithPrefix(plug.getEvseUId());

					if(plugPrice.evseId.equals(evseId))
						selectedPlugPricing = plugPrice;
				}
				return selectedPlugPricing != null && selectedPlugPricing.pricingEstimation != null
						&& "MINUTE".equals(selectedPlugPricing.pricingEstimation.getType());
			}
		}

		return false;
	}

	/**
	 * Builds up to three lines. Times drop zero minutes, so 8:00 to 17:30 gives "8-17:30" after
	 * the day prefix. The weekday line reads day 0's interval, and days 5 and 6 each add a line
	 * when not null. If nothing was added, the sometimes text is used; a null OpenHours returns
	 * without setting the label.
	 */
	void createOpenHoursString(Location location) {
		OpenHours openHours = location.getOpenHours();
		if (openHours == null) {
			return;
		}
		String openHoursString = "";
		if (openHours.isAlwaysOpen()) {
			openHoursString = rs.getString(R.string.location_details_open247);
		} else {
			//Monday to Friday
			if (openHours.isOpenOn(DaysOpen.weekdays())) {
				OpenInterval openInterval = openHours.getDay(0);
				String open = openInterval.pFrom.pMinutes == 0
						? Integer.toString(openInterval.pFrom.pHours)
						: String.format(Locale.ENGLISH, "%d:%02d", openInterval.pFrom.pHours, openInterval.pFrom.pMinutes);
				String close = openInterval.pUntil.pMinutes == 0
						? Integer.toString(openInterval.pUntil.pHours)
						: String.format(Locale.ENGLISH, "%d:%02d", openInterval.pUntil.pHours, openInterval.pUntil.pMinutes);
				openHoursString = rs.getString(R.string.location_details_monday_friday) + open + "-" + close;
			}
			//Saturday
			OpenInterval saturday = openHours.getDay(5);
			//Sunday
			OpenInterval sunday = openHours.getDay(6);
			if (saturday != null) {
				if(!openHoursString.isEmpty())
					openHoursString += "\n";
				String open = saturday.pFrom.pMinutes == 0
						? Integer.toString(saturday.pFrom.pHours)
						: String.format(Locale.ENGLISH, "%d:%02d", saturday.pFrom.pHours, saturday.pFrom.pMinutes);
				String close = saturday.pUntil.pMinutes == 0
						? Integer.toString(saturday.pUntil.pHours)
						: String.format(Locale.ENGLISH, "%d:%02d", saturday.pUntil.pHours, saturday.pUntil.pMinutes);
				openHoursString += rs.getString(R.string.location_details_saturday) + open + "-" + close;
			}
			if (sunday != null) {
				if(!openHoursString.isEmpty())
					openHoursString += "\n";
				String open = sunday.pFrom.pMinutes == 0
						? Integer.toString(sunday.pFrom.pHours)
						: String.format(Locale.ENGLISH, "%d:%02d", sunday.pFrom.pHours, sunday.pFrom.pMinutes);
				String close = sunday.pUntil.pMinutes == 0
						? Integer.toString(sunday.pUntil.pHours)
						: String.format(Locale.ENGLISH, "%d:%02d", sunday.pUntil.pHours, sunday.pUntil.pMinutes);
				openHoursString += rs.getString(R.string.location_details_sunday) + open + "-" + close;
			}
		}
		if (openHoursString.isEmpty()) {
			openHoursString = rs.getString(R.string.location_details_sometimes);
		}
		openHoursLabel.set(openHoursString);
	}

	/**
	 * The lines are name, street, then zip (with a district prefix for Budapest), city, province
	 * and country, and each null part becomes empty. Example: zip 1134 gives 1134 % 1000 = 134,
	 * then 134 / 10 = 13, so "13. " followed by the district word. The country name is in the
	 * app's language and falls back to country code HU.
	 */
	private void createAddressContent() {
		Location location = selectedLocation.get();

		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(location.getName());
		stringBuilder.append('\n');
		stringBuilder.append(location.getStreetAddress() == null ? "" : location.getStreetAddress());
		stringBuilder.append('\n');

		//Budapest district derived from the zip code.
		if ("Budapest".equals(location.getCity())) {
			int district = Integer.valueOf(location.getZipCodeString()) % 1000 / 10;
			String districtString = String.format(Locale.ENGLISH, "%d. %s ", district, rs.getString(R.string.location_details_district));
			stringBuilder.append(districtString);
		}

		Locale currentLocale = new Locale(SettingsHelper.getCurrentLanguage());
		stringBuilder
				.append(location.getZipCodeString() == null ? "" : location.getZipCodeString()).append('\n')
				.append(location.getCity() == null ? "" : location.getCity()).append('\n')
				.append(location.getProvidence() == null ? "" : location.getProvidence()).append('\n')
				.append((location.getCountry() == null ? new Locale("", "hu") : location.getCountry()).getDisplayCountry(currentLocale));

		addressContent.set(stringBuilder.toString());
	}

	/**
	 * Example: 12360 m formats as "12.4" and shows "12.4 km"; 3040 m formats as "3.0" and drops
	 * the zero fraction to "3 km". The comma split covers locales whose decimal separator is a
	 * comma. An unexpected shape is logged and shown as formatted, and without a known position
	 * the label is empty.
	 */
	private void createDistanceLabel(Location location) {
		Coordinates coords = locationsManager.getLastKnownPosition();
		if (coords != null) {
			DecimalFormat df = new DecimalFormat("0.0");
			String def = df.format(location.getCoordinates().distanceFrom(coords) / 1000.0);
			String[] defArray = def.split("\\.");
			if (def.contains(",")) {
				defArray = def.split(",");
			}
			if (defArray.length != 2) {
				CrashReport.LogVerbose(def);
			}
			String distance = defArray.length == 2 && defArray[1].equals("0") ? defArray[0] : def;
			distanceLabel.set(distance + " km");
		} else {
			distanceLabel.set("");
		}
	}

	/**
	 * The operator name comes from the location. Each contact of a known type sets its field, so
	 * with two phone entries the last one wins, and other types leave the fields unchanged.
	 */
	private void createContactString() {
		final Location location = selectedLocation.get();
		operatorName.set(location.getOperator());
		List<ContactInfo> infos = location.getContactInfos();
		if (infos != null) {
			for (ContactInfo info : infos) {
				switch (info.type) {
					case Phone:
						operatorTel.set(info.value);
						break;
					case EMail:
						operatorEmail.set(info.value);
						break;
					case Website:
						operatorSite.set(info.value);
						break;
				}
			}
		}
	}

	public ObservableBoolean getIsIonity() {
		return isIonity;
	}

	public ObservableBoolean getOpen() {
		return open;
	}

	public ObservableField<Location> getSelectedLocation() {
		return selectedLocation;
	}

	/**
	 * Empty; setup happens in the constructor and in onLocationChanged.
	 */
	@Override
	public void init() {

	}

	/**
	 * Clears only the network subscriptions. The location change subscription ends in onDestroy,
	 * which the owner must call as well.
	 */
	@Override
	public void onCleared() {
		disposable.clear();
		super.onCleared();
	}

	/**
	 * For a logged-in user with a location, loads the user's own rating into rating, which
	 * ratingButtonPressed needs before it acts. Failures are ignored.
	 */
	private void getOwnRating() {
		Location location = selectedLocation.get();
		if (userManager.getCurrentUser() != null && location != null) {
			userManager.getUserRating(location, new FirebaseUserServer.ResultHandler() {
				@Override
				public void OnSuccess(FirebaseUserServer.ResultData pData) {
					rating.set((Rating) pData.pData);
				}

				@Override
				public void OnFailure(FirebaseUserServer.UserServerError pError) {

				}
			});
		} else {
			disableRatingsPanel();
		}
	}

	/**
	 * Has no body, so the logged-out branch of getOwnRating changes nothing.
	 */
	void disableRatingsPanel() {}

	/**
	 * For a logged-in user, nothing happens until the user's own rating has been loaded, because
	 * the toggle needs the current value.
	 */
	private void ratingButtonPressed(final Rating pressedRating) {
		if (!userManager.isLoggedIn()) {
			upvoted.set(false);
			downvoted.set(false);
			showLoginRequired.execute();
			return;
		}
		if (rating.get() == null) {
			return;
		}
		Location location = selectedLocation.get();
		Rating rate;
		// Pressing the active choice clears it; pressing the other choice switches to it.
		switch (pressedRating) {
			case Like:
				rate = rating.get() == Rating.Like ? Rating.None : Rating.Like;
				break;
			case Dislike:
				rate = rating.get() == Rating.Dislike ? Rating.None : Rating.Dislike;
				break;
			default:
				rate = Rating.None;
		}
		final Rating rateToSet = rate;
		userManager.rateLocation(rate, location, new FirebaseUserServer.ResultHandler() {
			@Override
			public void OnSuccess(FirebaseUserServer.ResultData pData) {
				switch (rateToSet) {
					case Like:
						upvoted.set(true);
						downvoted.set(false);
						likes.set(likes.get() + 1);
						break;
					case Dislike:
						dislikes.set(dislikes.get() + 1);
						upvoted.set(false);
						downvoted.set(true);
						break;
					case None:
						upvoted.set(false);
						downvoted.set(false);
						break;
					default:
						break;
				}
				// Example: with 10 likes, 4 dislikes and rating Like, pressing dislike sends
				// Dislike. On success the dislikes go to 5, then removing the previous like gives
				// 9. Pressing like instead sends None and only the like is removed. Nothing
				// changes on failure.
				Rating previousRate = rating.get();
				if (previousRate != null) {

					try {
						switch (previousRate) {
							case Like:
								likes.set(likes.get() - 1);
								break;
							case Dislike:
								dislikes.set(dislikes.get() - 1);
								break;
							default:
								break;
						}
					} catch (NumberFormatException e) {
					}
				}
				rating.set(rateToSet);
			}

			@Override
			public void OnFailure(FirebaseUserServer.UserServerError pError) {

			}
		});
	}

	/**
	 * Requires login. Locations flagged by isEmobilitiLocation or carrying that provider string
	 * open a web form; all others go to the in-app report screen.
	 */
	void report() {
		if (!userManager.isLoggedIn()) {
			showLoginRequired.execute();
		} else {
			if (holder.getLocation().isEmobilitiLocation() || "e-Mobi".equals(holder.getLocation().getProvider())) {
				handleEmobilityReports();
			} else {
				navigateToReport.execute();
			}
		}
	}

	/**
	 * Fills three placeholders of the configured form URL with URL-encoded values: the user's
	 * email (empty without a user), the location name, and a label. The label falls back to the
	 * first plug's EVSE id, then to empty. String.replace swaps every occurrence of each
	 * placeholder.
	 */
	private void handleEmobilityReports() {
		Location location = holder.getLocation();
		String reportFormUrl = Configuration.reportFormUrl;

		reportFormUrl = userManager.getCurrentUser() != null ? reportFormUrl.replace("{emailcím}", encodeUrlValue(userManager.getCurrentUser().pEmail.emailAddress)) : reportFormUrl.replace("{emailcím}", "");
		reportFormUrl = reportFormUrl.replace("{töltőnév}", encodeUrlValue(location.getName()));
		String label;
		if (location.getLabel() != null) {
			label = location.getLabel();
		} else {
			if (location.getPlugs() != null && location.getPlugs().size() != 0 && location.getPlugs().get(0) != null) {
				label = location.getPlugs().get(0).getEvseId();
			} else {
				label = "";
			}
		}
		reportFormUrl = reportFormUrl.replace("{töltőcímke}", encodeUrlValue(label));

		startBrowserCommand.setUrl(reportFormUrl);
		startBrowserCommand.execute();
	}

	/**
	 * If UTF-8 is reported as unsupported, the raw value is returned unencoded.
	 */
	private static String encodeUrlValue(String value) {
		try {
			return URLEncoder.encode(value, "utf-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	public Command getShareLocationCommand() {
		return shareLocationCommand;
	}

	public ObservableBoolean getIsFavourite() {
		return isFavourite;
	}

	public Command getNavigateToComments() {
		return navigateToComments;
	}

	public ObservableBoolean getEnglish() {
		return english;
	}

	public ObservableInt getMaxPower() {
		return maxPower;
	}

	public ObservableInt getCommentCount() {
		return commentCount;
	}

	public ObservableLong getLikes() {
		return likes;
	}

	public ObservableLong getDislikes() {
		return dislikes;
	}

	public ObservableFloat getAlpha() {
		return alpha;
	}

	public ObservableField<LocationAnnouncement> getAnnouncement() {
		return announcement;
	}

	public ObservableField<String> getParkingType() {
		return parkingType;
	}

	public ObservableField<String> getUsageCost() {
		return usageCost;
	}

	public ObservableField<String> getOpenHoursLabel() {
		return openHoursLabel;
	}

	public ObservableField<String> getDistanceLabel() {
		return distanceLabel;
	}

	public ObservableField<String> getAddressContent() {
		return addressContent;
	}

	public Command getLikeCommand() {
		return likeCommand;
	}

	public Command getDislikeCommand() {
		return dislikeCommand;
	}

	public Command getAddToFavouritesCommand() {
		return addToFavouritesCommand;
	}

	public NavigateToChargerCommand getNavigateToChargerLocation() {
		return navigateToChargerLocation;
	}

	public ObservableField<String> getChargerAddress() {
		return chargerAddress;
	}

	public ObservableBoolean getIsDark() {
		return isDark;
	}

	/**
	 * Callers that add to this set have their subscriptions cleared with it in onCleared.
	 */
	public CompositeDisposable getDisposable() {
		return disposable;
	}

	public FavouritesManager getFavouritesManager() {
		return favouritesManager;
	}

	public Command getSendReportCommand() {
		return sendReportCommand;
	}

	public ObservableField<String> getUsageType() {
		return usageType;
	}

	public ObservableField<String> getOperatorName() {
		return operatorName;
	}

	public ObservableField<String> getOperatorSite() {
		return operatorSite;
	}

	public ObservableField<String> getOperatorTel() {
		return operatorTel;
	}

	public ObservableField<String> getOperatorEmail() {
		return operatorEmail;
	}

	public ObservableInt getPlugCount() {
		return plugCount;
	}

	public ObservableBoolean getUpvoted() {
		return upvoted;
	}

	public ObservableList getSmallStatusViewModels() {
		return smallStatusViewModels;
	}

	public ObservableField<PlugStatusAdapter> getAdapter() {
		return adapter;
	}

	public Command getShowOnMapCommand() {
		return showOnMapCommand;
	}

	public Command getAddPictureCommand() {
		return addPictureCommand;
	}

	public Command getShowStreetViewCommand() {
		return showStreetViewCommand;
	}

	public ObservableBoolean getIsRoaming() {
		return isRoaming;
	}

	public UserManager getUserManager() {
		return userManager;
	}

	public Command getSetFullScreen() {
		return setFullScreen;
	}

	public boolean isSlideable() {
		return slideable;
	}

	public void setSlideable(boolean slideable) {
		this.slideable = slideable;
	}

	public ObservableBoolean getCanOpenVolteum()
	{
		return canOpenVolteum;
	}

	public Command getOpenVolteumNavigationCommand()
	{
		return openVolteumNavigationCommand;
	}

	public ObservableField<String> getDescription() {
		return description;
	}

	public ObservableBoolean getHasGreenPowerSubscriptionPlan() {
		return hasGreenPowerSubscriptionPlan;
	}

	public Command getNavigateToGreenPower() {
		return navigateToGreenPower;
	}

	public ObservableBoolean getHasRfidReader() {
		return hasRfidReader;
	}

	public ObservableBoolean getIsRemoteCapable() {
		return isRemoteCapable;
	}

	/**
	 * Disposes the location change subscription; after this the view model no longer reacts to the
	 * holder.
	 */
	public void onDestroy() {
		if (locationChangedDisposable != null && !locationChangedDisposable.isDisposed())
			locationChangedDisposable.dispose();
	}

	/**
	 * The card view model is created once in the constructor; only its active flag changes per
	 * location.
	 */
	public RoamingSubscriptionCardViewModel getRoamingSubscriptionCardViewModel() {
		return roamingSubscriptionCardViewModel;
	}
}

/*
 * Shows the details of one past charging session. onCreateView reads the session and RFID card
 * from the injected bundle, builds a static map image URL from the matching location, binds a view
 * model and fills it in refreshUI, using either the locally known location or a roaming-location
 * request. On each resume it shows a loading dialog and asks the presenter for the invoice link
 * and the payments. The screen callbacks count down pendingReplies and store the replies, which
 * the view model's invoice and payment actions later read. The floating button turns when the
 * scroll view reaches an end, and a tap scrolls to the other end.
 */
package com.lanmelin.toltopont.feature.charginghistory.details.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EmChargingHistoryDetailsViewBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.charginghistory.details.presenter.ChargeHistoryDetailsPresenter;
import com.lanmelin.toltopont.feature.charginghistory.details.presenter.ChargeHistoryDetailsScreen;
import com.lanmelin.toltopont.feature.charginghistory.details.viewmodel.EMChargingHistoryDetailsViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.LocationCompat;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.PaymentInfo;
import com.lanmelin.toltopont.network.model.payment.SimplePayment;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChargingHistoryDetailsFragment extends EMBaseFragment
    implements ChargeHistoryDetailsScreen {

  @Inject
  LocationsManager locationsManager;

  @Inject
  ChargingSessionBundle sessionBundle;

  @Inject
  EmobilitiApi api;

  /**
   * Holds only the roaming-location subscription started in refreshUI; it is disposed in
   * onDestroy.
   */
  Disposable disposable;

  //bundle
  ChargingSession session;
  EmobilitiRFID rfid;

  /**
   * Set once the button has turned at an edge, and cleared when the view is between edges or after
   * a button-driven scroll, so one arrival at an edge gives one 180 degree turn.
   */
  private boolean wasRotation = false;
  /**
   * True when the last edge reached was the bottom; it decides which edge can trigger the next
   * turn and which way a tap scrolls.
   */
  private boolean isBottomOfScrollView = false;

  //responses
  String invoiceLink;
  String invoiceLinkError;
  List<SimplePayment> payments;
  /**
   * Message shown by showPaymentInfo while payments is null; either of the two payment failure
   * callbacks sets it.
   */
  String paymentsError;
  // Replies still awaited from the requests of the last resume.
  int pendingReplies;

  /**
   * Sets session and rfid directly, but onCreateView replaces both with the values from the
   * injected sessionBundle.
   */
  public static ChargingHistoryDetailsFragment forSessionWithRfid(ChargingSession session, EmobilitiRFID rfid) {
    ChargingHistoryDetailsFragment fragment = new ChargingHistoryDetailsFragment();
    fragment.session = session;
    fragment.rfid = rfid;
    return fragment;
  }

  EMChargingHistoryDetailsViewModel viewModel;
  /**
   * Attached in onCreateView and detached in onDestroy, so presenter callbacks reach this fragment
   * only between those two calls.
   */
  final ChargeHistoryDetailsPresenter presenter = new ChargeHistoryDetailsPresenter();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The bundle's values win over any set by forSessionWithRfid.
    session = sessionBundle.getChargingSession();
    rfid = sessionBundle.getRfid();

    final EmChargingHistoryDetailsViewBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.em_charging_history_details_view, container, false);

    binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        // canScrollVertically(1) is false when nothing is left below, so this branch is the bottom
        // edge; the -1 check below is the top edge.
        if(!binding.scrollView.canScrollVertically(1)){
          //bottom of the scroll
          if(!wasRotation && !isBottomOfScrollView) {
            binding.fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
            wasRotation = true;
          }
          isBottomOfScrollView = true;
        } else if(!binding.scrollView.canScrollVertically(-1)){
          //top of the scroll
          if(!wasRotation && isBottomOfScrollView) {
            binding.fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
            wasRotation = true;
          }
          isBottomOfScrollView = false;
        } else {
          // Being between the edges re-arms the turn for the next edge.
          wasRotation = false;
        }
      }
    });

    binding.fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // After 500 ms, jumps to the edge opposite the one last reached, then clears wasRotation
        // so arriving at that edge turns the button.
        binding.scrollView.postDelayed(new Runnable() {
          public void run() {
            if (isBottomOfScrollView)
              binding.scrollView.fullScroll(View.FOCUS_UP);
            else
              binding.scrollView.fullScroll(View.FOCUS_DOWN);
            wasRotation = false;
          }
        }, 500);
      }
    });

    View view = binding.getRoot();

    // With no session or an empty evse id no lookup is made; location stays null and mapLink stays
    // empty.
    final WeakLocationRef location = session == null || session.getEvseId() == null || session.getEvseId().isEmpty()
        ? null
        : locationsManager.getLocationByGlobalEvseId(session.getEvseId());
    String mapLink = "";

    // The weak reference may already be cleared, so the referenced location is checked as well as
    // the wrapper.
    if (location!=null && location.get()!=null) {
      Location loc = location.get();
      // Requests a 1024x768 map image at zoom 19, centred on the location's latitude and
      // longitude, with the key read from resources.
      mapLink = "https://maps.google.com/maps/api/staticmap?center=" + "%7C" + loc
          .getCoordinates().latitude + "," + loc.getCoordinates().longitude
          + "&zoom=19&size=1024x768&sensor=true&key="
          + getString(R.string.google_maps_static_key);
      // In dark mode a fixed set of style parameters is appended to the same URL.
      if(isDarkMode())
        mapLink += "&style=element:geometry|color:0x212121&style=element:labels.icon|visibility:off&style=element:labels.text.fill|color:0x757575&style=element:labels.text.stroke|color:0x212121&style=feature:administrative|element:geometry|color:0x757575&style=feature:administrative.country|element:labels.text.fill|color:0x9e9e9e&style=feature:administrative.land_parcel|visibility:off&style=feature:administrative.locality|element:labels.text.fill|color:0xbdbdbd&style=feature:poi|element:labels.text.fill|color:0x757575&style=feature:poi.park|element:geometry|color:0x181818&style=feature:poi.park|element:labels.text.fill|color:0x616161&style=feature:poi.park|element:labels.text.stroke|color:0x1b1b1b&style=feature:road|element:geometry.fill|color:0x2c2c2c&style=feature:road|element:labels.text.fill|color:0x8a8a8a&style=feature:road.arterial|element:geometry|color:0x373737&style=feature:road.highway|element:geometry|color:0x3c3c3c&style=feature:road.highway.controlled_access|element:geometry|color:0x4e4e4e&style=feature:road.local|element:labels.text.fill|color:0x616161&style=feature:transit|element:labels.text.fill|color:0x757575&style=feature:water|element:geometry|color:0x000000&style=feature:water|element:labels.text.fill|color:0x3d3d3d&zoom=15&size=1024x768";
    }

    // The two click actions read invoiceLink, payments and paymentsError, which are filled in only
    // after the presenter replies.
    viewModel = new EMChargingHistoryDetailsViewModel(mapLink, navigateBack, this::showPaymentInfo, this::openInvoiceLink);
    binding.setVm(viewModel);

    presenter.attachScreen(ChargingHistoryDetailsFragment.this);

    // The status bar colour follows the theme, and the second argument is true only in light mode.
    setStatusbarColor(isDarkMode()?R.color.black:R.color.white, !isDarkMode());
    refreshUI();

    Analytics.LogEvent("CHARGE_HISTORY_Details_shown");

    return view;
  }

  @Override
  public void onResume() {
    hideMenu();
    showLoadingDialog();
    // Set to 2 before the two requests, so the callback that brings it to zero hides the dialog;
    // for example, invoice arrives (2 to 1), then payments arrive (1 to 0) and the dialog hides.
    pendingReplies = 2;
    presenter.getInvoice(session);
    presenter.getPayments(session);
    super.onResume();
  }

  @Override
  public void onDestroy() {
    presenter.detachScreen();
    if (disposable != null)
      disposable.dispose();
    super.onDestroy();
  }

  /**
   * Each invoice reply, success or error, takes one from the count before storing its value.
   */
  @Override
  public void invoiceLinkArrived(String link) {
    if(--pendingReplies == 0){
      //both responses arrived, so hide progress dialog
      hideLoadingDialog();
    }
    invoiceLink = link;
  }

  @Override
  public void invoiceLinkError(String error) {
    if(--pendingReplies == 0){
      //both responses arrived, so hide progress dialog
      hideLoadingDialog();
    }
    invoiceLinkError = error;
  }

  /**
   * The ex text is unused; a localized message is stored for showPaymentInfo instead.
   */
  @Override
  public void transactionNotExists(String ex) {
    if(--pendingReplies == 0){
      //both responses arrived, so hide progress dialog
      hideLoadingDialog();
    }
    this.paymentsError = getString(R.string.charging_history_no_transaction);
  }

  @Override
  public void paymentsNotExists(String ex) {
    if(--pendingReplies == 0){
      //both responses arrived, so hide progress dialog
      hideLoadingDialog();
    }
    this.paymentsError = getString(R.string.charging_history_no_payment);
  }

  /**
   * The list may be empty; showPaymentInfo shows a message for that case instead of navigating.
   */
  @Override
  public void paymentsArrived(List<SimplePayment> payments) {
    if(--pendingReplies == 0){
      //both responses arrived, so hide progress dialog
      hideLoadingDialog();
    }
    this.payments = payments;
  }

  /**
   * Tries the locally known location first; only when none is found does it ask the API for a
   * roaming location by country code, party id and location id. The fields from that request are
   * set later, on the main thread.
   */
  void refreshUI(){
    Location location = null;
    Plug plug = null;
    String correctedEvse = null;

    if(session != null && session.getEvseId() != null && !session.getEvseId().isEmpty()){
      //fetch location data
      location = LocationCompat.getLocationByEvseId(locationsManager, session.getEvseId());
      // The corrected id is used for the local plug lookup and the label, while the roaming path
      // looks up the plug by the raw session evse id.
      correctedEvse = LocationCompat.getCorrectedEvseId(session.getEvseId());
    }

    if(location!=null){
      //location is found in LocationsManager
      plug = location.getPlugByEvseId(correctedEvse);
      viewModel.getName().set(location.getName());
      // Address is shown as zip code and city, a comma, then the street address.
      viewModel.getAddress().set(location.getZipCodeString() + " " + location.getCity() + ", " + location.getStreetAddress());
      if (plug!=null)
        viewModel.getPlugType().set(plug.getPlugType());
      viewModel.getChargerRes().set(MarkerUtils.getChargerDrawable(location));
    } else {
      //Request roaming location from API
      if(session != null) {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the bound view model fields are set.
        disposable = api.getRoamingLocationDetail(session.getCountryCode(), session.getPartyId(), session.getLocationId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((response) -> {
              Location loc = new Location(response);
              viewModel.getName().set(loc.getName());
              viewModel.getAddress().set(loc.getStreetAddress());
              Plug roamingPlug = loc.getPlugByEvseId(session.getEvseId());
              if (roamingPlug != null)
                viewModel.getPlugType().set(roamingPlug.getPlugType());
              viewModel.getChargerRes().set(R.drawable.ic_roaming_ac_legend);
              if (roamingPlug != null)
                viewModel.getPlugTypeName().set(roamingPlug.getPlugType().getAsNiceString());
            }, (err) -> {
              // On failure the evse id is shown as the name, and the other roaming fields are left
              // unset.
              viewModel.getName().set(session.getEvseId());
            });
      }
    }

    // Label comes from the local plug if found, otherwise from the corrected evse id, otherwise it
    // is empty; the roaming path never sets it.
    if(plug != null)
      viewModel.getLabel().set(plug.getLabel());
    else if(correctedEvse != null)
      viewModel.getLabel().set(UIParserUtil.parseEvseSide(correctedEvse));
    else
      viewModel.getLabel().set("");
    // Spaces in the date string become line breaks, so each part shows on its own line.
    viewModel.getStarted().set(UIParserUtil.parseLongDateFromEpochSecs(session.getStarted()).replaceAll(" ", "\n"));

    PaymentInfo payment = session.getPayment();
    if(payment != null) {
      // End time is the start plus the paid duration; for example, a start of 1000 epoch seconds
      // plus 3600 seconds gives 4600.
      viewModel.getEnded().set(UIParserUtil.parseLongDateFromEpochSecs(
          session.getStarted() + payment.getDurationSecs()).replaceAll(" ", "\n"));
      viewModel.getElapsedTime().set(UIParserUtil.parseElapsedTimeToString(payment.getDurationSecs()));
      // Watt-hours are divided by 1000 to show kWh, so 12500 Wh shows as 12.5 in that method's
      // format.
      viewModel.getConsumedEnergy().set(
          UIParserUtil.dividedBy1000Formatted(payment.getEnergyWhConsumed()) + " kWh");
    }

    if(location != null){
      //pick up the right plug
      Plug locationPlug = location.getPlugByEvseId(correctedEvse);
      if(locationPlug != null)
        viewModel.getPlugTypeName().set(locationPlug.getPlugType().getAsNiceString());
    }

    // A known card shows its name with its hex id in brackets on the next line; otherwise the
    // session's own rfid string is shown.
    if(rfid != null)
      viewModel.getRfidName().set(String.format("%s\n[%s]", rfid.getName(), rfid.getRfidhex()));
    else
      viewModel.getRfidName().set(session.getRfid());

    if(payment != null){
      // %.0f prints the cost with no decimals, so 1234.6 becomes 1235, followed by the currency
      // and a trailing space.
      viewModel.getCost().set(String.format("%.0f %s ", session.getPayment().getCost(), payment.getCurrency()));
      // The payment action is enabled only for a nonzero cost.
      viewModel.getPaymentEnabled().set(payment.getCost() == 0.0 ? false: true);
    }

    if(session.getBatteryStart() != null)
      viewModel.getBatteryStart().set(UIParserUtil.parseBatteryToString(Math.round(session.getBatteryStart())));
    if(session.getBatteryEnd() != null)
      viewModel.getBatteryEnd().set(UIParserUtil.parseBatteryToString(Math.round(session.getBatteryEnd())));
  }

  /**
   * With no link yet, or after an invoice error, a message dialog is shown; otherwise the parsed
   * URL and an invoice flag go to the web view destination.
   */
  private void openInvoiceLink(){
    if(invoiceLink == null)
      DialogBuilderHelper.showMessage(getActivity(), getString(R.string.charging_history_no_invoice_available), getString(R.string.charging_history_no_invoice_message));
    else{
      Bundle bundle = new Bundle();
      try {
        bundle.putSerializable("URL", new URL(invoiceLink));
        bundle.putSerializable("IS_INVOICE", true);
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
      navController().navigate(R.id.webViewFragment3, bundle);
    }
  }

  /**
   * A null list shows the stored error message, an empty list shows the no-payment message, and a
   * non-empty list goes to the payment list screen.
   */
  private void showPaymentInfo(){
    if(payments == null)
      DialogBuilderHelper.showMessage(getActivity(), paymentsError, "");
    else if(payments.size() == 0)
      DialogBuilderHelper.showMessage(getActivity(), getString(R.string.charging_history_no_payment), "");
    else {
      Bundle bundle = new Bundle();
      // Copied into an ArrayList because putParcelableArrayList takes that type.
      ArrayList<SimplePayment> parcels = new ArrayList<>(payments);
      bundle.putParcelableArrayList("Payments",  parcels);
      navController().navigate(R.id.action_chargingHistoryDetailsFragment_to_simplePaymentListFragment, bundle);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // onAttach runs before onCreateView, so the injected fields are set before onCreateView reads
    // them.
    ToltopontApplication.appComponent.inject(this);
  }
}

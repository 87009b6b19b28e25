/*
 * Starts a charging session for the plug held in the shared session bundle.
 * fetchDefaultRfidAndCouponsAndStartCharging loads plug, pricing and location data, builds a
 * presenter, attaches this fragment as its screen and starts a chain of presenter callbacks. The
 * chain runs from identity keys to the RFID matching the stored default, then coupons, then a
 * can-charge check, then an optional coupon choice or use, and finally start charging. The
 * callbacks share selectedRfid, coupons, plugPrice and a single loadingDialog. Each failure
 * callback hides the loading dialog before showing its message.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.payment.activity.EMPaymentActivity;
import com.lanmelin.toltopont.feature.session.chargingstart.presenter.ChargeOpRfidStartChargingPresenter;
import com.lanmelin.toltopont.feature.session.chargingstart.presenter.ChargeOpRfidStartChargingScreen;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChargingStartFragment extends EMBaseFragment implements ChargeOpRfidStartChargingScreen {

    @Inject
    UserManager userManager;
    @Inject
    CurrentLocationHolder currentLocationHolder;

    @Inject
    ChargingSessionBundle sessionBundle;
    @Inject
    RfidCache rfidCache;
    @Inject
    RfidBundle rfidBundle;

    protected DynamicPlugInfo mInfo;
    protected Plug mPlug;

    protected Pricing pricing;
    protected PlugPrice plugPrice;

    /**
     * Filled by putAll in onIdentityResponse, so entries from an earlier response stay in the map.
     */
    protected HashMap<String, EmobilitiRFID> rfidMap = new HashMap<>();
    /**
     * Stays null until an identity's RFID hex matches the stored default key; the coupon and
     * charging steps check it before starting a charge.
     */
    protected EmobilitiRFID selectedRfid;

    /**
     * Replaced with a copy on each onCouponResult. Campaign type 3 marks coupons counted as
     * prepaid, and those are left out of the chooser.
     */
    protected ArrayList<UserCoupon> coupons= new ArrayList<>();

    ChargeOpRfidStartChargingPresenter presenter;
    /**
     * Null means no loading dialog is showing; showLoadingDialog relies on this to avoid stacking
     * dialogs.
     */
    Dialog loadingDialog = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initDatas created a presenter.
        if(this.presenter!=null){
            this.presenter.detachScreen();
        }
        this.presenter = null;
    }

    private void initDatas() {

        this.mInfo = this.sessionBundle.getDynamicPlugInfo();
        this.mPlug = this.sessionBundle.getPlug();
        pricing = this.sessionBundle.getPricing();

        if(pricing!=null){
            // Keeps the last plug price whose evseId equals the current plug's prefixed EVSE id.
            // If none match, plugPrice keeps its previous value, which is null on the first run.
            for(PlugPrice plugPrice: pricing.plugs){
                String idWithPrefix=currentLocationHolder.getLocation().getEvseUIdsWithPrefix(this.mPlug.getEvseUId());
                if(plugPrice.evseId.equals(idWithPrefix)){
                    this.plugPrice = plugPrice;
                }
            }
        }

        // Missing plug data is only logged; execution continues.
        if(mInfo == null || mPlug == null){
            CrashReport.LogSimple("Value of mInfo or mPlug must not be null in ChargeOpRfidStartChargingFragment!");
        }

        // A new presenter is built on each call and attached before any request, so its callbacks
        // have a screen to reach.
        this.presenter = new ChargeOpRfidStartChargingPresenter(getActivity(), userManager, rfidCache);
        this.presenter.attachScreen(this);
    }

    protected void fetchDefaultRfidAndCouponsAndStartCharging() {
        initDatas();
        showLoadingDialog();

        //get RFID cards for current user
        if (selectedRfid==null) {
            presenter.getIdentityKeys();
        }else {
            // With an RFID already chosen, the identity lookup is skipped and the chain continues
            // at onCouponResult.
            presenter.fetchCouponsForUser();
        }
    }

    @Override
    public void onIdentityResponse(Map<String, EmobilitiRFID> identityMap) {
        rfidMap.putAll(identityMap);

        // The first identity whose RFID hex equals the stored default key becomes selectedRfid,
        // and the chain moves on to coupons. With no stored key, or no match, the invalid-RFID
        // alert is shown instead.
        if (SettingsHelper.getAppDefaultRfidKey() != null) {

            for (EmobilitiRFID rfid : identityMap.values()) {
                if (rfid.getRfidhex().equals(SettingsHelper.getAppDefaultRfidKey())) {
                    this.selectedRfid = rfid;
                    presenter.fetchCouponsForUser();
                    return;
                }
            }
        }
        hideLoadinDialog();
        showAlertMessage(R.string.charging_start_invalid_rfid_title, R.string.charging_start_invalid_rfid_message);

    }

    @Override
    public void onNoRfidFound() {
        hideLoadinDialog();
        // Dismissing this alert runs navigateBack, so the user leaves the screen.
        showAlertMessageGetDialog(R.string.charging_start_no_rfid_assigned, R.string.charging_start_try_reload_view).setOnDismissListener(dialog -> navigateBack.execute());
    }

    @Override
    public void onCouldNotFetchRfidList() {
        hideLoadinDialog();
        showAlertMessageGetDialog(R.string.charging_start_could_not_fetch_rfids, R.string.charging_start_try_reload_view).setOnDismissListener(dialog -> navigateBack.execute());
    }

    @Override
    public void onServerCommStarted() {
        // Has no effect while a loading dialog already exists.
        showLoadingDialog();
    }

    @Override
    public void onChargeStarted(ActiveSession activeSession) {
        // The session is stored in the shared bundle before navigating, so the next screen can
        // read it.
        this.sessionBundle.setActiveSession(activeSession);

        hideLoadinDialog();
        navigateToActiveSessionDetails();
        Analytics.LogEvent("CHARGE_OP_START_success");
    }

    @Override
    public void onChargeError(EmobilitiErrorReason reason) {
        hideLoadinDialog();

        String title = null;
        String message;
        Command action = null;
        // Only the accounting and bank-card reasons get a titled dialog with an action button.
        // NO_ACCOUNTING_FOR_RFID also stores selectedRfid in rfidBundle before opening the
        // accounting screen.
        switch (reason) {
            case NO_ACCOUNTING_FOR_RFID:
                this.rfidBundle.setRfid(selectedRfid);
                action = this::navigateToPaymentDetails;
                title = getString(R.string.charging_start_cant_start);
                message = getString(R.string.charging_start_no_accounting);
                break;
            case RFID_NOT_EXISTS:
                message = getString(R.string.charging_start_rfid_not_exists);
                break;
            case NO_CREDIT_CARD_FOR_RFID:
                action = this::navigateToDebitCardList;
                title = getString(R.string.charging_start_cant_start);
                message = getString(R.string.charging_start_no_bank_card);
                break;
            case EXPIRED_CREDIT_CARD:
                action = this::navigateToDebitCardList;
                title = getString(R.string.charging_start_cant_start);
                message = getString(R.string.charging_start_debit_card_expired);
                break;
            default:
                message = getString(R.string.common_network_or_server_error);
        }

        if(action!=null){
            // The copy is needed because the lambda can only capture an effectively final
            // variable, and action is reassigned in the switch.
            Command finalAction = action;
            DialogBuilderHelper.showMessageWithCustomOk(getActivity(), title, message, getString(R.string.charging_start_add),
                    (dialog, which) -> finalAction.execute());
        }else {
            DialogBuilderHelper.showMessage(getActivity(), message, "");
        }


    }

    @Override
    public void onChargeError(String errorMessage) {
        hideLoadinDialog();
        // Shows the presenter's error text as is.
        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.charging_start_charging_error), errorMessage);
        Analytics.LogEvent("CHARGE_OP_START_error");
    }

    @Override
    public void onConcurrentSession() {
        hideLoadinDialog();

        // Cancel passes a null listener and just closes the dialog. OK force-starts the charge,
        // but only when an RFID was chosen.
        DialogBuilderHelper.showActionTwoChoiceDialog(getActivity(), getString(R.string.charging_start_concurrent_sessions), getString(R.string.charging_start_will_stop_previous),
                getString(R.string.common_cancel), getString(R.string.common_ok), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if(selectedRfid != null){
                            presenter.forceStartCharging(currentLocationHolder.getLocation(), mPlug, selectedRfid);
                        }else{
                            showAlertMessage(R.string.charging_start_invalid_rfid_title, R.string.charging_start_invalid_rfid_message);
                        }
                    }
                });

    }


    @Override
    public void onCouponResult(List<UserCoupon> couponList) {

        this.coupons = new ArrayList<>(couponList);

        if(selectedRfid != null){
            // The result arrives in showCanStartCharge.
            presenter.checkIfUserCanCharge(selectedRfid);
        }else{
            //Could not find RFID
            hideLoadinDialog();
            showAlertMessage(R.string.charging_start_invalid_rfid_title, R.string.charging_start_invalid_rfid_message);
        }
    }


    @Override
    public void showCouponUseSuccess(EmobilitiRFID rfid, UserCoupon coupon) {
        // Called once the coupon is accepted; the charge starts with that coupon attached.
        presenter.startCharging(currentLocationHolder.getLocation(), mPlug, rfid, coupon);
    }

    @Override
    public void showCouponError(EmobilitiError error) {

        String message;

        // Known coupon reasons get their own message, and any other reason falls back to the
        // generic network or server error.
        switch (error.getReason()) {

            case COUPON_CAMPAIGN_ENDED:
                message = getString(R.string.coupons_campaign_ended);
                break;

            case COUPON_USED_BY_OTHER_USER:
                message = getString(R.string.coupons_already_used_by_others);
                break;

            case COUPON_ALREADY_VALIDATED:
                message = getString(R.string.coupons_already_used_by_you);
                break;

            case COUPON_CAMPAIGN_NOT_STARTED:
                message = getString(R.string.coupons_campaign_not_started);
                break;

            case COUPON_CAMPAIGN_CANCELLED:
                message = getString(R.string.coupons_campaign_cancelled);
                break;

            case COUPON_NOT_FOUND:
                message = getString(R.string.coupons_coupon_not_found);
                break;

            case COUPON_CAN_NOT_CHANGE_STATE:
                message = getString(R.string.coupons_invalid_coupon_state_change);
                break;

            case COUPON_MAX_USER_COUNT_REACHED:
                message = getString(R.string.coupons_coupon_max_usage_reached);
                break;

            default:
                message = getString(R.string.common_network_or_server_error);
                break;
        }
        hideLoadinDialog();
        DialogBuilderHelper.showMessage(getActivity(), message, "");
    }

    /**
     * Yes leads to using a coupon and No starts the charge without one. The parameter shadows the
     * field, so the lambdas use the value passed in.
     */
    protected void localCouponSelectAndStartCharge( final EmobilitiRFID selectedRfid){

        DialogBuilderHelper.showActionYesNoDialogTheme(getActivity(), getString(R.string.charging_start_use_coupon),
                getString(R.string.charging_start_use_coupon_question),
                (dialog, which) -> {
                    // A single coupon is used directly, without the chooser and without checking
                    // its campaign type.
                    if (coupons.size() == 1) {
                        presenter.useCoupon(selectedRfid, coupons.get(0));
                    } else {
                        LinkedHashMap<String, String> couponHashMap = new LinkedHashMap<>();
                        HashMap<String, UserCoupon> couponsResponseMap = new LinkedHashMap<>();
                        for (UserCoupon couponResponse : coupons) {
                            // Prepaid coupons (type 3) are left out. The label joins value and
                            // name, so a value of 500 and the name "Welcome" show as "500 HUF -
                            // Welcome".
                            if (couponResponse.getCampaignType() != 3) {
                                couponHashMap.put(couponResponse.getCouponId(), couponResponse.getValue() + " HUF - " + couponResponse.getName());
                                couponsResponseMap.put(couponResponse.getCouponId(), couponResponse);
                            }
                        }
                        // The chooser starts at index 0 and maps the picked id back to its coupon
                        // through couponsResponseMap. Cancelling only hides the loading dialog.
                        DialogBuilderHelper.showChooserDialog(
                                getActivity(),
                                getString(R.string.charging_start_coupon_select_title),
                                couponHashMap,
                                0,
                                (selectedCouponId) -> {
                                    UserCoupon selectedCoupon = couponsResponseMap.get(selectedCouponId);
                                    presenter.useCoupon(selectedRfid, selectedCoupon);
                                },
                                (dialog1, which1) -> {hideLoadinDialog();}
                        );
                    }
                },
        (dialog, which) -> presenter.startCharging(currentLocationHolder.getLocation(), mPlug, selectedRfid));
    }


    protected void startChargeWithCoupon(EmobilitiRFID selectedRfid, UserCoupon coupon) {
        // After the confirmation the loading dialog returns. The outcome comes back through
        // showCouponUseSuccess or showCouponError.
        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.charging_start_use_coupon),
                getString(R.string.charging_start_use_coupon_message,coupon.getValue()), (dialog, which) -> {
                    showLoadingDialog();
                    presenter.useCoupon(selectedRfid, coupon);
                });
    }

    @Override
    public void showCanStartCharge(EmobilitiError error) {

        // A null error means the user may charge.
        if(error==null){
            startChargeWithCoupon(this.selectedRfid);
        }else{
            onChargeError(error.getReason());
        }
    }

    /**
     * Coupons are offered only when an RFID is chosen and the plug price has a start fee other
     * than 0 and is not free. At least one coupon must also be non-prepaid. For example, 3 coupons
     * with 1 prepaid go on to coupon handling, while 2 coupons that are both prepaid start the
     * charge without one. Among the coupons, the first with state id 8 is used after confirmation;
     * with none in that state the user is asked to choose.
     */
    private void startChargeWithCoupon(EmobilitiRFID selectedRfid) {

        if(this.selectedRfid != null
                && plugPrice!=null && plugPrice.pricingEstimation != null && plugPrice.pricingEstimation.getStartFee().doubleValue()!= 0
                &&  !plugPrice.isFree()) {
            //check if user has coupon
            if (coupons != null && coupons.size() != 0 && coupons.size()!=getPrepaidCouponCount()) {
                //use first coupon in state 8
                UserCoupon couponToUse = null;
                for(UserCoupon coupon:coupons){
                    if(8==coupon.getUserCouponStateId()){
                        couponToUse = coupon;
                        break;
                    }
                }

                if (couponToUse != null) {
                    startChargeWithCoupon(selectedRfid, couponToUse);
                } else {
                    //prompt to select a coupon
                    localCouponSelectAndStartCharge(selectedRfid);
                }
            } else {
                //start without coupon
                presenter.startCharging(currentLocationHolder.getLocation(), mPlug, selectedRfid);
            }
        }else {
            //start without coupon
            presenter.startCharging(currentLocationHolder.getLocation(), mPlug, selectedRfid);
        }
    }

    /**
     * Counts coupons with campaign type 3; returns 0 when the list is null or empty.
     */
    protected int getPrepaidCouponCount(){
        int prepaidCouponCount=0;
        if(coupons!=null){
            for(UserCoupon coupon:coupons){
                if(coupon.getCampaignType() == 3){
                    prepaidCouponCount ++;
                }
            }
        }
        return prepaidCouponCount;
    }




    @Override
    protected void showLoadingDialog() {
        if(loadingDialog == null) {
            loadingDialog = DialogBuilderHelper.showLoadingAlert(getActivity(), getString(R.string.charging_start_in_progress), "",
                    isDarkMode() ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
        }
    }

    private void hideLoadinDialog() {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        // Reset even when no dialog existed, so the next showLoadingDialog creates a fresh one.
        loadingDialog=null;
    }

    /**
     * Here it only detaches the presenter and keeps the reference, so onDestroy detaches it again.
     */
    protected void navigateToActiveSessionDetails(){
        if(this.presenter!=null) {
            this.presenter.detachScreen();
        }
    }
    private void navigateToPaymentDetails(){
        // Opens the accounting screen, used for the NO_ACCOUNTING_FOR_RFID action.
        requireActivity().startActivity(new Intent(requireActivity(), EMAccountingActivity.class));
    }

    private void navigateToDebitCardList(){
        // Opens the payment screen for the missing or expired bank card actions.
        requireActivity().startActivity(new Intent(requireActivity(), EMPaymentActivity.class));
    }

}

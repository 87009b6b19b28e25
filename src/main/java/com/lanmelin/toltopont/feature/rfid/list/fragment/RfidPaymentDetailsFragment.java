/*
 * Shows one RFID's settings and lets the user rename it, switch it on or off, delete it, and link
 * it to an accounting address, a debit card and a car. The fragment collects the choices offered
 * in three label-keyed maps, filled from the payment data cache and the user car cache. Each
 * change goes through the presenter, which answers through the RfidPaymentDetailsScreen callbacks.
 * For each change the fragment keeps a pending "attempt" value next to the last confirmed
 * "original" value. On success the attempt becomes the original; on failure the text field is
 * redrawn from the original. Injection in onAttach must run before onCreateView. onResume then
 * either draws the UI from the cache or asks the presenter for it and draws the UI in cacheResult.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormType;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.payment.activity.EMPaymentActivity;
import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidPaymentDetailsPresenter;
import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidPaymentDetailsScreen;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.DialogResultConsumer;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;
import com.lanmelin.toltopont.network.model.car.UserCarRfidRequest;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.storage.cache.AccountingCacheForRfid;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import icepick.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class RfidPaymentDetailsFragment extends EMBaseFragment implements RfidPaymentDetailsScreen {

    private Unbinder mUnbinder;

    @BindView(R.id.tvActivationTitle)
    TextView tvActivationTitle;
    @BindView(R.id.tvActivationDescription)
    TextView tvActivationDescription;
    @BindView(R.id.tvRfidName)
    TextView tvRfidName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.tvDebit)
    TextView tvDebit;
    @BindView(R.id.rfid_payment_enabled_field)
    View enabledView;
    @BindView(R.id.tvRfidNumber)
    TextView tvRfidNumber;
    @BindView(R.id.switchEnabled)
    Switch switchEnabled;
    @BindView(R.id.btnDeleteRfid)
    Button btnDeleteRfid;

    @BindView(R.id.car_spinner)
    ConstraintLayout carSpinner;

    @Inject
    RfidBundle rfidBundle;
    @Inject
    FeatureFlagsCache featureFlagsCache;
    @Inject
    UserCarCache userCarCache;
    @Inject
    UserManager userManager;


    /**
     * Created with the fragment; onCreateView attaches it and onDestroy detaches it, so callbacks
     * arrive only between those two points.
     */
    private final RfidPaymentDetailsPresenter mPresenter = new RfidPaymentDetailsPresenter();
    /**
     * Stays null when the injected bundle carries no payment cache; onResume then loads the cache
     * through the presenter instead.
     */
    private AccountingCacheForRfid paymentDataCache = null;

    /**
     * Asks whether to keep an edited name. Yes sends the rename and No puts the stored name back.
     * Every action that leaves or changes the screen shows it first when the name text differs
     * from the RFID's name.
     */
    AlertDialog dialog;

    /**
     * Set only inside resetSwitch, so the switch listener can tell a programmatic revert from a
     * user toggle.
     */
    private boolean revertingSwitch = false;

    /**
     * LinkedHashMap keeps insertion order, so chooser entries appear in cache order. Keys are
     * display labels, so two entries with the same label keep only the later one.
     */
    @State
    protected HashMap<String, AccountingInfo> accountingInfoMap = new LinkedHashMap<>();
    @State
    protected HashMap<String, DebitCard> debitCardMap = new LinkedHashMap<>();
    @State
    protected HashMap<String, UserCarResponse> carInfoMap = new LinkedHashMap<>();

    @State
    protected EmobilitiRFID emobilitiRFID;

    /**
     * Name sent in the last rename request; nameSetResult copies it into the RFID only when the
     * request succeeded.
     */
    @State
    protected String rfidNameRequestAttempt;

    /**
     * The three attempt fields hold a choice sent to the presenter and waiting for its result.
     * Each result or error callback clears its own attempt.
     */
    @State
    protected AccountingInfo accountingInfoAttempt;
    @State
    protected DebitCard debitCardAttempt;
    @State
    protected UserCarResponse carAttempt;

    /**
     * The three original fields hold the confirmed assignment, which the reset*Field methods
     * redraw after a failure.
     */
    @State
    protected AccountingInfo originalAccountingInfo;
    @State
    protected DebitCard originalDebitCard;
    @State
    protected UserCarResponse originalCar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rfid_payment_info, container, false);

        // May be null; onResume then leaves the screen before any UI is drawn.
        emobilitiRFID = rfidBundle.getRfid();

        // Wraps the bundle's cache together with the current user and this RFID, so the per-user
        // and per-RFID lookups in saveCache work on it.
        if (rfidBundle.getPaymentDataCache() != null) {
            paymentDataCache =
                    new AccountingCacheForRfid(rfidBundle.getPaymentDataCache(), userManager.getCurrentUser(),
                            rfidBundle.getRfid());
        }

        mUnbinder = ButterKnife.bind(this, view);

        mPresenter.attachScreen(this);
        Analytics.LogEvent("RFID_DETAILS_shown");
        // Runs after emobilitiRFID is set, because setCar matches cars against that RFID's hex
        // value.
        setCar();
        if(paymentDataCache!=null) saveCache(paymentDataCache);

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white,!isDarkMode());

        // Built once and shown many times; the views it reads are already bound above.
        dialog = new MaterialAlertDialogBuilder(getContext())
                .setMessage(R.string.rfid_change_name)
                .setPositiveButton(R.string.common_yes, (di, i) -> {
                    save(tvRfidName.getText().toString());
                    di.dismiss();
                })
                .setNegativeButton(R.string.common_no, (di, i) -> {
                    resetNameField();
                    di.dismiss();
                })
                .create();

        // blockingFirst(false) waits on the flag stream and treats a stream that ends empty as
        // off. When the flag is off, the car row is hidden.
        if(!featureFlagsCache.getUserCarFeatureTurnOn().blockingFirst(false))
            carSpinner.setVisibility(View.GONE);

        return view;
    }

    /**
     * Fills carInfoMap with every car not marked deleted, keyed by plate number. A car whose token
     * list contains this RFID's hex value becomes originalCar; when several match, the last one in
     * the list wins. Example: cars ABC-123 with tokens [x] and DEF-456 with [rfid hex] give two
     * map entries and originalCar = DEF-456.
     */
    public void setCar() {
        if(!userCarCache.getBlockingCachedValueList().isEmpty()){
            for (UserCarResponse car : userCarCache.getBlockingCachedValueList()) {
                if(!car.isDeleted()) {
                    carInfoMap.put(car.getPlateNumber(),car);
                    if(emobilitiRFID != null && car.getUserCarTokens().contains(emobilitiRFID.getRfidhex()))
                        originalCar = car;
                }
            }
        }
    }

    /**
     * Adds or replaces map entries by label (accounting info by UI label, cards by name) and takes
     * the RFID's current card and accounting info as the confirmed originals. A null cache changes
     * nothing.
     */
    public void saveCache(AccountingCacheForRfid paymentDataCache) {
        if (paymentDataCache != null) {
            for (AccountingInfo accInfo : paymentDataCache.getAccountingInfosForUser()) {
                accountingInfoMap.put(accInfo.getUILabel(), accInfo);
            }
            for (DebitCard card : paymentDataCache.getDebitCardsForUser()) {
                debitCardMap.put(card.getName(), card);
            }

            originalDebitCard = paymentDataCache.getDebitCardForRfid();
            originalAccountingInfo = paymentDataCache.getAccinfoForRfid();
            this.paymentDataCache = paymentDataCache;
        }
    }

    /**
     * Draws every field and installs the listeners. It needs the views bound and the maps filled,
     * so it is called only from onResume with a cache and from cacheResult.
     */
    void initUIData(){

        if(emobilitiRFID == null) return;

        resetNameField();
        // Shows the rename prompt only when focus leaves the name field and the text is non-empty
        // and differs from the stored name. Clearing the field therefore never triggers a rename.
        tvRfidName.setOnFocusChangeListener((view, aBoolean) -> {
            if(!aBoolean && tvRfidName != null && tvRfidName.getText() != null && !tvRfidName.getText().toString().isEmpty() && !tvRfidName.getText().toString().equals(emobilitiRFID.getName()) ){
                dialog.show();
            }
        });
        // Delete is offered only while the RFID is disabled; the enable and disable results toggle
        // it to match.
        if (emobilitiRFID.isEnabled()) {
            btnDeleteRfid.setVisibility(View.GONE);
        } else {
            btnDeleteRfid.setVisibility(View.VISIBLE);
        }
        switchEnabled.setChecked(emobilitiRFID.isEnabled());
        setSwitchText(emobilitiRFID.isEnabled());
        // The label changes to the new state at once. The enable and disable result handlers
        // restore both switch and label through resetSwitch if the request fails.
        switchEnabled.setOnCheckedChangeListener((compoundButton, checked) -> {
            // A revert from resetSwitch must not send another enable or disable request.
            if (revertingSwitch) return;
            if(checked){
                mPresenter.enableRfid(emobilitiRFID);
            }
            else{
                mPresenter.disableRfid(emobilitiRFID);
            }
            showLoadingDialog();
            setSwitchText(checked);
        });
        // Virtual RFIDs have no physical number, so both the number and the enabled row are
        // hidden.
        if (emobilitiRFID.isVirtual()) {
            enabledView.setVisibility(View.GONE);
            tvRfidNumber.setVisibility(View.GONE);
        } else {
            enabledView.setVisibility(View.VISIBLE);
            tvRfidNumber.setVisibility(View.VISIBLE);
            tvRfidNumber.setText(emobilitiRFID.getNumber());
        }

        resetAccInfoField();
        resetCardField();
        resetCarInfoField();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (emobilitiRFID == null) {
            // The screen cannot work without an RFID, so it goes back immediately.
            getActivity().onBackPressed();
        }
        else if (paymentDataCache != null) {
            // The shared cache is refreshed first and then merged into the local one, so values
            // changed on other screens (such as a new card or address) appear in the maps.
            if (rfidBundle.getPaymentDataCache() != null) {
                rfidBundle.getPaymentDataCache().refreshPaymentDataCache();
                paymentDataCache.updateAccountingCache(rfidBundle.getPaymentDataCache());
                saveCache(paymentDataCache);
            }
            initUIData();
        } else {
            // The loading dialog stays until cacheResult or cacheError hides it.
            showLoadingDialog();
            mPresenter.getAccountingCache(emobilitiRFID);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the views are unbound, and the loading dialog is hidden
        // so it does not outlive the fragment.
        mPresenter.detachScreen();
        hideLoadingDialog();

        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }


    /**
     * Sends nothing when the name is unchanged, so no loading dialog is shown in that case. The
     * attempt is recorded for nameSetResult.
     */
    private void save(String name){
        if(!emobilitiRFID.getName().equals(name)){
            showLoadingDialog();
            mPresenter.saveName(name,emobilitiRFID);
            rfidNameRequestAttempt = name;
        }
    }

    /**
     * Checked shows the activated texts in the theme's normal color; unchecked shows the
     * deactivated texts in the critical color.
     */
    private void setSwitchText(Boolean checked){
        if (checked) {
            int resId = isDarkMode() ? R.color.white : R.color.dark_gray;
            tvActivationTitle.setTextColor(getResources().getColor(resId));
            tvActivationTitle.setText(R.string.rfid_activated);
            tvActivationDescription.setText(R.string.rfid_activated_detail);
        } else {
            tvActivationTitle.setTextColor(getResources().getColor(R.color.critical));
            tvActivationTitle.setText(R.string.rfid_deactivated);
            tvActivationDescription.setText(R.string.rfid_deactivated_detail);
        }
    }

    @OnClick({R.id.address_spinner, R.id.bank_card_spinner, R.id.btnDeleteRfid, R.id.car_spinner, R.id.btnBack, R.id.tvRfidName})
    public void onViewClicked(View view) {
        // The address, card and car cases first check for an unsaved name edit and show the rename
        // prompt instead of the chooser, so only one change is sent at a time.
        switch (view.getId()){
            case R.id.address_spinner:

                if(!tvRfidName.getText().toString().equals(emobilitiRFID.getName())){
                    dialog.show();
                }
                else{
                    // The two "new" entries are always appended after the stored labels. Example:
                    // keys [Home, Office] give [Home, Office, new private, new company].
                    List<String> addressTitles = new ArrayList<>(accountingInfoMap.keySet());
                    final String NEW_ADDRESS_STRING = getString(R.string.rfid_new_private_address);
                    final String NEW_COMPANY_STRING = getString(R.string.rfid_new_company_address);
                    addressTitles.add(NEW_ADDRESS_STRING);
                    addressTitles.add(NEW_COMPANY_STRING);
                    new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, addressTitles, new DialogResultConsumer() {
                        @Override
                        public void accept(String selectedValue) {
                                // Choices are told apart by text only, so a stored label identical
                                // to one of the "new" strings would open the form instead.
                                if (selectedValue.equals(NEW_ADDRESS_STRING)) {
                                    final Bundle bundle = new Bundle();
                                    bundle.putSerializable("type", AddressFormFragment.Type.PERSONAL);
                                    bundle.putBoolean("navback", true);
                                    // Only the personal form gets the RFID address type; the
                                    // business form is opened without it.
                                    bundle.putSerializable("addressFormType", AddressFormType.RFID_ADDRESS);
                                    navController().navigate(R.id.addressFormFragment2, bundle);
                                } else if (selectedValue.equals(NEW_COMPANY_STRING)) {
                                    final Bundle bundle = new Bundle();
                                    bundle.putSerializable("type", AddressFormFragment.Type.BUSINESS);
                                    bundle.putBoolean("navback", true);
                                    navController().navigate(R.id.addressFormFragment2, bundle);

                                } else {
                                    // The label updates only after the user confirms. On a failed
                                    // result it is redrawn from originalAccountingInfo.
                                    DialogBuilderHelper.showActionYesNoDialogTheme(getActivity(),
                                            getString(R.string.rfid_change_accounting),
                                            selectedValue,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    tvAddress.setText(selectedValue);
                                                    int resId = isDarkMode() ? R.color.white : R.color.dark_gray;
                                                    tvAddress.setTextColor(getResources().getColor(resId));
                                                    showLoadingDialog();
                                                    mPresenter.assignAccountingInfo(emobilitiRFID,
                                                            accountingInfoMap.get(selectedValue));
                                                    // Recorded for accInfSetResult, which promotes it to
                                                    // the original on success.
                                                    accountingInfoAttempt = accountingInfoMap.get(selectedValue);
                                                }
                                            });
                                }
                            }
                        });
                }
                break;
            case R.id.bank_card_spinner:
                if(!tvRfidName.getText().toString().equals(emobilitiRFID.getName())) {
                    dialog.show();
                }
                else {
                    List<String> debitCardTitles = new ArrayList<>(debitCardMap.keySet());
                    final String NEW_CARD_STRING = getString(R.string.rfid_add_new_card);
                    debitCardTitles.add(NEW_CARD_STRING);
                    new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, debitCardTitles, new DialogResultConsumer() {
                        @Override
                        public void accept(String selectedValue) {
                            if (selectedValue.equals(NEW_CARD_STRING)) {
                                // A new card is added in the payment activity. When this fragment
                                // resumes, onResume refreshes the cache so the new card appears in
                                // the list.
                                requireActivity().startActivity(new Intent(requireActivity(), EMPaymentActivity.class));
                            } else {
                                DialogBuilderHelper.showActionYesNoDialogTheme(getActivity(),
                                        getString(R.string.rfid_change_card),
                                        selectedValue,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                tvDebit.setText(selectedValue);
                                                int resId = isDarkMode() ? R.color.white : R.color.dark_gray;
                                                tvDebit.setTextColor(getResources().getColor(resId));
                                                showLoadingDialog();
                                                mPresenter.assignDebitCard(emobilitiRFID, debitCardMap.get(selectedValue));
                                                debitCardAttempt = debitCardMap.get(selectedValue);
                                            }
                                        });

                            }
                        }

                    });
                }
                break;
                case R.id.car_spinner:
                    if(!tvRfidName.getText().toString().equals(emobilitiRFID.getName())) {
                        dialog.show();
                    }
                    else{
                        List<String> carTitles = new ArrayList<>(carInfoMap.keySet());
                        // With no cars there is no chooser; return leaves onViewClicked entirely.
                        if (carTitles.isEmpty()) return;
                        new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, carTitles, new DialogResultConsumer() {
                            @Override
                            public void accept(String selectedValue) {

                                DialogBuilderHelper.showActionYesNoDialogTheme(getActivity(),
                                        getString(R.string.rfid_details_change_car_message),
                                        selectedValue,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                tvCar.setText(selectedValue);
                                                int resId = isDarkMode() ? R.color.white : R.color.dark_gray;
                                                tvCar.setTextColor(getResources().getColor(resId));
                                                showLoadingDialog();
                                                // Set before the request because the request is
                                                // built from its id.
                                                carAttempt = carInfoMap.get(selectedValue);
                                                mPresenter.assignCarInfo(new UserCarRfidRequest(carAttempt.getId()),emobilitiRFID.getRfidhex());
                                            }
                                        });
                            }
                        });
                    }
                    break;
                case R.id.btnDeleteRfid:

                    // Delete needs a confirmation; the No button has no handler and only closes
                    // the dialog.
                    DialogBuilderHelper.showActionYesNoDialog(
                            getActivity(),
                            getResources().getString(R.string.rfid_delete_title),
                            getString(R.string.rfid_delete_message), (dialog, which) -> {
                                showLoadingDialog();
                                mPresenter.deleteRfid(emobilitiRFID);
                            }, null);

                    break;
            // Listed in @OnClick but does nothing; edits to the name are handled by the focus
            // listener.
            case R.id.tvRfidName:
                break;
        }
    }

    /**
     * Safe to call before the views are bound or before the RFID is loaded; it then does nothing.
     */
    private void resetNameField() {
        if (tvRfidName != null && emobilitiRFID != null) {
            tvRfidName.setText(emobilitiRFID.getName());
        }
    }

    /**
     * Three states: an empty card map shows "no data", a confirmed card shows its name, and
     * otherwise "not set" is shown in the critical color.
     */
    private void resetCardField() {
        if (debitCardMap.size() == 0) {
            tvDebit.setText(getString(R.string.common_no_data_available));
            tvDebit.setTextColor(getResources().getColor(R.color.critical));
        } else if (originalDebitCard != null) {
            int resId = isDarkMode() ? R.color.white : R.color.dark_gray;
            tvDebit.setTextColor(getResources().getColor(resId));
            tvDebit.setText(originalDebitCard.getName());
        } else {
            tvDebit.setText(getString(R.string.rfid_not_set));
            tvDebit.setTextColor(getResources().getColor(R.color.critical));
        }
    }

    /**
     * Same three states as the card field, but shows the long label rather than the map key.
     */
    private void resetAccInfoField() {
        if (accountingInfoMap.size() == 0) {
            tvAddress.setText(getString(R.string.common_no_data_available));
            tvAddress.setTextColor(getResources().getColor(R.color.critical));
        } else if (originalAccountingInfo != null) {
            int resId = isDarkMode() ? R.color.white : R.color.dark_gray;
            tvAddress.setTextColor(getResources().getColor(resId));
            tvAddress.setText(originalAccountingInfo.getLongUILabel());
        } else {
            tvAddress.setText(getString(R.string.rfid_not_set));
            tvAddress.setTextColor(getResources().getColor(R.color.critical));
        }
    }

    /**
     * Same three states, showing the confirmed car's plate number.
     */
    private void resetCarInfoField() {
        if (carInfoMap.size() == 0) {
            tvCar.setText(getString(R.string.common_no_data_available));
            tvCar.setTextColor(getResources().getColor(R.color.critical));
        } else if (originalCar != null) {
            int resId = isDarkMode() ? R.color.white : R.color.dark_gray;
            tvCar.setTextColor(getResources().getColor(resId));
            tvCar.setText(originalCar.getPlateNumber());
        } else {
            tvCar.setText(getString(R.string.rfid_not_set));
            tvCar.setTextColor(getResources().getColor(R.color.critical));
        }
    }

    /**
     * On success the pending name is written into the RFID. After that the name field text equals
     * the stored name and the rename prompt no longer triggers. On failure the field shows the old
     * name again.
     */
    @Override
    public void nameSetResult(boolean success) {
        genericSuccessHandling(success ,R.string.rfid_modifying_successful,
                R.string.rfid_name_modified,R.string.rfid_modifying_name_failed);

        if(!success){
            resetNameField();
        }
        else if (rfidNameRequestAttempt != null) {
            emobilitiRFID.setName(rfidNameRequestAttempt);
        }
    }

    @Override
    public void nameSetError(EmobilitiError error) {
        genericErrorHandling(error);
        resetNameField();
    }

    /**
     * The attempt is promoted on success and cleared in both cases, so a later failure redraws the
     * last confirmed card.
     */
    @Override
    public void cardSetResult(boolean success) {
        genericSuccessHandling(success ,R.string.rfid_assigning_successful,
                R.string.rfid_assigning_debit_card,R.string.rfid_assigning_debit_card_failed);

        if(!success){
            resetCardField();
        }
        else {
            originalDebitCard = debitCardAttempt;
        }
        debitCardAttempt = null;
    }

    @Override
    public void cardSetError(EmobilitiError error) {
        genericErrorHandling(error);
        resetCardField();
        debitCardAttempt = null;
    }

    /**
     * Besides promoting the attempt, the user car cache is refreshed, because the car's token list
     * has changed on the server side.
     */
    @Override
    public void carSetResult(boolean success) {
        genericSuccessHandling(success ,R.string.rfid_assigning_successful,
                R.string.rfid_details_car_assing_message,R.string.new_charger_unknown_error);

        if(!success){
            resetCarInfoField();
        }
        else{
            originalCar = carAttempt;
        }
        carAttempt = null;
        if(userCarCache != null)  userCarCache.refresh();
    }

    @Override
    public void carSetError(EmobilitiError error) {
        genericErrorHandling(error);
        resetCarInfoField();
        carAttempt = null;
    }
    @Override
    public void accInfSetResult(boolean success) {
        genericSuccessHandling(success ,R.string.rfid_assigning_successful,
            R.string.rfid_assigning_address, R.string.rfid_assigning_address_failed);
        if(!success){
            resetAccInfoField();
        }
        else{
            originalAccountingInfo = accountingInfoAttempt;
        }
        accountingInfoAttempt = null;
    }

    /**
     * Network errors are handled like a failed result: the previous address is redrawn and the
     * attempt dropped.
     */
    @Override
    public void accInfSetError(EmobilitiError error) {
        genericErrorHandling(error);
        resetAccInfoField();
        accountingInfoAttempt = null;
    }

    /**
     * A deleted RFID has nothing left to show, so success leaves the screen.
     */
    @Override
    public void rfidDeleteResult(boolean success) {
        if(success){
            requireActivity().onBackPressed();
        }
        else{
            genericErrorHandling(R.string.rfid_delete_unsuccessful);
        }
    }

    @Override
    public void rfidDeleteError(EmobilitiError error) {
        genericErrorHandling(error);
    }

    /**
     * Only a successful enable changes the stored state and hides delete. A failure puts the
     * switch back to the stored state.
     */
    @Override
    public void rfidEnableResult(boolean success) {
        if (success) {
            emobilitiRFID.setEnabled(true);
            btnDeleteRfid.setVisibility(View.GONE);
        } else {
            resetSwitch();
        }
        genericSuccessHandling(success, R.string.rfid_activated_successful, R.string.rfid_could_not_enable);
    }

    @Override
    public void rfidDisableResult(boolean success) {
        if (success) {
            emobilitiRFID.setEnabled(false);
            btnDeleteRfid.setVisibility(View.VISIBLE);
        } else {
            resetSwitch();
        }
        genericSuccessHandling(success, R.string.rfid_deactivated_successful, R.string.rfid_could_not_disable);
    }

    @Override
    public void rfidEnablingError(EmobilitiError error) {
        // The switch is reverted before the error dialog; the same callback serves both enable and
        // disable errors.
        resetSwitch();
        genericErrorHandling(error);
    }

    /**
     * setChecked fires the change listener, so the flag is raised around it. The listener then
     * returns without sending a request or showing the loading dialog.
     */
    private void resetSwitch() {
        revertingSwitch = true;
        switchEnabled.setChecked(emobilitiRFID.isEnabled());
        revertingSwitch = false;
        setSwitchText(emobilitiRFID.isEnabled());
    }

    /**
     * Second half of the onResume path without a cache: the maps are filled before initUIData
     * draws from them.
     */
    @Override
    public void cacheResult(AccountingCacheForRfid result) {
        hideLoadingDialog();
        saveCache(result);
        initUIData();
    }

    /**
     * Only a message is shown; initUIData is not called, so the fields keep their layout defaults.
     */
    @Override
    public void cacheError(EmobilitiError error) {
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(),
                getString(R.string.common_error),
                getString(R.string.common_network_or_server_error),
                false);
    }

    /**
     * Every presenter result ends here or in genericErrorHandling, and both hide the loading
     * dialog started with the request.
     */
    private void genericSuccessHandling(boolean success, int titleSuccess, int bodySuccess, int bodyError){
        hideLoadingDialog();
        if(success){
            DialogBuilderHelper.showDialogStatusMessage(getActivity(),
                    getString(titleSuccess),
                    getString(bodySuccess),
                    true);
        }
        else{
            DialogBuilderHelper.showDialogStatusMessage(getActivity(),
                    getString(R.string.common_error),
                    getString(bodyError),
                    false);
        }
    }


    /**
     * Uses the generic success title. The four-argument overload hides the loading dialog again.
     */
    private void genericSuccessHandling(boolean success, int body, int bodyError){
        hideLoadingDialog();
        genericSuccessHandling(success, R.string.rfid_success, body, bodyError);
    }

    private void genericErrorHandling(int message){
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(),
                getString(R.string.common_error),
                getString(message),
                false);
    }

    /**
     * The error's details are not shown; every error gets the same network or server message.
     */
    private void genericErrorHandling(EmobilitiError error){
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(),
                getString(R.string.common_error),
                getString(R.string.common_network_or_server_error),
                false);
    }

    /**
     * Injection must happen here because onCreateView reads rfidBundle, userManager, userCarCache
     * and featureFlagsCache.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }


    /**
     * Leaving with an unsaved name edit shows the rename prompt instead of navigating back.
     */
    @OnClick(R.id.btnBack)
    void onClick() {
        if(!tvRfidName.getText().toString().equals(emobilitiRFID.getName())) {
            dialog.show();
        }
        else navigateBack.execute();
    }
}

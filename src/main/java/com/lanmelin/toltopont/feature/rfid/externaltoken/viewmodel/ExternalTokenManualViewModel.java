/*
 * Drives the screen where the user types an external card code to activate it. The layout binds
 * the code field and the activate command. That command sends the code with the current user's
 * owner ID to the API. On success it stores the response in the injected bundle and then runs the
 * success navigation command. API errors and an empty code are both shown as dialogs on the
 * hosting activity.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition.RfidUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateRequest;
import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateResponse;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ExternalTokenManualViewModel extends BaseViewModel {

    /**
     * These three fields stay null until the inject call at the end of the constructor fills them.
     */
    @Inject
    UserManager userManager;

    @Inject
    EmobilitiApi api;

    @Inject
    ExternalProviderActivateTokenBundle bundle;

    private ObservableBoolean isDarkMode = new ObservableBoolean();

    private final Command navigateToCameraActivation;
    private final Command onClickEditTextClear;
    private final Command navigateToActivationSuccess;

    private ObservableField<String> cardCode = new ObservableField<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    private FragmentActivity context;

    public ExternalTokenManualViewModel(FragmentActivity context, Command onRefresh, Command navigateToCameraActivation, Command onClickEditTextClear, Command navigateToActivationSuccess, boolean darkMode) {
        super(onRefresh);
        this.navigateToCameraActivation = navigateToCameraActivation;
        this.onClickEditTextClear = onClickEditTextClear;
        this.navigateToActivationSuccess = navigateToActivationSuccess;
        isDarkMode.set(darkMode);
        this.context = context;
        // Injection runs last; the fields it sets are used only when the activate command runs,
        // not during construction.
        ToltopontApplication.appComponent.inject(this);
    }

    public Command getNavigateToCameraActivation() {
        return navigateToCameraActivation;
    }

    public Command getOnClickEditTextClear() {
        return onClickEditTextClear;
    }

    public Command getOnClickActivate() {
        return () -> {
            // Null or empty codes skip the request and show a dialog instead; text made only of
            // spaces still counts as non-empty and is sent.
            if (cardCode.get() != null && !cardCode.get().isEmpty()) {
                ExternalProviderActivateRequest externalProviderActivateRequest = new ExternalProviderActivateRequest(
                        cardCode.get(),
                        userManager.getCurrentUser().getEmobilitiOwnerID());
                // The subscription is kept in disposables so that onCleared can drop it if the
                // view model is cleared before the reply arrives.
                disposables.add(api.externalProviderActivate(externalProviderActivateRequest,
                        new Consumer<ExternalProviderActivateResponse>() {
                            @Override
                            public void accept(ExternalProviderActivateResponse externalProviderActivateResponse) throws Exception {
                                // The response is stored before navigating, so it is already in
                                // the bundle when the next screen is opened.
                                bundle.setActivateToken(externalProviderActivateResponse);
                                navigateToActivationSuccess.execute();
                            }
                        }, new Consumer<EmobilitiError>() {
                            @Override
                            public void accept(EmobilitiError emobilitiError) throws Exception {
                                // RfidUtil turns the API error into the dialog text; the dialog
                                // title is the same one used for an empty code.
                                String message = RfidUtil.getErrorMessageString(context, emobilitiError);

                                DialogBuilderHelper.showMessage(context, context.getString(R.string.charging_start_invalid_rfid_title),
                                        message);
                            }
                        }));
            } else {
                DialogBuilderHelper.showMessage(context, context.getString(R.string.charging_start_invalid_rfid_title),
                        context.getString(R.string.card_scan_empty_code));
            }
        };
    }

    public ObservableBoolean getIsDarkMode() {
        return isDarkMode;
    }

    public ObservableField<String> getCardCode() {
        return cardCode;
    }

    /**
     * The activate command reads cardCode each time it runs, so it uses whichever instance was set
     * last.
     */
    public void setCardCode(ObservableField<String> cardCode) {
        this.cardCode = cardCode;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops any request still in flight, so its callbacks cannot show dialogs on the
        // activity after the view model is cleared.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}

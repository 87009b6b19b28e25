/*
 * Turns a MapInfoType into what the map's info banner shows: a title string, icon, text colour,
 * background tint, whether it can be closed and which command a tap runs. The constructor stores
 * the resources, the dark-mode flag and one command per banner kind, then calls init. init
 * switches on the current type and hands the matching string, colour and drawable ids and the
 * command to updateUI, which resolves them against the resources. setInfoType swaps the type and
 * repeats the same resolution, so after each call the getters reflect the new type. Dark mode
 * replaces the per-type colours with white text on black, except for important announcements.
 */
package com.lanmelin.toltopont.feature.map.banner;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class MapInfoBannerViewModel extends InitializableViewModel {

    private Resources rs;
    /**
     * Holds the resolved title text from rs.getString, not a resource id.
     */
    private String titleResource;
    private Drawable iconResource;
    private MapInfoType infoType;
    /**
     * The only value held in an observable, so only visibility changes notify listeners by
     * themselves; it starts false so the banner stays hidden until init picks a visible type.
     */
    private ObservableBoolean isVisible = new ObservableBoolean(false);
    private boolean isDarkMode;
    private ColorStateList backgroundColor;
    private int textColor;
    /**
     * One command per banner kind; init copies the matching one into actionCommand, while
     * closeCommand is returned separately by getCloseInfoBanner.
     */
    private Command closeCommand, warningCommand, voteCommand, signInCommand, accountingCommand, bankCardCommand, rfidCommand, subscriptionCommand, importantAnnouncementCommand, carCommand,
            whatsNewCommand, parkingDebtCommand;
    private boolean isCloseable;
    /**
     * The command for a tap on the banner: null for None, an empty lambda for NoInternet and
     * DbRefresh, otherwise the matching command passed to the constructor.
     */
    private Command actionCommand;

    public MapInfoBannerViewModel(MapInfoType infoType,
                                  Resources resources,
                                  boolean isDarkMode,
                                  Command closeCommand,
                                  Command warningCommand,
                                  Command voteCommand,
                                  Command signInCommand,
                                  Command accountingCommand,
                                  Command bankCardCommand,
                                  Command rfidCommand,
                                  Command subscriptionCommand,
                                  Command importantAnnouncementCommand,
                                  Command carCommand,
                                  Command whatsNewCommand,
                                  Command parkingDebtCommand) {

        this.infoType = infoType;
        this.rs = resources;
        this.isDarkMode = isDarkMode;
        this.warningCommand = warningCommand;
        this.voteCommand = voteCommand;
        this.closeCommand = closeCommand;
        this.signInCommand = signInCommand;
        this.accountingCommand = accountingCommand;
        this.bankCardCommand = bankCardCommand;
        this.carCommand = carCommand;
        this.rfidCommand = rfidCommand;
        this.subscriptionCommand = subscriptionCommand;
        this.importantAnnouncementCommand = importantAnnouncementCommand;
        this.parkingDebtCommand = parkingDebtCommand;
        this.whatsNewCommand = whatsNewCommand;
        // Runs last so every field the switch and updateUI read is already assigned.
        init();
    }

    @Override
    public void init() {
        // Each visible case picks the string, text colour, icon, background colour, closeable flag
        // and command for one type. Warning and ParkingDebt share text, icon and colours but run
        // different commands. SubscriptionInfo and SubscriptionExpires both use
        // subscriptionCommand, and NoCard and CardExpires both use bankCardCommand.
        switch (infoType) {
            case None:
                // Only hides the banner and clears the action; title, icon, colours and
                // isCloseable keep whatever the previous type set.
                this.actionCommand = null;
                this.isVisible.set(false);
                break;
            case NoInternet:
                // The empty lambda makes the action non-null, but a tap does nothing.
                this.updateUI(true,
                        R.string.map_info_no_internet,
                        R.color.white,
                        isDarkMode ? R.drawable.ic_no_internet_dark : R.drawable.ic_no_internet,
                        R.color.critical,
                        false
                        , () -> {
                        });
                break;
            case DbRefresh:
                this.updateUI(true, R.string.map_database_updated, R.color.dark_gray,
                        isDarkMode ? R.drawable.ic_db_refresh_dark : R.drawable.ic_db_refresh_light,
                        R.color.white,
                        false
                        , () -> {
                        });
                break;

            case Vote:
                this.updateUI(true, R.string.map_please_vote_app_of_the_year, R.color.dark_gray, R.drawable.ic_info_notification, R.color.warning,
                        true,
                        voteCommand);
                break;
            case Warning:
                this.updateUI(true, R.string.map_unpaid_transaction, R.color.white, R.drawable.ic_warning, R.color.critical,
                        false,
                        warningCommand);
                break;
            case SignIn:
                this.updateUI(true, R.string.map_info_sign_in, R.color.dark_gray, isDarkMode ? R.drawable.ic_map_info_profile_dark : R.drawable.ic_map_info_profile_light, R.color.white,
                        false,
                        signInCommand);
                break;
            case NoAccounting:
                this.updateUI(true, R.string.map_info_accounting, R.color.dark_gray, R.drawable.ic_map_info_accounting, R.color.white,
                        true,
                        accountingCommand);
                break;
            case NoCard:
                this.updateUI(true, R.string.map_info_no_payment_info, R.color.dark_gray, R.drawable.ic_map_info_bank_card, R.color.white,
                        true,
                        bankCardCommand);
                break;
            case NoPhysicalKey:
                this.updateUI(true, R.string.map_info_no_rfid, R.color.dark_gray, R.drawable.ic_map_info_physical_key, R.color.white,
                        true,
                        rfidCommand);
                break;
            case WhatYourCar:
                this.updateUI(true, R.string.carsetup_title, R.color.dark_gray, R.drawable.ic_car_light, R.color.white,
                        true,
                        carCommand);
                break;
            case SubscriptionInfo:
                this.updateUI(true, R.string.map_info_subscriptions, R.color.dark_gray, R.drawable.ic_map_info_subscription_info, R.color.white,
                        true,
                        subscriptionCommand);
                break;
            case SubscriptionExpires:
                this.updateUI(true, R.string.map_info_subscription_expires, R.color.dark_gray, R.drawable.ic_map_info_subscription_expires, R.color.white,
                        true,
                        subscriptionCommand);
                break;
            case ImportantAnnouncement:
                this.updateUI(true, R.string.map_info_important_announcements, R.color.dark_gray, R.drawable.ic_info_notification, R.color.warning,
                        false,
                        importantAnnouncementCommand);
                // Reapplied after updateUI so dark mode cannot replace these colours: with
                // isDarkMode true, updateUI sets white text on black, and these two lines put back
                // dark gray text on the warning tint.
                textColor = ResourcesCompat.getColor(rs, R.color.dark_gray, null);
                backgroundColor = ResourcesCompat.getColorStateList(rs, R.color.warning, null);
                break;
            case CardExpires:
                this.updateUI(true, R.string.map_info_debit_card_expires, R.color.dark_gray, R.drawable.ic_yellow_warning, R.color.white,
                        true,
                        bankCardCommand);
                break;
            case ParkingDebt:
                this.updateUI(true, R.string.map_unpaid_transaction, R.color.white, R.drawable.ic_warning, R.color.critical,
                        false,
                        parkingDebtCommand);
                break;
            case WhatsNew:
                this.updateUI(true, R.string.settings_whats_new, R.color.dark_gray, R.drawable.ic_news_settings, R.color.white,
                        true,
                        whatsNewCommand);
                break;

        }
    }

    /**
     * Resolves the given ids against rs and stores the results in the fields the getters return.
     * In dark mode textColorId and backgroundColorId are ignored, and text becomes white and the
     * background black whatever the type asked for. The icon is still taken from iconId, so
     * callers choose dark icons themselves, as the NoInternet, DbRefresh and SignIn cases do.
     */
    private void updateUI(boolean isVisible, int titleId, int textColorId, int iconId, int backgroundColorId, boolean isCloseable, Command command) {
        this.isVisible.set(isVisible);
        this.actionCommand = command;
        this.isCloseable = isCloseable;
        int textColorResource = isDarkMode ? R.color.white : textColorId;
        this.textColor = ResourcesCompat.getColor(rs, textColorResource, null);
        this.titleResource = rs.getString(titleId);
        int colorId = isDarkMode ? R.color.black : backgroundColorId;
        this.backgroundColor = ResourcesCompat.getColorStateList(rs, colorId, null);
        this.iconResource = ResourcesCompat.getDrawable(rs, iconId, null);
    }

    /**
     * Re-runs init so the new type's title, colours, icon and command replace the old ones; a
     * command set through setActionCommand is overwritten here.
     */
    public void setInfoType(MapInfoType infoType) {
        this.infoType = infoType;
        init();
    }

    public MapInfoType getInfoType() {
        return this.infoType;
    }

    /**
     * Overrides the command chosen by init until the next init call.
     */
    public void setActionCommand(Command actionCommand) {
        this.actionCommand = actionCommand;
    }

    public Command getActionCommand() {
        return this.actionCommand;
    }

    /**
     * Returns the constructor's close command whatever the type; the per-type closeable flag comes
     * from getIsCloseable.
     */
    public Command getCloseInfoBanner() {
        return this.closeCommand;
    }

    public ObservableBoolean getIsVisible() {
        return this.isVisible;
    }

    public boolean getIsCloseable() {
        return this.isCloseable;
    }

    public String getTitle() {
        return this.titleResource;
    }

    public ColorStateList getBackgroundTint() {
        return this.backgroundColor;
    }

    public Drawable getIconResource() {
        return this.iconResource;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public boolean getIsDarkMode() {
        return isDarkMode;
    }
}

/*
 * Carries four display titles and four navigation commands for the legal documents screen.
 * LegalDocsFragment fills every field through the setters and then hands the object to the layout
 * binding. The class raises no change notifications, so values must be in place before binding;
 * later setter calls are not pushed to the view by this code.
 */
package com.lanmelin.toltopont.feature.settings.legaldocs;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMLegalViewModel extends BaseViewModel {
    /**
     * Display titles, each already chosen in the app's current language by the fragment; null
     * until a setter runs.
     */
    String terms;
    String dataUsage;
    String onlineTerms;
    String openSource;
    /**
     * Commands run when the matching row is tapped; null until the fragment assigns them.
     */
    Command navigateToTerms;
    Command navigateToOnlineTerms;
    Command navigateToDataUsage;
    Command navigateToOpenSource;

    public Command getNavigateToTerms() {
        return navigateToTerms;
    }

    public void setNavigateToTerms(Command navigateToTerms) {
        this.navigateToTerms = navigateToTerms;
    }

    public Command getNavigateToOnlineTerms() {
        return navigateToOnlineTerms;
    }

    public void setNavigateToOnlineTerms(Command navigateToOnlineTerms) {
        this.navigateToOnlineTerms = navigateToOnlineTerms;
    }

    public Command getNavigateToDataUsage() {
        return navigateToDataUsage;
    }

    public void setNavigateToDataUsage(Command navigateToDataUsage) {
        this.navigateToDataUsage = navigateToDataUsage;
    }

    public Command getNavigateToOpenSource() {
        return navigateToOpenSource;
    }

    public void setNavigateToOpenSource(Command navigateToOpenSource) {
        this.navigateToOpenSource = navigateToOpenSource;
    }

    /**
     * Creates a new ViewModel with a back command
     *
     * @param backCommand the command to execute when navigating back
     */
    public EMLegalViewModel(Command backCommand) {
        // The back command is kept by the base view model, not by this class.
        super(backCommand);
    }

    public String getDataUsage() {
        return dataUsage;
    }

    public void setDataUsage(String dataUsage) {
        this.dataUsage = dataUsage;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getOnlineTerms() {
        return onlineTerms;
    }

    public void setOnlineTerms(String onlineTerms) {
        this.onlineTerms = onlineTerms;
    }

    public String getOpenSource() {
        return openSource;
    }

    public void setOpenSource(String openSource) {
        this.openSource = openSource;
    }
}

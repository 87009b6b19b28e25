/*
 * Builds the legal documents list screen. It takes the link list from the injected
 * AcceptDocumentsManager and appends an open source entry whose titles are resolved in both
 * English and Hungarian. It then copies one title per row into EMLegalViewModel in the current
 * language. Three rows open their document URL in a web view through the navigation controller,
 * and the fourth goes to the third-party licence list. The manager field is filled in onAttach, so
 * onCreateView depends on onAttach having run first.
 */
package com.lanmelin.toltopont.feature.settings.legaldocs;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentLegaldocListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemLink;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class LegalDocsFragment extends EMBaseFragment {

    @Inject
    AcceptDocumentsManager acceptDocumentsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentLegaldocListBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_legaldoc_list, container, false);

        EMLegalViewModel vm = new EMLegalViewModel(this.navigateBack);
        View view = binding.getRoot();

        // Rows are read by position: indices 0, 1 and 2 below become data usage, terms and online
        // terms, so the manager must return its links in that order.
        ArrayList<AcceptItemLink> list = acceptDocumentsManager.getRequirements().getLinksOnly();

        // The open source entry needs its title in both languages, regardless of the current locale
        Context context = ToltopontApplication.getAppContext();
        Configuration oldConfig = context.getResources().getConfiguration();
        // Copying the current configuration and changing only the locale gives a separate context
        // whose resources resolve the string in English, while the app's own configuration is left
        // as it was.
        Configuration englishConfig = new Configuration(oldConfig);
        {
            Locale en = new Locale("en");
            englishConfig.setLocale(en);
        }
        Context englishContext = context.createConfigurationContext(englishConfig);
        String englishTitle = englishContext.getResources().getString(R.string.legal_doc_list_open_source_projects);

        String hungarianTitle;
        {
            Locale hu = new Locale("hu");
            Configuration huConfig = new Configuration(oldConfig);
            huConfig.setLocale(hu);
            Context huContext = context.createConfigurationContext(huConfig);
            hungarianTitle = huContext.getResources().getString(R.string.legal_doc_list_open_source_projects);
        }

        // The empty strings fill the remaining constructor arguments; this entry's URL is never
        // read, because its command navigates to the licence list instead of a web view.
        AcceptItemLink externalLink = new AcceptItemLink(
                englishTitle, hungarianTitle,
                "", "", ""
        );
        externalLink.setIs3rdrParty(true);

        // The open source row is read back from index 3, which relies on the manager returning
        // exactly three links; with more, index 3 would be a manager link and this entry would not
        // be shown.
        list.add(externalLink);

        // Any language code other than "hu" falls back to the English titles.
        boolean isHungarian = SettingsHelper.getCurrentLanguage().equals("hu");

        {
            AcceptItemLink link = list.get(0);
            String title = isHungarian ? link.getTitle_Hu() : link.getTitle_En();

            vm.setDataUsage(title);
        }

        {
            AcceptItemLink link = list.get(1);
            String title = isHungarian ? link.getTitle_Hu() : link.getTitle_En();

            vm.setTerms(title);
        }

        {
            AcceptItemLink link = list.get(2);
            String title = isHungarian ? link.getTitle_Hu() : link.getTitle_En();

            vm.setOnlineTerms(title);
        }

        {
            AcceptItemLink link = list.get(3);
            String title = isHungarian ? link.getTitle_Hu() : link.getTitle_En();

            vm.setOpenSource(title);
        }

        // The URL is parsed when the row is tapped, not here; a malformed address is logged and
        // the tap does nothing.
        Command navigateToDataUsage = () -> {
            Bundle arguments = new Bundle();

            try {
                arguments.putSerializable("URL", new URL(list.get(0).getURL()));
            } catch (MalformedURLException e) {
                BaseLogger.logError(e);
                e.printStackTrace();
                return;
            }

            navController().navigate(R.id.action_legalDocsFragment_to_webViewFragment3, arguments);
        };

        Command navigateToTerms = () -> {
            Bundle arguments = new Bundle();

            try {
                arguments.putSerializable("URL", new URL(list.get(1).getURL()));
            } catch (MalformedURLException e) {
                e.printStackTrace();
                BaseLogger.logError(e);
                return;
            }
            navController().navigate(R.id.action_legalDocsFragment_to_webViewFragment3, arguments);
        };

        Command navigateToOnline = () -> {
            Bundle arguments = new Bundle();

            try {
                arguments.putSerializable("URL", new URL(list.get(2).getURL()));
            } catch (MalformedURLException e) {
                e.printStackTrace();
                BaseLogger.logError(e);
                return;
            }
            navController().navigate(R.id.action_legalDocsFragment_to_webViewFragment3, arguments);
        };

        Command navigateToOpenSource = () -> {
            NavController navController = navController();
            navController.navigate(R.id.action_legalDocsFragment_to_legalDocsFragment3rdPartyLicence);
        };

        // The view model raises no change notifications, so the commands are assigned before setVm
        // hands it to the binding.
        vm.setNavigateToDataUsage(navigateToDataUsage);
        vm.setNavigateToOnlineTerms(navigateToOnline);
        vm.setNavigateToOpenSource(navigateToOpenSource);
        vm.setNavigateToTerms(navigateToTerms);

        binding.setVm(vm);

        int statusBarIconColor;
        // Dark mode gets a black status bar colour and light mode a dark grey; the second argument
        // is true only in light mode.
        if (isDarkMode()) {
            statusBarIconColor = R.color.black;
        }else {
            statusBarIconColor = R.color.dark_gray_4;
        }
        setStatusbarColor(statusBarIconColor, !isDarkMode() );

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        showMenu();
    }

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context The Context where this fragment is being attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills acceptDocumentsManager, which onCreateView reads; super.onAttach runs first, as
        // the fragment lifecycle expects.
        ToltopontApplication.appComponent.inject(this);
    }
}

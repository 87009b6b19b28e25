/*
 * Loads a what's-new web page into a WebView in the current language and shows a progress bar
 * while links load. The Next button either prepares and opens a rate-me dialog or finishes the
 * host activity. onAttach runs before onCreateView, so both injected fields are set before the
 * click handler can use them.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentWhatsNewBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel.WhatsNewViewModel;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import javax.inject.Inject;

public class EMWhatsNewFragment extends EMBaseFragment {

    @Inject RateMeManager rateMeManager;
    @Inject DialogViewModelProvider provider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        final FragmentWhatsNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whats_new, container, false);

        // The label is a localized prefix followed by a fixed version string. It goes into the
        // view model together with the dark-mode flag.
        String whatsNewVersion = getString(R.string.whats_new_version) + " 4.5.12";
        binding.webviewWhatsNew.getSettings().setJavaScriptEnabled(true); // enable javascript
        binding.webviewWhatsNew.getSettings().setDomStorageEnabled(true);
        // Links the user opens load in the same WebView, with the progress bar shown until
        // onPageFinished hides it. Returning true tells the WebView this handler did the loading.
        // The first loadUrl below does not go through this method, so the bar's state on first
        // load comes from the layout.
        binding.webviewWhatsNew.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.progressBar.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                return true;
            }

            @Override public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Here the language is compared with the literal "hu". Any other value loads the second
        // page.
        if (SettingsHelper.getCurrentLanguage().equals("hu")) {
            binding.webviewWhatsNew.loadUrl("https://whatsnew-pages.example/2513025a510341878a630ce1a0628e66");
        } else {
            binding.webviewWhatsNew.loadUrl("https://whatsnew-pages.example/0073b9e5e2be42fd94796d1612bdf770");
        }

        WhatsNewViewModel viewModel = new WhatsNewViewModel(whatsNewVersion, isDarkMode());
        binding.setViewModel(viewModel);

        binding.setNextClickHandler(view -> {
            if (rateMeManager.shouldShow()) {
                // The dialog view model is stored on the shared provider before navigating so the
                // dialog destination can read it. Its callback finishes this activity.
                provider.setViewModel(DialogViewModel.forRateMe(requireActivity()::finish));

                // navigate throws if the current destination has no such action. The exception is
                // only reported, so the activity stays open on this page.
                try {
                    navController().navigate(R.id.action_EMWhatsNewFragment_to_EMRateMeDialog21);
                } catch (Exception e) {
                    CrashReport.ReportException(e);
                }
            } else {
                // When no rating prompt is due, Next simply closes the what's-new activity.
                requireActivity().finish();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }
}

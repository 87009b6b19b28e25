/*
 * Web page screen that loads the URL passed in the arguments under "URL", or the one saved under
 * "WV_URL" after recreation, with JavaScript on. Links are not followed inside the view: they open
 * in an external browser and remove "URL" from the arguments, so the next onResume finds the key
 * gone and navigates back. onPageStarted and onPageFinished drive a progress bar animation, and
 * loadingFinished and redirect decide when to hide it. Invoice URLs are wrapped in a hosted
 * document viewer address.
 */
package com.lanmelin.toltopont.feature.base.fragment;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.helpers.CrashReport;

import java.net.MalformedURLException;
import java.net.URL;

public class WebViewFragment extends EMBaseFragment {
    private URL mURL;
    private WebView mWebView;
    private boolean loadingFinished = true;
    private boolean redirect = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        // The argument URL is read first, and a saved WV_URL overrides it; a malformed or missing
        // saved value is reported and the argument URL is kept.
        if (getArguments() != null) mURL = (URL) getArguments().getSerializable("URL");

        if (savedInstanceState != null && savedInstanceState.containsKey("WV_URL")) {
            try {
                mURL = new URL(savedInstanceState.getString("WV_URL"));
            } catch (MalformedURLException e) {
                CrashReport.ReportException(e);
            }
        }

        View rootView = inflater.inflate(R.layout.fragment_web_view_general, container, false);
        mWebView = rootView.findViewById(R.id.wv_web_view);
        final ProgressBar progress = rootView.findViewById(R.id.wv_progress_bar);
        // Animates progress from its current value up to 95, so the bar reaches 100 only when
        // onPageFinished sets it.
        final ObjectAnimator loadingAnimation = ObjectAnimator.ofInt(progress, "progress", 95);

        rootView.findViewById(R.id.navbar_wv_button_back).setOnClickListener(v -> requireActivity().onBackPressed());
        // Without a URL, the browser button just goes back.
        rootView.findViewById(R.id.navbar_wv_button_browser).setOnClickListener(v -> {
            if (mURL != null) {
                startBrowserActivity(mURL.toString());
            } else {
                requireActivity().onBackPressed();
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                startBrowserActivity(url);
                if (getArguments() != null) {
                    getArguments().remove("URL");
                }
                return true;

            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // From API 24, redirects load inside the WebView and only other requests go to the
                // browser.
                if (request.isRedirect()) return false;
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingFinished = false;
                progress.setVisibility(View.VISIBLE);
                progress.setProgress(0);
                // Over 15 seconds the curve is 1-(1-t)², so the bar climbs fast and then slows; at
                // 4.5 seconds, t is 0.3 and the bar is near 48 of 95.
                loadingAnimation.setDuration(15000);
                loadingAnimation.setInterpolator(new DecelerateInterpolator());
                loadingAnimation.start();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden only while redirect is false; otherwise redirect is reset and
                // the bar keeps showing.
                if (!redirect) {
                    loadingFinished = true;

                }

                if (loadingFinished && !redirect) {
                    // HIDE LOADING IT HAS FINISHED
                    loadingAnimation.cancel();
                    // The animated form of setProgress needs API 24, so older versions jump
                    // straight to 100.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progress.setProgress(100, true);
                    } else progress.setProgress(100);
                    progress.setVisibility(View.GONE);
                } else {
                    redirect = false;
                }
            }
        });

        if (mURL != null) {
            // IS_INVOICE loads the address through the embedded document viewer instead of
            // directly.
            if (getArguments() != null && getArguments().getBoolean("IS_INVOICE", false)) {
                String url = "https://docs.google.com/viewer?embedded=true&url=" + mURL.toString();
                mWebView.loadUrl(url);
            } else {
                mWebView.loadUrl(mURL.toString());
            }
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the URL is saved; the WebView's history and scroll position are not.
        if (mURL != null) {
            outState.putString("WV_URL", mURL.toString());
        }
    }

    private void startBrowserActivity(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The intent starts only while attached, because startActivity needs a host.
        if (getActivity() != null) startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a link has opened in the browser, "URL" is gone from the arguments, so returning
        // here pops this screen instead of showing the page again.
        if (getArguments() != null && !getArguments().containsKey("URL")) {
            navigateBack.execute();
        }
    }
}

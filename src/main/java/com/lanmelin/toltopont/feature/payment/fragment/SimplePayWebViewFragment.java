/*
 * Shows a payment page in a WebView and returns control when the page signals it is done. onAttach
 * injects the shared UrlChecker. onCreateView reads URL_KEY and ERROR_KEY from the host activity's
 * intent, then stores a valid URL in UrlChecker or keeps the error text as HTML. It also
 * configures the WebView and a progress bar, then loads whichever of the two is present. The
 * WebViewClient sends mailto and tel links to other apps, stores backref URLs in UrlChecker before
 * leaving, and steps back on timeout. onResume leaves the screen when there is nothing to show.
 */
package com.lanmelin.toltopont.feature.payment.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;
import com.lanmelin.toltopont.feature.payment.activity.SimplePayDelegate;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.model.helpers.CrashReport;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

/**
 * Web View to show simple pay panel.
 */
public class SimplePayWebViewFragment extends EMBaseFragment {

  /**
   * Filled in onAttach, so it is available from onCreateView onwards; the URL it holds decides
   * what is loaded.
   */
  @Inject
  UrlChecker urlChecker;

  private WebView mWebView;
  private String mHtmlCode;
  /**
   * Together with redirect, tracks whether a new navigation began before the previous load
   * finished, so that an intermediate page does not complete the progress bar.
   */
  private boolean loadingFinished = true;
  private boolean redirect = false;

  /**
   * Returns a fragment with no arguments set; the page to show is read from the host activity's
   * intent in onCreateView.
   */
  public static SimplePayWebViewFragment create(URL url, SimplePayDelegate delegate) {
    SimplePayWebViewFragment simplePayWebViewFragment = new SimplePayWebViewFragment();

    return simplePayWebViewFragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ToltopontApplication.appComponent.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_web_view_simple, container, false);

    // Without extras nothing is set here, and whatever URL UrlChecker already holds decides what
    // loads below.
    if (requireActivity().getIntent().getExtras() != null) {
      String urlString = requireActivity().getIntent().getExtras().getString("URL_KEY");
      String errorString = requireActivity().getIntent().getExtras().getString("ERROR_KEY");

      URL url = null;

      // A malformed URL_KEY leaves url null, so the error text is used; with neither, the activity
      // is finished.
      try {
        url = new URL(urlString);
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }

      if (url != null) {
        urlChecker.setUrl(url);
      } else if (errorString != null && !errorString.isEmpty()) {
        mHtmlCode = errorString;
      } else {
        // finish() only schedules the activity's close, so this method still goes on and returns
        // the view.
        requireActivity().finish();
      }
    }

    mWebView = v.findViewById(R.id.wv_web_view);

    mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    mWebView.getSettings().setBuiltInZoomControls(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);
    mWebView.getSettings().setUseWideViewPort(true);

    final ProgressBar progress = v.findViewById(R.id.wv_progress_bar);
    // The bar animates toward 95 over 15 s with deceleration, so it nears the end but stays short
    // of full until onPageFinished sets 100.
    final ObjectAnimator loadingAnimation = ObjectAnimator.ofInt(progress, "progress", 95);

    v.findViewById(R.id.navbar_wv_button_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Inside OtpSimplePayActivity, back closes the whole activity; any other host goes through
        // navigateBack.
        if (getActivity() instanceof OtpSimplePayActivity) {
          getActivity().finish();
        } else {
          navigateBack.execute();
        }
      }
    });

    v.findViewById(R.id.navbar_wv_button_browser).setVisibility(View.GONE);

    mWebView.getSettings().setJavaScriptEnabled(true);

    mWebView.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // mailto and tel links are opened with ACTION_VIEW by another app. Returning true keeps
        // the WebView from loading them, and a failure, such as no app to handle the link, is
        // reported instead of thrown.
        if (url.startsWith("mailto:")) {
          try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          } catch (Exception e) {
            CrashReport.ReportException(e);
          }
          return true;
        } else if (url.startsWith("tel:")) {
          try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          } catch (Exception e) {
            CrashReport.ReportException(e);
          }
          return true;
        } else if (url.contains("backref")) {
          try {
            urlChecker.setUrl(new URL(url));
          } catch (MalformedURLException e) {
            CrashReport.ReportException(e);
          }

          if (getActivity() instanceof OtpSimplePayActivity) {
            ((OtpSimplePayActivity) getActivity()).checkUrl();
          } else {
            navigateBack.execute();
          }

          return true;
        } else if (url.contains("timeout")) {
          navigateBack.execute();

          return true;
        } else {
          // Other URLs load in the WebView. Example: page A starts, then a redirect to B arrives,
          // so redirect becomes true. onPageFinished(A) resets redirect and leaves the bar
          // running. onPageFinished(B) then sets loadingFinished and completes the bar.
          if (!loadingFinished) {
            redirect = true;
          }

          loadingFinished = false;

          return false;
        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This request-based overload forwards to the string version, so both callback paths apply
        // the same rules.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadingFinished = false;
        progress.setVisibility(View.VISIBLE);
        progress.setProgress(0);
        // Each page start resets the bar to 0 and restarts the 15 s animation.
        loadingAnimation.setDuration(15000);
        loadingAnimation.setInterpolator(new DecelerateInterpolator());
        loadingAnimation.start();
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        if (!redirect) {
          loadingFinished = true;
        }

        if (loadingFinished && !redirect) {
          loadingAnimation.cancel();
          // The animated setProgress overload exists only from API 24, so older devices jump
          // straight to 100.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progress.setProgress(100, true);
          } else {
            progress.setProgress(100);
          }
          view.setClickable(true);
        } else {
          redirect = false;
        }
      }
    });

    // A URL wins over the error HTML, which is loaded as UTF-8 text/html data.
    if (urlChecker.getUrl() != null) {
      mWebView.loadUrl(urlChecker.getUrl().toString());
    } else if (mHtmlCode != null) {
      mWebView.loadData(mHtmlCode, "text/html", "UTF-8");
    }

    return v;
  }

  @Override
  public void onResume() {
    super.onResume();

    // This catches the case in which onCreateView found no extras and UrlChecker held no URL,
    // leaving nothing to display.
    if (urlChecker.getUrl() == null && mHtmlCode == null) {
      navigateBack.execute();
    }
  }
}

/*
 * Shows a finished or previous evignette purchase taken from the injected PurchaseBundle.
 * onCreateView builds the view model from the purchase, the previous-purchase flag, the two link
 * openers, a close command and this fragment as the error listener, and it may also show a rating
 * dialog. The scroll listener it creates shares wasRotation and isBottomOfScrollView with the
 * button's click handler. That listener is added to the view's tree observer in onStart and
 * removed in onStop, and vm is cleared when its view is destroyed.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentShopEvignettePurchaseSuccessBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.evignette.listener.ErrorListener;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignettePurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

public class ShopEvignettePurchaseSuccessFragment extends EMBaseFragment implements ErrorListener {

    private ShopEvignettePurchaseSuccessViewModel vm;
    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;
    /**
     * Kept in a field so that onStop removes the same instance that onStart added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    @Inject
    RateMeManager rateMeManager;

    @Inject
    PurchaseBundle purchaseBundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentShopEvignettePurchaseSuccessBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_evignette_purchase_success, container, false);
        // Same arrow logic as the list screens, applied to a ScrollView. The listener is attached
        // while the screen is started; the content does not wait for a request.
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Reaching the bottom turns the button once and marks the bottom. Reaching the top
                // turns it back only if the bottom was the last end reached. Anything in between
                // clears wasRotation so the next end can turn it again.
                if (!binding.scrollView.canScrollVertically(1)) {
                    //bottom of scroll view
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {
                    //top of scroll view
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        };
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After 500 ms, fullScroll jumps to the top if the bottom was the last end
                // reached, and otherwise to the bottom. Clearing wasRotation lets the button turn
                // when the scroll lands.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                        } else {
                            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        // Clears the purchase held in the injected bundle and drops the fragment's reference to
        // the bundle, then calls onBackPressed twice in a row.
        Command nextStep = () -> {
            if (purchaseBundle != null) {
                purchaseBundle.setPurchase(null);
                purchaseBundle = null;
            }
            getActivity().onBackPressed();
            getActivity().onBackPressed();
        };

        // The purchase and the previous-purchase flag are read from the bundle once, when the view
        // is created. The link callbacks are method references on this fragment, and they read
        // vm's links at the moment they run.
        vm = new ShopEvignettePurchaseSuccessViewModel(navigateBack, getActivity(),
                isDarkMode(), nextStep, purchaseBundle.getPurchase(), this::openInvoiceLink, this::openEvignetteLink, purchaseBundle.isPreviousPurchase(), this);
        binding.setVm(vm);

        // The rating dialog is checked on each view creation and is shown whenever shouldShow()
        // returns true.
        if (rateMeManager.shouldShow()) {
            DialogBuilderHelper.showRateMeDialog(getActivity(), rateMeManager, null)
                    .setOnDismissListener(DialogInterface::dismiss);

        }
        return binding.getRoot();
    }

    /**
     * With no invoice link, this shows a not-available message instead of navigating. Otherwise
     * the link is parsed as a URL and passed, with IS_INVOICE set to true, to the web view
     * destination. A malformed link only prints its stack trace, and the screen stays where it is.
     */
    private void openInvoiceLink() {
        if (vm.getInvoiceLink().get() == null) {
            DialogBuilderHelper.showMessage(getActivity(), getString(R.string.shop_invoice_not_available), getString(R.string.charging_history_no_invoice_message));
        } else {
            Bundle bundle = new Bundle();
            URL url;
            try {
                url = new URL(vm.getInvoiceLink().get());
                bundle.putSerializable("URL", url);
                bundle.putSerializable("IS_INVOICE", true);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return;
            }
            navController().navigate(R.id.webViewFragment3, bundle);
        }
    }

    /**
     * Uses the same bundle keys and values as openInvoiceLink, including IS_INVOICE set to true. A
     * malformed link prints its stack trace and nothing opens.
     */
    private void openEvignetteLink() {
        Bundle bundle = new Bundle();
        URL url;
        try {
            url= new URL(vm.getEvignetteLink().get());
            bundle.putSerializable("URL", url);
            bundle.putSerializable("IS_INVOICE", true);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }
        navController().navigate(R.id.webViewFragment3, bundle);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView() is non-null only between onCreateView and onDestroyView, and the listener
        // exists only after onCreateView has run, so both are checked before adding.
        if (getView() != null && scrollChangedListener != null) {
            getView().getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
    }

    @Override
    public void onStop() {
        // Removed before super.onStop, matching the add in onStart, so scroll events are not
        // handled while the screen is stopped.
        if (getView() != null && scrollChangedListener != null) {
            getView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // A new vm is created in each onCreateView, so each one is cleared together with its view.
        vm.onCleared();
        super.onDestroyView();
    }


    @Override
    public void onError(EmobilitiError error) {
        // Reached through the ErrorListener handed to vm, and shows the error's message as a short
        // toast.
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

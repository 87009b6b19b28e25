/*
 * Shows the result of an offsite parking purchase and its invoice link, taking the purchase state
 * from the injected ParkingBundle. A scroll listener and the floating button share two flags. The
 * button turns 180 degrees when the scroll view reaches its bottom or comes back to its top, and a
 * tap scrolls to the opposite end. The finish command pops the back stack and then resets the
 * bundle's ParkingInfos, while errors reported through ErrorListener appear as a short toast.
 * Injection in onAttach has to finish before onCreateView reads parkingBundle.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingPurchaseSuccessBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.evignette.listener.ErrorListener;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingPurchaseSuccessViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.ParkingInfos;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

public class OffsiteParkingPurchaseSuccessFragment extends EMBaseFragment implements ErrorListener {

    private OffsiteParkingPurchaseSuccessViewModel vm;
    /**
     * Set after a turn so that further scroll events at the same end do not turn the button again.
     * It is cleared once the view is between the ends, or after a scroll started by the button.
     */
    private boolean wasRotation = false;
    /**
     * Becomes true once the bottom has been reached. It decides which end turns the button next
     * and where a tap scrolls.
     */
    private boolean isBottomOfScrollView = false;

    @Inject
    ParkingBundle parkingBundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentOffsiteParkingPurchaseSuccessBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offsite_parking_purchase_success, container, false);
        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // canScrollVertically(1) is false at the bottom, and canScrollVertically(-1) is
                // false at the top. Scrolling from the top to the bottom turns the button once,
                // with both flags false. Scrolling back to the top turns it again because
                // isBottomOfScrollView is now true.
                if (!binding.scrollView.canScrollVertically(1)) {//DOWN
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {//UP
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {//MIDDLE
                    wasRotation = false;
                }
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll waits half a second. wasRotation is cleared afterwards so that the
                // end this scroll reaches can turn the button.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            binding.scrollView.fullScroll(View.FOCUS_UP);
                        } else {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500L);
            }
        });
        Command finish = () -> {
            // When a purchase response is present the back action runs four times, otherwise once.
            // The bundle's ParkingInfos is then replaced by a new instance, so the next purchase
            // starts empty.
            if (this.parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
                getActivity().onBackPressed();
                getActivity().onBackPressed();
                getActivity().onBackPressed();
                getActivity().onBackPressed();
            } else {
                getActivity().onBackPressed();
            }
            if (parkingBundle != null) {
                parkingBundle.setParkingInfos(new ParkingInfos());
            }
        };

        // isPreviousPurchase is read only here, so the view model gets the bundle's value at the
        // time the view is created.
        vm = new OffsiteParkingPurchaseSuccessViewModel(navigateBack, finish, this::openInvoiceLink, this.parkingBundle.getParkingInfos().isPreviousPurchase(), this);
        binding.setVm(vm);
        return binding.getRoot();
    }

    private void openInvoiceLink() {
        // Without a link a message dialog is shown. Otherwise the link is parsed into a URL and
        // sent to the web view destination together with an IS_INVOICE flag.
        if (vm.getInvoiceLink().get() == null) {
            DialogBuilderHelper.showMessage(getActivity(), getString(R.string.shop_invoice_not_available), getString(R.string.charging_history_no_invoice_message));
        } else {
            Bundle bundle = new Bundle();
            try {
                bundle.putSerializable("URL", new URL(vm.getInvoiceLink().get()));
                bundle.putSerializable("IS_INVOICE", true);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            navController().navigate(R.id.webViewFragment3, bundle);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets parkingBundle before any later lifecycle step uses
        // it.
        ToltopontApplication.appComponent.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onError(EmobilitiError error) {
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

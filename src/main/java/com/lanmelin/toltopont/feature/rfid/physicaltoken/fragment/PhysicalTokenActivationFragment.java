/*
 * Shows an animated how-to for activating a physical RFID token. onCreateView inflates the layout
 * through data binding, keeps its five images and binds a new view model. Once the first layout
 * pass has placed the views, onViewCreated starts a 2.2 s repeating timer. Each tick alternates
 * between sliding the phone image toward the tag and lighting the signal images, and sliding it
 * back while fading them out. onStop disposes the timer and clears the animations, and
 * onDestroyView clears the view model. The loop is started only from onViewCreated, so onResume
 * does not restart it.
 */
package com.lanmelin.toltopont.feature.rfid.physicaltoken.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentPhysicalTokenActivationBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel.PhysicalTokenActivationViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PhysicalTokenActivationFragment
        extends EMBaseFragment {

    //region - - Private members - -
    ImageView ivMobile;
    ImageView ivRfidTag;
    ImageView ivSuccess;
    ImageView ivLight;
    ImageView ivRfidBip;
    /**
     * Set inside the layout listener and nulled by stopTimers, so it is non-null only while the
     * loop runs.
     */
    Disposable timerDisposable;
    PhysicalTokenActivationViewModel viewModel;
    //endregion

    //region - - View creation - - -

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPhysicalTokenActivationBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_physical_token_activation, container, false);

        ivMobile = binding.physicalTokenMobile;
        ivRfidTag = binding.physicalTokenRfidTag;
        ivSuccess = binding.physicalTokenSuccess;
        ivLight = binding.physicalTokenLight;
        ivRfidBip = binding.physicalTokenRfidBip;
        // navigateBack is inherited from EMBaseFragment. The view model is kept in a field so
        // onDestroyView can clear it.
        binding.setVm(viewModel = new PhysicalTokenActivationViewModel(navigateBack, getActivity()));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Screen positions are only valid after layout, so the start position and the timer wait
        // for the first global layout.
        ivMobile.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this run once; otherwise every later layout pass
                // would start another timer.
                ivMobile.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int[] location = new int[2];
                ivMobile.getLocationOnScreen(location);
                int moveMobileFrom = 0;

                int[] locationTarget = new int[2];
                ivRfidTag.getLocationOnScreen(locationTarget);
                // The phone starts at zero translation and moves right by half the tag's screen X.
                // For a tag at (400, 900) that is 200.
                int moveMobileXTo = moveMobileFrom + locationTarget[0]/2;
                // Moves up by the tag's screen Y divided by 1.5, so a tag at Y 900 gives -600.
                int moveMobileYTo = (int) (moveMobileFrom - locationTarget[1]/1.5);

                // Alternates every tick between moving the phone onto the tag and back
                timerDisposable = Observable.interval(10, 2200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                delay -> {
                                    // The first tick fires after 10 ms with value 0 and resets
                                    // everything. Value 1 arrives 2200 ms later and plays the
                                    // approach, so even ticks return and odd ticks approach.
                                    if((delay % 2) == 0) {
                                        // The return slide of 1400 ms fits well inside the 2200 ms
                                        // tick, so it ends before the next approach starts.
                                        ivMobile.animate()
                                                .translationY(moveMobileFrom)
                                                .translationX(moveMobileFrom)
                                                .setInterpolator(new AccelerateInterpolator())
                                                .setDuration(1400);
                                        // The signal images fade out 200 ms into the return so
                                        // they vanish as the phone pulls away.
                                        ivLight.animate()
                                                .alpha(0)
                                                .setDuration(200)
                                                .setStartDelay(200);
                                        ivRfidBip.animate()
                                                .alpha(0)
                                                .setDuration(100)
                                                .setStartDelay(200);
                                        ivSuccess.animate()
                                                .alpha(0)
                                                .setDuration(100)
                                                .setStartDelay(200);
                                    } else {
                                        // The 2000 ms approach also fits inside one tick before
                                        // the next reset.
                                        ivMobile.animate()
                                                .translationY(moveMobileYTo)
                                                .translationX(moveMobileXTo)
                                                .setInterpolator(new AccelerateInterpolator())
                                                .setDuration(2000);
                                        // The light appears 1400 ms into the approach, and the bip
                                        // and success images at 1800 ms, just before the phone
                                        // reaches the tag at 2000 ms.
                                        ivLight.animate()
                                                .alpha(1)
                                                .setDuration(300)
                                                .setStartDelay(1400);
                                        ivRfidBip.animate()
                                                .alpha(1)
                                                .setDuration(100)
                                                .setStartDelay(1800);
                                        ivSuccess.animate()
                                                .alpha(1)
                                                .setDuration(100)
                                                .setStartDelay(1800);
                                    }
                                },
                                e -> Log.d("InstructionRFID", e.getLocalizedMessage())
                        );
            }
        });

    }

    //endregion

    //region - - Private methods - -
    private void stopTimers() {
        // The null guard makes a second call, or a call before the timer ever started, do nothing.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
            // Disposing the timer stops new ticks; these calls clear any animation still attached
            // to the images.
            ivMobile.clearAnimation();
            ivSuccess.clearAnimation();
            ivLight.clearAnimation();
            ivRfidBip.clearAnimation();
        }
    }
    //endregion

    //region - - Lifecycle and instance state methods - -


    @Override
    public void onResume() {
        super.onResume();
        // The menu is hidden on each resume, not just once when the view is created.
        hideMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here prevents ticks from animating views while the fragment is not visible.
        stopTimers();
    }

    @Override
    public void onDestroyView() {
        // The view model is cleared before the base teardown runs.
        viewModel.onCleared();
        super.onDestroyView();
    }
    //endregion
}

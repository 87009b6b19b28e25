/*
 * Shows the user's coupons in two lists with a prepaid balance, and passes taps and results
 * between the views and a CouponListPresenter. The presenter is attached as the screen in
 * onCreateView and detached in onDestroy. The presenter is asked to refetch on every onResume and
 * after each successful preselect, unpreselect or code assignment. Each of these opens a loading
 * dialog, which showData or an error callback later hides. Fetched coupons go through
 * setCouponsList, which splits them by campaign type into the two adapters and sums the prepaid
 * values into the balance text.
 */
package com.lanmelin.toltopont.feature.coupon.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EmCouponListFragmentBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.coupon.adapter.CouponListAdapter;
import com.lanmelin.toltopont.feature.coupon.adapter.PrepaidCouponListAdapter;
import com.lanmelin.toltopont.feature.coupon.presenter.CouponListPresenter;
import com.lanmelin.toltopont.feature.coupon.presenter.CouponListScreen;
import com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.CustomDividerItemDecoration;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EMCouponListFragment extends EMBaseFragment implements CouponListScreen {

    /**
     * Filled by the app component in onAttach, before any presenter is built from it.
     */
    @Inject UserManager userManager;

    /**
     * Required views, assigned by ButterKnife.bind in onCreateView from the inflated layout root.
     */
    @BindView(R.id.etCouponCode) EditText etCouponCode;
    @BindView(R.id.rvCoupons) RecyclerView rvCoupons;
    @BindView(R.id.rvPrepaidCoupons) RecyclerView rvPrepaidCoupons;

    @BindView(R.id.tvBalance) TextView tvBalance;

    Unbinder mUnbinder;

    /**
     * Created in onCreateView and set on the binding; setCouponsList writes its empty and
     * hasPrepaidCoupon flags, so coupon data must not arrive before the view exists.
     */
    EMCouponViewModel viewModel;

    private CouponListAdapter couponAdapter;
    private PrepaidCouponListAdapter prepaidCouponListAdapter;
    private CouponListPresenter presenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection has to come first because the presenter keeps the UserManager reference it is
        // given here.
        ToltopontApplication.appComponent.inject(this);
        presenter = new CouponListPresenter(userManager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EmCouponListFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.em_coupon_list_fragment, container, false);
        mUnbinder = ButterKnife.bind(this, binding.getRoot());

        // A new presenter is built for each view, and this is the instance the view model, the
        // adapter callback and attachScreen below all share.
        presenter = new CouponListPresenter(userManager);

        // Finishes the hosting activity, not only this fragment.
        final Command closeCommand = () -> requireActivity().finish();
        final Command balanceCommand = () -> {
            Bundle bundle = new Bundle();

            // If Configuration.balanceUrl cannot be parsed, the stack trace is printed and the
            // bundle goes without a "URL" entry, but navigation to the web view still happens.
            try {
                bundle.putSerializable("URL", new URL(Configuration.balanceUrl));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            navController().navigate(R.id.action_EMCouponListFragment_to_webViewFragment, bundle);
        };
        // The assignment keeps in the field the same view model instance that the layout binding
        // uses.
        binding.setVm(viewModel = new EMCouponViewModel(
                closeCommand,
                presenter,
                () -> showLoadingDialog(), isDarkMode(), balanceCommand));

        // A tap on a coupon with state id 8 asks the presenter to unpreselect it, and state id 4
        // asks it to preselect it; any other state does nothing. Either request shows a loading
        // dialog that stays until the success callback refetches or an error hides it.
        couponAdapter =
                new CouponListAdapter((coupon, position) -> {

                    if (presenter == null) {
                        return;
                    }

                    if (coupon.getUserCouponStateId() == 8) {
                        presenter.unPreselectCoupon(coupon);
                        showLoadingDialog();
                    } else if (coupon.getUserCouponStateId() == 4) {
                        presenter.preselectCoupon(coupon);
                        showLoadingDialog();
                    }
                });

        rvCoupons.setNestedScrollingEnabled(false);
        rvCoupons.setAdapter(couponAdapter);

        prepaidCouponListAdapter =
                new PrepaidCouponListAdapter();

        // Only the prepaid list gets this divider drawable, loaded through the application
        // context's resources.
        Drawable dividerDrawable = ResourcesCompat.getDrawable(ToltopontApplication.getAppContext().getResources(), R.drawable.divider, null);

        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(ToltopontApplication.getAppContext(), DividerItemDecoration.VERTICAL, false);
        dividerItemDecoration.setDrawable(dividerDrawable);
        rvPrepaidCoupons.addItemDecoration(dividerItemDecoration);
        rvPrepaidCoupons.setNestedScrollingEnabled(false);
        rvPrepaidCoupons.setAdapter(prepaidCouponListAdapter);

        // Attached only after the adapters and view model exist, because presenter callbacks write
        // into them.
        presenter.attachScreen(this);

        Analytics.LogEvent("SCREEN_COUPON_shown");

        return binding.getRoot();
    }

    /**
     * Splits coupons by campaign type and shows the prepaid balance. A group that comes back empty
     * clears its adapter, and both view-model flags follow the new data. With null or empty data
     * the balance shows as 0.
     */
    public void setCouponsList(final List<UserCoupon> data) {

        boolean hasElements = data != null && data.size() > 0;

        int balance = 0;
        List<UserCoupon> validCoupons = new ArrayList<>();
        List<UserCoupon> prepaidCoupons = new ArrayList<>();

        if (hasElements) {

            for (int i = 0; i < data.size(); ++i) {
                UserCoupon item = data.get(i);

                // Campaign type 3 goes to the prepaid list and every other type goes to the
                // regular list; for types [1, 3, 3] that gives one regular coupon and two prepaid
                // ones.
                if (item.getCampaignType() == 3) {
                    prepaidCoupons.add(item);
                } else {
                    validCoupons.add(item);
                }
            }
        }

        couponAdapter.setList(validCoupons);
        couponAdapter.notifyDataSetChanged();
        viewModel.getEmpty().set(validCoupons.isEmpty());

        prepaidCouponListAdapter.setList(prepaidCoupons);
        prepaidCouponListAdapter.notifyDataSetChanged();

        // A prepaid coupon whose current value is null adds 0, so values 500, null and 250 give a
        // balance of 750.
        for (int i = 0; i < prepaidCoupons.size(); ++i) {
            balance += (prepaidCoupons.get(i).getCurrentValue() != null ? prepaidCoupons.get(i).getCurrentValue() : 0);
        }

        viewModel.getHasPrepaidCoupon().set(prepaidCoupons.size() > 0);

        String currency = UIParserUtil.getFormattedInteger(balance);

        // The text is the formatted balance, a space, then the currency string.
        tvBalance.setText(String.format("%s %s",
                currency,
                ToltopontApplication.getAppContext().getResources().getString(R.string.coupons_currency_string)));
    }

    @Override
    public void showData(@NonNull final List<UserCoupon> userCoupons) {
        // The lists are filled before the loading dialog is hidden.
        setCouponsList(userCoupons);

        hideLoadingDialog();
    }

    @Override
    public void showError(String message) {
        // Logs the message, shows it in a dialog with an empty title and closes the loading
        // dialog.
        BaseLogger.logState("ERROR: " + message);
        DialogBuilderHelper.showMessage(getActivity(), "", message);
        hideLoadingDialog();
    }

    @Override
    public void showAssignSuccess() {
        // The entered code is cleared once the server accepts it.
        etCouponCode.setText("");

        hideLoadingDialog();

        AlertDialog dialog = DialogBuilderHelper.showDialogStatusMessage(
                getActivity(),
                getString(R.string.coupons_add_success_title),
                getString(R.string.coupons_add_success_message),
                true);
        // The refetch waits until the user dismisses the success dialog, so the loading dialog
        // does not open on top of it.
        dialog.setOnDismissListener(dialogInterface -> {
            //refresh coupons list
            presenter.fetchCouponsForUser();
            showLoadingDialog();
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is black in dark mode and coupon blue otherwise; the second argument is
        // true only outside dark mode.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.nd_coupon_blue, !isDarkMode());

        // Runs on every resume, including the first, so no separate initial load is needed.
        presenter.fetchCouponsForUser();
        showLoadingDialog();
    }

    /**
     * Both preselect results lead to the same refetch, so the tapped coupon's new state is taken
     * from the server's list.
     */
    @Override
    public void showUnPreselectSuccess() {
        //refresh coupons list
        presenter.fetchCouponsForUser();
        showLoadingDialog();
    }

    @Override
    public void showPreselectSuccess() {
        //refresh coupons list
        presenter.fetchCouponsForUser();
        showLoadingDialog();
    }

    @Override
    public void showError(EmobilitiError emobilitiError) {
        String msg;

        // Each known coupon reason maps to its own message; any other reason falls back to the
        // generic network or server error text.
        switch (emobilitiError.getReason()) {

            case COUPON_USED_BY_OTHER_USER:
                msg = getString(R.string.coupons_already_used_by_others);
                break;
            case COUPON_ALREADY_VALIDATED:
                msg = getString(R.string.coupons_already_used_by_you);
                break;
            case COUPON_NOT_FOUND:
                msg = getString(R.string.coupons_coupon_not_found);
                break;
            case COUPON_CAMPAIGN_ENDED:
                msg = getString(R.string.coupons_campaign_ended);
                break;
            case COUPON_CAMPAIGN_CANCELLED:
                msg = getString(R.string.coupons_campaign_cancelled);
                break;
            case COUPON_CAMPAIGN_NOT_STARTED:
                msg = getString(R.string.coupons_campaign_not_started);
                break;
            case COUPON_MAX_USER_COUNT_REACHED:
                msg = getString(R.string.coupons_coupon_max_usage_reached);
                break;
            case COUPON_CAN_NOT_CHANGE_STATE:
                msg = getString(R.string.coupons_invalid_coupon_state_change);
                break;
            default:
                msg = getString(R.string.common_network_or_server_error);
                break;
        }

        hideLoadingDialog();

        // The mapped text is then shown through the string variant of showError.
        showError(msg);
        BaseLogger.logState(msg);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachScreen();
        }

        super.onDestroy();
    }
}

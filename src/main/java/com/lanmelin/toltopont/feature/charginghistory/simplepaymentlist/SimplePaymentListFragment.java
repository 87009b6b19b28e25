/*
 * Shows a fixed list of payments, passed in the fragment arguments, with a back button.
 * onCreateView inflates the layout and binds the views. It then wires the back button to the base
 * fragment's navigateBack action, fills a new adapter from the parcelable list under PAYMENTS and
 * logs an analytics event. onDestroyView undoes the binding and drops the adapter.
 */
package com.lanmelin.toltopont.feature.charginghistory.simplepaymentlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.model.helpers.Analytics;

public class SimplePaymentListFragment extends EMBaseFragment {

    /**
     * Argument key for the parcelable payment list. The list is read only once, in onCreateView.
     */
    public static final String PAYMENTS = "Payments";

    @BindView(R.id.paymentList)
    RecyclerView paymentList;

    @BindView(R.id.back_button)
    ImageView imBackButton;

    Unbinder unbinder;

    private SimplePaymentListAdapter adapter = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View mBaseView = inflater.inflate(R.layout.fragment_simplepayment_list, container, false);
        unbinder = ButterKnife.bind(this, mBaseView);

        imBackButton.setOnClickListener(view -> this.navigateBack.execute());

        // A null listener is passed, so this screen adds no row click handling.
        adapter = new SimplePaymentListAdapter(null);
        if (getArguments().containsKey(PAYMENTS)) {
            adapter.setList(getArguments().getParcelableArrayList(PAYMENTS));
        }
        paymentList.setAdapter(adapter);

        Analytics.LogEvent("SIMPLEPAY_PAYMENT_DETAILS_LIST_shown");

        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is checked and then set to null, so a second onDestroyView call cannot
        // unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        adapter = null;
    }
}

/*
 * Shows the documents a signed-in user must accept, plus an optional newsletter row, and sends the
 * answer through UserManager. onAttach injects the managers before onCreateView reads the
 * requirements, appends the newsletter item and hands the list to the adapter, which reports
 * toggles back through onAcceptChanged. That callback tracks ticked link items, enables the accept
 * button only when their number equals the required count, and keeps the accept-all box in step.
 * The hosting activity is finished when EventAcceptanceNeeded reports false, and that registration
 * is released in onDestroyView if still held.
 */
package com.lanmelin.toltopont.feature.login.terms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentAcceptTermsBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.login.terms.adapter.AcceptTermsRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.login.terms.adapter.OnAcceptTermsListInteractionListener;
import com.lanmelin.toltopont.feature.login.terms.viewmodel.AcceptTermsListViewModel;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItem;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemLink;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemNewsLetter;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItems;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class AcceptTermsFragment extends EMBaseFragment implements OnAcceptTermsListInteractionListener {

    public static final String TAG = "AcceptTermsFragment";

    @Inject
    AcceptDocumentsManager acceptDocumentsManager;

    @Inject
    UserManager userManager;

    private Button mAcceptButton = null;
    /**
     * Handle for the EventAcceptanceNeeded listener; set to null once disposed so onDestroyView
     * does not dispose it a second time.
     */
    private RegisteredObject mCloseReg = null;
    private AcceptItems mAcceptItems = null;
    private AcceptTermsRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    private CheckBox cbAcceptAll;

    /**
     * Last reported state of the newsletter row, read when the link count reaches the required
     * total to decide whether accept-all should show as checked.
     */
    private boolean acceptedNewsletter = false;
    /**
     * Copied from checkedLinks.size() so the newsletter branch can compare it with the required
     * count.
     */
    private int acceptCount = 0;
    private final Set<AcceptItem> checkedLinks = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentAcceptTermsBinding fragmentAcceptTermsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_accept_terms, container, false);
        fragmentAcceptTermsBinding.setVm(new AcceptTermsListViewModel(isDarkMode()));


        View rootView = fragmentAcceptTermsBinding.getRoot();

        recyclerView = rootView.findViewById(R.id.accept_terms_list);

        Context context = rootView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Needs acceptDocumentsManager, which onAttach injects; the fragment lifecycle runs
        // onAttach before onCreateView.
        mAcceptItems = acceptDocumentsManager.getRequirements();
        // The newsletter choice lives on this item: onAcceptChanged writes its Accepted flag and
        // the accept button reads it back through this final reference.
        final AcceptItemNewsLetter optional = new AcceptItemNewsLetter(getString(R.string.accept_terms_newsletter));
        mAcceptItems.addAcceptItem(optional);

        adapter = new AcceptTermsRecyclerViewAdapter(mAcceptItems, this);
        recyclerView.setAdapter(adapter);

        cbAcceptAll = rootView.findViewById(R.id.cbAcceptAll);
        // Only ticking acts: when the box is cleared, including by setChecked(false) in
        // onAcceptChanged, no row changes. findViewHolderForAdapterPosition returns null for a
        // position with no laid-out holder, so only currently bound checkable rows are ticked.
        cbAcceptAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(TAG, "AcceptAll isChecked: " + isChecked);
            for(int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if(vh instanceof AcceptTermsRecyclerViewAdapter.AcceptDocViewHolderCheckable) {
                    AcceptTermsRecyclerViewAdapter.AcceptDocViewHolderCheckable viewHolderCheckable = (AcceptTermsRecyclerViewAdapter.AcceptDocViewHolderCheckable) vh;
                    if(isChecked) {
                        viewHolderCheckable.setChecked(true);
                    }
                }
            }
        });

        mAcceptButton = rootView.findViewById(R.id.accept_terms_button_accept);
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version and the newsletter choice go out as two separate UserManager calls
                // whose handlers are empty, so this click does not close the screen; only the
                // EventAcceptanceNeeded listener below does.
                int version = mAcceptItems.Version;
                userManager.setUserAcceptedTermsVersion(version, new FirebaseUserServer.ResultHandler() {
                    @Override
                    public void OnSuccess(FirebaseUserServer.ResultData rd) {

                    }

                    @Override
                    public void OnFailure(FirebaseUserServer.UserServerError usError) {

                    }
                });

                userManager.setNewsletter(optional.Accepted, new FirebaseUserServer.ResultHandler() {
                    @Override
                    public void OnSuccess(FirebaseUserServer.ResultData rd) {

                    }

                    @Override
                    public void OnFailure(FirebaseUserServer.UserServerError usError) {

                    }
                });
            }
        });

        // Starts disabled and dimmed to 0.2; onAcceptChanged restores full opacity once every
        // required link is ticked.
        mAcceptButton.setAlpha(0.2f);
        mAcceptButton.setEnabled(false);

        View cancelButton = rootView.findViewById(R.id.accept_terms_button_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming logs the user out; the negative action is an empty lambda.
                showActionYesNoDialog(
                        R.string.accept_terms_cancelling,
                        R.string.accept_terms_are_you_sure,
                        (dialogInterface, i) -> userManager.logOutUser(),
                        (dialogInterface, i) -> {
                        });
            }
        });

        // A true value is ignored. A false value disposes the registration and clears the field
        // before finishing, so onDestroyView later finds null.
        mCloseReg = acceptDocumentsManager.EventAcceptanceNeeded.register(accepted -> {
            if (!accepted) {
                mCloseReg.dispose();
                mCloseReg = null;
                getActivity().finish();
            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Non-null only when no false event arrived; disposing here stops a later event from
        // finishing the activity after this view is gone.
        if (mCloseReg != null) {
            mCloseReg.dispose();
            mCloseReg = null;
        }
    }

    /**
     * With getAcceptReqCount() of 3, ticking three different links gives a set size of 3, which
     * enables the button and checks accept-all if the newsletter is already ticked; unticking one
     * drops the size to 2, disabling the button and clearing accept-all. Items of other types are
     * ignored.
     */
    @Override
    public void onAcceptChanged(boolean isChecked, AcceptItem item) {

        if (item instanceof AcceptItemLink) {
            // The checked links are kept in a set instead of a counter being incremented, so
            // repeated events for the same row cannot make the count drift.
            if (isChecked) {
                checkedLinks.add(item);
            } else {
                checkedLinks.remove(item);
            }
            int newCount = checkedLinks.size();
            acceptCount = newCount;

            if (newCount == mAcceptItems.getAcceptReqCount()) {
                mAcceptButton.setAlpha(1.0f);
                mAcceptButton.setEnabled(true);
                if (acceptedNewsletter) {
                    cbAcceptAll.setChecked(true);
                }
            } else {
                mAcceptButton.setAlpha(0.2f);
                mAcceptButton.setEnabled(false);
                cbAcceptAll.setChecked(false);
            }
        } else if (item instanceof AcceptItemNewsLetter) {
            // For example, newsletter ticked with 2 of 3 required links gives false; both
            // conditions must hold.
            cbAcceptAll.setChecked(isChecked && acceptCount == mAcceptItems.getAcceptReqCount());
            acceptedNewsletter = isChecked;
            ((AcceptItemNewsLetter) item).Accepted = isChecked;
        }

    }
}

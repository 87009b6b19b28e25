/*
 * Shows the requirement list plus an optional newsletter row before sign-up and returns the
 * outcome to LoginActivity instead of sending it through a user manager. onAttach injects
 * AcceptDocumentsManager, onCreateView builds the list and wires the buttons, and onAcceptChanged
 * tracks ticked link items in a set to enable the accept button and sync the accept-all box.
 * Accept and cancel both relaunch LoginActivity with a TERMS_ACCEPTED extra and finish the hosting
 * activity.
 */
package com.lanmelin.toltopont.feature.login.terms.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.login.terms.adapter.AcceptTermsRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.login.terms.adapter.OnAcceptTermsListInteractionListener;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItem;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemLink;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemNewsLetter;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItems;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class AcceptTermsPreSignUpFragment extends EMBaseFragment implements OnAcceptTermsListInteractionListener {

    @Inject
    AcceptDocumentsManager acceptDocumentsManager;

    private Button mAcceptButton = null;
    private AcceptItems mAcceptItems = null;
    AcceptTermsRecyclerViewAdapter adapter;
    private CheckBox cbAcceptAll;
    RecyclerView recyclerView;

    private boolean acceptedNewsletter = false;
    private int acceptCount = 0;
    private final Set<AcceptItem> checkedLinks = new HashSet<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Same layout as AcceptTermsFragment, but inflated without data binding, so no view model
        // is set.
        View view = inflater.inflate(R.layout.fragment_accept_terms, container, false);

        recyclerView = (RecyclerView)view.findViewById(R.id.accept_terms_list);

        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Requires the manager injected in onAttach, which the fragment lifecycle runs first.
        mAcceptItems = acceptDocumentsManager.getRequirements();
        final AcceptItemNewsLetter optional = new AcceptItemNewsLetter(getString(R.string.accept_terms_newsletter));
        mAcceptItems.addAcceptItem(optional);

        adapter = new AcceptTermsRecyclerViewAdapter(mAcceptItems, this);
        recyclerView.setAdapter(adapter);

        mAcceptButton = view.findViewById(R.id.accept_terms_button_accept);
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int version = mAcceptItems.Version;
                // The accepted version and newsletter choice are handed to the manager before
                // LoginActivity is started.
                acceptDocumentsManager.setPreAcceptedTerms(version, optional.Accepted);

                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                // REORDER_TO_FRONT brings an existing LoginActivity in the task to the front
                // instead of starting another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("TERMS_ACCEPTED", true);
                Bundle bundle = requireActivity().getIntent().getExtras();
                if(bundle != null) {
                    // putExtras runs after putExtra, so a TERMS_ACCEPTED key already present in
                    // this activity's extras replaces the value set above.
                    intent.putExtras(bundle);
                }
                requireActivity().startActivity(intent);
                // Finishing removes the terms screen so back navigation from LoginActivity does
                // not return here.
                requireActivity().finish();
            }
        });

        mAcceptButton.setAlpha(0.2f);
        mAcceptButton.setEnabled(false);

        View cancelButton = view.findViewById(R.id.accept_terms_button_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Same relaunch as accept, but with false and without storing anything through the
                // manager.
                intent.putExtra("TERMS_ACCEPTED", false);
                Bundle bundle = requireActivity().getIntent().getExtras();
                if(bundle != null) {
                    intent.putExtras(bundle);
                }
                requireActivity().startActivity(intent);
                requireActivity().finish();
            }
        });

        cbAcceptAll = view.findViewById(R.id.cbAcceptAll);
        // As in AcceptTermsFragment, only a checked state ticks rows, and only rows with a bound
        // checkable holder.
        cbAcceptAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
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


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onAcceptChanged(boolean isChecked, AcceptItem item) {
        if(item instanceof AcceptItemLink) {
            // The count is rebuilt from the set of checked link items on each change, so it cannot
            // drift.
            if (isChecked) checkedLinks.add(item); else checkedLinks.remove(item);
            acceptCount = checkedLinks.size();

            if (acceptCount == mAcceptItems.getAcceptReqCount()) {
                mAcceptButton.setAlpha(1.0f);
                mAcceptButton.setEnabled(true);

                if(acceptedNewsletter) cbAcceptAll.setChecked(true);
            } else {
                mAcceptButton.setAlpha(0.2f);
                mAcceptButton.setEnabled(false);
                cbAcceptAll.setChecked(false);
            }
        } else if(item instanceof AcceptItemNewsLetter) {
            // Accept-all shows checked only when the newsletter is ticked and the link count
            // already equals the required count; the Accepted flag written next is what the accept
            // button passes to setPreAcceptedTerms.
            cbAcceptAll.setChecked(isChecked && acceptCount == mAcceptItems.getAcceptReqCount());
            acceptedNewsletter = isChecked;
            ((AcceptItemNewsLetter) item).Accepted = isChecked;
        }
    }
}

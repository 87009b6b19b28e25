/*
 * Shows the loaded important announcements, newest first, in a bottom sheet sized to nearly the
 * full screen height. The view subscribes to the manager's static loaded subject. Each time the
 * subject emits true, the manager's shared list is sorted in place by updatedAt and handed to the
 * adapter. The subscription is held in a composite that is cleared when the view is destroyed.
 * Injection must fill the manager field before the callback reads it.
 */
package com.lanmelin.toltopont.feature.map.importantannouncement;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.pojo.ImportantAnnouncement;

import io.reactivex.disposables.CompositeDisposable;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;

public class ImportantAnnouncementSheet extends BottomSheetDialogFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    ImportantAnnouncementManager importantAnnouncementManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills importantAnnouncementManager; this must run before the subscribe callback below
        // reads that field.
        ToltopontApplication.appComponent.inject(this);

        View rootView = inflater.inflate(R.layout.important_announcement_sheet, container, false);
        View closeButton = rootView.findViewById(R.id.close_icon);

        closeButton.setOnClickListener(view -> {
            // Closes the sheet through the host activity's back handling.
            requireActivity().onBackPressed();
        });

        ImportantAnnouncementAdapter adapter = new ImportantAnnouncementAdapter();
        RecyclerView announcementListRV = rootView.findViewById(R.id.important_accouncement_list);
        announcementListRV.setAdapter(adapter);

        requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A false value leaves the list as it is, and errors go to the crash reporter.
        disposables.add(ImportantAnnouncementManager.isLoadedInSubject.subscribe(
                isLoaded -> {
                    if (isLoaded) {
                        // Newest announcements first
                        Collections.sort(importantAnnouncementManager.announcements,
                                new Comparator<ImportantAnnouncement>() {
                                    @Override
                                    public int compare(ImportantAnnouncement o1, ImportantAnnouncement o2) {
                                        // Parses updatedAt as a UTC time in the form
                                        // year-month-day, a literal T, then hours:minutes:seconds,
                                        // with no zone suffix. A new formatter is built for each
                                        // comparison.
                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                                        try {
                                            Date lhsDate = formatter.parse(o1.updatedAt);
                                            Date rhsDate = formatter.parse(o2.updatedAt);
                                            // The arguments are swapped so that the later time
                                            // sorts first.
                                            return Long.compare(rhsDate.getTime(), lhsDate.getTime());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            // If either value fails to parse, the pair counts as
                                            // equal and keeps whatever order the sort leaves it
                                            // in.
                                            return 0;
                                        }
                                    }
                                });

                        // The manager's own list was reordered in place, so other code that reads
                        // it sees the same order.
                        adapter.setImportantAnnouncements(importantAnnouncementManager.announcements);
                    }
                },
                CrashReport::ReportException
        ));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the subscription so later emissions no longer reach the adapter of a destroyed
        // view.
        disposables.clear();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sizing runs once the dialog is shown, when the design_bottom_sheet frame can be
        // found.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();
            int actualScreenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            if (lp != null) {
                // Uses the full display height minus 24 dp. At density 2.0 with 1920 pixels of
                // height, this gives 1920 − 48 = 1872 pixels.
                lp.height = actualScreenHeight - (int) (24 * getResources().getDisplayMetrics().density);
            }
            bottomSheet.setLayoutParams(lp);
            // Opens the sheet fully expanded instead of at its peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
}

/*
 * Bottom-sheet dialog that lists the charger legend and has a floating button for jumping between
 * the list's top and bottom. onCreateView builds the fixed row list and attaches a LegendAdapter.
 * It also wires two listeners that share the wasRotation and isBottomOfScrollView flags. The
 * scroll listener spins the button 180 degrees when an end of the list is reached, and the click
 * handler scrolls to the opposite end after half a second. onResume asks the host EMMainActivity
 * to hide its menu.
 */
package com.lanmelin.toltopont.feature.map.legend;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import java.util.ArrayList;
import java.util.List;

public class LegendsSheet extends BottomSheetDialogFragment {
    /**
     * Set after a spin so that repeated scroll callbacks at the same end do not spin the button
     * again; cleared in the middle of the list or after a button tap.
     */
    private  boolean wasRotation  = false ;
    /**
     * True once the list has been seen at its bottom end and false after it is seen at the top; it
     * decides both the spin condition and where a tap scrolls to.
     */
    private boolean isBottomOfScrollView = false;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.layout_legend_detailed,container,false);
        // Closing goes through the activity's back handling rather than dismissing the fragment
        // directly.
        view.findViewById(R.id.close_icon).setOnClickListener(v -> requireActivity().onBackPressed());

        // Row order here is display order; the row using ic_private_legend is the one whose
        // description drawables the adapter removes.
        List<LegendViewItemModel> viewItemModelList = new ArrayList<>();

        viewItemModelList.add(new LegendViewItemModel(R.string.legend_mobiliti_rapid_charger , R.string.legend_at_least70 , R.drawable.ic_mobiliti_extra_lightning_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_mobiliti_rapid_charger,R.string.legend_at_least43,R.drawable.ic_mobiliti_lightning_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_mobiliti_dc22,R.string.legend_up_to25,R.drawable.ic_mobiliti_dc22));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_mobiliti_charger,R.string.legend_at_least22,R.drawable.ic_mobiliti_regular_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_spar_charger_ac,R.string.legend_up_to22,R.drawable.ic_spar_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_shell_charger , R.string.legend_up_to50 , R.drawable.ic_shell_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_ionity_title,R.string.legend_ionity_description, R.drawable.ic_ionity_marker));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_rapid_charger,R.string.legend_rapid_charger_description,R.drawable.ic_lightning_legend_acdc));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_fast_charger_ac,R.string.legend_from11_to22,R.drawable.ic_regular_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_private_charger,R.string.legend_full_private,R.drawable.ic_private_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_tesla_supercharger_dc , R.string.legend_greater_than22_only_for_tesla , R.drawable.ic_tesla_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_tesla_destination_charger_ac,R.string.legend_up_to22_only_for_tesla, R.drawable.ic_tesla_ac_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_roaming_rapid_charger,R.string.legend_at_least43,R.drawable.ic_roaming_dc_legend));
        viewItemModelList.add(new LegendViewItemModel(R.string.legend_roaming_charger,R.string.legend_at_least22,R.drawable.ic_roaming_ac_legend));


        final LegendAdapter adapter = new LegendAdapter(viewItemModelList);

        RecyclerView recyclerView = view.findViewById(R.id.legendList);
        FloatingActionButton fab = view.findViewById(R.id.fab);
        recyclerView.setAdapter(adapter);

        // Trace from the top: reaching the bottom with both flags false spins the button and sets
        // both flags true. Further callbacks there do nothing, and scrolling back into the middle
        // clears wasRotation. Reaching the top with isBottomOfScrollView true spins the button
        // again and clears that flag.
        recyclerView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

               // No more content below is tested first, so a list too short to scroll either way
               // counts as being at its bottom.
               if(!recyclerView.canScrollVertically(1)){
                   if(!wasRotation && !isBottomOfScrollView){
                       fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                       wasRotation = true;
                   }

                   isBottomOfScrollView = true;

               }else if(!recyclerView.canScrollVertically(-1)){
                   if(!wasRotation && isBottomOfScrollView){
                       fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                       wasRotation = true;
                   }

                   isBottomOfScrollView = false;
               }else{
                   wasRotation = false;
               }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
         // After the half-second delay, a list at its bottom goes to position 0; otherwise the
         // item count is used as the target, the far end of the list.
         recyclerView.postDelayed(new Runnable() {
             @Override
             public void run() {
                 if(isBottomOfScrollView){
                     recyclerView.smoothScrollToPosition(0);
                 }else {
                     recyclerView.smoothScrollToPosition(adapter.getItemCount());
                 }


                 // Cleared so that arriving at the other end can spin the button even if no
                 // middle-of-list callback came in between.
                 wasRotation = false;
             }
         },500);


            }
        });


        // This changes the host activity's window background, not the dialog's window.
        requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    /**
     * The host must be an EMMainActivity, or the cast below throws ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((EMMainActivity)requireActivity()).hideMenu();
    }
}

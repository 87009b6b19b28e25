/*
 * Opens the address form inside this activity's navigation host, with fragment arguments chosen
 * from the launching intent's type string. onCreate maps the personal, company or order type to an
 * AddressFormFragment.Type, plus AddressFormType.RFID_ORDER for orders. It then pops the current
 * destination and navigates to the form. A type string matching none of the three cases leaves the
 * graph as it started.
 */
package com.lanmelin.toltopont.feature.accounting.form.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormType;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;

public class AddressFormActivity extends EMBaseActivity implements NavHost {

    /**
     * Key of the intent extra that holds one of the three TYPE_ values below.
     */
    public static final String TYPE_KEY = "TYPE_KESY";
    public static final String TYPE_PERSONAL = "TYPE_PERSONAL";
    public static final String TYPE_COMPANY = "TYPE_COMPANY";
    public static final String TYPE_ORDER = "TYPE_ORDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_accounting_info_list_activity);
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());

        String type = getIntent().getExtras().getString(TYPE_KEY);
        Bundle args = new Bundle();

        switch (type) {
            case TYPE_COMPANY:
                args.putSerializable(AddressFormFragment.TYPE, AddressFormFragment.Type.BUSINESS);
                // Popping first removes the destination the graph started on, so the form with
                // these arguments takes its place instead of stacking on top of it.
                getNavController().popBackStack();
                getNavController().navigate(R.id.addressFormFragment, args);
                break;
            case TYPE_PERSONAL:
                args.putSerializable(AddressFormFragment.TYPE, AddressFormFragment.Type.PERSONAL);
                getNavController().popBackStack();
                getNavController().navigate(R.id.addressFormFragment, args);
                break;
            case TYPE_ORDER:
                // The order variant also passes an AddressFormType, which the fragment reads under
                // this literal key and which overrides its own default.
                args.putSerializable("addressFormType", AddressFormType.RFID_ORDER);
                args.putSerializable(AddressFormFragment.TYPE, AddressFormFragment.Type.RFID);
                getNavController().popBackStack();
                getNavController().navigate(R.id.addressFormFragment, args);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the exit animation before super finishes or pops, so the transition applies to this
        // back step.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        super.onBackPressed();
    }

    @Override
    public NavController getNavController() {
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }
}

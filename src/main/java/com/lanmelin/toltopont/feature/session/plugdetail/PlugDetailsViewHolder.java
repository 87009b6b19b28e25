/*
 * Fills one card with a plug's power, electrical details, type icons and price, taken from a
 * (Plug, Pricing) pair. bindView attaches the layout's views with Butter Knife and keeps the
 * Unbinder, and bindData then writes the plug fields, tints the background when the phase is
 * IN_PROGRESS, and finds the plug's price entry by comparing EVSE ids through the injected
 * CurrentLocationHolder. setPhase has to be called before bindData for the tint to apply. A paid
 * price becomes tappable and opens a dialog with the pricing text in Hungarian or English.
 */
package com.lanmelin.toltopont.feature.session.plugdetail;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewHolder;
import com.lanmelin.toltopont.feature.util.ChargerPlugUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.Pricing;

import javax.inject.Inject;

/**
 * Display a plug's details including it's pricing.
 */

public class PlugDetailsViewHolder extends AbstractViewHolder<Pair<Plug, Pricing>> {

    public static final String TAG = "PlugDetailsViewHolder";

    @BindView(R.id.ivPlugIcon) ImageView ivPlugIcon;
    @BindView(R.id.ivChargerPlugType) ImageView ivChargerPlugType;
    @BindView(R.id.tvPlugTypeName) TextView tvPlugTypeName;
    @BindView(R.id.tvPlugDetails) TextView tvPlugDetails;
    @BindView(R.id.tvPrice) TextView tvPrice;
    @BindView(R.id.tvPower) TextView tvPower;
    @BindView(R.id.tesla_badge) ImageView teslaBadge;

    /**
     * Supplies the location that turns the plug's EVSE uid into the prefixed id used to match
     * price entries; it is set in the constructor.
     */
    @Inject CurrentLocationHolder currentLocationHolder;
    private Unbinder bind;
    /**
     * Starts as START; only IN_PROGRESS changes how bindData renders.
     */
    ChargingPhase phase = ChargingPhase.START;

    public PlugDetailsViewHolder(View rootView) {
        super(rootView);
        // Injecting in the constructor means currentLocationHolder is set before any bindData call
        // reads it.
        ToltopontApplication.appComponent.inject(this);
    }

    public void setPhase(ChargingPhase phase) {
        this.phase = phase;
    }

    @Override protected void bindView(View view) {
        // The Unbinder is kept so finalize can release the view references.
        bind = ButterKnife.bind(this, view);
    }

    @Override protected void bindData(View view, Pair<Plug, Pricing> data) {

        Plug plug = data.first;
        Pricing price = data.second;
        // With a null plug every plug-derived view keeps what it last showed, and no price entry
        // can match.
        if (plug != null) {
            Integer amperes = plug.getCurrent();
            Integer voltage = plug.getVoltage();
            String type = plug.getCurrentTypeString();

            // The power is truncated to an int, formatted by the helper, and given a " kW" suffix.
            tvPower.setText(String.format("%s kW", UIParserUtil.dividedBy1000Formatted(plug.getPower().intValue())));

            // For example, type "AC", voltage 230 and amperes 32 give "AC | 230V | 32A".
            tvPlugDetails.setText(String.format("%s | %dV | %dA", type, voltage, amperes));
            tvPlugDetails.setCompoundDrawablesWithIntrinsicBounds(plug.isDC() ? R.drawable.ic_dc : R.drawable.ic_ac, 0, 0, 0);
            teslaBadge.setVisibility(plug.getPlugType() == PlugType.Tesla ? View.VISIBLE : View.GONE);
            tvPlugTypeName.setText(plug.getPlugType().getAsNiceString());
            ivPlugIcon.setImageResource(UIParserUtil.getPlugChargeableWhiteDrawableId(plug.getPlugType()));
            ivChargerPlugType.setImageResource(ChargerPlugUtil.getPlugTypeImage(plug.getPlugType()));
        }

        if (phase == ChargingPhase.IN_PROGRESS) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, a theme attribute that points to a color resource is followed
            // to the final value, and typedValue.data is then used as the color.
            view.getContext().getTheme().resolveAttribute(R.attr.EMChargingCardBackroundColorBlue, typedValue, true);
            view.setBackgroundColor(typedValue.data);
        }

        if (price != null) {
            try {
                PlugPrice matchingPlugPrice = null;
                // The loop does not break, so when several entries match, the last one wins.
                for (PlugPrice p : price.plugs) {
                    if (plug != null && p.evseId.equals(currentLocationHolder.getLocation().getEvseUIdsWithPrefix(plug.getEvseUId()))) {
                        matchingPlugPrice = p;
                    }
                }

                // When nothing matched, matchingPlugPrice is still null, and this dereference
                // throws into the catch block, which shows the not-available text. Paid prices get
                // the " ⓘ" suffix to show that a tap gives details.
                String priceWithFooter = UIParserUtil.getFormattedPrice(matchingPlugPrice.pricingEstimation, view.getResources()) + (matchingPlugPrice.isFree() ? "" : " ⓘ");
                tvPrice.setText(priceWithFooter);
                if (!matchingPlugPrice.isFree()) {
                    // The lambda can only capture an effectively final variable, and
                    // matchingPlugPrice is reassigned in the loop, so a final copy is taken.
                    PlugPrice finalMatchingPlugPrice = matchingPlugPrice;
                    tvPrice.setOnClickListener(v -> {
                        String enText = finalMatchingPlugPrice.altText.en;
                        String huText = finalMatchingPlugPrice.altText.hu;

                        Context context = tvPrice.getContext();
                        // The Hungarian alt text is chosen only when the app's language setting
                        // equals the hu language code resource; every other language gets English.
                        boolean isHuSystemLanguage = SettingsHelper.getCurrentLanguage().equals(context.getString(R.string.common_language_code_hu));
                        // The cast needs tvPrice's context to be an Activity, otherwise the tap
                        // throws ClassCastException.
                        DialogBuilderHelper.showMessage((Activity) context, context.getString(R.string.charging_start_pricing), isHuSystemLanguage ? huText : enText);
                    });
                } else {
                    // Clearing the listener stops a listener from an earlier bind from opening a
                    // dialog for a free price.
                    tvPrice.setOnClickListener(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "error price parsing");
                tvPrice.setText(view.getContext().getString(R.string.location_details_pricing_not_available));
                tvPrice.setOnClickListener(null);
            }
        } else {
            tvPrice.setText(view.getContext().getString(R.string.location_details_pricing_not_available));
        }
    }

    /**
     * Only the price and power texts are recolored.
     */
    public void bindTextColor(int color) {
        tvPrice.setTextColor(color);
        tvPower.setTextColor(color);
    }

    @Override protected void finalize() throws Throwable {
        // This depends on bindView having run, since bind is only assigned there.
        bind.unbind();
        super.finalize();
    }
}

/*
 * Checks the HUF strings UIParserUtil builds from a PriceEstimation made by
 * PriceEstimationRulesTest.estimation, for minute, hour, kWh and mixed tariffs. Time amounts take
 * elapsed seconds, kWh amounts take an energy count, and mixed tariffs take both, either through a
 * MeterValues reading or as a plain number. The asserts fix the order of the arithmetic: whole
 * started time units first, the fraction of money dropped, and the start fee added last.
 */
package com.lanmelin.toltopont.feature.util;

import static com.lanmelin.toltopont.network.model.pricing.PriceEstimationRulesTest.estimation;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.managers.session.MeterValues;
import com.lanmelin.toltopont.network.model.pricing.PriceEstimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The estimated cost of a running charge and the plug's price text, by tariff. Robolectric only
 * because the mixed tariff's rate lookup writes to the Android log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargingPriceRulesTest {

    /**
     * A meter reading carrying only the given energy, which is what the mixed-tariff price reads
     * from it.
     */
    private static MeterValues reading(double kwh) {
        MeterValues meterValues = new MeterValues();
        meterValues.kwh = kwh;
        return meterValues;
    }

    @Test
    public void aStartedMinuteOrHourIsBilledInFullAndCutToWholeMoneyBeforeTheFee() {
        // Fee 100, 10.5 per minute: 125 s starts 3 minutes, so 31.5 is cut to 31 and the fee makes
        // 131. At 0 s one minute is still billed, so 10 plus 100 gives 110.
        PriceEstimation perMinute = estimation(100, "KWH", 0, "MINUTE", 10.5);
        assertEquals("131 HUF", UIParserUtil.parseTimeBasedPriceToString(125L, perMinute));
        assertEquals("131 HUF", UIParserUtil.parseTimeBasedPriceToString(125L, null, perMinute));
        assertEquals("110 HUF", UIParserUtil.parseTimeBasedPriceToString(0L, perMinute));

        // Fee 0, 300 per hour: 3599 s is one started hour (300), but exactly 3600 s already starts
        // a second hour (600).
        PriceEstimation perHour = estimation(0, "HOUR", 300, "KWH", 0);
        assertEquals("300 HUF", UIParserUtil.parseTimeBasedPriceToString(3599L, perHour));
        assertEquals("600 HUF", UIParserUtil.parseTimeBasedPriceToString(3600L, perHour));
    }

    @Test
    public void kwhPriceCutsTheEnergyPartBeforeTheFeeAndIsEmptyForATimeTariff() {
        // 10.5 kWh at 45 is 472.5, cut to 472, plus the 100 fee gives 572; a time tariff or a
        // missing energy value gives an empty string instead.
        assertEquals("572 HUF", UIParserUtil.parseKwhBasedPriceToString(10.5, estimation(100, "KWH", 45, "MINUTE", 0)));
        assertEquals("", UIParserUtil.parseKwhBasedPriceToString(10.5, estimation(100, "KWH", 0, "MINUTE", 20)));
        assertEquals("", UIParserUtil.parseKwhBasedPriceToString(null, estimation(100, "KWH", 45, "MINUTE", 0)));
    }

    @Test
    public void mixedTariffPricesEnergyAtTheKwhRateOnTheBannerAndOnTheSessionScreenAlike() {
        // Fee 200, 20 per minute, 100 per kWh: 90 s is 2 minutes (40) and 3.5 kWh is 350, so 200 +
        // 40 + 350 = 590 from both entry points.
        PriceEstimation byMinute = estimation(200, "MINUTE", 20, "KWH", 100);
        assertEquals("590 HUF", UIParserUtil.parseTimeBasedPriceToString(90L, reading(3.5), byMinute));
        assertEquals("590 HUF", UIParserUtil.parseMixedPriceToString(90L, byMinute, 3.5));

        // 3600 s bills two hours (600) and 2.0 kWh adds 200, giving 800.
        PriceEstimation byHour = estimation(0, "HOUR", 300, "KWH", 100);
        assertEquals("800 HUF", UIParserUtil.parseTimeBasedPriceToString(3600L, reading(2.0), byHour));
        assertEquals("800 HUF", UIParserUtil.parseMixedPriceToString(3600L, byHour, 2.0));
    }

    @Test
    public void mixedTariffBeforeTheFirstMeterReadingIsTimeAndFeeOnly() {
        // With no reading, or a reading whose energy was never set, only the fee and 2 minutes
        // count: 200 + 40 = 240.
        PriceEstimation byMinute = estimation(200, "MINUTE", 20, "KWH", 100);
        assertEquals("240 HUF", UIParserUtil.parseTimeBasedPriceToString(90L, null, byMinute));
        assertEquals("240 HUF", UIParserUtil.parseTimeBasedPriceToString(90L, new MeterValues(), byMinute));
        assertEquals("240 HUF", UIParserUtil.parseMixedPriceToString(90L, byMinute, null));
    }

    @Test
    public void mixedPriceTextListsFeeTimeRateAndKwhRateAndIsNamedCombinedWhenCompact() {
        // Unit words come from string resources, so the expected text is built with the same
        // resources to stay locale-independent.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        PriceEstimation withFee = estimation(200, "MINUTE", 20, "KWH", 100);
        assertEquals("200 HUF + 20 HUF/" + resources.getString(R.string.common_minute) + " + 100 HUF/kWh",
                UIParserUtil.getFormattedPrice(withFee, resources));
        // A zero fee is left out, and the time rate comes before the kWh rate even when the kWh
        // detail is listed first; passing true for the compact form gives only the
        // combined-pricing label.
        assertEquals("300 HUF/" + resources.getString(R.string.common_hour) + " + 100 HUF/kWh",
                UIParserUtil.getFormattedPrice(estimation(0, "KWH", 100, "HOUR", 300), resources));
        assertEquals(resources.getString(R.string.location_details_combined_pricing), UIParserUtil.getFormattedPrice(withFee, resources, true));
    }
}

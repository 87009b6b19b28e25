/*
 * Checks how a PriceEstimation read by Gson names its tariff type, states whether it is free and
 * picks its rate. The public estimation helper builds the service's JSON from a start fee and two
 * typed, priced details and is reused by other tests.
 */
package com.lanmelin.toltopont.network.model.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** How a plug's price estimation tells its tariff, its rate and whether it is free. */
public class PriceEstimationRulesTest {

    /** An estimation as the pricing service sends it: a start fee and two priced details. */
    public static PriceEstimation estimation(int startFee, String firstType, double firstPrice, String secondType, double secondPrice) {
        // The numbers are concatenated into the JSON, so a double such as 120 arrives as 120.0.
        return new Gson().fromJson("{\"currency\":\"HUF\",\"startFee\":" + startFee + ",\"details\":[{\"type\":\"" + firstType
                + "\",\"price\":" + firstPrice + "},{\"type\":\"" + secondType + "\",\"price\":" + secondPrice + "}]}", PriceEstimation.class);
    }

    @Test
    public void aZeroPricedDetailLeavesTheOtherTypeAndTwoPricedOnesAreMixed() {
        // With one detail at zero, the type is the other detail's; with both priced it is MIXED;
        // with both at zero these inputs give MINUTE.
        assertEquals("KWH", estimation(0, "KWH", 120, "MINUTE", 0).getType());
        assertEquals("HOUR", estimation(0, "KWH", 0, "HOUR", 300).getType());
        assertEquals("MIXED", estimation(200, "MINUTE", 20, "KWH", 100).getType());
        assertEquals("MINUTE", estimation(0, "KWH", 0, "MINUTE", 0).getType());
    }

    @Test
    public void freeOnlyWhenNoDetailHasAPrice() {
        assertTrue(estimation(0, "KWH", 0, "MINUTE", 0).isFree());
        assertFalse(estimation(0, "KWH", 0, "MINUTE", 15).isFree());
        assertFalse(estimation(0, "KWH", 120, "MINUTE", 0).isFree());
    }

    @Test
    public void rateIsTheKwhDetailsForKwhTariffsAndTheTimeDetailsOtherwise() {
        // A kWh tariff's rate is the kWh price; an hour or mixed tariff gives the time price, and
        // a mixed one names its time unit through getMixedType.
        assertEquals(120, estimation(0, "MINUTE", 0, "KWH", 120).getAmountPerTimeUnit(), 0);
        assertEquals(300, estimation(0, "KWH", 0, "HOUR", 300).getAmountPerTimeUnit(), 0);

        PriceEstimation mixed = estimation(0, "KWH", 100, "HOUR", 300);
        assertEquals(300, mixed.getAmountPerTimeUnit(), 0);
        assertEquals("HOUR", mixed.getMixedType());
    }
}

/*
 * Interprets a list of tariff details for one plug. getType classifies the tariff as per-kWh,
 * time-based or mixed by checking which of the first two detail prices are positive, and
 * getAmountPerTimeUnit uses that class to pick the price of the first matching detail. isFree and
 * getMixedType walk the same list. getType and toString read the first two entries directly, so
 * they need at least two details.
 */
package com.lanmelin.toltopont.network.model.pricing;

import com.lanmelin.toltopont.feature.util.BaseLogger;

import ix.Ix;

import java.io.Serializable;
import java.util.List;

public class PriceEstimation implements Serializable {

    public String currency;
    public Double startFee;
    public List<Detail> details;

    /**
     * HOUR, MINUTE and KWH are matched against detail types, while MIXED is only produced by
     * getType and is never compared with a detail in this class.
     */
    public static final String TYPE_MIXED = "MIXED";
    public static final String TYPE_HOUR = "HOUR";
    public static final String TYPE_MINUTE = "MINUTE";
    public static final String TYPE_KW = "KWH";

    /**
     * Chooses by getType: for KWH it returns the price of the first KWH detail, and for HOUR,
     * MINUTE or MIXED the price of the first non-KWH detail. Example: KWH 0 and MINUTE 12 give
     * type MINUTE and return 12; KWH 90 and HOUR 300 give MIXED and return 300.
     */
    public Double getAmountPerTimeUnit() {
        Double amountPerTimeUnit = 0.0;
        switch (getType()) {
            case TYPE_KW:
                // first() needs a match, and a KWH result from getType means one of the first two
                // details has type KWH.
                amountPerTimeUnit = Ix.from(details)
                        .filter(detail -> detail.getType().equals(TYPE_KW))
                        .first()
                        .getPrice()
                        .doubleValue();
                break;
            default:
                // For a MIXED tariff this yields the time-based part; the per-kWh part comes from
                // the overload called with KWH.
                amountPerTimeUnit = Ix.from(details)
                        .filter(detail -> !detail.getType().equals(TYPE_KW))
                        .first()
                        .getPrice()
                        .doubleValue();
                break;
        }

        return amountPerTimeUnit;
    }

    /**
     * Same lookup as the no-argument version but for a caller-given type, so each part of a mixed
     * tariff can be queried separately. The type must not be null, since a switch on a null String
     * throws. Any value other than KWH selects the first non-KWH detail, and the result is logged.
     */
    public Double getAmountPerTimeUnit(String type) {
        Double amountPerTimeUnit = 0.0;
        switch (type) {
            case TYPE_KW:
                amountPerTimeUnit = Ix.from(details)
                        .filter(detail -> detail.getType().equals(TYPE_KW))
                        .first()
                        .getPrice()
                        .doubleValue();
                break;
            default:
                amountPerTimeUnit = Ix.from(details)
                        .filter(detail -> !detail.getType().equals(TYPE_KW))
                        .first()
                        .getPrice()
                        .doubleValue();
                break;
        }
        BaseLogger.logState("amountPerTimeUnit = " + amountPerTimeUnit);

        return amountPerTimeUnit;
    }

    /**
     * Free when the largest detail price is 0: prices 0 and 0 give true, 0 and 5 give false. With
     * a single detail, reduce passes it through unchanged; at least one detail is needed for
     * first() to have a value.
     */
    public boolean isFree() {
        return Ix.from(details)
                .map(Detail::getPrice)
                .reduce(Math::max)
                .first() == 0;
    }

    /**
     * Type of the first non-KWH detail, for example HOUR or MINUTE, giving the time unit behind a
     * MIXED result.
     */
    public String getMixedType() {
        return  Ix.from(details)
                .filter(detail -> !detail.getType().equals(TYPE_KW))
                .first()
                .getType();
    }

    /**
     * Only the first two details are read; later entries are ignored, and fewer than two makes get
     * fail. Examples: prices 0 and 40 give the second type, 40 and 0 give the first, and 40 and 40
     * give MIXED.
     */
    public String getType() {
        Detail firstDetail = details.get(0);
        Detail secondDetail = details.get(1);
        String firstDetailType = firstDetail.getType();
        String secondDetailType = secondDetail.getType();

        // If one of the details is 0 it means the other one is the "real" type
        if (firstDetail.getPrice() == 0 && secondDetail.getPrice() > 0) {
            return secondDetailType;
        } else if (secondDetail.getPrice() == 0 && firstDetail.getPrice() > 0){
            return firstDetailType;
        } else if (firstDetail.getPrice() > 0 && secondDetail.getPrice() > 0) {
            return TYPE_MIXED;
        }

        // Otherwise the cost is 0 in both cases, so we just go with the MINUTE
        return TYPE_MINUTE;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getStartFee() {
        return startFee;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * Joins the detail strings with ", " and appends getType, so printing also needs two details.
     */
    @Override
    public String toString() {
        return "PriceEstimation{" +
                "currency='" + currency + '\'' +
                ", startFee=" + startFee +
                ", details=" + Ix.from(details).map(Detail::toString).reduce((s,acc) -> s + ", " + acc).first() +
                ", type=" + getType() +
                '}';
    }

}

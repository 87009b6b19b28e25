package com.lanmelin.toltopont.network.model.pricing;

import java.io.Serializable;

/**
 * One price component of a PriceEstimation: the price per unit of its type (KWH, HOUR or MINUTE).
 */
public class Detail implements Serializable {

    private String type;
    private Double price;

    public String getType() {
        return type;
    }

    public Double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "Detail{" +
                "type='" + type + '\'' +
                ", price=" + price +
                '}';
    }
}

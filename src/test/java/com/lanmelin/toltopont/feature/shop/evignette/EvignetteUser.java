package com.lanmelin.toltopont.feature.shop.evignette;

import static com.lanmelin.toltopont.SignedInUser.*;

import stub.backend.BackendStub;

/** The e-vignette tests' user: signed in, with a vignette bought earlier. */
final class EvignetteUser {

    private EvignetteUser() {}

    /** A weekly vignette the user bought earlier. */
    static void boughtEarlier(String owner) {
        BackendStub.setPaymentsSucceed(true);
        backend("POST", "reseller/api/v1/highway/purchase", "{\"vignettePriceId\":101,\"licensePlateNumber\":\"ABC123\","
                + "\"licensePlateCountry\":\"H\",\"vehicle\":\"CAR\",\"userId\":\"" + owner + "\"}");
        BackendStub.setPaymentsSucceed(false);
    }
}

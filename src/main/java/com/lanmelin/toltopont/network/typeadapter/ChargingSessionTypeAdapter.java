/*
 * Builds a ChargingSession from JSON in two passes: a plain Gson with the ChargingState adapter
 * fills the ordinary fields, then, for a CDR_LOGGED status, price, energy, total and currency are
 * read by hand into a PaymentInfo set on the session.
 */
package com.lanmelin.toltopont.network.typeadapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanmelin.toltopont.network.model.payment.PaymentInfo;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.ChargingState;

import java.lang.reflect.Type;

public class ChargingSessionTypeAdapter implements JsonDeserializer<ChargingSession> {

    /**
     * A separate Gson is needed because handing ChargingSession back to a Gson where this adapter
     * is registered would re-enter this method and recurse.
     */
    private final Gson defaultGson;

    public ChargingSessionTypeAdapter() {

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(ChargingState.class, new SessionStateTypeAdapter());

        defaultGson = builder.create();
    }

    @Override
    public ChargingSession deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ChargingSession session = defaultGson.fromJson(json, ChargingSession.class);

        // A non-object element, such as JSON null, skips the payment step and is returned as the
        // first pass produced it.
        if (json instanceof JsonObject) {

            JsonObject jsonObject = json.getAsJsonObject();

            // status is read without a null check, so the object must carry a string status.
            JsonElement statusJsonElement = jsonObject.get("status");

            // Payment details are only attached once the charge detail record is logged
            if ("CDR_LOGGED".equals(statusJsonElement.getAsString())) {
                // HUF is used when currency is absent, JSON null or an empty string.
                String currency = "HUF";

                if (jsonObject.get("currency") != null && !jsonObject.get("currency").isJsonNull()
                        && !"".equals(jsonObject.get("currency").getAsString()))
                    currency = jsonObject.get("currency").getAsString();

                JsonElement priceElement = jsonObject.get("price");
                Double price = null;

                // Each numeric field stays null when its key is missing or JSON null; for example
                // {"status":"CDR_LOGGED","price":12.5,"total":38} gives price 12.5, energy null,
                // total 38 and currency HUF.
                if (priceElement != null && !priceElement.isJsonNull()) {
                    price = priceElement.getAsDouble();
                }

                JsonElement energyElement = jsonObject.get("energy");
                Double energy = null;

                if (energyElement != null && !energyElement.isJsonNull()) {
                    energy = energyElement.getAsDouble();
                }

                JsonElement totalElement = jsonObject.get("total");
                Long total = null;

                if (totalElement != null && !totalElement.isJsonNull()) {
                    total = totalElement.getAsLong();
                }

                PaymentInfo paymentInfo = new PaymentInfo(
                        price,
                        currency,
                        energy,
                        total
                );

                session.setPayment(paymentInfo);
            }
        }

        return session;
    }
}

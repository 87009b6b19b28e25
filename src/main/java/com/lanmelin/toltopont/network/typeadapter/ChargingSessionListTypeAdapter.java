/*
 * Turns a JSON object whose content member is an array into a list of ChargingSession, decoding
 * each element through ChargingSessionTypeAdapter by way of a private Gson.
 */
package com.lanmelin.toltopont.network.typeadapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChargingSessionListTypeAdapter implements JsonDeserializer<List<ChargingSession>> {

    /**
     * Separate Gson with the per-session adapter registered; the context passed to deserialize is
     * not used, so adapters on the outer Gson do not apply to the elements.
     */
    private final Gson defaultGson;

    public ChargingSessionListTypeAdapter() {

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(ChargingSession.class, new ChargingSessionTypeAdapter());

        defaultGson = builder.create();
    }

    @Override
    public List<ChargingSession> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        List<ChargingSession> chargingSessions = new ArrayList<>();
        try {
            JsonArray jsonArray = json.getAsJsonObject().get("content").getAsJsonArray();

            // An empty content array returns the empty list; a missing content key fails in the
            // line above and lands in the catch.
            if (jsonArray == null || jsonArray.size() <= 0)
                return chargingSessions;

            chargingSessions = defaultGson.fromJson(jsonArray, new TypeToken<List<ChargingSession>>() {
            }.getType());
        } catch (Exception e) {
            // A parse failure is only printed, and the still-empty list is returned instead of
            // throwing.
            e.printStackTrace();
        }

        return chargingSessions;
    }
}

/*
 * Maps a JSON string to a ChargingState via ChargingState.parseString; ChargingSessionTypeAdapter
 * registers it on its inner Gson so ChargingState fields use it.
 */
package com.lanmelin.toltopont.network.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lanmelin.toltopont.network.model.session.ChargingState;

import java.lang.reflect.Type;

public class SessionStateTypeAdapter implements JsonDeserializer<ChargingState> {

    @Override
    public ChargingState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return ChargingState.parseString(json.getAsString());
    }
}

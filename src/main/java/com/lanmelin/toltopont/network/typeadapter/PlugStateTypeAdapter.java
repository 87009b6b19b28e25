/*
 * Maps a JSON string to a PlugState by handing it to PlugState.parseString; a non-string element
 * fails in getAsString before that call.
 */
package com.lanmelin.toltopont.network.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lanmelin.toltopont.model.pojo.PlugState;

import java.lang.reflect.Type;

public class PlugStateTypeAdapter implements JsonDeserializer<PlugState> {

    @Override
    public PlugState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return PlugState.parseString(json.getAsString());
    }
}

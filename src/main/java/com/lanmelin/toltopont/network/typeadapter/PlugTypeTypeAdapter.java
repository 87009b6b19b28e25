/*
 * Maps a JSON plug name to a PlugType constant, matching case-insensitively after trimming and
 * falling back to Other for any unrecognised name.
 */
package com.lanmelin.toltopont.network.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lanmelin.toltopont.model.pojo.PlugType;

import java.lang.reflect.Type;

public class PlugTypeTypeAdapter implements JsonDeserializer<PlugType> {

    @Override
    public PlugType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Normalising first lets " Type2 " and "TYPE2" both match type2, while "type 2" with an
        // inner space matches nothing and becomes Other.
        String jsonString = json.getAsString().toLowerCase().trim();

        if (jsonString.equals("type1"))
            return PlugType.Type1;
        else if (jsonString.equals("type2"))
            return PlugType.Type2;
        else if (jsonString.equals("chademo"))
            return PlugType.CHAdeMO;
        else if (jsonString.equals("schuko"))
            return PlugType.Schuko;
        else if (jsonString.equals("ccs"))
            return PlugType.CCS;
        else if (jsonString.equals("tesla"))
            return PlugType.Tesla;
        else if (jsonString.equals("iec60309_5"))
            return PlugType.IEC60309_5;
        else if (jsonString.equals("iec60309_3"))
            return PlugType.IEC60309_3;

        // Reached by every unmatched value, including an empty string.
        return PlugType.Other;
    }
}

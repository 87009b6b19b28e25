/*
 * Converts a JSON object with start and end date strings into a Joda Interval, parsing both
 * through UIParserUtil.parseUtcDate and using their getTime() values as the bounds.
 */
package com.lanmelin.toltopont.network.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lanmelin.toltopont.feature.util.UIParserUtil;

import java.lang.reflect.Type;

import org.joda.time.Interval;

public final class IntervalTypeAdapter implements JsonDeserializer<Interval> {

    @Override
    public Interval deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        String dateFrom = json.getAsJsonObject().get("start").getAsString();
        String dateTo = json.getAsJsonObject().get("end").getAsString();

        // Joda rejects an end earlier than the start with IllegalArgumentException, which escapes
        // this method uncaught.
        return new Interval(
                UIParserUtil.parseUtcDate(dateFrom).getTime(),
                UIParserUtil.parseUtcDate(dateTo).getTime()
        );
    }
}

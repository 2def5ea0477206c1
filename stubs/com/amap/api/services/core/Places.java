// Part of the stand-in for AMap's search service (com.amap.api.services), not an AMap class: the small place list
// that PoiSearch and GeocodeSearch answer from, read once from places.json beside this file (a dozen places
// around the location stand-in's default fix, 39.9087, 116.3975).
package com.amap.api.services.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static List<PoiItem> all;

    public static synchronized List<PoiItem> all() {
        if (all == null) {
            all = new ArrayList<>();
            try {
                for (JsonElement e : JsonParser.parseString(Files.readString(
                        Path.of("stubs/com/amap/api/services/core/places.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    PoiItem item = new PoiItem(String.valueOf(all.size() + 1), new LatLonPoint(p.get("lat").getAsDouble(),
                            p.get("lng").getAsDouble()), p.get("name").getAsString(), p.get("address").getAsString());
                    item.setProvinceName(p.get("province").getAsString());
                    item.setCityName(p.get("city").getAsString());
                    item.setAdName(p.get("district").getAsString());
                    all.add(item);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return all;
    }
}

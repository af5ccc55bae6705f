/*
 * Shares one lazily made Gson and parses JSON arrays into typed lists.
 */
package com.dream.baselib.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The shared Gson, created on first use, and list parsing with it. */
public final class GsonHolder {
    public static Gson gson;

    public static <T> List<T> fromJsonList(Class<T> cls, String json) {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        // Null, empty text or a JSON null all give a new empty list; malformed JSON throws from
        // Gson.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // getParameterized builds List<cls>, so elements come out as cls rather than generic maps.
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> fromJson(Class<T> cls, String json) {
        return fromJsonList(cls, json);
    }
}

/*
 * Converts a BookmarkCache to and from JSON with Gson, building a new Gson on each call;
 * convertToObject returns null for null input.
 */
package com.renvivel.alldocumentreaders.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvivel.alldocumentreaders.model.BookmarkCache;

import java.lang.reflect.Type;

public class JsonUtils {
    public static BookmarkCache convertToObject(String json) {
        Gson gson = new Gson();
        if (json == null) return null;
        // For a non-generic class this token is equivalent to passing BookmarkCache.class.
        Type type = new TypeToken<BookmarkCache>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String convertToJson(BookmarkCache myObjects) {
        Gson gson = new Gson();
        String json = gson.toJson(myObjects);
        return json;
    }
}

/*
 * getErrorsMap flattens the errors list into an insertion-ordered map of text messages. Entries
 * that are JSON objects keep their own keys, other entries are keyed by their list index, and null
 * entries are skipped.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Error part of a server answer whose errors come as a list (of messages, or of objects with fields).
 */
public class ErrorArrayJson {
    public int code;
    public Object result;
    public List<JsonElement> errors;

    public Map<String, String> getErrorsMap() {
        Map<String, String> result = new LinkedHashMap<>();
        if (errors == null) {
            return result;
        }
        for (int i = 0; i < errors.size(); i++) {
            JsonElement error = errors.get(i);
            if (error == null || error.isJsonNull()) {
                continue;
            }
            if (error.isJsonObject()) {
                JsonObject object = error.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    result.put(entry.getKey(), asText(entry.getValue()));
                }
            } else {
                // For example, ["Bad", {"phone":"Wrong"}, null] gives {"0":"Bad","phone":"Wrong"},
                // and a later equal key overwrites the earlier value.
                result.put(String.valueOf(i), asText(error));
            }
        }
        return result;
    }

    private static String asText(JsonElement element) {
        // Primitives give their plain value; arrays and objects give their JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}

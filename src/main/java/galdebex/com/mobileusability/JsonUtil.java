/*
 * Turns any record into a JSON string through one shared Gson instance.
 */
package galdebex.com.mobileusability;

import com.google.gson.Gson;

/**
 * Serialises the records that are uploaded
 */
class JsonUtil {

    private static Gson gson = new Gson();

    static String toJson(Object object) {
        return gson.toJson(object);
    }

}

/*
 * Uploads the tracked activity, event and device records to one usability endpoint. Each method
 * serializes the record held by the matching UserAgent manager to a JSON string. It wraps that
 * string with the app key and user ID from UserAgent.personManager plus a numeric dataType, then
 * posts it asynchronously with Ion, and responses and errors are only logged. All three need
 * UserAgent.personManager set by UserAgent.Init, or getUserPerson() is called on null and throws
 * NullPointerException.
 */
package galdebex.com.mobileusability;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

/**
 * It is about uploaded information to database
 */
class DBUtils {

    private static String TAG = "DBUtils";
    private static String ACTIVITY = "insertActivityInfo";
    private static String EVENT = "insertEventInfo";
    private static String DEVICE = "insertDeviceInfo";
    /**
     * Built once at class load by appending the commit method path to the auxiliary service base.
     */
    private static String url = UserConstants.AUXILIARY_URL + UserConstants.COMMIT_USABILITYINFO_METHOD;

    static void uploadActivityInfo(Context context) {

        //serialize the activity
        String data = JsonUtil.toJson(UserAgent.activityManager.getUserActivity());

        //make json for activity

        JsonObject json = new JsonObject();
        json.addProperty("appId", UserAgent.personManager.getUserPerson().getAppKey());
        json.addProperty("userId", UserAgent.personManager.getUserPerson().getUserID());
        // The record goes in as a JSON-encoded string value, not a nested object, so the body
        // carries JSON inside a string field.
        json.addProperty("data", data);
        // dataType tells the server which record this is: 3 for activity, 2 for event, 1 for
        // device.
        json.addProperty("dataType", 3);
        Log.d(ACTIVITY, "the json is: " + json);

        // The request runs in the background, so this method returns before any response arrives,
        // and nothing retries a failed upload.
        Ion.with(context).load(url)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.d(ACTIVITY, "the error is: " + e);
                        Log.d(ACTIVITY, "the result is: " + result);
                    }
                });
    }

    static void uploadEventInfo(Context context) {

        //serialize the event
        String data = JsonUtil.toJson(UserAgent.eventManager.getUserEvent());

        //make json for event

        JsonObject json = new JsonObject();
        // Same envelope as the activity upload; only the serialized record and dataType 2 differ.
        json.addProperty("appId", UserAgent.personManager.getUserPerson().getAppKey());
        json.addProperty("userId", UserAgent.personManager.getUserPerson().getUserID());
        json.addProperty("data", data);
        json.addProperty("dataType", 2);
        Log.d(EVENT,"the json is: " + json);

        Ion.with(context).load(url)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.d(EVENT,"the error is: " + e);
                        Log.d(EVENT,"the result is: " + result);
                    }
                });
    }

    static void uploadDeviceInfo(Context context) {

        //serialize the device
        String data = JsonUtil.toJson(UserAgent.deviceManager.getUserDevice());

        //make json for device

        JsonObject json = new JsonObject();
        json.addProperty("appId", UserAgent.personManager.getUserPerson().getAppKey());
        json.addProperty("userId", UserAgent.personManager.getUserPerson().getUserID());
        json.addProperty("data", data);
        json.addProperty("dataType", 1);
        Log.d(DEVICE,"the json is: " + json);

        Ion.with(context).load(url)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.d(DEVICE,"the error is: " + e);
                        Log.d(DEVICE,"the result is: " + result);
                    }
                });
    }
}

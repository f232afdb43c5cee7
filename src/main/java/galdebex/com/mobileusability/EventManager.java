/*
 * Keeps the latest UserEvent in a static field shared by all instances. OnEvent builds a new event
 * stamped with the current time, stores it when the time check passes, and logs the stored name
 * before UserAgent uploads it.
 */
package galdebex.com.mobileusability;

import android.content.Context;
import android.util.Log;

class EventManager {

    private static String tag = "EventManagerNew";
    private Context context;
    private static UserEvent userEvent;

    EventManager(Context context, String EventName) {
        this.context = context;
        userEvent = new UserEvent(EventName, context);

    }

    void OnEvent(Context context, String EventName) {
        UserEvent testevent = new UserEvent(EventName, context);
        if (testevent.getEventTime() != userEvent.getEventTime()) {
            this.context = context;
            userEvent = testevent;
        }
        Log.i("LZ:", userEvent.getEventName());
    }

    UserEvent getUserEvent() {
        return userEvent;
    }

}

/*
 * Builds and statically holds the UserPerson whose app key and user ID tag every upload.
 */
package galdebex.com.mobileusability;

import android.content.Context;

class PersonManager {

    private static String tag = "PersonManagerNew";
    private Context context;
    private static UserPerson userPerson;

    PersonManager(Context context, String AppKey, String UserID){
        this.context = context;
        // UserPerson takes the user ID before the app key, the reverse of this constructor's
        // order.
        userPerson = new UserPerson(context, UserID, AppKey);
    }

    UserPerson getUserPerson() {
        return userPerson;
    }

}

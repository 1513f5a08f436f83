// Stand-in for Firebase's instance id (a messaging and sign-in service, not rebuilt here): one
// random token for this install, kept in the app's own preferences.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here. The library may give null before registering.
     */
    public String getToken() {
        SharedPreferences store = ActivityThread.currentApplication().getSharedPreferences("firebase_instance_id", 0);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).commit();
        }
        return token;
    }
}

// Stand-in for Google Analytics' Tracker: the real library is not served here. Logs each hit with its screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.i("Tracker", "hit screen=" + screenName + " " + params);
    }
}

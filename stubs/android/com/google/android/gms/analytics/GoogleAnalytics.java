// Stand-in for Google Analytics: the real library is not served here. Only logs what it is given.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        Log.i("GoogleAnalytics", "newTracker " + configResId);
        return new Tracker();
    }
}

// Stand-in for the Bugly crash reporter: the real one reports to public hosts no run may reach. Only logs its setup.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "initCrashReport " + appId + " debug=" + isDebug);
    }
}

/*
 * Reads the app's package name and version name from the application context provided by
 * YohoApplication.
 */
package co.soldelix.yohotms.ctsp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import co.soldelix.yohotms.ctsp.application.YohoApplication;

public class ConfigUtil {

    /**
     * The application id.
     */
    public static String configID() {
        return YohoApplication.getContext().getPackageName();
    }

    public static String versionName() {
        Context context = YohoApplication.getContext();
        try {
            // Looks up this app's own package. The catch returns "" if the package manager cannot
            // find it, so callers always get a non-exception result.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

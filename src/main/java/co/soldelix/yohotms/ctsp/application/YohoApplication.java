/*
 * Stores the application context in a static field during onCreate and sets up Bugly crash
 * reporting. It also lazily builds an analytics tracker and the greenDAO master and session. Every
 * static accessor here reads that context, so none of them may run before onCreate.
 */
package co.soldelix.yohotms.ctsp.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.db.DBHelper;
import co.soldelix.yohotms.ctsp.model.entity.DaoMaster;
import co.soldelix.yohotms.ctsp.model.entity.DaoSession;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.tencent.bugly.crashreport.CrashReport;

public class YohoApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before anything else so that the static getters below, which all read this
        // field, have a context.
        context = getApplicationContext();

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

    public static Context getContext() {
        return context;
    }


    private static Tracker tracker;

    /**
     * It is synchronized so that threads racing on first use build only one tracker from the
     * tracker XML resource.
     */
    public static synchronized Tracker getDefaultTracker() {
        if (null == tracker) {
            tracker = GoogleAnalytics.getInstance(YohoApplication.getContext())
                    .newTracker(R.xml.tracker);
        }
        return tracker;
    }

    public static void sendScreenName(String tag) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        // The path stays empty unless both the stored URL and the stored id are non-empty; URL a
        // and id 7 give a/7.
        String path = "";
        if (!TextUtils.isEmpty(PrefUtil.getUrl(context))
                && !TextUtils.isEmpty(PrefUtil.getId(context))) {
            path = PrefUtil.getUrl(context) + "/" + PrefUtil.getId(context);
        }
        // The same path is sent as the user id field and as custom dimension 1.
        builder.set("&uid", path);
        builder.setCustomDimension(1, path);
        YohoApplication.getDefaultTracker().setScreenName(null == tag ? "" : tag);
        YohoApplication.getDefaultTracker().send(builder.build());
    }

    /**
     * 用来管理greenDao
     */
    private static DaoMaster daoMaster;

    private static DaoSession daoSession;

    public static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // On the first call this opens the YohoHelper.db file through DBHelper and keeps the
            // master for reuse.
            DBHelper helper = new DBHelper(context, "YohoHelper.db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * The session is built once from the master and then reused; DBManager reaches the City table
     * through it.
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
}

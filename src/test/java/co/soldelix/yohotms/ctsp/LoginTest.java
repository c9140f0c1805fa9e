/*
 * Tests the login screen against a stub server started before and stopped after each test. They
 * cover the launch path, which shows the form or skips to MainActivity once a token is saved. They
 * also cover a successful sign-in that stores session data and remembers the password. The last
 * test runs a series of failures: no network, two wrong passwords, then a reply that reveals the
 * captcha row, which is filled with the server's code to sign in. started() is shared with
 * LoginSessionTest.
 */
package co.soldelix.yohotms.ctsp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.ui.activity.LoginActivity;
import co.soldelix.yohotms.ctsp.ui.activity.MainActivity;
import co.soldelix.yohotms.ctsp.utils.PrefJsonUtil;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start, sign in (captcha, remembered password, no network), screen name. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable
        server.stop();
    }

    /**
     * Consumes recorded starts from the application shadow one by one until one matches. Every
     * non-matching intent before it is discarded, and a miss empties the queue, so asking twice
     * for the same screen gives false the second time.
     */
    static boolean started(Class<?> cls) {
        // getNextStartedActivity removes what it returns, so the loop ends when the queue is
        // empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Points the form at the stub server's port so sign-in requests reach it. Setting the fields
     * also drives the sign button's enabled state.
     */
    private LoginActivity form(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_url)).setText("127.0.0.1:" + server.port());
        ((TextView) login.findViewById(R.id.et_user)).setText(user);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(password);
        return login;
    }

    @Test
    public void launcherShowsFormOrSkipsToMainWithSavedToken() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity login = (LoginActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(LoginActivity.class), launch).setup().get();
        // A fresh form has empty fields, so the button starts disabled and the captcha row hidden.
        assertFalse(login.findViewById(R.id.btn_sign).isEnabled());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_user).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.rl_code).getVisibility());
        // Startup must write at least one CrashReport log entry, and the first Tracker entry must
        // be the login screen view.
        assertFalse(ShadowLog.getLogsForTag("CrashReport").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("screen=/in/androidP/login"));
        // With no token, the launch stays on the form and starts nothing.
        assertFalse(started(MainActivity.class));

        // Once a session is saved, a second launch finishes itself and starts MainActivity
        // instead.
        TestSupport.signIn(server, "zhang");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(again.isFinishing());
        assertTrue(started(MainActivity.class));
    }

    @Test
    public void signInSavesSessionOpensMainAndRemembersPassword() throws Exception {
        // An empty password keeps the button disabled; filling it in enables the button.
        LoginActivity login = form("zhang", "");
        assertFalse(login.findViewById(R.id.btn_sign).isEnabled());
        ((TextView) login.findViewById(R.id.et_pwd)).setText(TestSupport.PASSWORD);
        assertTrue(login.findViewById(R.id.btn_sign).isEnabled());
        ((CheckBox) login.findViewById(R.id.ck_pwd)).setChecked(true);
        login.findViewById(R.id.btn_sign).performClick();
        // peek leaves the intent queued, so the next line can consume and inspect it.
        TestSupport.waitFor("main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", -1));
        // Sign-in must store the user id, the token key and the station name from the stub
        // server's reply.
        assertEquals("2", PrefUtil.getId(app));
        assertEquals("sid", PrefJsonUtil.getToken(app).getKey());
        assertEquals("广州站", PrefUtil.getStationName(app));

        // Clearing only the token brings the form back. Because the remember box was checked, the
        // password is expected prefilled and the button enabled.
        PrefJsonUtil.clear(app, "token");
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(TestSupport.PASSWORD, ((TextView) next.findViewById(R.id.et_pwd)).getText().toString());
        assertTrue(next.findViewById(R.id.btn_sign).isEnabled());
    }

    @Test
    public void failuresToastThenCaptchaIsNeeded() throws Exception {
        // The real network info is kept so it can be restored after the offline attempt.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the click fails at once with a toast; the assertion follows with
        // no wait.
        shadowOf(cm).setActiveNetworkInfo(null);
        LoginActivity login = form("zhang", "wrong");
        View sign = login.findViewById(R.id.btn_sign);
        sign.performClick();
        assertEquals(app.getString(R.string.toast_network_error), ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);

        // Three online attempts with the wrong password. The toast count i + 1 includes the
        // offline toast, e.g. attempt 2 waits for 3 toasts. Replies 1 and 2 report bad
        // credentials, and reply 3 asks for a captcha and shows the code row.
        for (int i = 1; i <= 3; i++) {
            // Idling first lets the debounced click handling re-enable the button before the next
            // performClick.
            shadowOf(Looper.getMainLooper()).idle();
            sign.performClick();
            // Copied into an effectively final local so the lambda can capture it.
            int toasts = i + 1;
            TestSupport.waitFor("reply " + i, () -> ShadowToast.shownToastCount() == toasts);
            assertEquals(i < 3 ? "用户名或密码错误" : "请输入验证码", ShadowToast.getTextOfLatestToast());
            assertEquals(i < 3 ? View.GONE : View.VISIBLE, login.findViewById(R.id.rl_code).getVisibility());
        }
        ((TextView) login.findViewById(R.id.et_pwd)).setText(TestSupport.PASSWORD);
        // With the code row visible, the button also needs a captcha, so a correct password alone
        // leaves it disabled.
        assertFalse(sign.isEnabled());
        // The third error-tag entry is read as the captcha URL; the text after key= is the key,
        // e.g. ...key=abc gives abc, which the stub server maps to its code.
        String url = ShadowLog.getLogsForTag("error").get(2).msg;
        ((TextView) login.findViewById(R.id.et_code)).setText(server.captchaCode(url.substring(url.indexOf("key=") + 4)));
        assertTrue(sign.isEnabled());
        sign.performClick();
        // Signing in with the captcha must start MainActivity and save a token.
        TestSupport.waitFor("main screen", () -> started(MainActivity.class));
        assertNotNull(PrefJsonUtil.getToken(app));
    }
}

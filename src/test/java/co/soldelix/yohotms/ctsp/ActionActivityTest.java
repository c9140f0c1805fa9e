/*
 * Taps the apply link on the login screen and follows the started intent into ActionActivity. It
 * checks the address the WebView loaded, the tracker entry, and the toolbar title after the page
 * finishes. A tel: link taken from the real page must then be handed to the dialer. The page body
 * is fetched from a stub server started partway through, because the activity's load is only
 * recorded, not fetched.
 */
package co.soldelix.yohotms.ctsp;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import co.soldelix.yohotms.ctsp.ui.activity.ActionActivity;
import co.soldelix.yohotms.ctsp.ui.activity.LoginActivity;

import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;
import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The introduction page, its address a setting; its title in the toolbar; tel: links dial. */
@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {

    @Test
    public void introductionLoadsSettingPageBeforeSignInAndDialsTelLinks() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_apply).performClick();
        // Runs the posted click handling so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), intent.getComponent().getClassName());

        ActionActivity action = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
        WebView web = action.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        // ShadowWebView records loadUrl without fetching, so this is the address requested, not a
        // page actually loaded.
        String url = shadow.getLastLoadedUrl();
        // nothing is saved yet: the address is the app's setting, the stub server of the README's start command
        assertEquals("http://127.0.0.1:8080/introduce", url);
        // Takes the newest Tracker log entry, the one written when ActionActivity opened.
        String last = ShadowLog.getLogsForTag("Tracker").get(ShadowLog.getLogsForTag("Tracker").size() - 1).msg;
        assertTrue(last.contains("screen=/in/androidP/introduce"));

        // Simulates the page finishing, since nothing really loads; the toolbar is then expected
        // to copy the WebView's title.
        shadow.getWebViewClient().onPageFinished(web, url);
        assertEquals(web.getTitle(), ((Toolbar) action.findViewById(R.id.toolbar)).getTitle().toString());

        StubServer server = TestSupport.startServer();
        // Only the path is reused, against the stub server's own port. The \A delimiter makes
        // next() return the whole stream as one token.
        String page = new Scanner(new URL("http://127.0.0.1:" + server.port() + new URL(url).getPath()).openStream(),
                "UTF-8").useDelimiter("\\A").next();
        server.stop();
        Matcher tel = Pattern.compile("href=\"(tel:[^\"]+)\"").matcher(page);
        assertTrue(tel.find());
        // True means the client consumed the link instead of navigating, and it must have started
        // a dial intent carrying the same tel: URI.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, tel.group(1)));
        Intent dial = shadowOf(action).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(tel.group(1), dial.getDataString());
    }
}

/*
 * Each test starts the stub server, signs in, opens MainActivity with type 1, and checks that the
 * session ends: the saved token is cleared and LoginActivity is started. One path uses the logout
 * menu item. The other alters the token's value so that the list request gets a reply that is not
 * JSON. tearDown drains the main looper before stopping the server, so queued callbacks run while
 * it still answers.
 */
package co.soldelix.yohotms.ctsp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import co.soldelix.yohotms.ctsp.model.entity.Token;
import co.soldelix.yohotms.ctsp.ui.activity.LoginActivity;
import co.soldelix.yohotms.ctsp.ui.activity.MainActivity;
import co.soldelix.yohotms.ctsp.utils.PrefJsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign out from the main screen; a non-JSON reply ends the session. */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(server, "demo");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void signOutFromMenuClearsTokenAndOpensLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("type", 1)).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_logout);
        // Polls because the reply arrives asynchronously; both conditions must hold in the same
        // check.
        TestSupport.waitFor("sign-out", () -> PrefJsonUtil.getToken(app) == null && LoginTest.started(LoginActivity.class));
        assertTrue(main.isFinishing()); // by LogoutPresenter's success, not an expired list request
    }

    @Test
    public void nonJsonReplyClearsTokenAndOpensLogin() throws Exception {
        // This is the token that signIn saved; it exists here, so it can be altered in place and
        // saved back.
        Token token = PrefJsonUtil.getToken(app);
        token.setValue("forgotten"); // the server knows no such session and answers its login page
        PrefJsonUtil.setToken(app, token);
        // No menu action is needed: opening the list alone sends a request with the altered
        // session, and that reply is what ends it.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("type", 1)).setup();
        TestSupport.waitFor("session end", () -> PrefJsonUtil.getToken(app) == null && LoginTest.started(LoginActivity.class));
    }
}

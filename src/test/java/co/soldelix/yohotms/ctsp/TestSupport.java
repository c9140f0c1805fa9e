/*
 * Helpers shared by the Robolectric tests. startServer runs the stub server on a free port, and
 * signIn logs in through the app's LoginPresenter against that port. waitFor is the polling loop
 * both tests and signIn rely on: it idles the main looper before each check, so queued callbacks
 * run. signIn's view callbacks write into a one-element array that waitFor watches, and any
 * outcome other than a LoginBean fails the test.
 */
package co.soldelix.yohotms.ctsp;

import android.os.Looper;

import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.LoginBean;
import co.soldelix.yohotms.ctsp.presenter.LoginPresenter;
import co.soldelix.yohotms.ctsp.ui.contract.LoginContract;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the stub server on a free port and a sign-in through the app's own login path.
 */
public final class TestSupport {

    /** Every user in stubs/server/data/users.json has this password. */
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    public static StubServer startServer() throws IOException {
        return new StubServer(0, new File("stubs/server/data")).start();
    }

    /** Runs the main looper until done is true; fails after 10 s. */
    public static void waitFor(String what, Callable<Boolean> done) throws Exception {
        // The deadline is 10 s from now. With a 20 ms sleep per pass, that is at most about 500
        // checks.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs the tasks queued on the main looper, such as presenter callbacks, so
            // their effects are visible to the check below.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which is the only way this loop ends without the
                // condition being met.
                fail("timed out waiting for " + what);
            }
            // The short sleep gives other threads time to finish their work before the looper is
            // idled again.
            Thread.sleep(20);
        }
    }

    /** Signs in through LoginPresenter and LoginModelImpl, which save the url, id and token. */
    public static void signIn(StubServer server, String user) throws Exception {
        // An anonymous class can only capture effectively final locals, so the result is kept in
        // an array. The slot stays null until a callback answers, then holds a LoginBean or a
        // message string.
        final Object[] result = new Object[1];
        LoginPresenter presenter = new LoginPresenter();
        presenter.init(RuntimeEnvironment.getApplication(), new LoginContract.View() {
            @Override
            public void initView() {
            }

            @Override
            public void loading() {
            }

            @Override
            public void success(LoginBean bean) {
                result[0] = bean;
            }

            @Override
            public void showFailed(String message) {
                result[0] = message;
            }

            @Override
            public void error(Error error) {
                result[0] = error.getMessage();
            }

            @Override
            public void networkError() {
                result[0] = "network error";
            }
        });
        presenter.login("127.0.0.1:" + server.port(), user, PASSWORD, "", null, null, false);
        waitFor("sign-in of " + user, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result[0] != null;
            }
        });
        // Every result other than a LoginBean is a string, so it can be put straight into the
        // failure message.
        if (!(result[0] instanceof LoginBean)) {
            fail("sign-in of " + user + " failed: " + result[0]);
        }
    }
}

/*
 * Robolectric tests of station switching, run against a local stub server that setUp starts and
 * signs into as "demo" before each test and tearDown stops after it. The first test drives the
 * real screens. It opens the station list from MainActivity's menu and checks that the current
 * station is drawn orange. It then taps another station and hands StationActivity's result back to
 * MainActivity. Last, it checks that MainActivity's order list and title follow the switch. The
 * second test calls StationPresenter directly with a view that records each item as "type:name",
 * so the flattened zone tree and a reload can be compared as plain strings.
 */
package co.soldelix.yohotms.ctsp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.ItemStation;
import co.soldelix.yohotms.ctsp.presenter.StationPresenter;
import co.soldelix.yohotms.ctsp.ui.activity.MainActivity;
import co.soldelix.yohotms.ctsp.ui.activity.StationActivity;
import co.soldelix.yohotms.ctsp.ui.contract.StationContract;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import static co.soldelix.yohotms.ctsp.OrderEditTest.find;
import static co.soldelix.yohotms.ctsp.OrderEditTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StationTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and signIn reads that port from the server, so
        // the server must be started before signing in.
        server = TestSupport.startServer();
        TestSupport.signIn(server, "demo");
    }

    @After
    public void tearDown() {
        // Stopping each test's server frees its port, and the next setUp starts a new server from
        // the data files.
        server.stop();
    }

    @Test
    public void tappedStationBecomesActiveAndListsItsOrders() throws Exception {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 1);
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        // The menu click below should act on a loaded screen, so this waits until the first
        // station's order is shown.
        TestSupport.waitFor("orders of 上海浦东站", shows(mainActivity, "YH100001"));

        shadowOf(mainActivity).clickMenuItem(R.id.menu_station);
        // Robolectric records the started activity instead of launching it, so the test builds
        // StationActivity from the recorded intent and keeps `open` to return the result later.
        Intent open = shadowOf(mainActivity).getNextStartedActivityForResult().intent;
        final StationActivity station = Robolectric.buildActivity(StationActivity.class, open).setup().visible().get();
        TestSupport.waitFor("stations", shows(station, "上海片区", "上海虹桥站"));
        TextView active = (TextView) find(station.getWindow().getDecorView(), "上海浦东站");
        // The active station is marked only by its text colour, so the resolved colour ints are
        // compared.
        assertEquals(ContextCompat.getColor(station, R.color.font_orange_color), active.getCurrentTextColor());

        find(station.getWindow().getDecorView(), "上海虹桥站").performClick();
        // The tap does not finish the activity at once, so isFinishing is polled while the main
        // looper is idled.
        TestSupport.waitFor("switch", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return station.isFinishing();
            }
        });
        assertEquals("上海虹桥站", PrefUtil.getStationName(station));
        // Separately built activities do not pass results to each other here, so StationActivity's
        // result code is given to MainActivity by hand, with no data intent.
        shadowOf(mainActivity).receiveResult(open, shadowOf(station).getResultCode(), null);
        TestSupport.waitFor("orders of 上海虹桥站", shows(mainActivity, "YH100013", "YH100014"));
        // `shows` returns a Callable, and calling it once checks right away that the previous
        // station's order is gone.
        assertFalse(shows(mainActivity, "YH100001").call());
        assertEquals("上海虹桥站", mainActivity.getSupportActionBar().getTitle());
    }

    @Test
    public void zoneTreeFlattensToHeadersAndStations() throws Exception {
        final List<String> shown = new ArrayList<>();
        StationPresenter presenter = new StationPresenter();
        // Only success records anything. The other callbacks are empty, so a failed load shows up
        // as a waitFor timeout.
        presenter.init(new StationContract.View() {
            public void initView() {
            }

            public void loading(int action) {
            }

            public void success(List<ItemStation> items) {
                for (ItemStation item : items) {
                    shown.add(item.getItemType() + ":" + item.getName());
                }
            }

            public void onNoDate(int action) {
            }

            public void showFailed(int action, String message) {
            }

            public void error(int action, Error error) {
            }

            public void networkError() {
            }
        });
        presenter.load();
        // The wait ends as soon as success has delivered at least one item.
        TestSupport.waitFor("zone tree", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !shown.isEmpty();
            }
        });
        // 华东大区 has no stations of its own and no header; its child zones follow in order;
        // 仓储中心 holds only a type 250 station and is left out
        List<String> expected = Arrays.asList("1:上海片区", "0:上海浦东站", "0:上海虹桥站", "1:江苏片区",
                "0:南京站", "1:华南大区", "0:广州站");
        // In this list, type 1 marks a zone header and type 0 marks a station.
        assertEquals(expected, shown);
        // a second load shows the tree once, not appended to the first
        shown.clear();
        presenter.load();
        TestSupport.waitFor("zone tree again", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !shown.isEmpty();
            }
        });
        assertEquals(expected, shown);
    }
}

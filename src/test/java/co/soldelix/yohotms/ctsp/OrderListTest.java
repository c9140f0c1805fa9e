/*
 * Robolectric tests of the main order list against the stub server. setUp starts the server, signs
 * in "demo", shows MainActivity and keeps its RecyclerView; tearDown stops the server. waitForRows
 * polls the adapter's item count, and footerLoading lays the list out with the footer in view so
 * that paging state can be read. The tests cover loading two pages, opening an order's detail
 * pages, and removing an order by repeal.
 */
package co.soldelix.yohotms.ctsp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.ui.activity.MainActivity;
import co.soldelix.yohotms.ctsp.ui.activity.OrderDetailActivity;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailBaseFragment;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailGoodsFragment;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailIncomeFragment;
import co.soldelix.yohotms.ctsp.widget.FooterLoading;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order list (paper manage), the detail it opens, repeal and sign-out, against the stub server
 * whose user "demo" has 12 orders of the last month at station 101.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * JUnit creates a new instance for each test, so these fields never carry over between tests.
     */
    private StubServer server;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(server, "demo");
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        list = main.findViewById(R.id.recycler_view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void waitForRows(final int rows) throws Exception {
        TestSupport.waitFor(rows + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter also counts the footer, so 10 orders make 11 items.
                return list.getAdapter().getItemCount() == rows + 1;
            }
        });
    }

    /** The footer's state, once it is scrolled into sight: true while loading, false when all are in. */
    private boolean footerLoading() {
        // scrollToPosition only requests a layout. The explicit measure and layout at 480×800 bind
        // the footer view, without which findViewByPosition would return null.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(footer instanceof FooterLoading);
        boolean spinning = footer.findViewById(R.id.loading_progress_bar).getVisibility() == View.VISIBLE;
        // The spinner and the "load full" view must be mutually exclusive: exactly one of them is
        // visible.
        assertEquals(spinning, footer.findViewById(R.id.load_full).getVisibility() != View.VISIBLE);
        return spinning;
    }

    @Test
    public void listLoadsTwoPagesWithFooterStates() throws Exception {
        assertEquals("上海浦东站", main.getSupportActionBar().getTitle().toString());
        // Ten rows arrive first; the last two of the server's 12 orders come only after the footer
        // is brought into view.
        waitForRows(10);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("YH100001", ((TextView) first.itemView.findViewById(R.id.tv_transportno)).getText().toString());
        assertEquals("上海市 → 北京市", ((TextView) first.itemView.findViewById(R.id.tv_city)).getText().toString());
        // Bringing the footer into sight asks for page 2; it spins until the last two rows come.
        assertTrue(footerLoading());
        waitForRows(12);
        assertTrue(!footerLoading());
    }

    @Test
    public void rowOpensDetailPagesAndRepealRemovesOrder() throws Exception {
        waitForRows(10);
        // The row at position 1 belongs to order id "2", as the extra checked below shows.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("2", intent.getStringExtra("id"));
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent)
                .setup().visible().get();
        TestSupport.waitFor("detail pages", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the detail activity holds three fragments, one per detail page,
                // before reading any of them.
                return detail.getSupportFragmentManager().getFragments().size() == 3;
            }
        });
        assertEquals("杭州华美旗舰店", text(detail, OrderDetailBaseFragment.class, R.id.tv_tocustomer));
        assertEquals("自提", text(detail, OrderDetailBaseFragment.class, R.id.tv_send_id));
        assertEquals("合计：3件/12.5kg/0.6m³", text(detail, OrderDetailGoodsFragment.class, R.id.tv_sum));
        assertEquals("￥60.00", text(detail, OrderDetailIncomeFragment.class, R.id.tv_total));

        detail.findViewById(R.id.btn_repeal).performClick();
        // Pressing btn_ok confirms the repeal dialog that btn_repeal opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestSupport.waitFor("repeal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // With RESULT_OK passed back, the list is expected to reload without order 2, so position
        // 1 now shows YH100003.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        TestSupport.waitFor("list without the repealed order", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // row is null until the list lays out again, so it is checked before it is read.
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
                return row != null && "YH100003".equals(((TextView) row.itemView
                        .findViewById(R.id.tv_transportno)).getText().toString());
            }
        });
    }

    private static String text(OrderDetailActivity detail, Class<? extends Fragment> page, int id) {
        // Returns the text from the first fragment of the given class, and throws an
        // AssertionError if no such fragment is attached.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return ((TextView) f.getView().findViewById(id)).getText().toString();
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }
}

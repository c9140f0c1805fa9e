/*
 * Robolectric tests of order editing. The first test runs the whole flow against a stub server:
 * sign in, open the detail of order "1", edit the consignee and the first goods weight, submit,
 * then wait for the detail to show the new values. Robolectric only records started activities, so
 * the test builds each one from the recorded intent and passes results back by hand with
 * receiveResult. The second test drives OrderEditPresenter with a recording view and steps through
 * its checks one field at a time.
 */
package co.soldelix.yohotms.ctsp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.GoodsEditBean;
import co.soldelix.yohotms.ctsp.model.entity.OrderEditBean;
import co.soldelix.yohotms.ctsp.model.entity.VoucherEditBean;
import co.soldelix.yohotms.ctsp.presenter.OrderEditPresenter;
import co.soldelix.yohotms.ctsp.ui.activity.AddGoodsActivity;
import co.soldelix.yohotms.ctsp.ui.activity.OrderDetailActivity;
import co.soldelix.yohotms.ctsp.ui.activity.OrderEditActivity;
import co.soldelix.yohotms.ctsp.ui.contract.OrderEditContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderEditTest {

    /** True once every text shows in a visible TextView of the activity. */
    static Callable<Boolean> shows(final Activity activity, final String... texts) {
        // The callable is meant for TestSupport.waitFor. It searches the decor view afresh on each
        // call, so it also sees views added after the wait began. Each text must equal a whole
        // TextView's text.
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String text : texts) {
                    if (find(activity.getWindow().getDecorView(), text) == null) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    static View find(View view, String text) {
        // The search is depth-first and skips any view that is INVISIBLE or GONE, together with
        // everything under it. Text inside a hidden parent is therefore not found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup has no
        // children searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void editedConsigneeAndGoodsWeightShowInTheDetail() throws Exception {
        StubServer server = TestSupport.startServer();
        // The finally block stops the server even when an assertion or a wait fails.
        try {
            TestSupport.signIn(server, "demo");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "1");
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().visible().get();
            // The detail must have loaded its order before btn_edit is clicked.
            TestSupport.waitFor("detail", shows(detail, "北京华美专卖店", "重量：10.0kg"));

            detail.findViewById(R.id.btn_edit).performClick();
            // Robolectric does not launch the edit screen; it only records the intent, and the
            // test builds the activity from it.
            Intent editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
            final OrderEditActivity edit = Robolectric.buildActivity(OrderEditActivity.class, editIntent).setup().get();
            ((EditText) edit.findViewById(R.id.et_tocustomer)).setText("北京国贸商城");
            ((ViewGroup) edit.findViewById(R.id.ll_goods)).getChildAt(0).performClick();
            Intent goodsIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
            AddGoodsActivity goods = Robolectric.buildActivity(AddGoodsActivity.class, goodsIntent).setup().get();
            ((EditText) goods.findViewById(R.id.et_weight)).setText("13.5");
            shadowOf(goods).clickMenuItem(R.id.menu_submit);
            // goodsIntent is passed as the request intent so the edit activity receives the
            // request code it used for that intent.
            shadowOf(edit).receiveResult(goodsIntent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
            shadowOf(edit).clickMenuItem(R.id.menu_submit);
            // Submitting goes through the stub server, so the test polls until the edit activity
            // is finishing and then checks it set RESULT_OK.
            TestSupport.waitFor("edit saved", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return edit.isFinishing();
                }
            });
            assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

            // After RESULT_OK, the test expects the detail to refresh with the edited consignee
            // and weight. The piece count of 2 is unchanged.
            shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, null);
            TestSupport.waitFor("changed detail", shows(detail, "北京国贸商城", "重量：13.5kg", "件数：2件"));
            // settlement_id "1000" went out as settlement_id1 and came back unchanged: only prepaid shows
            assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_settlement_prepaid).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.ll_settlement_monthpaid).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void presenterChecksStopTheSubmitWithTheirMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous view record the result. loading writes "loading",
        // so a null value afterwards means the presenter neither failed nor started a request.
        final String[] failed = new String[1];
        OrderEditPresenter presenter = new OrderEditPresenter();
        presenter.init(app, new OrderEditContract.View() {
            public void initView() {
            }

            public void loading(int action) {
                failed[0] = "loading";
            }

            public void success(String updateTime) {
            }

            public void showFailed(int action, String message) {
                failed[0] = message;
            }

            public void error(int action, Error error) {
            }

            public void networkError(int action) {
            }
        });
        OrderEditBean bean = new OrderEditBean();
        bean.setTransportno("");
        // Each call is expected to stop at the first check that fails. The order is: transport
        // number, exec time, delivery time, deadline, transport number length, detail, goods,
        // vouchers. The test fills one field before each call to reach the next check.
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_transport_no_null), failed[0]);

        bean.setTransportno("YH1");
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_exec_time_null), failed[0]);
        bean.setExectime("2024-05-02 10:00");
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_delivery_time_null), failed[0]);
        // With reached equal to exectime, the only expected effect is the order_deadline toast.
        // failed stays null, so neither showFailed nor loading was called.
        bean.setReached("2024-05-02 10:00");
        failed[0] = null;
        presenter.start(bean, "C1", "1");
        assertEquals(null, failed[0]);
        assertEquals(app.getString(R.string.order_deadline), ShadowToast.getTextOfLatestToast());

        bean.setReached("2024-05-03 09:00");
        // This transport number has 23 characters and is expected to fail the length check, while
        // "YH1" passes it.
        bean.setTransportno("YH123456789012345678901");
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_transport_no_too_long), failed[0]);

        bean.setTransportno("YH1");
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_detail_null), failed[0]);

        // Setting the start city clears the detail check, so the next call stops at the goods
        // check.
        bean.setStart_city_name("上海市");
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_goods_null), failed[0]);

        bean.setGoods(Collections.singletonList(new GoodsEditBean()));
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_voucher_null), failed[0]);

        // vouchers of types 2 and 5 only (送货单, 随货同行单) do not count
        List<VoucherEditBean> vouchers = new ArrayList<>();
        for (String type : new String[]{"2", "5"}) {
            VoucherEditBean voucher = new VoucherEditBean();
            voucher.setVtype(type);
            vouchers.add(voucher);
        }
        bean.setVouchers(vouchers);
        // failed is reset to null so the assertion proves this call set the voucher message again,
        // rather than leaving the earlier one in place.
        failed[0] = null;
        presenter.start(bean, "C1", "1");
        assertEquals(app.getString(R.string.toast_order_voucher_null), failed[0]);
    }
}

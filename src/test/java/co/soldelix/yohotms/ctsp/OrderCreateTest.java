/*
 * Drives order creation end to end in Robolectric against a stub server, signing in before each
 * test. Screens are chained by hand: open() taps a view, takes the started intent and builds that
 * activity. back() feeds a finished picker's result into its caller using the intent kept in the
 * shared started field, so opens and backs must pair in order. Further tests cover the city
 * history, the submit checks on the order, goods and voucher screens, and the voucher list totals.
 * idle() drains the main looper after each UI step so posted work and dialogs take effect.
 */
package co.soldelix.yohotms.ctsp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.db.DBManager;
import co.soldelix.yohotms.ctsp.model.entity.AddBean;
import co.soldelix.yohotms.ctsp.model.entity.City;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.GoodsBean;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;
import co.soldelix.yohotms.ctsp.model.entity.SellerBean;
import co.soldelix.yohotms.ctsp.model.entity.VoucherBean;
import co.soldelix.yohotms.ctsp.model.impl.OrderDetailModelImpl;
import co.soldelix.yohotms.ctsp.presenter.OrderAddPresenter;
import co.soldelix.yohotms.ctsp.ui.activity.AddGoodsActivity;
import co.soldelix.yohotms.ctsp.ui.activity.AddVoucherActivity;
import co.soldelix.yohotms.ctsp.ui.activity.BuyerActivity;
import co.soldelix.yohotms.ctsp.ui.activity.CityActivity;
import co.soldelix.yohotms.ctsp.ui.activity.MainActivity;
import co.soldelix.yohotms.ctsp.ui.activity.OrderAddActivity;
import co.soldelix.yohotms.ctsp.ui.activity.SellerActivity;
import co.soldelix.yohotms.ctsp.ui.activity.VoucherInfoListActivity;
import co.soldelix.yohotms.ctsp.utils.DateFormatUtil;
import co.soldelix.yohotms.ctsp.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating an order (paper create) and its pickers: shipper, consignee, city, goods, vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCreateTest {

    private StubServer server;
    /**
     * The intent captured by the latest open(); back() passes it to receiveResult. A nested open
     * overwrites it, so the caller must restore it, as the voucher list step does.
     */
    private Intent started;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(server, "demo");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs everything queued on the main looper, such as posted click handling and dialog shows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    /** Taps a view of from and starts the screen it asked for. */
    private <T extends Activity> T open(Activity from, int viewId, Class<T> cls) {
        return open(from, from.findViewById(viewId), cls);
    }

    /**
     * The started screen's class is asserted before it is built, so a tap that opened the wrong
     * screen fails here.
     */
    private <T extends Activity> T open(Activity from, View tapped, Class<T> cls) {
        tapped.performClick();
        idle();
        // Stored in the field rather than returned, so back() can pair the result with the intent
        // that started the screen.
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** Hands the finished screen's result back to from. */
    private void back(Activity from, Activity picker) {
        // The picker must have called finish; its result code and intent are then delivered as if
        // the system had returned them.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * The search screens react to text changes, so results are awaited with row() or waitFor
     * rather than read at once.
     */
    private static void search(Activity a, String text) {
        text(a, R.id.et_search).setText(text);
    }

    /** Waits until the row at position shows expected, then taps it. */
    private static View row(Activity a, int listId, final int position, final String expected) throws Exception {
        // Polls because list contents come from the stub server. A holder exists only for rows
        // already laid out, so the position must be within the visible rows. The item view is
        // returned for further lookups, such as its edit button.
        final RecyclerView rv = (RecyclerView) a.findViewById(listId);
        TestSupport.waitFor(expected, () -> {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            return h != null && shows(h.itemView, expected);
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(Activity a, int listId, int position, String expected) throws Exception {
        row(a, listId, position, expected).performClick();
        idle();
    }

    /**
     * Walks the view tree depth-first and is true when any TextView under v contains expected as a
     * substring, so 上海 also matches 上海市.
     */
    private static boolean shows(View v, String expected) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(expected)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), expected)) return true;
        }
        return false;
    }

    /**
     * The tap opens a date dialog, and confirming it opens a time dialog; each is fetched as the
     * latest shown dialog. Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects,
     * so it passes through unchanged.
     */
    private static void pickTime(Activity a, int viewId, Calendar c) {
        a.findViewById(viewId).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Takes id-name and text pairs, e.g. et_count and 2 sets R.id.et_count to 2, with ids resolved
     * by name at run time; arguments must come in pairs. Fields not listed keep their text, then
     * submit is pressed.
     */
    private static void submit(Activity a, String... fieldsAndValues) {
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            text(a, a.getResources().getIdentifier(fieldsAndValues[i], "id", a.getPackageName())).setText(fieldsAndValues[i + 1]);
        }
        shadowOf(a).clickMenuItem(R.id.menu_submit);
        idle();
    }

    /**
     * Opens the goods entry from the order screen, submits the given fields, and returns the
     * result to the order screen.
     */
    private void addGoods(OrderAddActivity add, String... fields) {
        AddGoodsActivity goods = open(add, R.id.tv_add_goods, AddGoodsActivity.class);
        submit(goods, fields);
        back(add, goods);
    }

    /**
     * The type field opens a dialog, and typeId is the choice tapped inside it.
     */
    private static void chooseVoucherType(Activity voucher, int typeId) {
        voucher.findViewById(R.id.tv_type).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(typeId).performClick();
        idle();
    }

    /**
     * One day ahead at the current time of day, a deadline the order checks accept.
     */
    private static Calendar tomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    @Test
    public void createOrderWithPickersReachesServerAndList() throws Exception {
        // Built without a type extra; its create menu item starts OrderAddActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_create);
        started = shadowOf(main).getNextStartedActivity();
        // Kept because later open() calls overwrite started, and the final result must go back
        // through this intent.
        Intent fromMain = started;
        OrderAddActivity add = Robolectric.buildActivity(OrderAddActivity.class, started).setup().get();

        // all shippers first, then typing narrows them by name
        SellerActivity seller = open(add, R.id.tv_seller, SellerActivity.class);
        // The stub server has four shippers, and the search narrows them to one.
        RecyclerView.Adapter sellers = ((RecyclerView) seller.findViewById(R.id.recycler_view)).getAdapter();
        TestSupport.waitFor("all shippers", () -> sellers.getItemCount() == 4);
        search(seller, "华美");
        TestSupport.waitFor("shippers named 华美", () -> sellers.getItemCount() == 1);
        tapRow(seller, R.id.recycler_view, 0, "华美服饰");
        back(add, seller);
        CityActivity city = open(add, R.id.tv_start_city, CityActivity.class);
        // Searching by a latin spelling and, below, by digits each finds a city.
        search(city, "shanghai");
        tapRow(city, R.id.recycler_view, 0, "上海市");
        back(add, city);
        city = open(add, R.id.tv_terminal_city, CityActivity.class);
        search(city, "010");
        tapRow(city, R.id.recycler_view, 0, "北京市");
        back(add, city);
        // the consignee list is filtered by the shipper and the terminal city
        BuyerActivity buyer = open(add, R.id.tv_buyer, BuyerActivity.class);
        // The chosen names travel as the seller and city extras; two consignees match, and the
        // second is picked.
        assertEquals("华美服饰", started.getStringExtra("seller"));
        assertEquals("北京市", started.getStringExtra("city"));
        tapRow(buyer, R.id.recycler_view, 1, "北京西单商场");
        assertEquals(2, ((RecyclerView) buyer.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        back(add, buyer);
        assertEquals("北京西单商场", text(add, R.id.tv_buyer).getText().toString());

        // Rows follow the order added, so row 1 is the second goods entry, the one with volume.
        addGoods(add, "et_name", "服装", "et_count", "2", "et_weight", "10");
        addGoods(add, "et_name", "鞋", "et_count", "1", "et_volume", "0.5");
        // editing a goods row opens the entry prefilled and replaces the row
        View goodsRow = row(add, R.id.rv_goods, 1, "鞋");
        // The edit view sits inside the row, so the tap comes from that view, not from a screen
        // id.
        AddGoodsActivity goods = open(add, goodsRow.findViewById(R.id.tv_edit), AddGoodsActivity.class);
        assertEquals("鞋", text(goods, R.id.et_name).getText().toString());
        assertEquals("0.5", text(goods, R.id.et_volume).getText().toString());
        // Only the count changes; the other fields keep their prefilled values.
        submit(goods, "et_count", "3");
        back(add, goods);

        VoucherInfoListActivity vouchers = open(add, R.id.tv_voucher, VoucherInfoListActivity.class);
        // Kept because opening AddVoucherActivity from the list overwrites started.
        Intent toList = started;
        AddVoucherActivity voucher = open(vouchers, R.id.tv_add_voucher, AddVoucherActivity.class);
        // The client type chosen here is the one the detail later reports as vtype 1.
        chooseVoucherType(voucher, R.id.tv_client);
        submit(voucher, "et_name", "客户单", "et_no", "V1", "et_count", "2");
        back(vouchers, voucher);
        // Back on the list finishes it with the voucher list as its result.
        vouchers.onBackPressed();
        // Restores the intent that opened the list, so back() hands its result to the order
        // screen.
        started = toList;
        back(add, vouchers);

        // The payment type dialog fills a list; tapping position 1 must set the field to 到付.
        add.findViewById(R.id.tv_pay_type).performClick();
        idle();
        RecyclerView types = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        TestSupport.waitFor("pay types", () -> types.findViewHolderForAdapterPosition(1) != null);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("到付", text(add, R.id.tv_pay_type).getText().toString());
        pickTime(add, R.id.tv_deadline, tomorrow());

        // Submitting sends the order. The screen finishes with RESULT_OK only after the server
        // accepts it, so the test waits.
        shadowOf(add).clickMenuItem(R.id.menu_submit);
        TestSupport.waitFor("order sent", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // back on the list it reloads; the new order is the newest row with a server-made number
        shadowOf(main).receiveResult(fromMain, Activity.RESULT_OK, null);
        // Order numbers begin with YH followed by today's yyMMdd, so the newest row contains this
        // prefix.
        String no = "YH" + DateFormatUtil.formatDate("yyMMdd", System.currentTimeMillis());
        tapRow(main, R.id.recycler_view, 0, no);
        // The row tap opens a detail screen, and its id extra identifies the order on the server.
        String id = shadowOf(main).getNextStartedActivity().getStringExtra("id");
        // A one-element array lets the anonymous listener store a value the test then reads.
        final OrderDetailBean[] detail = new OrderDetailBean[1];
        // The detail is loaded straight through the model. Only onSuccess records anything, so an
        // error leaves detail[0] null and the wait is never met.
        new OrderDetailModelImpl().load(new OnLoadListener<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean result) {
                detail[0] = result;
            }

            @Override
            public void onError(Error error) {
            }

            @Override
            public void networkError() {
            }
        }, id);
        TestSupport.waitFor("detail", () -> detail[0] != null);
        OrderDetailBean d = detail[0];
        // Joined into one string so a mismatch shows every field at once.
        assertEquals("华美服饰|上海市|北京市|北京西单商场|吴经理|0100",
                d.getCustname() + "|" + d.getStart_city_name() + "|" + d.getTerminal_city_name() + "|"
                        + d.getTocustomer() + "|" + d.getTolinkman() + "|" + d.getSettlement_id());
        // The edited second goods row now carries a piece count of 3.
        assertEquals("3", d.getRsgoods().get(1).getPcs());
        assertEquals("1", d.getRsvouchers().get(0).getVtype());
    }

    @Test
    public void cityHistoryKeepsTenNewestWithoutRepeats() throws Exception {
        // Eleven distinct names, one more than the history keeps.
        String[] names = {"上海市", "北京市", "广州市", "深圳市", "南京市", "苏州市", "杭州市", "成都市", "重庆市", "武汉市", "天津市"};
        for (String name : names) {
            DBManager.setCity(name);
            // The pause keeps successive inserts from sharing the same millisecond.
            Thread.sleep(2);
        }
        // picking the oldest one again from a search moves it to the top instead of adding it twice
        CityActivity city = Robolectric.buildActivity(CityActivity.class).setup().get();
        search(city, "上海");
        tapRow(city, R.id.recycler_view, 0, "上海市");
        // The picked name comes back as the city extra.
        assertEquals("上海市", shadowOf(city).getResultIntent().getStringExtra("city"));
        List<String> recent = new ArrayList<>();
        for (City c : DBManager.getCity()) recent.add(c.getValue());
        // Newest first: the re-picked name moves to the front and only ten remain, so 北京市, the
        // second inserted, is gone.
        assertEquals("[上海市, 天津市, 武汉市, 重庆市, 成都市, 杭州市, 苏州市, 南京市, 深圳市, 广州市]", recent.toString());
        // the recent list starts with a header row that picks nothing
        city = Robolectric.buildActivity(CityActivity.class).setup().get();
        tapRow(city, R.id.recycler_view, 0, "最近使用的城市");
        assertFalse(city.isFinishing());
        // Eleven items: the header row plus the ten names.
        assertEquals(11, ((RecyclerView) city.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Position 1 is the newest name, and picking it finishes the screen.
        tapRow(city, R.id.recycler_view, 1, "上海市");
        assertTrue(city.isFinishing());
    }

    /** Taps viewId and answers the screen it started with data. */
    private static void deliver(Activity add, int viewId, Intent data) {
        // No picker is built: the tap's started intent is answered directly with RESULT_OK and the
        // given data.
        add.findViewById(viewId).performClick();
        idle();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    /**
     * Each submit stops at the first unmet check, so the test fills one gap at a time and expects
     * the next message.
     */
    private static void expectToast(Activity a, String message) {
        shadowOf(a).clickMenuItem(R.id.menu_submit);
        idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderAddChecksStopBeforeSending() throws Exception {
        OrderAddActivity add = Robolectric.buildActivity(OrderAddActivity.class).setup().get();
        // 21 characters, one over the 20-character limit.
        text(add, R.id.et_order_no).setText("123456789012345678901");
        expectToast(add, "订单号不能超过20位");
        text(add, R.id.et_order_no).setText("PO1");
        expectToast(add, "请选择到达时间");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A deadline in the past fails the check that the start time is earlier.
        pickTime(add, R.id.tv_deadline, yesterday);
        expectToast(add, "执行时间必须早于到达时间");
        pickTime(add, R.id.tv_deadline, tomorrow());
        expectToast(add, "请选择发货方");
        SellerBean seller = new SellerBean();
        seller.setShortname("华美服饰");
        // A SellerBean with only its short name set passes the shipper check.
        deliver(add, R.id.tv_seller, new Intent().putExtra("seller", seller));
        expectToast(add, "请填写发运信息");
        // Only the start city is given, and that clears the shipping check; no terminal city is
        // needed at this point.
        deliver(add, R.id.tv_start_city, new Intent().putExtra("city", "上海市"));
        expectToast(add, "请添加货物信息");
        GoodsBean goods = new GoodsBean();
        goods.setName("服装");
        deliver(add, R.id.tv_add_goods, new Intent().putExtra("goods", goods));
        expectToast(add, "请添加客户单、运单或指定单据");
        // a deliver bill alone does not count
        ArrayList<VoucherBean> vouchers = new ArrayList<>();
        // The 送货单 type is the kind the comment above says does not count.
        vouchers.add(voucher("送货单", 1));
        deliver(add, R.id.tv_voucher, new Intent().putParcelableArrayListExtra("voucher_list", vouchers));
        expectToast(add, "请添加客户单、运单或指定单据");
        // No loading dialog was ever shown, so none of the failed submits reached the sending
        // step.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof LoadingDialog);
        }
        assertFalse(add.isFinishing());
        // a deadline without a start time asks for the start time
        OrderAddPresenter presenter = new OrderAddPresenter();
        // A fresh presenter gets the activity as both arguments and is called directly with an
        // AddBean that has a deadline but no start time.
        presenter.init(add, add);
        AddBean bean = new AddBean();
        bean.setDeadline("1");
        presenter.start(bean);
        assertEquals("请选择执行时间", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Name equals type and the number is V- plus the type, e.g. V-客户单, so rows can be found by
     * their number text.
     */
    private static VoucherBean voucher(String type, long count) {
        VoucherBean v = new VoucherBean();
        v.setType(type);
        v.setName(type);
        v.setNo("V-" + type);
        v.setCount(count);
        return v;
    }

    @Test
    public void addGoodsChecksAndAbandon() {
        AddGoodsActivity goods = Robolectric.buildActivity(AddGoodsActivity.class).setup().get();
        // Each case is name, count, weight, volume and the expected toast. A zero count gets the
        // same message as an empty one, and leaving both weight and volume empty is its own case.
        String[][] cases = {{"", "1", "1", "", "请填写货物名称！"}, {"服装", "", "1", "", "数量不能为空！"},
                {"服装", "0", "1", "", "数量不能为空！"}, {"服装", "1.5", "1", "", "数量只能输入整数！"},
                {"服装", "1", "x", "", "重量只能输入数字！"}, {"服装", "1", "", "x", "体积只能输入数字！"},
                {"服装", "1", "", "", "重量和体积必须输入一项！"}};
        for (String[] c : cases) {
            // Every field is rewritten each round, so no value carries over from one case to the
            // next.
            submit(goods, "et_name", c[0], "et_count", c[1], "et_weight", c[2], "et_volume", c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // back asks before abandoning the entry
        goods.onBackPressed();
        idle();
        assertFalse(goods.isFinishing());
        // Confirming the abandon dialog finishes the screen with RESULT_CANCELED.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(goods.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(goods).getResultCode());
    }

    @Test
    public void addVoucherChecksAssignBillNumber() {
        AddVoucherActivity voucher = Robolectric.buildActivity(AddVoucherActivity.class).setup().get();
        // The assign-bill type adds a number format check: three, two and two digits joined by
        // hyphens.
        chooseVoucherType(voucher, R.id.tv_assign_bill);
        // Cases are name, number, copy count and toast; a count of 0 gets the same message as an
        // empty one.
        String[][] cases = {{"", "1", "1", "请填写单据名！"}, {"单据", "", "1", "请填写单据号！"},
                {"单据", "12-345-67", "1", "指定单据的单据号格式必须是“XXX-XX-XX”,X代表数字！"},
                {"单据", "123-45-67", "x", "联数只能输入整数！"}, {"单据", "123-45-67", "0", "联数不能为空！"}};
        for (String[] c : cases) {
            submit(voucher, "et_name", c[0], "et_no", c[1], "et_count", c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(voucher.isFinishing());
        // Name and the valid number remain from the last case, so this submit passes and sets the
        // result.
        submit(voucher, "et_count", "2");
        VoucherBean result = shadowOf(voucher).getResultIntent().getParcelableExtra("voucher");
        // The result holds the type's display name, not a code.
        assertEquals("指定单据 123-45-67 2", result.getType() + " " + result.getNo() + " " + result.getCount());
    }

    @Test
    public void voucherListEditDeleteSumsAndReturn() throws Exception {
        ArrayList<VoucherBean> list = new ArrayList<>();
        list.add(voucher("客户单", 3));
        list.add(voucher("送货单", 2));
        Intent intent = new Intent().putParcelableArrayListExtra("voucher_list", list);
        VoucherInfoListActivity vouchers = Robolectric.buildActivity(VoucherInfoListActivity.class, intent).setup().get();
        // With 客户单 of 3 copies and 送货单 of 2: 2 vouchers with 5 copies in total. The client bill is
        // returned (1 with 3), and the deliver bill stays with the receiver (1 with 2).
        assertEquals("单据共2份(5联) 返回1份(3联)，收货方留1份(2联)", sums(vouchers));
        AddVoucherActivity edit = open(vouchers, row(vouchers, R.id.rv_vouchers, 1, "V-送货单").findViewById(R.id.tv_edit), AddVoucherActivity.class);
        assertEquals("2", text(edit, R.id.et_count).getText().toString());
        // Changing the second voucher to a waybill with 4 copies moves it to the returned side: 2
        // vouchers and 3 + 4 = 7 copies, all returned.
        chooseVoucherType(edit, R.id.tv_waybill);
        submit(edit, "et_count", "4");
        back(vouchers, edit);
        assertEquals("单据共2份(7联) 返回2份(7联)，收货方留0份(0联)", sums(vouchers));
        // Deleting asks through a dialog. After confirming, only the waybill is left: 1 voucher of
        // 4 copies.
        row(vouchers, R.id.rv_vouchers, 0, "V-客户单").findViewById(R.id.iv_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("单据共1份(4联) 返回1份(4联)，收货方留0份(0联)", sums(vouchers));
        // Back returns the remaining list as the voucher_list extra.
        vouchers.onBackPressed();
        List<VoucherBean> out = shadowOf(vouchers).getResultIntent().getParcelableArrayListExtra("voucher_list");
        assertEquals("运单 4", out.get(0).getType() + " " + out.get(0).getCount());
        assertEquals(1, out.size());
    }

    /**
     * Joins the total line and the split line with a space so one comparison covers both.
     */
    private static String sums(Activity a) {
        return text(a, R.id.tv_sum).getText() + " " + text(a, R.id.tv_sum_detail).getText();
    }
}

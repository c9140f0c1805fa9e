/*
 * Robolectric tests that host each order-detail fragment in a bare activity, hand it an
 * OrderDetailBean parsed from JSON, and then read back texts and row visibility. show does the
 * hosting and returns the fragment's view. income and rows build on show for the income page. The
 * tests fix how the settlement flags map to rows, how empty and unparsable amounts are summed, how
 * goods totals are formatted, and which label shows for a whole-truck order.
 */
package co.soldelix.yohotms.ctsp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailBaseFragment;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailGoodsFragment;
import co.soldelix.yohotms.ctsp.ui.fragment.OrderDetailIncomeFragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The rules of the detail's goods and income pages, each hosted with a bean made from JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailPagesTest {

    /**
     * The bean travels as a Serializable under the key "order". commitNow runs the transaction
     * synchronously, so the fragment's view exists by the time getView is called; with an
     * asynchronous commit it would still be null here.
     */
    private static View show(Fragment page, String json) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", new Gson().fromJson(json, OrderDetailBean.class));
        page.setArguments(bundle);
        // Every call builds a fresh activity, so pages shown earlier in the same test share no
        // state with this one.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView();
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView, or a NullPointerException
        // if the id is absent from root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Visibility of prepaid row, divider 1, delivery-paid row, divider 2, monthly row as 1/0. */
    private static String rows(View root) {
        // One digit per view, in the fixed order of the array, so showing only the prepaid row
        // gives "10000".
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.ll_settlement_prepaid, R.id.divider_1, R.id.ll_settlement_deliverypaid,
                R.id.divider_2, R.id.ll_settlement_monthpaid}) {
            s.append(root.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return s.toString();
    }

    private static View income(String settlementId, String more) {
        // The keys and values are unquoted or single-quoted, which Gson's lenient parsing accepts.
        // more must begin with a comma: income("1000", ",pickupfee:'10'") yields
        // {settlement_id:'1000',pickupfee:'10'}.
        return show(new OrderDetailIncomeFragment(), "{settlement_id:'" + settlementId + "'" + more + "}");
    }

    @Test
    public void incomeSettlementFlagsPickRowsAndDividers() {
        // Characters 0, 1 and 3 switch on the prepaid, delivery-paid and monthly rows. A divider
        // shows only between two visible rows, so "1001" yields "11001" and "0100" yields no
        // divider.
        assertEquals("11111", rows(income("1101", "")));
        assertEquals("10000", rows(income("1000", "")));
        assertEquals("00111", rows(income("0101", "")));
        assertEquals("11001", rows(income("1001", "")));
        assertEquals("00100", rows(income("0100", "")));
        // Index 2 is not read.
        assertEquals("00000", rows(income("0010", "")));
    }

    @Test
    public void incomeTotalsDefaultEmptyAmountsAndCountHiddenRows() {
        // The expected totals: transport is 10 + 25.5 + 0 = 35.50, other income is 3 + 0 = 3.00,
        // and the settlement total is 100 + 0 + 50 = 150.00. The total is summed even though flag
        // "1000" hides the delivery-paid and monthly rows.
        View root = income("1000", ",pickupfee:'10',transportfee:'25.5',sendfee:'',lc:'3',lt:'',"
                + "settlement_prepaid:'100',settlement_deliverypaid:'',settlement_monthpaid:'50'");
        assertEquals("￥0.00", text(root, R.id.tv_sendfee));
        assertEquals("￥35.50", text(root, R.id.tv_transport_income_total));
        assertEquals("￥3.00", text(root, R.id.tv_orther_income_total));
        assertEquals("￥0.00", text(root, R.id.tv_settlement_deliverypaid));
        assertEquals("￥150.00", text(root, R.id.tv_total));
        // A short flag string leaves the rows as laid out; the total is still summed.
        root = income("10", ",settlement_prepaid:'7',settlement_monthpaid:'1.5'");
        assertEquals("￥8.50", text(root, R.id.tv_total));
        assertEquals("11111", rows(root));
        // so does a missing one
        root = show(new OrderDetailIncomeFragment(), "{settlement_prepaid:'7'}");
        assertEquals("￥7.00", text(root, R.id.tv_total));
        assertEquals("11111", rows(root));
        // An amount that does not parse leaves the layout's (empty) total.
        assertEquals("", text(income("1000", ",pickupfee:'abc',transportfee:'5'"), R.id.tv_transport_income_total));
    }

    @Test
    public void goodsCountEntriesAndSumPiecesWeightVolume() {
        // Three entries give a count of 3. Pieces are 2 + 3 + 4 = 9, weight is 10.0 + 2.456 =
        // 12.456, shown rounded as 12.46, and volume is 0.50 + 0 = 0.5.
        View root = show(new OrderDetailGoodsFragment(), "{rsgoods:[{pcs:'2',weight:'10.0',volume:'0.50'},"
                + "{pcs:'3',weight:'2.456',volume:'0'},{pcs:'4',weight:'abc',volume:'9'}]}");
        assertEquals("货物共3种", text(root, R.id.tv_total));
        // The third entry's bad weight drops its weight and volume but not its pieces.
        assertEquals("合计：9件/12.46kg/0.5m³", text(root, R.id.tv_sum));
        // a missing weight counts like a bad one
        root = show(new OrderDetailGoodsFragment(), "{rsgoods:[{pcs:'1',weight:'0',volume:'0'},{pcs:'2'}]}");
        assertEquals("合计：3件", text(root, R.id.tv_sum));
    }

    @Test
    public void baseShowsLessThanTruckloadUnlessTheWholeFlagIsOne() {
        // Both cases carry a placetime; they differ only in whether iswhole is absent or '1'.
        String order = "{placetime:'2024-05-01 08:00:00'";
        assertEquals("零担", text(show(new OrderDetailBaseFragment(), order + "}"), R.id.tv_iswhole));
        assertEquals("包车", text(show(new OrderDetailBaseFragment(), order + ",iswhole:'1'}"), R.id.tv_iswhole));
    }
}

/*
 * Shows the amounts an order owes. These are the pickup, transport and delivery fees with their
 * total, two further receivables with their total, and the settlement amounts with a grand total,
 * followed by a finance note. onCreateView inflates the layout once, binds the views and calls
 * initView, which reads the OrderDetailBean from the "order" argument. Settlement rows and the
 * dividers between them are shown or hidden according to digits of the bean's settlement id. All
 * three totals use one "#0.00" formatter, which always prints two decimals.
 */
package co.soldelix.yohotms.ctsp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;

import java.text.DecimalFormat;

public class OrderDetailIncomeFragment extends Fragment implements BaseView {
    @BindView(R.id.tv_pickupfee)
    TextView tvPickupfee;
    @BindView(R.id.tv_transportfee)
    TextView tvTransportfee;
    @BindView(R.id.tv_sendfee)
    TextView tvSendfee;
    @BindView(R.id.tv_transport_income_total)
    TextView tvTransportIncomeTotal;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.tv_lt)
    TextView tvLt;
    @BindView(R.id.tv_orther_income_total)
    TextView tvOrtherIncomeTotal;
    @BindView(R.id.tv_settlement_prepaid)
    TextView tvSettlementPrepaid;
    @BindView(R.id.tv_settlement_deliverypaid)
    TextView tvSettlementDeliverypaid;
    @BindView(R.id.tv_settlement_monthpaid)
    TextView tvSettlementMonthpaid;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_finance_description)
    TextView tvFinanceDescription;
    @BindView(R.id.ll_settlement_prepaid)
    LinearLayout llSettlementPrepaid;
    @BindView(R.id.divider_1)
    View divider1;
    @BindView(R.id.ll_settlement_deliverypaid)
    LinearLayout llSettlementDeliverypaid;
    @BindView(R.id.divider_2)
    View divider2;
    @BindView(R.id.ll_settlement_monthpaid)
    LinearLayout llSettlementMonthpaid;

    /**
     * Cached root view, inflated once per fragment instance.
     */
    private View view;

    public OrderDetailIncomeFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_order_detail_income, container, false);
        }
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        OrderDetailBean orderDetailBean = (OrderDetailBean) getArguments().getSerializable("order");
        if (orderDetailBean != null) {
            //应收运费
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            String pickupfee = orderDetailBean.getPickupfee();
            String transportfee = orderDetailBean.getTransportfee();
            String sendfee = orderDetailBean.getSendfee();
            // Null or empty amounts become "0.00", so the row text and the sum both treat them as
            // zero. Any other text is shown as it is.
            pickupfee = TextUtils.isEmpty(pickupfee) ? "0.00" : pickupfee;
            transportfee = TextUtils.isEmpty(transportfee) ? "0.00" : transportfee;
            sendfee = TextUtils.isEmpty(sendfee) ? "0.00" : sendfee;
            tvPickupfee.setText("￥" + pickupfee);
            tvTransportfee.setText("￥" + transportfee);
            tvSendfee.setText("￥" + sendfee);
            try {
                // The amounts are added as floats and formatted: "10", "5.5" and an empty fee give
                // 15.5, shown as ￥15.50. If any amount is not numeric, Float.valueOf throws and
                // the total keeps its previous text.
                tvTransportIncomeTotal.setText("￥" + decimalFormat.format(Float.valueOf(pickupfee) + Float.valueOf(transportfee) + Float.valueOf(sendfee)));
            } catch (NumberFormatException e) {
            }

            //应收其它款项
            String lc = orderDetailBean.getLc();
            String lt = orderDetailBean.getLt();
            lc = TextUtils.isEmpty(lc) ? "0.00" : lc;
            lt = TextUtils.isEmpty(lt) ? "0.00" : lt;
            tvLc.setText("￥" + lc);
            tvLt.setText("￥" + lt);
            try {
                // Same sum and format as the fee total, applied to the two other receivables.
                tvOrtherIncomeTotal.setText("￥" + decimalFormat.format(Float.valueOf(lc) + Float.valueOf(lt)));
            } catch (NumberFormatException e) {
            }

            //结账
            String settlement_prepaid = orderDetailBean.getSettlement_prepaid();
            String settlement_deliverypaid = orderDetailBean.getSettlement_deliverypaid();
            String settlement_monthpaid = orderDetailBean.getSettlement_monthpaid();
            settlement_prepaid = TextUtils.isEmpty(settlement_prepaid) ? "0.00" : settlement_prepaid;
            settlement_deliverypaid = TextUtils.isEmpty(settlement_deliverypaid) ? "0.00" : settlement_deliverypaid;
            settlement_monthpaid = TextUtils.isEmpty(settlement_monthpaid) ? "0.00" : settlement_monthpaid;
            // A null settlement id is treated as empty, which skips the whole visibility block.
            StringBuilder stringBuilder = new StringBuilder(orderDetailBean.getSettlement_id() == null ? "" : orderDetailBean.getSettlement_id());
            // Needs at least four characters. Characters 0, 1 and 3 each control one row, and the
            // character at index 2 is not read. With fewer characters, the rows, dividers and
            // settlement amount texts keep their layout state.
            if (4 <= stringBuilder.length()) {
                // Each digit is weighted like a bit (4, 2, 1), so a row shows only when its digit
                // is 1. For example, "1101" gives 4, 2 and 1, and all three rows show.
                int prepaid = (stringBuilder.charAt(0) - '0') * 4;
                int deliverypaid = (stringBuilder.charAt(1) - '0') * 2;
                int monthpaid = (stringBuilder.charAt(3) - '0');
                //根据结算标识显示隐藏不同的条目
                if (4 == prepaid) {
                    llSettlementPrepaid.setVisibility(View.VISIBLE);
                } else {
                    llSettlementPrepaid.setVisibility(View.GONE);
                }
                if (2 == deliverypaid) {
                    llSettlementDeliverypaid.setVisibility(View.VISIBLE);
                } else {
                    llSettlementDeliverypaid.setVisibility(View.GONE);
                }
                if (1 == monthpaid) {
                    llSettlementMonthpaid.setVisibility(View.VISIBLE);
                } else {
                    llSettlementMonthpaid.setVisibility(View.GONE);
                }
                //分割线根据不同条目是否显示来显示
                if (4 < prepaid + deliverypaid + monthpaid) {
                    divider1.setVisibility(View.VISIBLE);
                } else {
                    divider1.setVisibility(View.GONE);
                }
                // divider2 needs both the delivery and month rows. "0101" gives 2+1=3 and shows
                // it, while "0100" gives 2 and hides it.
                if (2 < deliverypaid + monthpaid) {
                    divider2.setVisibility(View.VISIBLE);
                } else {
                    divider2.setVisibility(View.GONE);
                }

                tvSettlementPrepaid.setText("￥" + settlement_prepaid);
                tvSettlementDeliverypaid.setText("￥" + settlement_deliverypaid);
                tvSettlementMonthpaid.setText("￥" + settlement_monthpaid);
            }
            // The grand total adds all three settlement amounts whether or not their rows are
            // visible. It is computed even when the settlement id is too short.
            try {
                tvTotal.setText("￥" + decimalFormat.format(Float.valueOf(settlement_prepaid) + Float.valueOf(settlement_deliverypaid) + Float.valueOf(settlement_monthpaid)));
            } catch (NumberFormatException e) {
            }
            tvFinanceDescription.setText(orderDetailBean.getFinance_description());
        }
    }
}

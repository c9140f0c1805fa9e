/*
 * Lists the goods of an order and shows how many kinds there are, with the summed pieces, weight
 * and volume. onCreateView inflates the layout once, binds the views and calls initView. initView
 * reads the OrderDetailBean from the "order" argument, hands its goods list to
 * OrderDetailGoodsAdapter in a vertical RecyclerView, and totals that list for the two summary
 * lines. Nothing is filled when the bean or its goods list is null.
 */
package co.soldelix.yohotms.ctsp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;
import co.soldelix.yohotms.ctsp.ui.adapter.OrderDetailGoodsAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailGoodsFragment extends Fragment implements BaseView {
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Cached root view, inflated only on the first onCreateView call.
     */
    private View view;

    public OrderDetailGoodsFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_order_detail_goods, container, false);
        }
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        OrderDetailBean orderDetailBean = (OrderDetailBean) getArguments().getSerializable("order");
        if (orderDetailBean != null) {
            if (orderDetailBean.getRsgoods() != null) {
                List<OrderDetailBean.RsgoodsBean> rsGoods = orderDetailBean.getRsgoods();
                OrderDetailGoodsAdapter orderDetailGoodsAdapter = new OrderDetailGoodsAdapter(getActivity(), rsGoods);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(orderDetailGoodsAdapter);
                // Totals start at zero, so an empty list shows 货物共0种 and 合计：0件.
                long sum_pcs = 0;
                double sum_weight = 0;
                double sum_volume = 0;
                for (OrderDetailBean.RsgoodsBean rsgoodsBean : rsGoods) {
                    // Pieces, weight and volume are parsed in that order inside one try, so a bad
                    // value skips only the rest of that item. For pcs "3", weight "1.5" and volume
                    // "" the item adds 3 pieces and 1.5 kg but no volume. Long.valueOf rejects
                    // null with NumberFormatException and Double.valueOf rejects it with
                    // NullPointerException, so both are caught.
                    try {
                        sum_pcs += Long.valueOf(rsgoodsBean.getPcs());
                        sum_weight += Double.valueOf(rsgoodsBean.getWeight());
                        sum_volume += Double.valueOf(rsgoodsBean.getVolume());
                    } catch (NumberFormatException | NullPointerException e) {
                    }
                }
                tvTotal.setText("货物共" + rsGoods.size() + "种");
                // "#0.##" keeps at most two decimals and drops trailing zeros: 1.5 prints as "1.5"
                // and 2.0 as "2".
                DecimalFormat decimalFormat = new DecimalFormat("#0.##");
                StringBuilder stringBuilder = new StringBuilder("合计：");
                stringBuilder.append(sum_pcs + "件");
                // The weight and volume parts are added only when their sum is above zero, so
                // goods with 3 pieces, 2.0 kg and no volume read 合计：3件/2kg.
                if (0 < Double.valueOf(sum_weight).compareTo(0.0)) {
                    stringBuilder.append("/").append(decimalFormat.format(sum_weight) + "kg");
                }
                if (0 < Double.valueOf(sum_volume).compareTo(0.0)) {
                    stringBuilder.append("/").append(decimalFormat.format(sum_volume) + "m³");
                }
                tvSum.setText(stringBuilder.toString());
            }
        }
    }
}

/*
 * Shows an order's basic details (timing, sender, receiver and a description) from an
 * OrderDetailBean stored in the fragment arguments under "order", the same key the goods and
 * income fragments read. onCreateView inflates the layout once per instance, binds the annotated
 * TextViews through ButterKnife, then calls initView, which reads the bean and fills each field.
 * Most values are copied as they are, the placement time is reformatted to a day-only string, and
 * three code fields are turned into Chinese labels.
 */
package co.soldelix.yohotms.ctsp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;
import co.soldelix.yohotms.ctsp.utils.DateFormatUtil;

/**
 * Implements BaseView, and its initView is called from onCreateView here rather than by an outside
 * caller.
 */
public class OrderDetailBaseFragment extends Fragment implements BaseView {
    @BindView(R.id.tv_placetime)
    TextView tvPlacetime;
    @BindView(R.id.tv_iswhole)
    TextView tvIswhole;
    @BindView(R.id.tv_exectime)
    TextView tvExectime;
    @BindView(R.id.tv_reached)
    TextView tvReached;
    @BindView(R.id.tv_voucherdeadline)
    TextView tvVoucherdeadline;
    @BindView(R.id.tv_custname)
    TextView tvCustname;
    @BindView(R.id.tv_fromlinkman)
    TextView tvFromlinkman;
    @BindView(R.id.tv_fromtel)
    TextView tvFromtel;
    @BindView(R.id.tv_start_city_name)
    TextView tvStartCityName;
    @BindView(R.id.tv_fromaddress)
    TextView tvFromaddress;
    @BindView(R.id.tv_pickup_id)
    TextView tvPickupId;
    @BindView(R.id.tv_tocustomer)
    TextView tvTocustomer;
    @BindView(R.id.tv_tolinkman)
    TextView tvTolinkman;
    @BindView(R.id.tv_totel)
    TextView tvTotel;
    @BindView(R.id.tv_terminal_city_name)
    TextView tvTerminalCityName;
    @BindView(R.id.tv_toaddress)
    TextView tvToaddress;
    @BindView(R.id.tv_send_id)
    TextView tvSendId;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * Root view inflated on the first onCreateView call and kept for the life of the instance, so
     * a recreated view hierarchy reuses it and initView refills its text each time.
     */
    private View view;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, which is
     * why the order arrives through the arguments Bundle.
     */
    public OrderDetailBaseFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_order_detail_base, container, false);
        }
        // Binding runs on every call, even when the cached view is reused, so the fields point at
        // that view before initView writes to them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Arguments must be set before the view is created, because getArguments() returns null
        // when none were given. If the "order" key is missing the bean is null and every field
        // keeps its layout text.
        OrderDetailBean orderDetail = (OrderDetailBean) getArguments().getSerializable("order");
        if (null != orderDetail) {    //委托下单时间
            // For pickup_id only the exact string "0" gives the first label, and for iswhole and
            // send_id only "1" gives 包车 and 配送. Null, empty or any other value shows the other
            // label.
            String placetimeString = orderDetail.getPlacetime();
            // The placement time is parsed with the full date-time pattern into a long and
            // formatted back with only the date pattern, so the time of day is dropped.
            long atime = DateFormatUtil.formatDate("yyyy-MM-dd HH:mm:ss", placetimeString);
            tvPlacetime.setText(DateFormatUtil.formatDate("yyyy-MM-dd", atime));
            //零担 一般为0或者空或者不存在
            tvIswhole.setText("1".equals(orderDetail.getIswhole()) ? "包车" : "零担");
            // These values are shown exactly as stored, and a null getter result leaves the
            // TextView empty.
            tvReached.setText(orderDetail.getReached());
            tvExectime.setText(orderDetail.getExectime());
            //回单要求
            tvVoucherdeadline.setText(orderDetail.getVoucherdeadline());
            tvCustname.setText(orderDetail.getCustname());
            tvFromlinkman.setText(orderDetail.getFromlinkman());
            tvFromtel.setText(orderDetail.getFromtel());
            //始发城市
            tvStartCityName.setText(orderDetail.getStart_city_name());
            tvFromaddress.setText(orderDetail.getFromaddress());
            //  提货标识  ---> 0:客户送货至网点   1:需至客户处提货
            tvPickupId.setText("0".equals(orderDetail.getPickup_id()) ? "客户送货至网点" : "需至客户处提货");

            tvTocustomer.setText(orderDetail.getTocustomer());
            tvTolinkman.setText(orderDetail.getTolinkman());
            tvTotel.setText(orderDetail.getTotel());
            //终端城市
            tvTerminalCityName.setText(orderDetail.getTerminal_city_name());
            tvToaddress.setText(orderDetail.getToaddress());
            //送货标识  1:配送、 0:自提
            tvSendId.setText("1".equals(orderDetail.getSend_id()) ? "配送" : "自提");
            //情况说明
            tvDescription.setText(orderDetail.getDescription());
        }
    }
}

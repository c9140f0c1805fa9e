/*
 * Validates an edited order and, if it passes, sends it with orderId and id through
 * OrderEditModelImpl, then passes the outcome to the view. The checks stop at the first failure,
 * and most report through showFailed tagged 6. In order they check: transport number present,
 * start and reached times present, their order, transport number length, start city, goods, then
 * vouchers. Call init first, because it supplies the context used for strings and toasts.
 */
package co.soldelix.yohotms.ctsp.presenter;

import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderEditLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderEditBean;
import co.soldelix.yohotms.ctsp.model.entity.VoucherEditBean;
import co.soldelix.yohotms.ctsp.model.impl.OrderEditModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.OrderEditContract;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;

public class OrderEditPresenter implements OrderEditContract.Presenter {

	private OrderEditLoadModel loadModel;
	private OrderEditContract.View view;
	private Context context;

	@Override
	public void start() {
	}

	public void init(Context context, OrderEditContract.View view) {
		this.context = context;
		this.view = view;
		this.loadModel = new OrderEditModelImpl();
	}

	@Override
	public void start(OrderEditBean edit, String orderId, String id) {
		// The transport number is required here. Its length is checked only after the time checks.
		if (TextUtils.isEmpty(edit.getTransportno())) {
			this.view.showFailed(6, context.getString(R.string.toast_order_transport_no_null));
			return;
		}
		if (TextUtils.isEmpty(edit.getExectime())) {
			this.view.showFailed(6, context.getString(R.string.toast_order_exec_time_null));
			return;
		}
		if (TextUtils.isEmpty(edit.getReached())) {
			this.view.showFailed(6, context.getString(R.string.toast_order_delivery_time_null));
			return;
		}
		// Separators are stripped and the digits read as one number, e.g. "12-34 56:78" becomes
		// 12345678, so both values need the same layout. A non-numeric value throws
		// NumberFormatException. The start must be strictly earlier than the reached time.
		if (Long.valueOf(edit.getExectime().replace("-", "").replace(":", "").replace(" ", ""))
				>= Long.valueOf(edit.getReached().replace("-", "").replace(":", "").replace(" ", ""))) {
			ToastUtil.showShortToast(context, R.string.order_deadline);
			return;
		}
		// More than 20 characters fails, so 21 is rejected and exactly 20 passes.
		if (edit.getTransportno().length() > 20) {
			this.view.showFailed(6, context.getString(R.string.toast_order_transport_no_too_long));
			return;
		}
		if (TextUtils.isEmpty(edit.getStart_city_name())) {
			this.view.showFailed(6, context.getString(R.string.toast_order_detail_null));
			return;
		}
		if (null == edit.getGoods() || 0 == edit.getGoods().size()) {
			this.view.showFailed(6, context.getString(R.string.toast_order_goods_null));
			return;
		}
		if (null == edit.getVouchers() || 0 == edit.getVouchers().size()) {
			this.view.showFailed(6, context.getString(R.string.toast_order_voucher_null));
			return;
		}
		// At least one voucher must have vtype "1", "3" or "4", and other vouchers may sit
		// alongside it. A null vtype simply does not match.
		boolean isVoucher = false;
		for (VoucherEditBean voucher : edit.getVouchers()) {
			if ("1".equals(voucher.getVtype()) || "3".equals(voucher.getVtype()) || "4".equals(voucher.getVtype())) {
				isVoucher = true;
			}
		}
		if (!isVoucher) {
			this.view.showFailed(6, context.getString(R.string.toast_order_voucher_null));
			return;
		}

		// Loading, error and networkError all use tag 6, while success passes the server's result
		// string.
		this.view.loading(6);
		this.loadModel.load(new OnLoadListener<String>() {
			@Override
			public void onSuccess(String result) {
				OrderEditPresenter.this.view.success(result);
			}

			@Override
			public void onError(Error error) {
				OrderEditPresenter.this.view.error(6, error);
			}

			@Override
			public void networkError() {
				OrderEditPresenter.this.view.networkError(6);
			}
		}, edit, orderId, id);
	}
}

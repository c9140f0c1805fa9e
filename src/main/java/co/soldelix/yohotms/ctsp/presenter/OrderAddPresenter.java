/*
 * Validates a new order, sends it through OrderAddModelImpl, and passes the server's outcome to
 * the view. The checks run in a fixed order and stop at the first failure: order-number length,
 * deadline, start time, their order, seller choice, then each order's start city, goods and
 * vouchers. Most failures are reported through view.showFailed with a string resource. The view
 * enters loading and the request starts only when every check passes. Call init first, because it
 * supplies the context used for strings and toasts.
 */
package co.soldelix.yohotms.ctsp.presenter;

import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.R;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderAddLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.AddBean;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderAddBean;
import co.soldelix.yohotms.ctsp.model.entity.VoucherBean;
import co.soldelix.yohotms.ctsp.model.impl.OrderAddModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.OrderAddContract;
import co.soldelix.yohotms.ctsp.utils.ToastUtil;

public class OrderAddPresenter implements OrderAddContract.Presenter {

	private OrderAddLoadModel loadModel;
	private OrderAddContract.View view;
	private Context context;

	@Override
	public void start() {
	}

	public void init(Context context, OrderAddContract.View view) {
		this.context = context;
		this.view = view;
		this.loadModel = new OrderAddModelImpl();
		this.view.initView();
	}

	@Override
	public void start(AddBean add) {
		// An empty order number is allowed. Only one longer than 20 characters is rejected, so 21
		// characters fails and 20 passes.
		if (!TextUtils.isEmpty(add.getOrder_no()) && 20 < add.getOrder_no().length()) {
			this.view.showFailed(context.getString(R.string.toast_order_no_too_long));
			return;
		}
		if (TextUtils.isEmpty(add.getDeadline())) {
			this.view.showFailed(context.getString(R.string.toast_order_delivery_time_null));
			return;
		}
		if (TextUtils.isEmpty(add.getExectime())) {
			this.view.showFailed(context.getString(R.string.toast_order_exec_time_null));
			return;
		}
		// Both values are read as longs and the start must be strictly earlier than the deadline.
		// A non-numeric value throws NumberFormatException out of this method. This check uses a
		// toast, not showFailed.
		if (Long.valueOf(add.getExectime()) >= Long.valueOf(add.getDeadline())) {
			ToastUtil.showShortToast(context, R.string.order_deadline);
			return;
		}
		if (TextUtils.isEmpty(add.getChoicetrust())) {
			this.view.showFailed(context.getString(R.string.toast_order_seller_null));
			return;
		}
		// A null or empty torders list is rejected with the same message used for a missing start
		// city below.
		if (null == add.getTorders() || 0 == add.getTorders().size()) {
			this.view.showFailed(context.getString(R.string.toast_order_detail_null));
			return;
		}
		// isVoucher is reset for each order, so every order needs its own qualifying voucher.
		boolean isVoucher;
		for (OrderAddBean order : add.getTorders()) {
			if (TextUtils.isEmpty(order.getStart_city_name())) {
				this.view.showFailed(context.getString(R.string.toast_order_detail_null));
				return;
			}
			if (null == order.getGoods() || 0 == order.getGoods().size()) {
				this.view.showFailed(context.getString(R.string.toast_order_goods_null));
				return;
			}
			if (null == order.getVouchers() || 0 == order.getVouchers().size()) {
				this.view.showFailed(context.getString(R.string.toast_order_voucher_null));
				return;
			}
			isVoucher = false;
			for (VoucherBean voucher : order.getVouchers()) {
				// A voucher qualifies only if its type equals one of three literal labels. Other
				// types may appear too, but each order needs at least one of these. The loop keeps
				// going after a match, which changes nothing, because the flag only ever turns
				// true.
				if ("客户单".equals(voucher.getType()) || "运单".equals(voucher.getType()) || "指定单据".equals(voucher.getType())) {
					isVoucher = true;
				}
			}
			if (!isVoucher) {
				this.view.showFailed(context.getString(R.string.toast_order_voucher_null));
				return;
			}
		}

		// Reached only after every order has passed. Loading comes before the request so the
		// view's later callbacks can end it.
		this.view.loading();
		this.loadModel.load(new OnLoadListener<String>() {
			@Override
			public void onSuccess(String result) {
				OrderAddPresenter.this.view.success(result);
			}

			@Override
			public void onError(Error error) {
				OrderAddPresenter.this.view.error(error);
			}

			@Override
			public void networkError() {
				OrderAddPresenter.this.view.networkError();
			}
		}, add);
	}
}

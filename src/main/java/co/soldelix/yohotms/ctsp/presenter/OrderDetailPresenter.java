/*
 * Fetches one order's details by id through OrderDetailModelImpl and hands the resulting
 * OrderDetailBean to the view. The loading, error and networkError calls carry the tag 5. init
 * must run before start(id), because it stores the view and creates the model. The no-argument
 * start does nothing.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderDetailModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;
import co.soldelix.yohotms.ctsp.model.impl.OrderDetailModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.OrderDetailContract;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

	private OrderDetailModel model;
	private OrderDetailContract.View view;

	@Override
	public void start() {
	}

	public void init(OrderDetailContract.View view) {
		this.view = view;
		this.model = new OrderDetailModelImpl();
	}

	@Override
	public void start(String id) {
		this.view.loading(5);
		this.model.load(new OnLoadListener<OrderDetailBean>() {
			@Override
			public void onSuccess(OrderDetailBean result) {
				// Unlike the other three view calls, success passes the bean itself and no tag.
				OrderDetailPresenter.this.view.success(result);
			}

			@Override
			public void onError(Error error) {
				OrderDetailPresenter.this.view.error(5, error);
			}

			@Override
			public void networkError() {
				OrderDetailPresenter.this.view.networkError(5);
			}
		}, id);
	}
}

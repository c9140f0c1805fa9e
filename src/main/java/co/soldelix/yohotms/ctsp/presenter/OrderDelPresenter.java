/*
 * Deletes the order with the given id through OrderDelModelImpl and reports the outcome to the
 * view, tagging each view call with 2. init must run first to set the view and create the model.
 * The no-argument start does nothing.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderDelLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.impl.OrderDelModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.OrderDelContract;

public class OrderDelPresenter implements OrderDelContract.Presenter {

	private OrderDelLoadModel loadModel;
	private OrderDelContract.View view;

	@Override
	public void start() {
	}

	public void init(OrderDelContract.View view) {
		this.view = view;
		this.loadModel = new OrderDelModelImpl();
	}

	@Override
	public void start(String id) {
		this.view.loading(2);
		this.loadModel.load(new OnLoadListener<String>() {
			@Override
			public void onSuccess(String result) {
				// The server's result string is dropped. The view learns only that the call tagged
				// 2 succeeded.
				OrderDelPresenter.this.view.success(2);
			}

			@Override
			public void onError(Error error) {
				OrderDelPresenter.this.view.error(2, error);
			}

			@Override
			public void networkError() {
				OrderDelPresenter.this.view.networkError(2);
			}
		}, id);
	}
}

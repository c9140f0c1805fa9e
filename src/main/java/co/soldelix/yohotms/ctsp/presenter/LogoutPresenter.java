/*
 * Sends a logout request through LogoutModelImpl when start() is called and reports the result to
 * the view. Every view call carries the constant 1 as its first argument. init must run before
 * start, because it creates the model.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.LoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.impl.LogoutModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.LogoutContract;

public class LogoutPresenter implements LogoutContract.Presenter {

	private LoadModel loadModel;
	private LogoutContract.View view;

	@Override
	public void start() {
		this.view.loading(1);
		this.loadModel.load(new OnLoadListener<String>() {
			@Override
			public void onSuccess(String result) {
				// The result string is ignored. The view is told only that the call tagged 1
				// succeeded.
				LogoutPresenter.this.view.success(1);
			}

			@Override
			public void onError(Error error) {
				LogoutPresenter.this.view.error(1, error);
			}

			@Override
			public void networkError() {
				LogoutPresenter.this.view.networkError(1);
			}
		});
	}

	public void init(LogoutContract.View view) {
		this.view = view;
		this.loadModel = new LogoutModelImpl();
	}
}

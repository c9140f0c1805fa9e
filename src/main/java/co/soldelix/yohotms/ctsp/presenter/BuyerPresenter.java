/*
 * Loads a buyer list through BuyerModelImpl, filtered by seller, buyer and city, and passes the
 * outcome to the view. init must run before start(seller, buyer, city), because it creates the
 * model and stores the view. init also calls initView once. The no-argument start does nothing.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.BuyerLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.BuyerBean;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.impl.BuyerModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.BuyerContract;

import java.util.List;

public class BuyerPresenter implements BuyerContract.Presenter {

	private BuyerLoadModel loadModel;
	private BuyerContract.View view;

	@Override
	public void start() {

	}

	public void init(BuyerContract.View view) {
		loadModel = new BuyerModelImpl();
		this.view = view;
		this.view.initView();
	}

	@Override
	public void start(String seller, String buyer, String city) {
		// The view enters its loading state before the request. The listener maps the model's
		// three outcomes one-to-one onto success, error and networkError.
		this.view.loading();
		loadModel.load(new OnLoadListener<List<BuyerBean>>() {
			@Override
			public void onSuccess(List<BuyerBean> result) {
				BuyerPresenter.this.view.success(result);
			}

			@Override
			public void onError(Error error) {
				BuyerPresenter.this.view.error(error);
			}

			@Override
			public void networkError() {
				BuyerPresenter.this.view.networkError();
			}
		}, seller, buyer, city);
	}
}

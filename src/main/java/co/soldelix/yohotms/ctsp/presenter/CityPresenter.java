/*
 * Loads the cities that match the query q through CityModelImpl and forwards success, error or a
 * network failure straight to the view. init creates the model, stores the view and calls
 * initView, so it must come before start(q). The no-argument start does nothing.
 */
package co.soldelix.yohotms.ctsp.presenter;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.CityLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.City;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.impl.CityModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.CityContract;

import java.util.List;

public class CityPresenter implements CityContract.Presenter {

	private CityLoadModel loadModel;
	private CityContract.View view;

	@Override
	public void start() {

	}

	public void init(CityContract.View view) {
		loadModel = new CityModelImpl();
		this.view = view;
		this.view.initView();
	}

	@Override
	public void start(String q) {
		// The view enters its loading state before the request, so that its later success, error
		// or networkError calls end it.
		this.view.loading();
		loadModel.load(new OnLoadListener<List<City>>() {
			@Override
			public void onSuccess(List<City> result) {
				CityPresenter.this.view.success(result);
			}

			@Override
			public void onError(Error error) {
				CityPresenter.this.view.error(error);
			}

			@Override
			public void networkError() {
				CityPresenter.this.view.networkError();
			}
		}, q);
	}
}

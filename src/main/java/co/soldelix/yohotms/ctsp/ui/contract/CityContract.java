package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.City;
import co.soldelix.yohotms.ctsp.model.entity.Error;

import java.util.List;

/**
 * Loads the cities that match a search term. The view receives the list or a failure callback.
 */
public interface CityContract {

  interface Presenter extends BasePresenter {
    void start(String term);
  }

  interface View extends BaseView {
    void loading();

    void success(List<City> city);

    void showFailed(String message);

    void error(Error error);

    void networkError();
  }
}

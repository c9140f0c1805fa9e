package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;

/**
 * Switches to the station with the given id and name. Every view callback carries an action int.
 */
public interface SwitchStationContract {

  interface Presenter extends BasePresenter {
    void save(String id, String name);
  }

  interface View extends BaseView {
    void loading(int action);

    void success(int action);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError(int action);
  }
}

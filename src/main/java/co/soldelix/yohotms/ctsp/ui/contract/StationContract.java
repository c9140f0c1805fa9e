/*
 * The presenter is handed its view through init and then loads with no arguments. The view
 * receives an ItemStation list, onNoDate, or a failure. Unlike the other view callbacks,
 * networkError carries no action int.
 */
package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.ItemStation;

import java.util.List;

public interface StationContract {

  interface Presenter extends BasePresenter {

    void init(View view);

    void load();
  }

  interface View extends BaseView {
    void loading(int action);

    void success(List<ItemStation> items);

    void onNoDate(int action);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError();
  }
}

/*
 * The presenter searches sellers by a keyword string. On success the view receives the matching
 * SellerBean list; otherwise it gets one of three failure callbacks: a message, an Error, or a
 * network error.
 */
package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.SellerBean;

import java.util.List;

public interface SellerContract {

  interface Presenter extends BasePresenter {
    void start(String keywords);
  }

  interface View extends BaseView {
    void loading();

    void success(List<SellerBean> sellers);

    void showFailed(String message);

    void error(Error error);

    void networkError();
  }
}

package co.soldelix.yohotms.ctsp.ui.contract;

import android.content.Context;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;

/**
 * The presenter takes the goods form fields as raw strings. The view gets count, weight and volume
 * back as numbers.
 */
public interface AddGoodsContract {

  interface Presenter extends BasePresenter {
    void checkInput(Context context, String goodsName, String count, String weight,
      String volume, String length, String width, String height);
  }

  interface View extends BaseView {
    void checkedOK(long count, double weight, double volume);
  }
}

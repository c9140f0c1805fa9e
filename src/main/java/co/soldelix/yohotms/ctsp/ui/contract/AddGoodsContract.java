/*
 * checkInput receives the goods entry fields as raw strings, and checkedOK hands back the count as
 * a long and the weight and volume as doubles.
 */
package co.soldelix.yohotms.ctsp.ui.contract;

import android.content.Context;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;

public interface AddGoodsContract {

  interface Presenter extends BasePresenter {
    void checkInput(Context context, String id, String name, String model,
      String packageX, String count, String weight, String volume);
  }

  interface View extends BaseView {
    void checkedOK(long count, double weight, double volume);
  }
}

/*
 * start receives code, name, count, weight, volume, length and width as strings, and checkedOK
 * returns the count as an int and the weight and volume as floats.
 */
package co.soldelix.yohotms.ctsp.ui.contract;

import android.content.Context;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;

public interface GoodsInfoListContract {

  interface Presenter extends BasePresenter {
    void start(Context context, String code, String name, String count,
               String weight, String volume, String length, String width);
  }

  interface View extends BaseView {
    void checkedOK(int count, float weight, float volume);
  }
}

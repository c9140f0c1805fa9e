/*
 * checkInput receives type, name, id and count as strings, and checkedOK hands the count back as a
 * long.
 */
package co.soldelix.yohotms.ctsp.ui.contract;

import android.content.Context;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;

public interface AddVoucherContract {

  interface Presenter extends BasePresenter {
    void checkInput(Context context, String type, String name, String id,
                     String count);
  }

  interface View extends BaseView {
    void checkedOK(long count);
  }
}

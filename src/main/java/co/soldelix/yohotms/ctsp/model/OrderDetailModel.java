/*
 * Loads the OrderDetailBean for the given id and passes it to the listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;

public interface OrderDetailModel {
    void load(OnLoadListener<OrderDetailBean> listener, String id);
}

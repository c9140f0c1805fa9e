/*
 * Takes an OrderEditBean with an order id and a second id, and reports a string result to the
 * listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.OrderEditBean;

public interface OrderEditLoadModel {
    void load(OnLoadListener<String> listener, OrderEditBean orderEditBean, String orderId, String id);
}

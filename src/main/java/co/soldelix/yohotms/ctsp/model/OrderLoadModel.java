/*
 * Loads one page of orders of the given size between start and end values, as an OrderBean.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.OrderBean;

public interface OrderLoadModel {
    void load(OnLoadListener<OrderBean> listener, String start, String end, int page, int pageSize);
}

package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.OrderBean;

public interface OrderLoadModel {
    /**
     * Results are delivered through the listener, not returned.
     */
    void load(OnLoadListener<OrderBean> listener, String zone, String branch, int type, int offset);
}

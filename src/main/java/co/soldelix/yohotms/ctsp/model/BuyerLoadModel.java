/*
 * Loads a list of buyers filtered by seller name, buyer name and city, and reports it through the
 * listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.BuyerBean;

import java.util.List;

public interface BuyerLoadModel {
    void load(OnLoadListener<List<BuyerBean>> listener, String sellerName, String buyerName, String city);
}

/*
 * Loads the sellers that match a name and returns them as a list through the listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.SellerBean;

import java.util.List;

public interface SellerLoadModel {
    void load(OnLoadListener<List<SellerBean>> listener, String name);
}

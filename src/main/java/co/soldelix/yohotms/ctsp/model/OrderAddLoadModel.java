/*
 * Takes an AddBean and reports a string result to the listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.AddBean;

public interface OrderAddLoadModel {
    void load(OnLoadListener<String> listener, AddBean bean);
}

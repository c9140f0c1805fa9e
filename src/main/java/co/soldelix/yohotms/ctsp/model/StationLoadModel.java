/*
 * Loads a map from string keys to ZoneTreeBean values and hands it to the listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.ZoneTreeBean;

import java.util.Map;

public interface StationLoadModel {
    void load(OnLoadListener<Map<String, ZoneTreeBean>> listener);
}

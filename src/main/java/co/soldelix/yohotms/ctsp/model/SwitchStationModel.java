/*
 * Takes an id and a station name, and reports a string result.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;

public interface SwitchStationModel {
    void load(OnLoadListener<String> listener, String id, String stationName);
}

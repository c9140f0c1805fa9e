/*
 * Loads the cities that match a term and reports the list to the listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.City;

import java.util.List;

public interface CityLoadModel {
    void load(OnLoadListener<List<City>> listener, String term);
}

/*
 * Saves city names with the current time in the City table and reads back the ten most recent.
 * setCity relies on the UNIQUE value column: insertOrReplace replaces the row of a repeated city,
 * so the row gets the new time instead of being added a second time.
 */
package co.soldelix.yohotms.ctsp.db;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.model.entity.City;
import co.soldelix.yohotms.ctsp.model.entity.CityDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager {

    public static void setCity(String city) {
        City bean = new City();
        bean.setValue(city);
        bean.setTime(System.currentTimeMillis());
        YohoApplication.getDaoSession().getCityDao().insertOrReplace(bean);
    }

    public static List<City> getCity() {
        QueryBuilder<City> qb = YohoApplication.getDaoSession().getCityDao().queryBuilder();
        // Orders the rows newest first by time and returns at most ten, or an empty list if there
        // are none.
        qb.orderDesc(CityDao.Properties.Time).limit(10);
        return qb.list();
    }
}

/*
 * Plain mutable holder that pairs a city value with a time; the time is a boxed Long, so unlike a
 * primitive long it can be null.
 */
package co.soldelix.yohotms.ctsp.model.entity;

/**
 * 城市（最近使用的城市存于 CITY 表，见 CityDao）
 */
public class City {

    private String value;
    private Long time;

    public City() {
    }

    public City(String value, Long time) {
        this.value = value;
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}

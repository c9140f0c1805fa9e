/*
 * Key and value of a stored session cookie. OkHttp.enqueue joins them as key=value, so key "sid"
 * and value "abc" send "Cookie: sid=abc".
 */
package co.soldelix.yohotms.ctsp.model.entity;

/**
 * 登录返回的 sid，作为 Cookie 发送：key=value
 */
public class Token {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

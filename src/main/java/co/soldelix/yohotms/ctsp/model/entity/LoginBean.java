/*
 * Models the login reply: a list of session ids, the user's id and active station, and the
 * tenant's account type, nested as two static classes. There are no setters, so values come from
 * field-level JSON mapping whose keys match the field names, underscores included.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import java.util.List;

/**
 * 登录返回
 */
public class LoginBean {

    private List<String> sid;
    private UserinfoBean userinfo;
    private TenantinfoBean tenantinfo;

    public List<String> getSid() {
        return sid;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public TenantinfoBean getTenantinfo() {
        return tenantinfo;
    }

    public static class UserinfoBean {
        private String id;
        private String active_station_name;
        /**
         * This is a primitive int, so a missing value reads as 0.
         */
        private int active_station_stype;

        public String getId() {
            return id;
        }

        public String getActive_station_name() {
            return active_station_name;
        }

        public int getActive_station_stype() {
            return active_station_stype;
        }
    }

    public static class TenantinfoBean {
        private String accounttype;

        public String getAccounttype() {
            return accounttype;
        }
    }
}

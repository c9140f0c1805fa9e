package co.soldelix.yohotms.ctsp.model.entity;

import java.util.List;

/**
 * 登录返回
 */
public class LoginBean {

    private int retcode;
    private String message;
    private List<String> sid;
    private UserinfoBean userinfo;
    private TenantinfoBean tenantinfo;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getSid() {
        return sid;
    }

    public void setSid(List<String> sid) {
        this.sid = sid;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public TenantinfoBean getTenantinfo() {
        return tenantinfo;
    }

    public void setTenantinfo(TenantinfoBean tenantinfo) {
        this.tenantinfo = tenantinfo;
    }

    public static class UserinfoBean {
        private String id;
        private String name;
        private String active_station_id;
        private String active_station_name;
        private int active_station_stype;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActive_station_id() {
            return active_station_id;
        }

        public void setActive_station_id(String active_station_id) {
            this.active_station_id = active_station_id;
        }

        public String getActive_station_name() {
            return active_station_name;
        }

        public void setActive_station_name(String active_station_name) {
            this.active_station_name = active_station_name;
        }

        public int getActive_station_stype() {
            return active_station_stype;
        }

        public void setActive_station_stype(int active_station_stype) {
            this.active_station_stype = active_station_stype;
        }
    }

    public static class TenantinfoBean {
        private String accounttype;

        public String getAccounttype() {
            return accounttype;
        }

        public void setAccounttype(String accounttype) {
            this.accounttype = accounttype;
        }
    }
}

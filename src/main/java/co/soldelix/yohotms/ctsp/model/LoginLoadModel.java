/*
 * Takes a domain name, name, password, code key, a key and value pair and a remember flag, and
 * returns a LoginBean through the listener.
 */
package co.soldelix.yohotms.ctsp.model;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.entity.LoginBean;

public interface LoginLoadModel {
    void load(OnLoadListener<LoginBean> listener, String domainName,
              String name, String pwd, String codeKey, String key, String value,
              boolean isRemember);
}

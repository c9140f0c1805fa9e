/*
 * Holds an error reply: a numeric retcode, a message and, for captcha cases, a captcha URL and a
 * sid list. retcode is a primitive int, so it reads 0 when it was never set.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import java.util.List;

/**
 * 接口返回的错误信息（retcode 非 0），验证码时带 captchaurl 和 sid
 */
public class Error {

    private int retcode;
    private String message;
    private String captchaurl;
    private List<String> sid;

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

    public String getCaptchaurl() {
        return captchaurl;
    }

    public List<String> getSid() {
        return sid;
    }

}

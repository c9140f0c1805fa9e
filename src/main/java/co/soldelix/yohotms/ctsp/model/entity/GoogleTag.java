/*
 * Constant path strings for screen tags. A value passed to YohoApplication.sendScreenName becomes
 * the tracked screen name.
 */
package co.soldelix.yohotms.ctsp.model.entity;

public class GoogleTag {

    public static final String TAG_LOGIN = "/in/androidP/login";
    public static final String TAG_SWITCH_BRANCH = "/in/androidP/switchBranch";
    public static final String TAG_INTRODUCE = "/in/androidP/introduce";
    public static final String TAG_PAGER_CREATE = "/in/androidP/paper/create";
    public static final String TAG_PAGER_EDIT = "/in/androidP/paper/edit";
    public static final String TAG_PAGER_MANAGE = "/in/androidP/paper/manage";

}

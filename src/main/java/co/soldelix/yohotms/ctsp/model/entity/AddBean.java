/*
 * Holds the data for a new order. Header fields cover contact, phone, pickup address and id,
 * several times, a deadline and the order number, and a list of OrderAddBean entries follows them.
 * JsonBean carries it as its data field. Every field has a plain getter and setter, with no
 * validation and no defaults, so a field that is never set stays null.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import java.util.List;

public class AddBean {
    /**
     * Times and the deadline are kept as strings, and no format is enforced here.
     */
    private String exectime;
    private String choicetrust;
    private String tel;
    private String order_no;
    private String linkman;
    private String placetime;
    private String pickupaddress;
    private String pickup_id;
    private String deadline;
    /**
     * Each entry carries its own goods and vouchers lists; this list is null until it is set.
     */
    private List<OrderAddBean> torders;

    public String getExectime() {
        return exectime;
    }

    public void setExectime(String exectime) {
        this.exectime = exectime;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getChoicetrust() {
        return choicetrust;
    }

    public void setChoicetrust(String choicetrust) {
        this.choicetrust = choicetrust;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPlacetime() {
        return placetime;
    }

    public void setPlacetime(String placetime) {
        this.placetime = placetime;
    }

    public String getPickup_id() {
        return pickup_id;
    }

    public void setPickup_id(String pickup_id) {
        this.pickup_id = pickup_id;
    }

    public String getPickupaddress() {
        return pickupaddress;
    }

    public void setPickupaddress(String pickupaddress) {
        this.pickupaddress = pickupaddress;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public List<OrderAddBean> getTorders() {
        return torders;
    }

    public void setTorders(List<OrderAddBean> torders) {
        this.torders = torders;
    }
}

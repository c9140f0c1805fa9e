/*
 * Carries the values of an order being edited and lets them pass through an Android Parcel. It
 * holds scalar text fields plus lists of goods and voucher edit beans. writeToParcel and the
 * Parcel constructor work as a pair: the first writes 31 strings and then two typed lists in a
 * fixed order, and the second reads them back in that same order, while CREATOR hands each
 * incoming Parcel to that constructor. The getters and setters store and return values with no
 * checks.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 发运工单编辑用bean
 */

public class OrderEditBean implements Parcelable {

    private String transportno;
    private String placetime;
    private String start_city_name;
    private String terminal_city_name;
    private String exectime;
    private String reached;
    private String voucherdeadline;
    private String fromcustomer;
    private String fromlinkman;
    private String fromtel;
    private String fromaddress;
    private String tocustomer;
    private String tolinkman;
    private String totel;
    private String toaddress;
    private String send_id;
    private String iswhole;
    /**
     * Three separate settlement identifiers where the detail bean has a single one; this class
     * neither fills them nor checks them against each other.
     */
    private String settlement_id1;
    private String settlement_id2;
    private String settlement_id4;
    private String settlement_prepaid;
    private String settlement_deliverypaid;
    private String description;
    private String openedby;
    private String openedby_id;
    /**
     * Declared here, and also written and read right after openedby_id, so moving a field means
     * moving its write and its read together.
     */
    private String settlement_monthpaid;
    private String pickupfee;
    private String transportfee;
    private String sendfee;
    private String lc;
    private String lt;
    /**
     * These element types go through writeTypedList, so they must be Parcelable; a null list is
     * written as -1 and comes back as null, not as an empty list.
     */
    private List<GoodsEditBean> goods;
    private List<VoucherEditBean> vouchers;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVoucherdeadline() {
        return voucherdeadline;
    }

    public void setVoucherdeadline(String voucherdeadline) {
        this.voucherdeadline = voucherdeadline;
    }

    public String getFromcustomer() {
        return fromcustomer;
    }

    public void setFromcustomer(String fromcustomer) {
        this.fromcustomer = fromcustomer;
    }

    public String getTransportno() {
        return transportno;
    }

    public void setTransportno(String transportno) {
        this.transportno = transportno;
    }

    public String getPlacetime() {
        return placetime;
    }

    public void setPlacetime(String placetime) {
        this.placetime = placetime;
    }

    public String getStart_city_name() {
        return start_city_name;
    }

    public void setStart_city_name(String start_city_name) {
        this.start_city_name = start_city_name;
    }

    public String getTerminal_city_name() {
        return terminal_city_name;
    }

    public void setTerminal_city_name(String terminal_city_name) {
        this.terminal_city_name = terminal_city_name;
    }

    public String getExectime() {
        return exectime;
    }

    public void setExectime(String exectime) {
        this.exectime = exectime;
    }

    public String getReached() {
        return reached;
    }

    public void setReached(String reached) {
        this.reached = reached;
    }

    public String getFromlinkman() {
        return fromlinkman;
    }

    public void setFromlinkman(String fromlinkman) {
        this.fromlinkman = fromlinkman;
    }

    public String getFromtel() {
        return fromtel;
    }

    public void setFromtel(String fromtel) {
        this.fromtel = fromtel;
    }

    public String getFromaddress() {
        return fromaddress;
    }

    public void setFromaddress(String fromaddress) {
        this.fromaddress = fromaddress;
    }

    public String getTocustomer() {
        return tocustomer;
    }

    public void setTocustomer(String tocustomer) {
        this.tocustomer = tocustomer;
    }

    public String getTolinkman() {
        return tolinkman;
    }

    public void setTolinkman(String tolinkman) {
        this.tolinkman = tolinkman;
    }

    public String getTotel() {
        return totel;
    }

    public void setTotel(String totel) {
        this.totel = totel;
    }

    public String getToaddress() {
        return toaddress;
    }

    public void setToaddress(String toaddress) {
        this.toaddress = toaddress;
    }

    public String getSend_id() {
        return send_id;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }

    public String getIswhole() {
        return iswhole;
    }

    public void setIswhole(String iswhole) {
        this.iswhole = iswhole;
    }

    public String getSettlement_id1() {
        return settlement_id1;
    }

    public void setSettlement_id1(String settlement_id1) {
        this.settlement_id1 = settlement_id1;
    }

    public String getSettlement_id2() {
        return settlement_id2;
    }

    public void setSettlement_id2(String settlement_id2) {
        this.settlement_id2 = settlement_id2;
    }

    public String getSettlement_id4() {
        return settlement_id4;
    }

    public void setSettlement_id4(String settlement_id4) {
        this.settlement_id4 = settlement_id4;
    }

    public String getSettlement_prepaid() {
        return settlement_prepaid;
    }

    public void setSettlement_prepaid(String settlement_prepaid) {
        this.settlement_prepaid = settlement_prepaid;
    }

    public String getSettlement_deliverypaid() {
        return settlement_deliverypaid;
    }

    public void setSettlement_deliverypaid(String settlement_deliverypaid) {
        this.settlement_deliverypaid = settlement_deliverypaid;
    }

    public String getSettlement_monthpaid() {
        return settlement_monthpaid;
    }

    public void setSettlement_monthpaid(String settlement_monthpaid) {
        this.settlement_monthpaid = settlement_monthpaid;
    }

    public String getPickupfee() {
        return pickupfee;
    }

    public void setPickupfee(String pickupfee) {
        this.pickupfee = pickupfee;
    }

    public String getTransportfee() {
        return transportfee;
    }

    public void setTransportfee(String transportfee) {
        this.transportfee = transportfee;
    }

    public String getSendfee() {
        return sendfee;
    }

    public void setSendfee(String sendfee) {
        this.sendfee = sendfee;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getLt() {
        return lt;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }

    public String getOpenedby() {
        return openedby;
    }

    public void setOpenedby(String openedby) {
        this.openedby = openedby;
    }

    public String getOpenedby_id() {
        return openedby_id;
    }

    public void setOpenedby_id(String openedby_id) {
        this.openedby_id = openedby_id;
    }

    public List<GoodsEditBean> getGoods() {
        return goods;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list change what is
     * parceled.
     */
    public void setGoods(List<GoodsEditBean> goods) {
        this.goods = goods;
    }

    public List<VoucherEditBean> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<VoucherEditBean> vouchers) {
        this.vouchers = vouchers;
    }

    @Override
    public int describeContents() {
        // The bean holds no file descriptors, so no CONTENTS_FILE_DESCRIPTOR bit is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A Parcel stores no field names, so each readString in the
        // constructor takes the next value written. For example, if a write were added between
        // send_id and iswhole without a matching read, iswhole would receive the new value and
        // every later field would shift by one.
        dest.writeString(this.transportno);
        dest.writeString(this.placetime);
        dest.writeString(this.start_city_name);
        dest.writeString(this.terminal_city_name);
        dest.writeString(this.exectime);
        dest.writeString(this.reached);
        dest.writeString(this.voucherdeadline);
        dest.writeString(this.fromcustomer);
        dest.writeString(this.fromlinkman);
        dest.writeString(this.fromtel);
        dest.writeString(this.fromaddress);
        dest.writeString(this.tocustomer);
        dest.writeString(this.tolinkman);
        dest.writeString(this.totel);
        dest.writeString(this.toaddress);
        dest.writeString(this.send_id);
        dest.writeString(this.iswhole);
        dest.writeString(this.settlement_id1);
        dest.writeString(this.settlement_id2);
        dest.writeString(this.settlement_id4);
        dest.writeString(this.settlement_prepaid);
        dest.writeString(this.settlement_deliverypaid);
        dest.writeString(this.description);
        dest.writeString(this.openedby);
        dest.writeString(this.openedby_id);
        // settlement_monthpaid is written after openedby_id rather than next to the other
        // settlement values; the constructor reads it at that same position.
        dest.writeString(this.settlement_monthpaid);
        dest.writeString(this.pickupfee);
        dest.writeString(this.transportfee);
        dest.writeString(this.sendfee);
        dest.writeString(this.lc);
        dest.writeString(this.lt);
        // The lists come after all 31 strings; writeTypedList stores a count followed by each
        // element's own parcel data, and writes -1 instead of a count when the list is null.
        dest.writeTypedList(this.goods);
        dest.writeTypedList(this.vouchers);
    }

    /**
     * Builds an empty bean in code; every field starts null, both lists included.
     */
    public OrderEditBean() {
    }

    /**
     * Protected, so outside callers reach it through CREATOR; it must read in exactly the order
     * writeToParcel writes.
     */
    protected OrderEditBean(Parcel in) {
        this.transportno = in.readString();
        this.placetime = in.readString();
        this.start_city_name = in.readString();
        this.terminal_city_name = in.readString();
        this.exectime = in.readString();
        this.reached = in.readString();
        this.voucherdeadline = in.readString();
        this.fromcustomer = in.readString();
        this.fromlinkman = in.readString();
        this.fromtel = in.readString();
        this.fromaddress = in.readString();
        this.tocustomer = in.readString();
        this.tolinkman = in.readString();
        this.totel = in.readString();
        this.toaddress = in.readString();
        this.send_id = in.readString();
        this.iswhole = in.readString();
        this.settlement_id1 = in.readString();
        this.settlement_id2 = in.readString();
        this.settlement_id4 = in.readString();
        this.settlement_prepaid = in.readString();
        this.settlement_deliverypaid = in.readString();
        this.description = in.readString();
        this.openedby = in.readString();
        this.openedby_id = in.readString();
        this.settlement_monthpaid = in.readString();
        this.pickupfee = in.readString();
        this.transportfee = in.readString();
        this.sendfee = in.readString();
        this.lc = in.readString();
        this.lt = in.readString();
        // Each element is rebuilt through its class's CREATOR; the result is an ArrayList, or null
        // when -1 was written.
        this.goods = in.createTypedArrayList(GoodsEditBean.CREATOR);
        this.vouchers = in.createTypedArrayList(VoucherEditBean.CREATOR);
    }

    /**
     * Android finds this public static field by its name when unparceling, so its name and type
     * must stay as they are.
     */
    public static final Creator<OrderEditBean> CREATOR = new Creator<OrderEditBean>() {
        @Override
        public OrderEditBean createFromParcel(Parcel source) {
            return new OrderEditBean(source);
        }

        @Override
        public OrderEditBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill when it reads
            // arrays.
            return new OrderEditBean[size];
        }
    };
}

/*
 * Holds a detail record decoded from JSON. Its top-level values are all strings. Goods lines,
 * vouchers and an income status sit in nested beans reached through the list and object fields.
 * The class only stores and returns values, one getter and one setter per field with no checks, so
 * nulls and empty strings pass through unchanged. The outer class and each nested class implement
 * Serializable, so the whole graph can go through Java serialization as long as the list objects
 * put into it are serializable too. With Gson's default naming the field names here also act as
 * the JSON keys.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 运单详情
 */

public class OrderDetailBean implements Serializable {

    /**
     * Every scalar in this class is a String, including times, fees and flags, so nothing here is
     * parsed; a caller that needs a number or a date must convert the text and handle empty or
     * malformed values itself.
     */
    private String id;
    private String transportno;
    private String eorder_no;
    private String corder_no;
    private String eorder_id;
    private String corder_id;
    private String customer_id;
    private String custname;
    private String fromlinkman;
    private String fromtel;
    /**
     * These three time values are kept exactly as received; no format is enforced, so ordering or
     * comparing them needs parsing first.
     */
    private String placetime;
    private String exectime;
    private String voucherdeadline;
    private String pickup_id;
    private String fromaddress;
    private String reached;
    private String start_city_name;
    private String tocustomer;
    private String terminal_city_name;
    private String tolinkman;
    private String totel;
    private String toaddress;
    private String send_id;
    /**
     * Kept as text rather than boolean, so whatever value the source sends is stored as is and
     * never mapped to true or false.
     */
    private String iswhole;
    /**
     * One settlement identifier plus three separate amounts; the class never checks that they
     * agree with each other or with the fees below.
     */
    private String settlement_id;
    private String settlement_prepaid;
    private String settlement_deliverypaid;
    private String settlement_monthpaid;
    /**
     * Fees are strings, so adding them directly, for example "10" + "5", gives "105" rather than
     * 15 unless each is parsed first.
     */
    private String pickupfee;
    private String transportfee;
    private String sendfee;
    private String lc;
    private String lt;
    private String description;
    private String finance_description;
    /**
     * A single nested object with no default, so it stays null when the source gave none.
     */
    private IncomeBean income;
    private String openedby;
    private String openedby_id;
    /**
     * Both lists stay null until set; no empty list is put in their place, so code that loops over
     * them must check for null first.
     */
    private List<RsgoodsBean> rsgoods;
    private List<RsvouchersBean> rsvouchers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransportno() {
        return transportno;
    }

    public void setTransportno(String transportno) {
        this.transportno = transportno;
    }

    public String getEorder_no() {
        return eorder_no;
    }

    public void setEorder_no(String eorder_no) {
        this.eorder_no = eorder_no;
    }

    public String getCorder_no() {
        return corder_no;
    }

    public void setCorder_no(String corder_no) {
        this.corder_no = corder_no;
    }

    public String getEorder_id() {
        return eorder_id;
    }

    public void setEorder_id(String eorder_id) {
        this.eorder_id = eorder_id;
    }

    public String getCorder_id() {
        return corder_id;
    }

    public void setCorder_id(String corder_id) {
        this.corder_id = corder_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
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

    public String getPlacetime() {
        return placetime;
    }

    public void setPlacetime(String placetime) {
        this.placetime = placetime;
    }

    public String getExectime() {
        return exectime;
    }

    public void setExectime(String exectime) {
        this.exectime = exectime;
    }

    public String getVoucherdeadline() {
        return voucherdeadline;
    }

    public void setVoucherdeadline(String voucherdeadline) {
        this.voucherdeadline = voucherdeadline;
    }

    public String getPickup_id() {
        return pickup_id;
    }

    public void setPickup_id(String pickup_id) {
        this.pickup_id = pickup_id;
    }

    public String getFromaddress() {
        return fromaddress;
    }

    public void setFromaddress(String fromaddress) {
        this.fromaddress = fromaddress;
    }

    public String getReached() {
        return reached;
    }

    public void setReached(String reached) {
        this.reached = reached;
    }

    public String getStart_city_name() {
        return start_city_name;
    }

    public void setStart_city_name(String start_city_name) {
        this.start_city_name = start_city_name;
    }

    public String getTocustomer() {
        return tocustomer;
    }

    public void setTocustomer(String tocustomer) {
        this.tocustomer = tocustomer;
    }

    public String getTerminal_city_name() {
        return terminal_city_name;
    }

    public void setTerminal_city_name(String terminal_city_name) {
        this.terminal_city_name = terminal_city_name;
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

    public String getSettlement_id() {
        return settlement_id;
    }

    public void setSettlement_id(String settlement_id) {
        this.settlement_id = settlement_id;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFinance_description() {
        return finance_description;
    }

    public void setFinance_description(String finance_description) {
        this.finance_description = finance_description;
    }

    public IncomeBean getIncome() {
        return income;
    }

    public void setIncome(IncomeBean income) {
        this.income = income;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public List<RsgoodsBean> getRsgoods() {
        return rsgoods;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setRsgoods(List<RsgoodsBean> rsgoods) {
        this.rsgoods = rsgoods;
    }

    public List<RsvouchersBean> getRsvouchers() {
        return rsvouchers;
    }

    public void setRsvouchers(List<RsvouchersBean> rsvouchers) {
        this.rsvouchers = rsvouchers;
    }

    /**
     * Static nested, so it can be created without an OrderDetailBean instance; Serializable so it
     * can travel inside the outer bean's serialized form.
     */
    public static class IncomeBean implements Serializable{

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One goods line; as in the outer class every value, including counts, weight and volume, is
     * held as text.
     */
    public static class RsgoodsBean implements Serializable{

        private String name;
        private String khdh;
        private String goods_model;
        /**
         * The JSON key is the Java keyword package, which cannot be a field name, so the field
         * takes another name and this annotation tells Gson which key to read and write.
         */
        @SerializedName("package")
        private String packageX;
        /**
         * No units or numeric range are enforced on these three; a total across lines means
         * parsing each line's value.
         */
        private String pcs;
        private String weight;
        private String volume;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKhdh() {
            return khdh;
        }

        public void setKhdh(String khdh) {
            this.khdh = khdh;
        }

        public String getGoods_model() {
            return goods_model;
        }

        public void setGoods_model(String goods_model) {
            this.goods_model = goods_model;
        }

        /**
         * Callers see the Java-side name; only Gson uses the key package for this field.
         */
        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPcs() {
            return pcs;
        }

        public void setPcs(String pcs) {
            this.pcs = pcs;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }
    }

    /**
     * One voucher entry with four text values; quantity is a string and is never checked to be a
     * number.
     */
    public static class RsvouchersBean implements Serializable {

        private String vtype;
        private String vname;
        private String vno;
        private String quantity;

        public String getVtype() {
            return vtype;
        }

        public void setVtype(String vtype) {
            this.vtype = vtype;
        }

        public String getVname() {
            return vname;
        }

        public void setVname(String vname) {
            this.vname = vname;
        }

        public String getVno() {
            return vno;
        }

        public void setVno(String vno) {
            this.vno = vno;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}

/*
 * One order entry inside AddBean.torders. It holds the waybill number, sending and destination
 * cities, customer and recipient contact, delivery address, a shipping flag, a whole-vehicle
 * value, the payment method, extra notes, and lists of goods and vouchers. It is Parcelable so it
 * can pass between Android components. The goods and vouchers lists are written as typed lists and
 * rebuilt with the GoodsBean and VoucherBean creators.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderAddBean implements Parcelable {


    private String tsp_no;//运单号
    private String start_city_name;//	寄件城市
    private String tocustomer;//客户名称
    private String terminal_city_name;//目的城市
    private String tolinkman;
    private String totel;
    private String toaddress;//收货地址
    private String send_id;//发货标识
    /**
     * It is kept as a string, not a boolean, and no values are checked here.
     */
    private String iswhole;//整车
    private String pay_type;//付款方式
    private String extradesc;
    /**
     * May be null: writeTypedList writes a marker for a null list, and createTypedArrayList
     * returns null for that marker.
     */
    private List<GoodsBean> goods;
    private List<VoucherBean> vouchers;

    public String getToaddress() {
        return toaddress;
    }

    public void setToaddress(String toaddress) {
        this.toaddress = toaddress;
    }

    public String getTsp_no() {
        // Returns an empty string instead of null. It is the only getter here that does so, so
        // callers can use it without a null check.
        return tsp_no == null ? "" : tsp_no;
    }

    public void setTsp_no(String tsp_no) {
        this.tsp_no = tsp_no;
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

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getExtradesc() {
        return extradesc;
    }

    public void setExtradesc(String extradesc) {
        this.extradesc = extradesc;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<VoucherBean> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<VoucherBean> vouchers) {
        this.vouchers = vouchers;
    }

    /**
     * Returns 0 because the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field: the eleven strings
        // first, then goods, then vouchers. A new field must go at the same position in both.
        dest.writeString(this.tsp_no);
        dest.writeString(this.start_city_name);
        dest.writeString(this.tocustomer);
        dest.writeString(this.terminal_city_name);
        dest.writeString(this.tolinkman);
        dest.writeString(this.totel);
        dest.writeString(this.toaddress);
        dest.writeString(this.send_id);
        dest.writeString(this.iswhole);
        dest.writeString(this.pay_type);
        dest.writeString(this.extradesc);
        // Each GoodsBean is flattened by its own writeToParcel, so GoodsBean has to be Parcelable
        // for this call to compile.
        dest.writeTypedList(this.goods);
        dest.writeTypedList(this.vouchers);
    }

    /**
     * Empty constructor for building entries in code before the setters fill them.
     */
    public OrderAddBean() {
    }

    /**
     * A null tsp_no that was written reads back as null, and getTsp_no then turns it into an empty
     * string.
     */
    protected OrderAddBean(Parcel in) {
        this.tsp_no = in.readString();
        this.start_city_name = in.readString();
        this.tocustomer = in.readString();
        this.terminal_city_name = in.readString();
        this.tolinkman = in.readString();
        this.totel = in.readString();
        this.toaddress = in.readString();
        this.send_id = in.readString();
        this.iswhole = in.readString();
        this.pay_type = in.readString();
        this.extradesc = in.readString();
        // The creators rebuild each element; the types must match what writeTypedList wrote, or
        // the rest of the parcel is misread.
        this.goods = in.createTypedArrayList(GoodsBean.CREATOR);
        this.vouchers = in.createTypedArrayList(VoucherBean.CREATOR);
    }

    /**
     * Static creator that the Parcelable framework looks up to rebuild OrderAddBean objects and
     * arrays.
     */
    public static final Creator<OrderAddBean> CREATOR = new Creator<OrderAddBean>() {
        @Override
        public OrderAddBean createFromParcel(Parcel source) {
            return new OrderAddBean(source);
        }

        @Override
        public OrderAddBean[] newArray(int size) {
            return new OrderAddBean[size];
        }
    };
}

/*
 * Holds a document entry in the shape used when editing an order: a type code, name, number and
 * quantity, all strings. It is settable and can be passed as a Parcelable. Because quantity is a
 * string, no numeric check happens here, and any text, empty or not, passes through unchanged.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改订单的单据信息
 */
public class VoucherEditBean implements Parcelable {

    private String vtype;//单据类型代码 "1".."5"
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in this order. VoucherEditBean(Parcel) reads them back in the same order,
        // so reordering either side swaps values between fields without any error.
        dest.writeString(this.vtype);
        dest.writeString(this.vname);
        dest.writeString(this.vno);
        dest.writeString(this.quantity);
    }

    public VoucherEditBean() {
    }

    protected VoucherEditBean(Parcel in) {
        this.vtype = in.readString();
        this.vname = in.readString();
        this.vno = in.readString();
        this.quantity = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the bean from a parcel.
     */
    public static final Creator<VoucherEditBean> CREATOR = new Creator<VoucherEditBean>() {
        @Override
        public VoucherEditBean createFromParcel(Parcel source) {
            return new VoucherEditBean(source);
        }

        @Override
        public VoucherEditBean[] newArray(int size) {
            return new VoucherEditBean[size];
        }
    };
}

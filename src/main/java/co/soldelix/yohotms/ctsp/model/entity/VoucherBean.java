/*
 * Holds a document entry with a type label, name, number and count of copies. It is settable and
 * can be passed between Android components as a Parcelable. The count is a long here, whereas
 * VoucherEditBean keeps its quantity as a string.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单据信息
 */
public class VoucherBean implements Parcelable {

    private String type;//单据类型（显示文字，如 客户单）
    private String name;
    private String no;
    private long count;//联数

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings, then one long. VoucherBean(Parcel) must read them in exactly this order
        // and with these types, or the count would be read from string data.
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.no);
        dest.writeLong(this.count);
    }

    public VoucherBean() {
    }

    protected VoucherBean(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.no = in.readString();
        this.count = in.readLong();
    }

    /**
     * Android requires this to unparcel the bean; newArray only allocates an empty array.
     */
    public static final Creator<VoucherBean> CREATOR = new Creator<VoucherBean>() {
        @Override
        public VoucherBean createFromParcel(Parcel source) {
            return new VoucherBean(source);
        }

        @Override
        public VoucherBean[] newArray(int size) {
            return new VoucherBean[size];
        }
    };
}

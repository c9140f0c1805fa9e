/*
 * Holds four text values of a seller and passes them through an Android Parcel; writeToParcel and
 * the Parcel constructor use the same order, and CREATOR links the two.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卖家信息
 */

public class SellerBean implements Parcelable {

    private String shortname;
    private String custlinkman;
    private String custtel;
    private String storeaddress;

    public String getCusttel() {
        return custtel;
    }

    public void setCusttel(String custtel) {
        this.custtel = custtel;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getCustlinkman() {
        return custlinkman;
    }

    public void setCustlinkman(String custlinkman) {
        this.custlinkman = custlinkman;
    }

    public String getStoreaddress() {
        // Only this getter turns null into an empty string; the other getters return null as is.
        // writeToParcel sends the raw field, so a null address stays null after a round trip and
        // only reads through this getter see "".
        return storeaddress ==null?"":storeaddress;
    }

    public void setStoreaddress(String storeaddress) {
        this.storeaddress = storeaddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are taken back by position, so this write order must match the reads in the
        // constructor below.
        dest.writeString(this.shortname);
        dest.writeString(this.custlinkman);
        dest.writeString(this.custtel);
        dest.writeString(this.storeaddress);
    }

    public SellerBean() {
    }

    protected SellerBean(Parcel in) {
        this.shortname = in.readString();
        this.custlinkman = in.readString();
        this.custtel = in.readString();
        this.storeaddress = in.readString();
    }

    public static final Creator<SellerBean> CREATOR = new Creator<SellerBean>() {
        @Override
        public SellerBean createFromParcel(Parcel source) {
            return new SellerBean(source);
        }

        @Override
        public SellerBean[] newArray(int size) {
            return new SellerBean[size];
        }
    };
}

/*
 * Holds one consignee's name, contact person, phone, address and city, and lets them travel
 * between Android components as a Parcelable. There are no setters, so within this class only the
 * parcel constructor fills the fields.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货方信息
 */
public class BuyerBean implements Parcelable {

    private String scname;//收货方名称
    private String linkman;
    private String tel;
    private String address;
    private String location;//城市

    public String getScname() {
        return scname;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in BuyerBean(Parcel) field for field; swapping
        // two lines would silently put, say, the phone into the contact-person field after a round
        // trip.
        dest.writeString(this.scname);
        dest.writeString(this.linkman);
        dest.writeString(this.tel);
        dest.writeString(this.address);
        dest.writeString(this.location);
    }

    public BuyerBean() {
    }

    protected BuyerBean(Parcel in) {
        this.scname = in.readString();
        this.linkman = in.readString();
        this.tel = in.readString();
        this.address = in.readString();
        this.location = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the bean from a parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<BuyerBean> CREATOR = new Creator<BuyerBean>() {
        @Override
        public BuyerBean createFromParcel(Parcel source) {
            return new BuyerBean(source);
        }

        @Override
        public BuyerBean[] newArray(int size) {
            return new BuyerBean[size];
        }
    };
}

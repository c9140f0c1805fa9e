/*
 * Describes one cargo line with text fields plus a numeric count, weight and volume. It is mutable
 * through setters and can be passed between Android components as a Parcelable. The field
 * annotation lets Gson map the JSON key "package".
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 货物信息
 */
public class GoodsBean implements Parcelable {

    private String khdh;
    private String name;
    private String model;
    /**
     * package is a Java keyword, so the field is named packageX, and Gson maps the JSON key
     * "package" onto it in both directions.
     */
    @SerializedName("package")
    private String packageX;
    private long count;
    private double weight;
    private double volume;

    public String getKhdh() {
        // Unlike the other getters, this one never returns null: an unset khdh reads as "".
        return khdh == null ? "" : khdh;
    }

    public void setKhdh(String khdh) {
        this.khdh = khdh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types must mirror GoodsBean(Parcel): four strings, then one long, then two
        // doubles. Reading a double where a long was written would shift and corrupt every later
        // value.
        dest.writeString(this.khdh);
        dest.writeString(this.name);
        dest.writeString(this.model);
        dest.writeString(this.packageX);
        dest.writeLong(this.count);
        dest.writeDouble(this.weight);
        dest.writeDouble(this.volume);
    }

    public GoodsBean() {
    }

    protected GoodsBean(Parcel in) {
        this.khdh = in.readString();
        this.name = in.readString();
        this.model = in.readString();
        this.packageX = in.readString();
        this.count = in.readLong();
        this.weight = in.readDouble();
        this.volume = in.readDouble();
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}

/*
 * Goods line data for editing. It is mapped from JSON by Gson and carried between Android
 * components as a Parcelable. The JSON key package is a Java keyword, so @SerializedName maps it
 * to packageX. All seven fields are strings, including weight and volume. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, or values end up in the wrong
 * fields.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoodsEditBean implements Parcelable {

    private String name;
    private String khdh;
    private String goods_model;
    @SerializedName("package")
    private String packageX;
    private String pcs;
    private String weight;
    private String volume;


    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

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

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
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
        // The order is name, khdh, goods_model, packageX, pcs, weight, volume; adding a field
        // means inserting it at the same position in the constructor below.
        dest.writeString(this.name);
        dest.writeString(this.khdh);
        dest.writeString(this.goods_model);
        dest.writeString(this.packageX);
        dest.writeString(this.pcs);
        dest.writeString(this.weight);
        dest.writeString(this.volume);
    }

    /**
     * No-argument constructor for building the bean in code before the setters fill it.
     */
    public GoodsEditBean() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; a null written with writeString
     * comes back as null.
     */
    protected GoodsEditBean(Parcel in) {
        this.name = in.readString();
        this.khdh = in.readString();
        this.goods_model = in.readString();
        this.packageX = in.readString();
        this.pcs = in.readString();
        this.weight = in.readString();
        this.volume = in.readString();
    }

    /**
     * Static creator that the Parcelable framework looks up to rebuild instances and arrays.
     */
    public static final Creator<GoodsEditBean> CREATOR = new Creator<GoodsEditBean>() {
        @Override
        public GoodsEditBean createFromParcel(Parcel source) {
            return new GoodsEditBean(source);
        }

        @Override
        public GoodsEditBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new GoodsEditBean[size];
        }
    };
}

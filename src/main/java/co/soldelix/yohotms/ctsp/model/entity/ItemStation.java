/*
 * Adds id, name and stype strings to BaseItem. All three are plain mutable values with no checks,
 * and stype stays a string rather than a number.
 */
package co.soldelix.yohotms.ctsp.model.entity;

/**
 * 站点列表的一行：区域标题（itemType 1）或站点（itemType 0）
 */
public class ItemStation extends BaseItem {

    private String id;
    private String name;
    private String stype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }
}

/*
 * Serializable base that holds an item type number and an isOpenEnable flag; they start as 0 and
 * false.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import java.io.Serializable;

public class BaseItem implements Serializable{

    private int itemType;
    private boolean isOpenEnable;

    public boolean isOpenEnable() {
        return isOpenEnable;
    }

    public void setOpenEnable(boolean openEnable) {
        isOpenEnable = openEnable;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

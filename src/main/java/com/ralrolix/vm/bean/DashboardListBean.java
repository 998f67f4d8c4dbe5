/*
 * Holds one dashboard drawer entry: a fixed drawer id plus editable text and image resource id,
 * set by the constructor and read through getters.
 */
package com.ralrolix.vm.bean;

public class DashboardListBean {

    /**
     * Has no setter, so the id stays as constructed.
     */
    private int drawerID;
    private String itemText;
    private int imageResID;
    public DashboardListBean(int drawerID, String itemText, int imageResID) {
        this.drawerID = drawerID;
        this.itemText = itemText;
        this.imageResID = imageResID;
    }
    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getImageResID() {
        return imageResID;
    }

    public void setImageResID(int imageResID) {
        this.imageResID = imageResID;
    }

    public int getDrawerID() {
        return drawerID;
    }
}

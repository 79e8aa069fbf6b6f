/*
 * Pairs one left-menu entry, given by its name and id, with the list of second-level menu items
 * from ListClassifyDataBean kept under it. It is built empty and filled through setters, so
 * leftMenuId reads 0 and the other two fields read null until set.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class NewListSecondMenuBean {

    private String leftmenuName;
    private List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> secondMenuBeans;
    private int leftMenuId;

    public NewListSecondMenuBean() {
    }

    public String getLeftmenuName() {
        return leftmenuName;
    }

    public void setLeftmenuName(String leftmenuName) {
        this.leftmenuName = leftmenuName;
    }

    public List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> getSecondMenuBeans() {
        return secondMenuBeans;
    }

    public void setSecondMenuBeans(List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> secondMenuBeans) {
        this.secondMenuBeans = secondMenuBeans;
    }

    public int getLeftMenuId() {
        return leftMenuId;
    }

    public void setLeftMenuId(int leftMenuId) {
        this.leftMenuId = leftMenuId;
    }
}

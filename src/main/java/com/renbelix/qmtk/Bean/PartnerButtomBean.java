/*
 * Holds a money value and a phone value, both as Strings. The bean is built empty and filled
 * through setters, and neither value is parsed or checked.
 */
package com.renbelix.qmtk.Bean;

public class PartnerButtomBean {

    private String money;
    private String phone;

    public PartnerButtomBean() {
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

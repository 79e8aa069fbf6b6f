/*
 * Carries a phone string and a recommendId string. Because the class is Serializable, default Java
 * serialization includes both fields, and neither is checked, trimmed or required.
 */
package com.renbelix.qmtk.Bean;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    private String phone;
    private String recommendId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}

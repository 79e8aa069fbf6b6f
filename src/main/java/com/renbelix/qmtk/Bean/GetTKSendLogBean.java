/*
 * Holds one string given to the only constructor; the setter replaces it and the getter returns
 * it.
 */
package com.renbelix.qmtk.Bean;

public class GetTKSendLogBean {

    private String sendLog;

    public GetTKSendLogBean (String sendLog) {
        this.sendLog = sendLog;
    }

    public String getSendLog () {
        return sendLog;
    }

    public void setSendLog (String sendLog) {
        this.sendLog = sendLog;
    }
}

/*
 * Holds an int Ret and a string ErrMsg; WeMessage uses its own BaseResponseBean of identical shape
 * instead of this class.
 */
package com.zenmeno.wechat.beans.msg;

public class BaseResponse {

    private String ErrMsg;
    private int Ret;

    public String getErrMsg() {
        return ErrMsg;
    }

    public int getRet() {
        return Ret;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setRet(int Ret) {
        this.Ret = Ret;
    }

}

/*
 * Integer codes compared against a message's AppMsgType value; a code space separate from MsgType,
 * where PICTURE is 3, not 8.
 */
package com.zenmeno.wechat.beans.msg;

public class AppMsgType {
    /** 文件 */
    public static final int FILE = 6;
    /** 图片 */
    public static final int PICTURE = 8;
    /** 拍摄上下文页面视频 */
    public static final int SHOT_VIDEO = 17;
    /** 微信转账消息 */
    public static final int TRANSFER = 2000;

}

/*
 * Integer codes compared against a message's MsgType value, each a constant int except SYSTEM.
 * SYSTEM holds six codes in an array, so it can't be a switch case label and has to be searched
 * element by element. Code 43 is both TINY_VIDEO and an element of SYSTEM, so a test against
 * SYSTEM also matches that code.
 */
package com.zenmeno.wechat.beans.msg;

public class MsgType {
    /** 微信文字消息 */
    public static final int WORDS = 1;
    /** 微信图片消息 */
    public static final int PICTURE = 3;
    /** 微信语音消息 */
    public static final int VOICE = 34;
    /** 微信加密好友认证消息 */
    public static final int FRIENDS = 37;
    /** 微信坏蛋提示消息 */
    public static final int PHONE_INIT = 51;
    /** 分享链接消息 */
    public static final int SHARING = 49;
    /** 个人微信号等消息 */
    public static final int NEME_CARD = 42;
    /** 小视频消息 */
    public static final int TINY_VIDEO = 43;
    /** 微信拍摄图片消息 */
    public static final int PICTURE_ = 47;
    /** 微信拍摄小视频消息 */
    public static final int TINY_VIDEO_ = 62;
    /** 微信红包消息和系统消息 */
    public static final int[] SYSTEM =
            {40, 43, 50, 52, 53, 9999};
    /** 微信红包等消息（迷之消息类型） */
    public static final int RED_PACKET = 10000;
    /** 微信撤回消息 */
    public static final int RECALL = 10002;

}

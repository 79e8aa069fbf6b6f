// Stand-in for JPush's alias/tag operation result, passed through by the app's receiver.
package cn.jpush.android.api;

public class JPushMessage {
}

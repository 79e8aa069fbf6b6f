/*
 * Broadcast receiver for JPush intents: it logs a readable dump of every incoming bundle, then
 * branches on the intent action. Custom messages are forwarded by local broadcast only while
 * MainActivity is in the foreground, and opened notifications start MainActivity carrying the push
 * bundle; other actions are only logged. The whole handler runs inside one try block that swallows
 * any exception.
 */
package com.renbelix.qmtk.JPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.renbelix.qmtk.MainActivity;
import com.renbelix.qmtk.Tools.StringUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver{

	/**
	 * Builds a text listing of every bundle entry, one per line, using the getter that matches
	 * each known key's type; any other key is read with getString. A null bundle throws here, and
	 * onReceive catches it.
	 */
	private static String dumpBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// The notification id is read with getInt because it is stored as an int; getString on
			// that key would return null.
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if(key.equals("cn.jpush.android.EXTRA")){
				// A missing or empty extra adds nothing to the listing and moves on to the next
				// key.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.debug("JIGUANG-Example", "This message has no Extra data");
					continue;
				}
				
				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					// Each JSON key becomes its own line; for example, extra {"a":"1","b":"2"}
					// adds "key:cn.jpush.android.EXTRA, value: [a - 1]" and then the same for b.
					Iterator<String> it =  json.keys();
					
					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + 
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed JSON only logs an error; the loop goes on with the remaining
					// bundle keys.
					Logger.error("JIGUANG-Example", "Get message extra JSON error!");
				}
				
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
	
	/**
	 * Does nothing unless MainActivity.isForeground is true; otherwise it sends a local broadcast
	 * carrying the message and, when possible, the extras.
	 */
	private void forwardToApp(Context context, Bundle bundle){
	    //如果app是前台
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // Receivers inside the app must listen for this exact action string to get the
            // message.
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // Extras are attached only when they parse as a JSON object with at least one key;
            // "{}" has length 0 and "abc" throws, so in both cases the broadcast is still sent,
            // just without extras.
            if (!StringUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }
            }
            //发送广播
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
	
	/**
	 * Dumps the bundle, then handles exactly one branch per action.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
	    // Any exception, including a NullPointerException when the intent has no extras, is caught
	    // and dropped, so the receiver always returns normally.
	    try {
            Bundle bundle = intent.getExtras();
            // The dump runs for every action before any branching, so each action is logged in
            // full.
            Logger.info("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + dumpBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
	            forwardToApp(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 用户点击打开了通知");

                Intent i = new Intent(context, MainActivity.class);
                // Copies the whole push bundle so MainActivity can read the notification data.
                i.putExtras(bundle);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces earlier flags, so the activity starts with NEW_TASK and
                // CLEAR_TOP; NEW_TASK is needed because a receiver context is not an activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Falls back to false when the intent carries no connection flag.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.warn("JIGUANG-Example", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                // Unrecognised actions are only logged.
                Logger.info("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }
	}


}

/*
 * Shows a full-screen splash for two seconds, then opens the next screen, chosen by a first-run
 * flag in the QMHT preferences. initView builds the delayed task during onCreate and onResume
 * posts it, so initView must run before the first resume. onPause removes the task, so leaving
 * early cancels the switch and returning restarts the full delay. While the activity exists it
 * also listens on LocalBroadcastManager for MESSAGE_RECEIVED_ACTION and toasts each message.
 */
package com.renbelix.qmtk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

import com.renbelix.qmtk.View.Activity.MainControlActivity;
import com.renbelix.qmtk.View.Activity.StartUpActivity;

public class MainActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds between onResume and the switch to the next screen.
     */
    private static int SPLASH_TIME_OUT = 2000;
    private final Handler splashHandler = new Handler();
    private Runnable splashTask;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Static flag that is true between onResume and onPause, readable from other classes.
     */
    public static boolean isForeground = false;

    /**
     * Shows a custom push message that JPush.MyReceiver forwards while this screen is in front.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String extras = intent.getStringExtra(KEY_EXTRAS);
            // Extras go on a second line only when present. For example, message "hi" with extras
            // null gives "hi", and with extras "a" gives "hi\na".
            Toast.makeText(context, intent.getStringExtra(KEY_MESSAGE) + (extras == null ? "" : "\n" + extras), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter(MESSAGE_RECEIVED_ACTION));
        //隐藏状态栏 提升用户沉浸
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        initView();
        initData();

    }

    protected void initData() {
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        splashHandler.postDelayed(splashTask, SPLASH_TIME_OUT);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        splashHandler.removeCallbacks(splashTask);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // This unregistration pairs with the registration in onCreate, so the receiver stops with
        // the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }



    protected void initView() {
        final SharedPreferences mySharepref = this.getSharedPreferences("QMHT", Context.MODE_PRIVATE);

        // A missing FIRST key reads as true, so a fresh install goes to StartUpActivity.
        Boolean first = mySharepref.getBoolean("FIRST", true);
        if (first == true) {
            splashTask = new Runnable() {
                @Override
                public void run() {
                    // commit writes synchronously before the switch, so the next launch reads
                    // FIRST as false and goes to MainControlActivity.
                    mySharepref.edit().putBoolean("FIRST", false).commit();

                    Intent mainIntent = new Intent(MainActivity.this, StartUpActivity.class);
                    MainActivity.this.startActivity(mainIntent);
                    // finish removes the splash from the back stack, so Back from the next screen
                    // does not return here.
                    MainActivity.this.finish();
                }
            };


        } else {

            splashTask = new Runnable() {

                @Override
                public void run() {
                    // 进去主界面
                    Intent mainIntent = new Intent(MainActivity.this, MainControlActivity.class);
                    MainActivity.this.startActivity(mainIntent);
                    MainActivity.this.finish();
                }
            };


        }


    }

}

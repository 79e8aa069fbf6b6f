/*
 * Screen shown when there is no network. Its retry button closes the screen only once NetworkUtil
 * reports a connection; otherwise it shows a toast. The back key must be pressed twice within 2
 * seconds; the second press exits the whole app through AppManager and then kills the process.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NetErrorActivity extends AppCompatActivity {
    @BindView(R.id.tv_restartTesting)
    TextView tvRestartTesting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_error);
        ButterKnife.bind(this);

        tvRestartTesting.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Finishing returns to whatever screen is below; with no network the user stays
                // here.
                if (NetworkUtil.isNetworkAvailable()) {
                    finish();
                } else {
                    ToastBuilder.make(NetErrorActivity.this, "暂无网络，请稍后再试", Toast.LENGTH_SHORT, false).show();
                }

            }
        });
    }

    /**
     * Time of the last back press that showed the "press again" toast; 0 means the first press
     * always shows it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 2秒内再次按返回键才退出应用
                long secondTime = System.currentTimeMillis();
                // For example, presses at 10,000 ms and 11,500 ms are 1,500 ms apart, so the
                // second one exits. A press 2,500 ms after the last one only shows the toast again
                // and restarts the window.
                if (secondTime - firstTime > 2000) {
                    Toast toast = Toast.makeText(this, "再点一次，退出应用", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    firstTime = secondTime;
                } else {
                    // Closes the app's activities, moves the task to the background, then ends the
                    // process with System.exit.
                    AppManager.exitApp((Context) this);
                    moveTaskToBack(false);
                    System.exit(0);
                }
                // Returning true consumes the back key, so the default back action (finishing this
                // screen) never runs.
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}

/*
 * Abstract base for the app's screens. onCreate registers each activity with AppManager, colors
 * the status bar, starts NetErrorActivity when no network is available and locks portrait
 * orientation. onResume restores the saved login into MyApplication each time a screen comes back.
 * Subclasses supply initData and initView and use the permission and navigation helpers below.
 */
package com.renbelix.qmtk.BaseClass;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.View.Activity.NetErrorActivity;
import com.google.gson.Gson;
import com.renbelix.qmtk.Tools.StringUtils;

/**
 * Activity 的基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Passing this whole array to requestPermission asks for all nine permissions at once under
     * REQUEST_CODE_PERMISSIONS.
     */
    protected String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.WRITE_CALENDAR
    };//申请6.0权限（动态）

    /**
     * The two codes let onRequestPermissionsResult tell a single-permission request from a
     * multi-permission one.
     */
    public final static int REQUEST_CODE_PERMISSION = 19; //单个权限的请求码
    public final static int REQUEST_CODE_PERMISSIONS = 20; //多个权限的请求码


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        AppManager.addActivity(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.black));
        // The error screen is started on top, but this activity is not finished and onCreate keeps
        // going.
        if (!NetworkUtil.isNetworkAvailable()) {
            skipActivityforClass(this,NetErrorActivity.class,null);
        }
        /**
         * 设置屏幕固定方向
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * request permissions
     * 请求权限;
     */
    protected void requestPermission(String... permissions) {
        // When several permissions are passed, all of them are requested, even ones already
        // granted; a single one is requested only if it is not yet granted. A call with no
        // arguments fails on permissions[0] with ArrayIndexOutOfBoundsException.
        if (permissions.length > 1)
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
        else if (getPackageManager().checkPermission(permissions[0], getPackageName())
                != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
    }

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 登录判断
         */
        PrefsHelper prefsHelper = new PrefsHelper(this,"UserData");
        // Reads the key qmtk_login from the UserData preferences; a non-empty value is parsed
        // below as the user bean JSON.
        String loginUser = prefsHelper.getValue("qmtk_login");
        // An empty value leaves MyApplication untouched, so a login already set in memory is not
        // cleared here.
        if (StringUtils.isNotEmpty(loginUser)){
            MyApplication.setMyloginBean(new Gson().fromJson(loginUser,UserDataBean.ResultBean.BodyBean.class));
            MyApplication.setIsLogin(true);
        }
    }

    /**
     * 页面跳转
     */
    public void skipActivityforClass(Activity activity, Class<? extends Activity> aClass, Bundle bundle) {
        // A null activity makes the call do nothing. The slide animation is applied through this
        // activity, not through the one passed in.
        if (activity != null) {
            Intent intent = new Intent(activity, aClass);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            //平移动画
            overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        }
    }

    /**
     * 页面跳转 关闭上一个页面
     */
    public void skipActivityforClassClose(Activity activity, Class<? extends Activity> aClass, Bundle bundle) {
        if (activity != null) {
            Intent intent = new Intent(activity, aClass);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            // Finishing right after starting removes the caller from the back stack; unlike
            // skipActivityforClass, no custom transition is set.
            activity.finish();
        }
    }
}

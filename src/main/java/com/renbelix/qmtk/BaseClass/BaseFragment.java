/*
 * Base class for fragments. It keeps the hosting activity from onAttach and adds a helper that
 * starts another activity with optional extras and a slide-in transition.
 */
package com.renbelix.qmtk.BaseClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renbelix.qmtk.R;

/**
 * Fragment 的基类
 */
public class BaseFragment extends Fragment {

    /**
     * The hosting activity, set in onAttach.
     */
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * 页面跳转 (as BaseActivity.skipActivityforClass)
     */
    public void skipActivityforClass(Activity activity, Class<? extends Activity> aClass, Bundle bundle) {
        // Nothing happens for a null activity. The parameter shadows the field, so callers pass
        // which activity starts the new screen.
        if (activity != null) {
            Intent intent = new Intent(activity, aClass);
            // Extras are optional; a null bundle starts the activity without any.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            //平移动画
            activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        }
    }
}

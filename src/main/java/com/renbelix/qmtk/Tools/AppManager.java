package com.renbelix.qmtk.Tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Stack;

public class AppManager {
    /**
     * Activities are only added here and are released all at once by finishAll. No single entry is
     * ever removed.
     */
    private static Stack<Activity> activities=new Stack<Activity>();

    public static void finishAll()
    {
        for (Activity activity : activities)
        {
            if(activity!=null)
                activity.finish();
        }
        activities.clear();
    }

    public static void addActivity(Activity activity)
    {
        activities.push(activity);
    }

    /**
     * This finishes every tracked activity, asks the system to kill this package's background
     * processes, then ends the VM. Any exception is only printed.
     */
    public static void exitApp(Context context){
        try {
            finishAll();
            ActivityManager activityMgr= (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Keeps a static stack of open activities so the app can close them together and then end its
 * process. addActivity prunes finishing or destroyed entries before pushing the new one. finishAll
 * finishes every remaining entry and empties the stack. exitApp runs finishAll first, then kills
 * background processes of its own package and calls System.exit, printing any exception instead of
 * throwing it.
 */
package com.renbelix.qmtk.Tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.Stack;

public class AppManager {
    /**
     * Activities are added here. Entries that are finishing or destroyed are dropped on each add,
     * and the rest are released all at once by finishAll.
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
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            // isDestroyed exists only from API 17, so on older devices only isFinishing removes an
            // entry.
            if (a != null && (a.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && a.isDestroyed())))
                it.remove();
        }
        activities.push(activity);
    }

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

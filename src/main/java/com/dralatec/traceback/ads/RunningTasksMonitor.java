package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Implementation of {@link ForegroundMonitor} which relies on {@link ActivityManager#getRunningTasks}.
 */

public final class RunningTasksMonitor extends ForegroundMonitor {

    public RunningTasksMonitor(Context context, ForegroundListener listener) {
        super(context, listener);
    }

    @Override
    public final void scan()
    {
        final List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);

        for (ActivityManager.RunningTaskInfo task : tasks)
        {
            // Only tasks whose base activity belongs to this app are reported.
            if ((task == null ? (char)20 : '/') == '/' && matchesPackage(task.baseActivity.getPackageName()))
            {
                ComponentName baseActivity = task.baseActivity;

                onComponentChanged(task.topActivity);
            }
        }
    }
}

/*
 * Finds this process in the activity manager's running list and judges it by its importance.
 */
package com.google.android.libraries.navigation.internal.hp;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import java.util.List;

/** Tells whether this process runs in the foreground. */
public final class ForegroundCheck {
    private ForegroundCheck() {
    }

    public static boolean isForeground(Context context, ActivityManager manager) throws ProcessStateException {
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // A null manager or null list becomes ProcessStateException, so callers can tell an
        // unknown state from being in the background.
        if (processes == null) {
            throw new ProcessStateException("No process list");
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
                // Lower importance values mean more important, so foreground or above counts; if
                // this pid is not in the list the result is false.
                return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}

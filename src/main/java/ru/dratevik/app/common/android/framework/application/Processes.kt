/*
 * Reports whether the current process is not the app's main process by comparing its name with the
 * package name.
 */
package ru.dratevik.app.common.android.framework.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

fun isSecondaryProcess(application: DratevikApplication): Boolean {
    val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Application.getProcessName exists only from API 28 (P).
        Application.getProcessName()
    } else {
        try {
            val pid = android.os.Process.myPid()
            val activityManager =
                application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // If no running process matches this pid, or the lookup throws, the name falls back to
            // empty and the function reports a secondary process.
            activityManager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    return processName != application.packageName
}

/*
 * Location permission helpers that read the application context from the app singleton, so callers
 * need no context of their own.
 */
package ru.dratevik.app.common.android.framework.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import ru.dratevik.app.common.android.framework.application.DratevikApplication;

public abstract class PermissionHelper {

    /**
     * Check if [Manifest.permission.ACCESS_FINE_LOCATION] permission already granted
     */
    public static boolean hasFineLocationPermission() {
        DratevikApplication.Companion.getClass();
        DratevikApplication czApplication = DratevikApplication.Companion.getApplicationInstance();
        // Any result other than granted, such as denied, yields false.
        return ContextCompat.checkSelfPermission(czApplication.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permissions the location request asks for: fine location only.
     */
    public static String[] getFineLocationPermission() {
        // A new array is built on each call.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }
}

/*
 * Passes the permission request result, true when granted, to the fragment's permissionAction.
 */
package ru.dratevik.app.other.calvizo

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(private val fragment: CalviZoFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        fragment.permissionAction(isGranted)
    }
}

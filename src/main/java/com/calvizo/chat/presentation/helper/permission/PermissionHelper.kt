/*
 * Checks runtime permissions and either runs a granted action or hands the request to a
 * caller-supplied denial path.
 */
package com.calvizo.chat.presentation.helper.permission

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun checkPermission(
    permissions: Array<String>,
    context: Context,
    noPermission: () -> Unit,
    onPermissionsGranted: () -> Unit
) {
    permissions.forEach { permissionRequest ->
        val permission = ContextCompat.checkSelfPermission(
            context,
            permissionRequest
        )
        // Stops at the first missing permission, so the granted callback runs only when all are
        // held; an empty array counts as granted.
        if (permission != PackageManager.PERMISSION_GRANTED)
            return noPermission()
    }
    onPermissionsGranted()
}

/**
 * The denial handler gets the permission array and a callback that runs action, so it can run
 * action itself later.
 */
fun requestPermissionWithAction(
    context: Context,
    action: () -> Unit = {},
    permissions: Array<String>,
    noPermission: (Array<String>, () -> Unit) -> Unit
) =
    checkPermission(permissions, context, { noPermission(permissions) {action()} }, action)

package ru.dratevik.app.other.auth.smscode.helper

import android.app.Activity
import android.content.BroadcastReceiver
import androidx.activity.result.ActivityResult

/**
 * Reads the sign-in code from an incoming SMS; AuthSmsHelper implements it.
 */
interface IAuthSmsHelper {
    fun getSmsMessageKey(): String

    fun getSmsReceiver(onMessage: (String) -> Unit): BroadcastReceiver

    fun register(activity: Activity, receiver: BroadcastReceiver)

    fun handleActivityIntentResult(result: ActivityResult, onMessage: (String?) -> Unit)
}

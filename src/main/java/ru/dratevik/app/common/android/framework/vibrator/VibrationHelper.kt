package ru.dratevik.app.common.android.framework.vibrator

import android.content.Context
import android.os.Vibrator

/**
 * Hands out the system vibrator, for the rating dialog's tap feedback.
 */
class VibrationHelper(context: Context) : IVibrationHelper {
    val vibrator: Vibrator? = context.getSystemService(Vibrator::class.java)
}

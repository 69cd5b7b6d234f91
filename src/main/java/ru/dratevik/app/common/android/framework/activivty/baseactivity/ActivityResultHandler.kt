/*
 * Casts an activity result to the type its mode expects, ActivityResult for mode 0 and a Map
 * otherwise, then discards it.
 */
package ru.dratevik.app.common.android.framework.activivty.baseactivity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Обработчики результата активити
 */
internal class ActivityResultHandler(private val mode: Int) : ActivityResultCallback<Any> {

    // Результат не используется
    override fun onActivityResult( result: Any ) {
        // A result of the wrong type throws ClassCastException here.
        when(mode) {
            0 -> result as ActivityResult
            1 -> result as Map<*, *>
            else -> result as Map<*, *>
        }
    }
}

/*
 * Runs a block after a delay on a coroutine tied to the view tree's lifecycle owner, returning
 * null and running nothing if the view has no owner.
 */
package com.calvizo.chat.presentation.helper.extensions

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.let {
    // The lifecycle's scope cancels this job when the lifecycle is destroyed, so a pending block
    // is dropped rather than run afterwards.
    it.lifecycle.coroutineScope.launch(dispatcher) {
        delay(durationInMillis)
        block()
    }
}

/*
 * Holds the resume state of FirstStepCartViewModel.updateCart: the resumed value, the label of the
 * suspension point and an isFirst flag. On resume it calls updateCart again with false and this
 * continuation, so the call continues from the stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dratevik.app.purchase.firststep

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class UpdateCartContinuation(
    private val viewModel: FirstStepCartViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var isFirst: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes from the stored label
        return (FirstStepCartViewModel::updateCart as (FirstStepCartViewModel, Boolean, Continuation<Any?>) -> Any?)(
            viewModel,
            false,
            this
        )
    }
}

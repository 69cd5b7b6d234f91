/*
 * Forwards each invocation to the listener's endMerge method.
 */
package com.calvizo.chat.presentation

private class MergeHistoryEndCallback(private val listener: MergeHistoryListener): () -> Unit {

    override fun invoke() {
        listener.endMerge()
    }
}

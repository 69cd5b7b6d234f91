/*
 * Forwards each invocation to the search listener's start method.
 */
package com.calvizo.chat.presentation

private class SearchStartCallback(private val listener: SearchListener): () -> Unit {

    override fun invoke() {
        listener.start()
    }
}

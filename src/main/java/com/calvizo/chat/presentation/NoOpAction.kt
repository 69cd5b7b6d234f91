/*
 * A callback with no arguments that does nothing, for any place that needs an action.
 */
package com.calvizo.chat.presentation

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

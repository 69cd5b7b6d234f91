/*
 * A singleton no-argument function object whose invoke does nothing and returns Unit.
 */
package ru.dallavex.sdk.ui.precheckout

internal object PreCheckoutViewOnCloseClicked : (() -> Unit) {
    override fun invoke() {}
}

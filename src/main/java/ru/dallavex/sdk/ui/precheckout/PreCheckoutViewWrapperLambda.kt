/*
 * A function object typed to return Any?, whose invoke throws NullPointerException on every call.
 */
package ru.dallavex.sdk.ui.precheckout

internal class PreCheckoutViewWrapperLambda : (() -> Any?) {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}

/*
 * A suspending function whose only statement throws NullPointerException, so each call fails.
 */
package ru.dallavex.sdk.ui.precheckout

suspend fun preCheckoutBindLambda() {
    throw NullPointerException()
}

/*
 * A suspending function whose only statement throws NullPointerException, so every call fails.
 */
package ru.dallavex.sdk.ui.precheckout

suspend fun preCheckoutBindCoroutine() {
    throw NullPointerException()
}

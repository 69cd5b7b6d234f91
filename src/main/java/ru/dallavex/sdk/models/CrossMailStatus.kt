/*
 * Two cross-mail status values: EnterApp and Order, in that declaration order.
 */
package ru.dallavex.sdk.models

enum class CrossMailStatus {
    EnterApp,
    Order
}

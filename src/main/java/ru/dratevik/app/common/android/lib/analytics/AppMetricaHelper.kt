/*
 * Declares the analytics reporting surface: plain events with or without parameters, cart add and
 * remove e-commerce events described by product fields, and Galvenor operations sent with a
 * request body.
 */
package ru.dratevik.app.common.android.lib.analytics

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import ru.dratevik.app.common.eventbus.IFlowEventBus

interface AppMetricaHelper {
    val flowEventBus: IFlowEventBus

    fun reportAddCartItem(
        sourceName: String,
        xmlId: String,
        price: Double,
        originalPrice: Double,
        nameProduct: String,
        categoriesPath: String,
        quantity: Int
    )

    fun reportEvent(eventName: String)

    /**
     * Values in the parameter map may be null.
     */
    fun reportEventWithParams(eventName: String, eventParameters: Map<String, Any?>)

    fun reportGalvenorOperation(
        operationName: String,
        operationBodyRequestSdk: OperationBodyRequestBase,
    )

    /**
     * Takes the same arguments as reportAddCartItem, in the same order.
     */
    fun reportRemoveCartItem(
        sourceName: String,
        xmlId: String,
        price: Double,
        originalPrice: Double,
        nameProduct: String,
        categoriesPath: String,
        quantity: Int
    )
}

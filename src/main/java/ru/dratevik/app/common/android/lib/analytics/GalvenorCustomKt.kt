/*
 * Maps an optional pair to a Galvenor customer whose ids hold only that pair; null stays null.
 */
@file:JvmName("GalvenorCustomKt")

package ru.dratevik.app.common.android.lib.analytics

import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest

fun Pair<String, String>?.toCustomerRequest(): CustomerRequest? {
    return if (this == null) {
        null
    } else {
        CustomerRequest(ids = Ids(mapOf(this)))
    }
}

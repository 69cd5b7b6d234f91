/*
 * Wraps a Double as an AppMetrica price with unit RUB, e.g. 199.5 becomes 199.5 RUB.
 */
@file:JvmName("AppMetricaHelperKt")

package ru.dratevik.app.common.android.lib.analytics

import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommercePrice

fun Double.toEcommercePrice(): ECommercePrice {
    return ECommercePrice(ECommerceAmount(this, "RUB"))
}

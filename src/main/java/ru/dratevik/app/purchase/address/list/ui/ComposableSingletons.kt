/*
 * Holds a single shared composable lambda instance, built once from fixed arguments and reused
 * wherever referenced.
 */
package ru.dratevik.app.purchase.address.list.ui

import androidx.compose.foundation.lazy.h
import androidx.compose.runtime.internal.ComposableLambdaImpl

object `ComposableSingletons$AddressListScreenKt` {
    val addressListLambda: ComposableLambdaImpl = ComposableLambdaImpl(h(7), false, 1897081965)
}

package ru.dratevik.app.developer.ui.screen.crash

import androidx.compose.runtime.internal.ComposableLambdaImpl

import app.ui.compose2.ComposeLambda
import ru.dratevik.app.catalog.productdetails.adapter.holder.HolderFactoryFunction

/**
 * Holds three shared composable lambda instances. Each one is built once from a case-numbered
 * wrapper object, a `false` flag and a fixed integer key.
 */
object ComposableSingletonsCrashAndLoggerScreenKt {
    val `lambda-1`: ComposableLambdaImpl = ComposableLambdaImpl(HolderFactoryFunction(12), false, 609812096)

    val `lambda-2`: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(9), false, -1879749783)

    val `lambda-3`: ComposableLambdaImpl = ComposableLambdaImpl(ComposeLambda(10), false, -1607936366)
}

/*
 * Holds ten shared composable lambdas, each built once when the object is first accessed, so every
 * caller reuses the same instance instead of allocating a new one on each composition. Each value
 * pairs a fixed integer key with a block from HolderFactoryFunction or ComposeLambda and an
 * integer argument. The false flag tells the runtime not to track the lambda for changes.
 */
package ru.dratevik.app.developer.ui.screen.main

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.ComposeLambda
import ru.dratevik.app.catalog.productdetails.adapter.holder.HolderFactoryFunction

@OptIn(ComposeCompilerApi::class)
internal object ComposableSingletonsDeveloperMainScreenKt {
    /**
     * Each key differs from the others in this object, so the runtime can tell the lambdas apart;
     * reordering or reusing a key would mix up their groups.
     */
    val developerMainLambda1 = composableLambdaInstance(504866993,
        false,
        HolderFactoryFunction(15))

    val developerMainLambda2 = composableLambdaInstance(1297518621,
        false,
        ComposeLambda(11))

    val developerMainLambda3 = composableLambdaInstance(1965926170,
        false,
        HolderFactoryFunction(16))

    val developerMainLambda4 = composableLambdaInstance(-1249438866,
        false,
        ComposeLambda(12))

    val developerMainLambda5 = composableLambdaInstance(-950869993,
        false,
        ComposeLambda(13))

    val developerMainLambda6 = composableLambdaInstance(469920310,
        false,
        ComposeLambda(14))

    val developerMainLambda7 = composableLambdaInstance(1890710613,
        false,
        ComposeLambda(15))

    val developerMainLambda8 = composableLambdaInstance(-983466380,
        false,
        ComposeLambda(16))

    val developerMainLambda9 = composableLambdaInstance(437323923,
        false,
        ComposeLambda(17))

    val developerMainLambda10 = composableLambdaInstance(1858114226,
        false,
        ComposeLambda(18))
}

/*
 * Keeps two shared composable lambdas as static JVM fields through @JvmField, each built once by
 * composableLambdaInstance with its own fixed key and tracking turned off; the header one wraps a
 * HolderFactoryFunction and the body one a ComposeLambda.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.compose2.ComposeLambda
import ru.dratevik.app.catalog.productdetails.adapter.holder.HolderFactoryFunction

public object ComposableSingletonsPharmacyInfoMyPharmaciesBottomSheetKt {
    @JvmField
    public val headerLambda: ComposableLambda = composableLambdaInstance(
        114258258,
        false,
        HolderFactoryFunction(
            type = 26,
        ),
    )

    @JvmField
    public val bodyLambda: ComposableLambda = composableLambdaInstance(
        -670303171,
        false,
        ComposeLambda(
            type = 21,
        ),
    )
}

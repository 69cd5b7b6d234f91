/*
 * Holds one shared composable lambda, built once by composableLambdaInstance from a fixed key,
 * tracking turned off and a HolderFactoryFunction, so every caller reuses the same instance.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.dratevik.app.catalog.productdetails.adapter.holder.HolderFactoryFunction

internal object ComposableSingletonsErrorPharmacyBottomSheetKt {
    @JvmField
    val errorSheetLambda: ComposableLambda = composableLambdaInstance(
        1646357114,
        false,
        HolderFactoryFunction(
            type = 25,
        ),
    )
}

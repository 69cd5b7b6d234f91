/*
 * Holds one cached composable lambda for the pharmacy pickup products group, created once with its
 * key and then reused. Its body draws nothing and only skips its group when the composer allows
 * it.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambda shared by the pharmacy pickup products group.
public object `ComposableSingletons$PharmacyPickupProductsGroupKt` {
    @JvmField
    public val pharmacyPickupProductsGroupLambda: ComposableLambda = composableLambdaInstance(
        -991239452,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    )
}

/*
 * Holds two cached composable lambdas for the pharmacy pickup content, each built once with its
 * own key and tracking off. Both bodies draw nothing, and the two differ only in their key.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas shared by the pharmacy pickup content.
public object `ComposableSingletons$PharmacyPickupContentKt` {
    /**
     * Built once when the object is initialised and then reused, so callers get the same instance
     * on every composition.
     */
    @JvmField
    public val pharmacyPickupContentLambda1: ComposableLambda = composableLambdaInstance(
        1382564514,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    )

    @JvmField
    public val pharmacyPickupContentLambda2: ComposableLambda = composableLambdaInstance(
        867294033,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    )
}

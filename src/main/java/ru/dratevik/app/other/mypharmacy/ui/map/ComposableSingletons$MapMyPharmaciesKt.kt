/*
 * Holds four composable lambdas created once with the object. Each wraps MyPharmaciesLambda with
 * kind 4 to 7 under its own key, so callers reuse these instances instead of building new ones.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import androidx.compose.runtime.internal.composableLambdaInstance
import ru.dratevik.app.other.mypharmacy.ui.list.MyPharmaciesLambda

object `ComposableSingletons$MapMyPharmaciesKt` {
    @JvmField
    val `lambda$804665261` = composableLambdaInstance(804665261, false, MyPharmaciesLambda(4))

    @JvmField
    val `lambda$1103642660` = composableLambdaInstance(1103642660, false, MyPharmaciesLambda(5))

    @JvmField
    val `lambda$1751870117` = composableLambdaInstance(1751870117, false, MyPharmaciesLambda(6))

    @JvmField
    val `lambda$1606130835` = composableLambdaInstance(1606130835, false, MyPharmaciesLambda(7))
}

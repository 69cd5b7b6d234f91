/*
 * Holds two Compose lambda instances that are each built once, when the object is first loaded.
 * Each wraps a MergedLambda and passes false as the second argument.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.MergedLambda

object ComposableSingletonsPersonalPromosScreenKt {

    val screenLambda = composableLambdaInstance(-326712495, false, MergedLambda(23))

    val secondaryScreenLambda = composableLambdaInstance(-550318311, false, MergedLambda(24))
}

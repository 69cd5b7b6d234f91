/*
 * Builds two composable lambda instances once, when the object is first used. @JvmField exposes
 * each of them as a static field, so callers reuse the same objects.
 */
package ru.dratevik.uikit.control

import androidx.compose.runtime.internal.ComposableLambdaImpl

import ru.dratevik.uikit.card.WidgetProductContentLambda

// Composable lambdas shared by the slider controls
object `ComposableSingletons$SliderKt` {
    @JvmField
    val sliderLambda1: ComposableLambdaImpl =
        ComposableLambdaImpl(WidgetProductContentLambda(1), false, -1288555733)

    @JvmField
    val sliderLambda2: ComposableLambdaImpl =
        ComposableLambdaImpl(WidgetProductContentLambda(2), false, -1768276097)
}

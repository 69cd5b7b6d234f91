/*
 * Pairs the recommended products list with the featuring block result.
 */
package ru.dratevik.app.home.interactor.personalrecom

import ru.dratevik.app.common.interactor.featuring.FeaturingBlockResult

data class RecommendedAndFeaturingResult(
    val recommended: List<Any>,
    val featuringBlock: FeaturingBlockResult,
)

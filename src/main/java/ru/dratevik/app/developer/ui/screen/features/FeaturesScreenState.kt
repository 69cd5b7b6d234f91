/*
 * Holds an immutable snapshot of the visible feature items and the current search text.
 */
package ru.dratevik.app.developer.ui.screen.features

import kotlinx.collections.immutable.ImmutableList

data class FeaturesScreenState(
    val features: ImmutableList<FeatureUI>,
    val query: String,
)

/*
 * Holds the feature set that OkHttpClientGraphHeaderBase turns into the X-Experiments header.
 */
package ru.dratevik.app.common.network.okhttpgraph.settings

import com.google.common.collect.ImmutableSet
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature

class ExperimentsHeaderImpl(
    feature: ImmutableSet<AbAndFeature>,
) : ExperimentsHeader {
    val features: Set<AbAndFeature> = feature
}

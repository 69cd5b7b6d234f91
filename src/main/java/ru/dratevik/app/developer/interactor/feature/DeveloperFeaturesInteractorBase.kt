/*
 * Holds the developer feature set and takes a snapshot of Varioqub's remote config key names once,
 * at construction.
 */
package ru.dratevik.app.developer.interactor.feature

import com.google.common.collect.ImmutableSet
import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig

class DeveloperFeaturesInteractorBase(
    val getDeveloperFeatures : ImmutableSet<*>,
    varioqubRemoteConfig: VarioqubRemoteConfig,
) : DeveloperFeaturesInteractor {

    /**
     * associateWith followed by keys yields the key names in getAllKeys order, with duplicates
     * collapsed.
     */
    val remoteConfigKeys = Varioqub.getAllKeys()
        .associateWith { Varioqub.getValue(it) }
        .keys
}

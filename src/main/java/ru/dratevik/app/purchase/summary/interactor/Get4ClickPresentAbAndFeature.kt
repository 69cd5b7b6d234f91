/*
 * Describes a remote-config feature flag for a Get4Click gift on the final screen. Because
 * enableType is fixed to Rc and effectiveType mirrors it, every read of isEnabled queries the
 * remote Boolean keyed by link.
 */
package ru.dratevik.app.purchase.summary.interactor

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class Get4ClickPresentAbAndFeature(
    base: DeveloperFeatureDataSourceBase,
    config: VarioqubRemoteConfig
) : AbAndFeature {

    override val name: String
        get() = "Флаг для подарка от Get4Click на финальном экране"
    override val description: String
        get() = ""
    override val enableType: AbAndFeatureEnableType
        get() = AbAndFeatureEnableType.Rc
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val link: String
        get() = "get4click"
    override val tag: String
        get() = "present_get4click"
    /**
     * Only the Rc branch runs while enableType returns Rc, so each access calls
     * Varioqub.getBoolean afresh, with no caching here.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> {
                Varioqub.getBoolean(link)
            }
        }
}

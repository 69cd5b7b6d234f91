/*
 * Declares a feature flag that controls whether pharmacy logos are shown on the final order
 * screen. It hands its data source and remote config to BaseFeature and supplies only a name, a
 * tag and an enable type.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.BaseFeature
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

// BN-4689
class PharmacyLogotypeFeature(
    dataSource: DeveloperFeatureDataSourceBase,
    varioqubRemoteConfig: VarioqubRemoteConfig
) : BaseFeature(dataSource, varioqubRemoteConfig) {

    override val name: String = DESC
    override val tag: String = KEY
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On

    companion object {
        /**
         * Used as the tag, so this key is what the flag is looked up by.
         */
        private const val KEY = "PHARMACY_LOGOTYPE_FEATURE"
        /**
         * Human-readable name, in Russian: show the pharmacy logo on the final order screen.
         */
        private const val DESC = "Выводить логотип аптек на финальном экране заказа (BN-4689)"
    }
}

/*
 * Feature switch for the new pickup list on the map, turned on by the remote config flag
 * "ex_list_search" or by NewPharmacyDialogAbAndFeature being on. The enable type is fixed to Rc,
 * so only the remote branch ever runs. Description, tag and link all report the same remote key.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.feature

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ListPickupAbAndFeature(
    developerFeatureDataSource: DeveloperFeatureDataSourceBase,
    remoteConfig: VarioqubRemoteConfig,
    private val newPharmacyDialogFeature: NewPharmacyDialogAbAndFeature
) : AbAndFeature {

    override val enableType = AbAndFeatureEnableType.Rc

    val remoteKey = "ex_list_search"

    /**
     * The flag is read again on every access, so a remote config change shows up without
     * rebuilding this object. Example: "ex_list_search" false with the pharmacy dialog feature on
     * gives true; both off gives false.
     */
    override val isEnabled: Boolean get() =
        when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> {
                Varioqub.getBoolean(remoteKey) || newPharmacyDialogFeature.isEnabled
            }
        }

    override val name: String get() = "Новые список на карте корзины [ZC2-7281]"

    override val description: String get() = remoteKey

    override val effectiveType: AbAndFeatureEnableType get() = enableType

    override val tag: String get() = remoteKey

    override val link: String get() = remoteKey
}

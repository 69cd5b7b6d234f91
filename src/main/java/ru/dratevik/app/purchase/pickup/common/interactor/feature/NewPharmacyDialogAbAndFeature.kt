/*
 * Feature switch for the new pharmacy dialog, read from the Varioqub flag "ex_new_pharmacy_page".
 * ListPickupAbAndFeature counts itself on whenever this switch is on. The enable type is fixed to
 * Rc, so isEnabled always asks Varioqub.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.feature

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class NewPharmacyDialogAbAndFeature(
    developerFeatureDataSource: DeveloperFeatureDataSourceBase,
    remoteConfig: VarioqubRemoteConfig,
) : AbAndFeature {

    override val enableType = AbAndFeatureEnableType.Rc

    val debugName = ""

    /**
     * No caching: each read queries Varioqub, so the result follows the current remote config.
     */
    override val isEnabled: Boolean get() =
        when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> {
                Varioqub.getBoolean("ex_new_pharmacy_page")
            }
        }

    override val name: String get() = "Новые диалог аптеки [ZC2-7702]"

    override val description: String get() = debugName

    override val effectiveType: AbAndFeatureEnableType get() = enableType

    /**
     * Tag and link both return the same remote flag key.
     */
    override val tag: String get() = "ex_new_pharmacy_page"

    override val link: String get() = "ex_new_pharmacy_page"
}

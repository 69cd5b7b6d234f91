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

    /**
     * Fixed at Rc, so isEnabled always reads ex_new_pharmacy_page from Varioqub.
     */
    override val enableType = AbAndFeatureEnableType.Rc

    val debugName = ""

    override fun isEnabled(): Boolean =
        when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> {
                // Also feeds ListPickupAbAndFeature, so enabling this flag enables the list
                // feature too.
                Varioqub.getBoolean("ex_new_pharmacy_page")
            }
        }

    override fun getName(): String = "Новые диалог аптеки [ZC2-7702]"

    override fun getDescription(): String = debugName

    override fun getEffectiveType(): AbAndFeatureEnableType = enableType

    /**
     * Tag and link both repeat the remote flag key.
     */
    override fun getTag(): String = "ex_new_pharmacy_page"

    override fun getLink(): String = "ex_new_pharmacy_page"
}

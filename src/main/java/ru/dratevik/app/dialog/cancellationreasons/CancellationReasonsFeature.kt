/*
 * Declares a developer feature toggle for collecting cancellation reasons, with no A/B test key
 * and an enable type fixed to its default.
 */
package ru.dratevik.app.dialog.cancellationreasons

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class CancellationReasonsFeature(
    developerFeatureDataSource: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override val name: String = "CANCELLATION_REASONS"
    override val description: String = "Сбор причин отмены (BN-2463)"
    override val defaultEnableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override val enableType: AbAndFeatureEnableType
        get() = defaultEnableType

    override val abTestKey: String? = null

    /**
     * The when is negated, so only On yields true; because enableType returns defaultEnableType,
     * which is Off, this is false when computed at construction.
     */
    val enabled: Boolean = !when (enableType) {
        AbAndFeatureEnableType.Off -> true
        AbAndFeatureEnableType.Default -> true
        AbAndFeatureEnableType.On -> false
    }
}

/*
 * Declares the cancellation-reasons developer feature with its enable type fixed at On, so it
 * reports itself as enabled.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.toogle

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class CancellationReasonsFeature(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override val name = "Сбор причин отмены (BN-2463)"

    override val tag = "CANCELLATION_REASONS"

    /**
     * Uses a getter, so it reads enableType at call time even though that property is declared
     * below.
     */
    override val effectiveType get() = enableType

    override val enableType = AbAndFeatureEnableType.On

    override val link: String? = null

    override val description: String = ""

    /**
     * Only On enables the feature; Rc counts as off here.
     */
    val enabled = when (enableType) {
        AbAndFeatureEnableType.On -> true
        AbAndFeatureEnableType.Off, AbAndFeatureEnableType.Rc -> false
    }

    /**
     * Returns the value computed once at construction; with enableType fixed at On, this is true.
     */
    override val isEnabled: Boolean get() = enabled
}

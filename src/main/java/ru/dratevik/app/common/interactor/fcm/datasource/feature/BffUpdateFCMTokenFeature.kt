package ru.dratevik.app.common.interactor.fcm.datasource.feature

import kotlin.NoWhenBranchMatchedException

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class BffUpdateFCMTokenFeature(
     base: DeveloperFeatureDataSourceBase
) : AbAndFeature {
    /**
     * The only value that isEnabled and effectiveType read, so this one line sets both.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off
    override val description: String = ""

    // Only the first enable type switches the feature on
    override val isEnabled: Boolean
        get() = when (enableType.ordinal) {
            // Matched by ordinal, so reordering the enum constants changes which type enables the
            // feature.
            0 -> true
            1, 2 -> false
            else -> throw NoWhenBranchMatchedException()
        }

    override val name: String
        get() = "Update device token on bff (ZC2-6460)"

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val tag: String
        get() = "update_fcm_token_on_bff"

    override val link: String
        get() = ""
}

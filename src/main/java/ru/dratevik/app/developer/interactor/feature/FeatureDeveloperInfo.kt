/*
 * Pairs an AbAndFeature with three remote-config flags. DeveloperSwitchLambda reads its
 * abAndFeature.
 */
package ru.dratevik.app.developer.interactor.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature

data class FeatureDeveloperInfo(
    val abAndFeature: AbAndFeature,
    val isValidationRcName : Boolean,
    val availableRC : Boolean,
    val rcEnable: Boolean,
)

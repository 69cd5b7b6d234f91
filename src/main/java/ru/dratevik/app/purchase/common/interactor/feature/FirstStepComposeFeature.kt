/*
 * Defines a developer feature flag that is fixed on: enableType is always On, effectiveType simply
 * returns it, and isEnabled turns On into true and Rc or Off into false. The flag therefore reads
 * true unless enableType is changed in code.
 */
package ru.dratevik.app.purchase.common.interactor.feature

import javax.inject.Inject
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class FirstStepComposeFeature @Inject constructor(
    base: DeveloperFeatureDataSourceBase,
) : AbAndFeature {
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val name: String = "Первый шаг корзины на compose[ZC2-7472]"
    override val description: String = ""
    override val tag: String = "first_step_compose"
    override val link: String = ""

    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Rc, AbAndFeatureEnableType.Off -> false
        }
}

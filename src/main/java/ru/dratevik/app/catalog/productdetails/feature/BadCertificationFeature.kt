package ru.dratevik.app.catalog.productdetails.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class BadCertificationFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    /**
     * enableType is fixed to On, so isEnabled is always true and effectiveType returns the
     * same value.
     */
    override val enableType = AbAndFeatureEnableType.On
    override val isEnabled: Boolean
        get() = when(enableType) {
            AbAndFeatureEnableType.On -> true
            // Off and Rc both count as disabled.
            AbAndFeatureEnableType.Off,
            AbAndFeatureEnableType.Rc -> false
        }
    override val name: String = """Mаркировки "Сертифицирован и проверен" и "БАД" [ZC2-7594]"""
    override val description: String = ""
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val tag: String = "bad_certification"
    override val link: String = ""

}

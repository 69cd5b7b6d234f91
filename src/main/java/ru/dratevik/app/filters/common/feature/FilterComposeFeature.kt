package ru.dratevik.app.filters.common.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class FilterComposeFeature(base: DeveloperFeatureDataSourceBase) : AbAndFeature {
    /**
     * Both the current and the default enable type return this one value, so the feature reports
     * On unless changed here.
     */
    private val enableType = AbAndFeatureEnableType.On

    override fun enableType(): AbAndFeatureEnableType = enableType

    override fun key(): String = "filter_compose"

    override fun title(): String = "Filter Compose"

    override fun defaultEnableType(): AbAndFeatureEnableType = enableType

    override fun description(): String = ""
}

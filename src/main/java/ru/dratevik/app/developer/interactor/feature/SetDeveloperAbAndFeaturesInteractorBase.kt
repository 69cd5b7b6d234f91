package ru.dratevik.app.developer.interactor.feature

import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

/**
 * Only holds the data source and exposes no members.
 */
class SetDeveloperAbAndFeaturesInteractorBase(
    private val dataSource: DeveloperFeatureDataSourceBase,
)

package ru.dratevik.app.common.interactor.developerfeature

/**
 * Has no members, so instances carry no state.
 */
class DeveloperFeatureDataSourceBase()

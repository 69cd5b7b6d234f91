package ru.dratevik.app.home.interactor.config

/**
 * Declares no members; invoke exists only on the Base class.
 */
interface ConfigurationInfoInteractor {

}

/*
 * Contract for loading the configuration, called like a function from coroutines.
 */
package ru.dratevik.app.home.interactor.config

interface ConfigurationInfoInteractor {
    suspend operator fun invoke(): ConfigurationInfo
}

/*
 * Contract for configuration sources; ConfigRemoteSource is the implementation shown.
 */
package ru.dratevik.app.home.interactor.config

interface ConfigDataSource {

}

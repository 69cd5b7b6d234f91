/*
 * Declares an interface with no members, which DeveloperFeaturesInteractorBase implements.
 */
package ru.dratevik.app.developer.interactor.feature

interface DeveloperFeaturesInteractor {
}

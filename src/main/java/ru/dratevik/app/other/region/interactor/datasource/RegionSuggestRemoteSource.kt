package ru.dratevik.app.other.region.interactor.datasource

/**
 * Declares no members, so getAddressSuggests is reached only through the concrete class.
 */
interface RegionSuggestRemoteSource {
}

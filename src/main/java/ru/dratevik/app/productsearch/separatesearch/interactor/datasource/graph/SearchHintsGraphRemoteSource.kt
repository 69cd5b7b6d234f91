package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.graph

/**
 * Marker type with no members; SearchHintsGraphRemoteSourceBase implements it.
 */
interface SearchHintsGraphRemoteSource

/*
 * Marker interface with no members; callers cast it to SearchHistoryLoaderBase.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints

interface SearchHistoryLoader

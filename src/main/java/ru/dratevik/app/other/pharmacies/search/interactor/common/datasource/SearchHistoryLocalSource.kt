/*
 * Contract for listing, adding and deleting pharmacy search texts, stored as
 * SearchPharmacyHistoryEntity rows, through suspending calls.
 */
package ru.dratevik.app.other.pharmacies.search.interactor.common.datasource

import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity

interface SearchHistoryLocalSource {
    suspend fun getAll(): List<SearchPharmacyHistoryEntity>

    suspend fun insert(text: String)

    suspend fun removeByText(text: String)
}

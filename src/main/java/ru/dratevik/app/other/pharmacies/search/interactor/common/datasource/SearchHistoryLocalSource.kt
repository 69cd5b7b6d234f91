package ru.dratevik.app.other.pharmacies.search.interactor.common.datasource

/**
 * Has no members; the history operations live only on SearchHistoryLocalSourceBase.
 */
interface SearchHistoryLocalSource {

}

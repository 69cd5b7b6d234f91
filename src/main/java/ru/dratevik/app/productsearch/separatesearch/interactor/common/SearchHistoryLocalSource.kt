package ru.dratevik.app.productsearch.separatesearch.interactor.common

/**
 * Интерфейс источника данных истории поиска.
 */
interface SearchHistoryLocalSource

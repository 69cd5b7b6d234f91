package ru.dratevik.app.common.storage.cache.selectedproduct

/**
 * Declares no members. SelectedProductCacheBase implements it.
 */
interface SelectedProductCacheWriter {
}

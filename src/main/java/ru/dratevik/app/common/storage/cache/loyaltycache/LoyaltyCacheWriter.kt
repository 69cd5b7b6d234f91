package ru.dratevik.app.common.storage.cache.loyaltycache

/**
 * Declares no members; write is defined directly on LoyaltyCacheBase.
 */
interface LoyaltyCacheWriter {}

/*
 * Empty sealed interface implemented by ProfileCacheBase; implementers are limited to this package
 * and module.
 */
package ru.dratevik.app.common.storage.cache.profilecache

sealed interface ProfileCacheWriter

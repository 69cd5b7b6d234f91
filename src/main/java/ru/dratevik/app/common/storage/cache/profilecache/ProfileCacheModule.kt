/*
 * Declares an empty class with no members or constructor parameters.
 */
package ru.dratevik.app.common.storage.cache.profilecache

class ProfileCacheModule

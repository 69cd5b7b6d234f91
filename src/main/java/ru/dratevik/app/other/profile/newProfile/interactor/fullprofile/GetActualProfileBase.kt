/*
 * Returns the cached profile only when the cache is marked fresh, holds a profile and no refresh
 * is forced. In every other case it returns repository.loadProfile().
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

import ru.dratevik.app.common.storage.cache.profilecache.ProfileCache
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase

class GetActualProfileBase constructor(
    private val cache: ProfileCache,
    private val repository: ProfileRepository
) : GetActualProfile {

    override suspend fun fetchActualProfile(forceRefresh: Boolean): Profile? {
        // The cast requires the injected ProfileCache to be a ProfileCacheBase; any other
        // implementation throws ClassCastException here.
        val profile = (cache as ProfileCacheBase).profile
        val isNotFresh = !cache.fresh.get()
        // For example, fresh true, a non-null profile and forceRefresh false return the cache;
        // flipping any one of the three goes to the repository.
        if (isNotFresh || profile == null || forceRefresh) {
            return repository.loadProfile()
        }

        return profile
    }
}

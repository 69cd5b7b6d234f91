package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource

import kotlinx.coroutines.supervisorScope

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.ProfileRepository

class ProfileRepositoryBase(
  private val remoteSource: ProfileRemoteSource,
  private val profileCacheWriter: ProfileCacheWriter
): ProfileRepository {

  override suspend fun loadProfile(indexed: PagerIndexed) = supervisorScope {
    // The session the profile is asked for under: an answer that lands after a log-in is not the
    // account's.
    val session = (profileCacheWriter as ProfileCacheBase).prefs.getToken()
    val profile = remoteSource.fetchProfile(indexed)
    // Runs only after fetchProfile returns, so a failed fetch leaves the cache unchanged and the
    // exception reaches the caller.
    (profileCacheWriter as ProfileCacheBase).write(profile, session)
    profile
  }
}

/*
 * Turns off worker mode. It sends the disable mutation, re-fetches the profile, stores it with
 * personalPromoCount reset to 0, then emits a back navigation. The steps run in order inside one
 * suspend call, so navigation is emitted only after the cache write returns. Each dependency is
 * cast to its Base class, so other implementations throw ClassCastException.
 */
package ru.dratevik.app.main.interactor.workermode

import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.main.interactor.workermode.remotesource.DisableWorkerModeRemoteSource
import ru.dratevik.app.main.interactor.workermode.remotesource.DisableWorkerModeRemoteSourceBase
import ru.dratevik.app.main.interactor.workermode.router.DisableWorkerModeRouterBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile

class DisableWorkerModeInteractorBase(
    private val disableWorkerModeRemoteSource: DisableWorkerModeRemoteSource,
    private val getActualProfile: GetActualProfile,
    private val profileCacheWriter: ProfileCacheWriter,
    private val disableWorkerModeRouter: DisableWorkerModeRouter
) : DisableWorkerModeInteractor {

    suspend operator fun invoke() {
        (disableWorkerModeRemoteSource as DisableWorkerModeRemoteSourceBase).execute()
        // fetchActualProfile(true) may return null. In that case copy is skipped and null is
        // passed to write.
        getActualProfile.fetchActualProfile(true)?.copy(personalPromoCount = 0)
            .let { (profileCacheWriter as ProfileCacheBase).write(it) }

        (disableWorkerModeRouter as DisableWorkerModeRouterBase).navigationFlow.emit(SimpleBackAction)
    }
}

package ru.dratevik.app.common.interactor.unban

import ru.dratevik.app.captcha.feature.UnbanAbAndFeature

/**
 * Receives the ban-screen flag as both read-only and mutable views, plus analytics, router and
 * UnbanAbAndFeature.
 */
class OpenUnbanInteractorImpl(
    private val analytics: OpenUnbanAnalytics,
    private val unbanAbAndFeature: UnbanAbAndFeature,
    private val router: OpenUnbanRouter,
    private val isOpenBanScreenHolder: IsOpenBanScreenHolder,
    private val mutableIsOpenBanHolder: MutableIsOpenBanScreenHolder
) : OpenUnbanInteractor {

    /**
     * Opens the captcha screen once: while it is marked open, further bans only pass through.
     */
    override suspend fun navigateToUnbanIfNeed(path: String) {
        if (!unbanAbAndFeature.isEnabled) {
            return
        }
        if (mutableIsOpenBanHolder.isOpen.compareAndSet(false, true)) {
            router.navigateToUnban()
        }
    }
}

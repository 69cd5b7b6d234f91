/*
 * Answers the in-app story check from the story toggle alone.
 */
package ru.dratevik.app.home.interactor.inappstory

import ru.dratevik.app.common.android.lib.inappstory.InAppStoryToggle
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Stories are shown while the story toggle is on.
 */
class InAppStoryEnabledInteractorImpl(
    private val inAppStoryToggle: InAppStoryToggle,
    private val userSettingsHelper: UserSettingsHelper,
) : InAppStoryEnabledInteractor {
    /**
     * The flag is read on every call and never cached, so each call sees the toggle's current
     * value.
     */
    override operator fun invoke(): Boolean = inAppStoryToggle.isEnabled
}

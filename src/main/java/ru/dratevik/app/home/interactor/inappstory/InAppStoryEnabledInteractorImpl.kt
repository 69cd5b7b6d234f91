package ru.dratevik.app.home.interactor.inappstory

import ru.dratevik.app.common.android.lib.inappstory.InAppStoryToggle
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Holds the story toggle and user settings, and declares no members of its own.
 */
class InAppStoryEnabledInteractorImpl(
    private val inAppStoryToggle: InAppStoryToggle,
    private val userSettingsHelper: UserSettingsHelper,
) : InAppStoryEnabledInteractor

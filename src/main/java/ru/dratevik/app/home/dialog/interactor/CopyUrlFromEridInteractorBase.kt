/*
 * Implements the empty CopyUrlFromEridInteractor and keeps the user settings helper and the copy
 * text provider as properties. baseHostConfig is only a constructor parameter and is never stored.
 */
package ru.dratevik.app.home.dialog.interactor

import ru.dratevik.app.common.android.framework.copy.CopyTextProvider
import ru.dratevik.app.common.network.host.HostConfiguratorBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class CopyUrlFromEridInteractorBase(
    val userSettingsHelper: IUserSettingsHelper,
    baseHostConfig: HostConfiguratorBase,
    val copyTextProvider: CopyTextProvider,
) : CopyUrlFromEridInteractor

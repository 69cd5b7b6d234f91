/*
 * Implements OpenAnalizy by holding an ApiSettingsHelper and a CustomTabsProvider as public
 * properties, with no methods of its own.
 */
package ru.dratevik.app.common.interactor.deeplinks

import ru.dratevik.app.common.android.framework.customtabs.CustomTabsProvider
import ru.dratevik.app.common.network.net.ApiSettingsHelper

class OpenAnalizyImpl(
    val apiSettingsHelper: ApiSettingsHelper,
    val customTabsProvider: CustomTabsProvider,
) : OpenAnalizy

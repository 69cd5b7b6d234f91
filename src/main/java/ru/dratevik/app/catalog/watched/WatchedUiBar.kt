/*
 * Toolbar settings for the watched screen: no toolbar type visible, and the main banner shown with
 * the label "recently viewed" and a true flag.
 */
package ru.dratevik.app.catalog.watched

import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

internal object WatchedUiBar : UiBar() {

    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
    override val mainBannerTripwire: MainBannerTripwire =
        MainBannerTripwire.Visible("recently viewed", true)

}

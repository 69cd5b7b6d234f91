/*
 * Base description of the top bar: subclasses must give its toolbar form and may override colors,
 * icons, elevation and banner settings.
 */
package ru.dratevik.app.common.android.ui.custombar

import ru.dratevik.app.R

abstract class UiBar {
    abstract val typeVisible: TypeToolBarVisible
    open val isBackVisible: Boolean = true
    /**
     * These colors are resource ids, not color values.
     */
    open val backgroundColor: Int = R.color.black
    open val titleColor: Int = R.color.silver
    open val backIconColor: Int = R.color.silver
    open val isElevated: Boolean = true
    open val mainBannerTripwire: MainBannerTripwire = MainBannerTripwire.Hide
    open val isMainBannerVisible: Boolean = true
    open val backIconRes: Int = R.drawable.ic_arrow
}

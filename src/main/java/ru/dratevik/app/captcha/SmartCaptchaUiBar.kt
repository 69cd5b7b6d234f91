/*
 * Toolbar settings for the captcha screen: no toolbar, no main banner, and a back icon colored
 * from R.color.blue.
 */
package ru.dratevik.app.captcha

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

object SmartCaptchaUiBar: UiBar() {
    override val typeVisible: TypeToolBarVisible get() = TypeToolBarVisible.None
    override val isMainBannerVisible: Boolean get() = false
    /**
     * Returns a color resource id, not a resolved color value.
     */
    override val backIconColor: Int get() = colorRes
    private val colorRes = R.color.blue
}

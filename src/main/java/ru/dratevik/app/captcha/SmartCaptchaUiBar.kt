package ru.dratevik.app.captcha

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

object SmartCaptchaUiBar: UiBar() {
    override fun getTypeVisible(): TypeToolBarVisible = TypeToolBarVisible.None
    override fun isMainBannerVisible(): Boolean = false
    override fun getBackIconColor(): Int = colorRes
    /**
     * A color resource id, not a resolved color value.
     */
    private val colorRes = R.color.blue
}

package ru.dratevik.app.common.android.ui.custombar.auth

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

/**
 * Auth screens get a white bar with a blue title, accent and back arrow, and the main banner is
 * hidden.
 */
class AuthUiBarToolBar(private val typeVisible: TypeToolBarVisible) : UiBar() {
    override fun getTypeVisible(): TypeToolBarVisible {
       return typeVisible
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getBackgroundColor(): Int {
        return R.color.white
    }

    override fun getTitleColor(): Int {
        return R.color.blue
    }

    override fun getBackIconRes(): Int {
        return R.drawable.ic_activity_back_arrow
    }

    override fun getAccentColor(): Int {
        return R.color.blue
    }

    override fun isMainBannerVisible(): Boolean {
        return false
    }
}

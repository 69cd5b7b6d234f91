package ru.dratevik.app.common.android.ui.custombar.loyalty

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

/**
 * With no argument the type is None. Styling matches AuthUiBarToolBar: white background, blue
 * title and accent, banner hidden.
 */
class LoyaltyBar(private val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None) : UiBar() {
    override fun getTypeVisible(): TypeToolBarVisible {
       return typeVisible
    }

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

/*
 * Uses the same white background, blue title, blue back arrow and hidden banner as
 * AuthUiBarToolBar.
 */
package ru.dratevik.app.common.android.ui.custombar.loyalty

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

/**
 * When the caller gives no mode, the default None applies, unlike AuthUiBarToolBar, which requires
 * one.
 */
class LoyaltyBar(override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None) : UiBar() {

    override val backgroundColor: Int get() {
        return R.color.white
    }

    override val titleColor: Int get() {
        return R.color.blue
    }

    override val backIconRes: Int get() {
        return R.drawable.ic_activity_back_arrow
    }

    override val backIconColor: Int get() {
        return R.color.blue
    }

    override val isMainBannerVisible: Boolean get() {
        return false
    }
}

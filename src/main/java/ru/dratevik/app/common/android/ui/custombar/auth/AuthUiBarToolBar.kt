/*
 * Describes the toolbar for auth screens: a white background, a blue title, a blue back arrow and
 * no main banner. The caller chooses the visibility mode.
 */
package ru.dratevik.app.common.android.ui.custombar.auth

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

/**
 * Each getter returns an Android resource ID, not a resolved color or drawable, so whatever reads
 * this bar must resolve them.
 */
class AuthUiBarToolBar(override val typeVisible: TypeToolBarVisible) : UiBar() {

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

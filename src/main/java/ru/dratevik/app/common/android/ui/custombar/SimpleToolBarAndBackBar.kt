/*
 * Toolbar bar set by a title resource or text and a back-button flag, with the banner hidden
 * unless one is given.
 */
package ru.dratevik.app.common.android.ui.custombar

data class SimpleToolBarAndBackBar(
    val titleRes: Int?=null,
    val title: String?=null,
    val visibleBack: Boolean = true,
    override val mainBannerTripwire: MainBannerTripwire = MainBannerTripwire.Hide
) : UiBar() {
    /**
     * Builds a new ToolBar on each read, and its elevation stays at the default true.
     */
    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.ToolBar(idTitle = titleRes, title = title, visibleBack = visibleBack)
}

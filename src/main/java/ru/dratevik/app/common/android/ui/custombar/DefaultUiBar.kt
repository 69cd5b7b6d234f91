/*
 * Shared bar with no toolbar, keeping every other UiBar default.
 */
package ru.dratevik.app.common.android.ui.custombar

object DefaultUiBar : UiBar() {

    override val typeVisible: TypeToolBarVisible = TypeToolBarVisible.None
}

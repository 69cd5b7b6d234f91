/*
 * Toolbar setup for the edit-address screen that hides both the toolbar and the main banner.
 */
package ru.dratevik.app.purchase.address.edit

import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar

internal data object EditAddressUiBar : UiBar() {
	private val noneVisibility = TypeToolBarVisible.None

	override val typeVisible: TypeToolBarVisible
		get() = noneVisibility

	override val isMainBannerVisible: Boolean get() = false
}

package ru.dratevik.app.common.android.framework.fragment.filter

import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible

/**
 * Настройки bar с поиском для фрагментов с фильтрацией
 *
 * @property elevation наличие подъема (elevation) у SearchBar
 * @property mainBannerTripwire состояние баннера на bar'е
 */
data class BaseSearchFromFilterUiBar(
    val elevation: Boolean = false,
    override val mainBannerTripwire: MainBannerTripwire = MainBannerTripwire.Hide
) : FilterUiBar() {
    /**
     * Always a search bar whose elevation follows the flag; withElevation keeps the banner state
     * and changes only elevation.
     */
    override val typeVisible: TypeToolBarVisible
        get() = TypeToolBarVisible.SearchBar(visibleBack = true, elevationToolBar = elevation)

    /** Текущее значение elevation */
    override val isElevated: Boolean get() = elevation

    /** Копия с новым значением elevation */
    override fun withElevation(value: Boolean) = BaseSearchFromFilterUiBar(value, mainBannerTripwire)
}

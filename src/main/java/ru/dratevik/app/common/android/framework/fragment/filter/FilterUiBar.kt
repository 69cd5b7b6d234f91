package ru.dratevik.app.common.android.framework.fragment.filter

import ru.dratevik.app.common.android.ui.custombar.UiBar

/**
 * Настройки bar для фрагментов с фильтрацией и сортировкой
 */
abstract class FilterUiBar : UiBar() {
    /** Наличие подъема (elevation) у bar */
    abstract override val isElevated: Boolean

    /** Создание с новым значением elevation */
    abstract fun withElevation(value: Boolean): FilterUiBar
}

/*
 * Sealed adapter item for the main health banner: Hide maps to an empty layout and Data to the
 * banner layout, so the adapter can toggle visibility.
 */
package ru.dratevik.app.home.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

sealed class ServiceMyHealthBannerMain : BaseAdapterData {

    /**
     * The runtime class name ("Hide" or "Data") serves as both id and key.
     */
    val simpleName = javaClass.simpleName

    data object Hide : ServiceMyHealthBannerMain()

    data object Data : ServiceMyHealthBannerMain()

    override val id: String get() = simpleName

    override val key: String get() = id

    override val type: Int
        get() = when (this) {
            is Hide -> R.layout.item_layout_empty
            is Data -> R.layout.item_layout_banner_main_my_health
        }

}

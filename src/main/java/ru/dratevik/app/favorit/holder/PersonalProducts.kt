/*
 * Singleton adapter item for the personal-products banner; key and id are its class name, type its
 * layout.
 */
package ru.dratevik.app.favorit.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object PersonalProducts : BaseAdapterData {
    override val key: String get() {
        return id
    }

    override val id get() = PersonalProducts::class.simpleName.orEmpty()

    override val type get() = R.layout.item_layout_personal_products_banner
}

package ru.dratevik.app.favorit.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object PersonalProducts : BaseAdapterData {
    override fun getKey(): String {
        return getId()
    }

    /**
     * Key and id are both this object's simple name, so the banner is always one item.
     */
    override fun getId() = PersonalProducts::class.simpleName.orEmpty()

    override fun getType() = R.layout.item_layout_personal_products_banner
}

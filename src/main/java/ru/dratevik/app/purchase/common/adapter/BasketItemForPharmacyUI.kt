/*
 * Base item for the pharmacy product list; subclasses must implement equals, which the diff
 * callback relies on.
 */
package ru.dratevik.app.purchase.common.adapter

import ru.dratevik.uikit.model.BaseAdapterData

abstract class BasketItemForPharmacyUI: BaseAdapterData {

    abstract override fun equals(other: Any?): Boolean

}

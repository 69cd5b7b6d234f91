/*
 * Empty marker base for adapter data; it adds nothing to BaseAdapterData.
 */
package ru.dratevik.app.purchase.common.adapter.typepickup

import ru.dratevik.uikit.model.BaseAdapterData

abstract class BodyType: BaseAdapterData {

}

/*
 * Declares how to build a filter label from a string resource prefix and a date string, returned
 * as a Hidable.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

import ru.dratevik.app.common.android.ui.hidable.Hidable

interface DeliveryDateInfoFormated {
    fun formatFilterLabel(
        labelStringPrefix: Int,
        dateString: String
    ): Hidable<String>
}

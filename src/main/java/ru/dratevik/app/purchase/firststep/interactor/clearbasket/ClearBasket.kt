/*
 * Result of clearing the basket: a region name and the next widget.
 */
package ru.dratevik.app.purchase.firststep.interactor.clearbasket

import ru.dratevik.app.purchase.firststep.interactor.widget.FirstStepWidget

data class ClearBasket(val regionName: String, val firstStepWidget: FirstStepWidget)

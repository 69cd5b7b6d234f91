/*
 * Pairs the open and close strings so that days with the same hours share one schedule key.
 */
package ru.dratevik.app.common.model.formatters

import ru.dratevik.app.common.interactor.pharmacy.model.WorkTime

data class OpenCloseTime(
    val open: String,
    val close: String
) {
    constructor(time: WorkTime) : this(time.open, time.close)
}

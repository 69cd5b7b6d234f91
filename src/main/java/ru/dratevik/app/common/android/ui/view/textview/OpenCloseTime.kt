/*
 * Opening and closing time strings. Value equality lets equal hours share one grouping key.
 */
package ru.dratevik.app.common.android.ui.view.textview

import ru.dratevik.app.common.interactor.pharmacy.model.WorkTime

internal data class OpenCloseTime(
    val open: String,
    val close: String
) {
    constructor(workTimeModel: WorkTime) : this(workTimeModel.open, workTimeModel.close)
}

/*
 * Holds a cancellation reason id, an optional comment and the section where the cancel started.
 */
package ru.dratevik.app.common.interactor.orderhistory.close

data class Reason(
    val id: String,
    val comment: String?,
    val originSection: OriginSection
) {
    companion object
}

/*
 * Carries the fields of one widget product view, ready to pass to WidgetsEvent.sendProductShow.
 */
package ru.dratevik.app.catalog.common.event

data class WidgetsProductShow(
    val xmlId: String,
    val name: String,
    val price: Double?,
    val source: String,
    val collectionName: String,
    val isAd: Boolean
)

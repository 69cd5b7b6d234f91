/*
 * Holds event fields from the query; each is nullable and passed through unchanged.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails

data class EventInfo(
    val name: String?,
    val dateEnd: String?,
    val description: String?,
    val pictureSrc: String?,
    val alias: String?,
)

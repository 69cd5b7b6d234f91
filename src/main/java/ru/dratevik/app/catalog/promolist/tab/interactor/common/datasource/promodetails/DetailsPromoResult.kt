/*
 * Holds a promo's details, all nullable; the REST source fills all eight fields, while the GraphQL
 * source leaves id and discount null.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

import java.io.Serializable

data class DetailsPromoResult(
    val id: Int?,
    val name: String?,
    val activeTo: String?,
    val type: String?,
    val description: String?,
    val discount: String?,
    val pictureSrc: String?,
    val alias: String?,
) : Serializable

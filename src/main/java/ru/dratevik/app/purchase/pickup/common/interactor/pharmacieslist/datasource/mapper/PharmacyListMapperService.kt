/*
 * Holds the TimeWorkMapper dependency for pharmacy list mapping and declares no behavior of its
 * own.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.datasource.mapper

import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper

class PharmacyListMapperService(
    val timeWorkMapper: TimeWorkMapper
)

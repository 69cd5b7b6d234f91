/*
 * Entry type of the pharmacy list; its one variant wraps a PharmacyInfoFromList.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

sealed interface PharmacyItem {
    data class PharmacyItemListMiniInfo(
        val pharmacyInfo: PharmacyInfoFromList
    ): PharmacyItem
}

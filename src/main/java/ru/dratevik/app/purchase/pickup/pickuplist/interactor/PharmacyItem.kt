/*
 * Wraps one pharmacy's list data as an item for the pickup list.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.interactor

interface PharmacyItem {

    data class PharmacyItemListMiniInfo(
        val pharmacyInfo: PharmacyInfoFromList
    ) : PharmacyItem
    
}

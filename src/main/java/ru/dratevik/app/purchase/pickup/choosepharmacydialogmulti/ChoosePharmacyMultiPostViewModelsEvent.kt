/*
 * Declares an empty marker type with no members, so implementations supply all behaviour.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

interface ChoosePharmacyMultiPostViewModelsEvent

package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

/**
 * Declares no members, so any type can implement it as is.
 */
internal interface ChoosePharmacyDialogViewModelRouter

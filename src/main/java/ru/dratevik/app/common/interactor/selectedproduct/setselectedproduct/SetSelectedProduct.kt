package ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct

/**
 * Marker type for the set-selected-product interactor. SetSelectedProductBase holds the behaviour.
 */
interface SetSelectedProduct

package ru.dratevik.app.catalog.productdetails.interactor.product

/**
 * Whether the product can be chosen as the selected product. The order matters: the remote source
 * treats the entries at positions 2 and 3 (the out-of-stock ones) as selectable only when
 * out-of-stock selection is allowed.
 */
enum class SelectedProductType {
    CAN_BE_SELECTED,
    SELECTED,
    NOT_IN_STOCK,
    NOT_IN_STOCK_ONLY_BOOKING,
    NOT_AVAILABLE,
}

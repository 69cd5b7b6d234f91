package ru.dratevik.app.other.order.orderdetail.dialog.repeat

/**
 * Has no members. The view model casts it to OrderRepeatDialogViewModelsRouterBase.
 */
interface OrderRepeatDialogViewModelsRouter

/*
 * A type with no members, which the view model casts to reach navigationFlow.
 */
package ru.dratevik.app.other.order.common.dialog

interface OrderCancelDialogViewModelsRouter

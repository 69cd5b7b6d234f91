/*
 * Pairs a product xml id with a notifyId, and equality compares both fields.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification

data class NotifyProduct(
    val xmlId: String,
    val notifyId: Int
)

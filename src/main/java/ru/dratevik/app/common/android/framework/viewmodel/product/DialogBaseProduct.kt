/*
 * Closed set of product dialogs: a login prompt, a subscribe success, and an unsubscribe carrying
 * a product Int.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

sealed interface DialogBaseProduct {

    data object DialogNeedLogin : DialogBaseProduct

    data object DialogSuccessSubscribe : DialogBaseProduct
    data class DialogUnsubscribe(val product: Int) : DialogBaseProduct

}

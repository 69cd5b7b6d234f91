/*
 * Navigation contract with one suspend call, so callers need a coroutine.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

interface NeedAuthAndDrugNotifyRouter {
    suspend fun onBackAndSuccessDialog()
}

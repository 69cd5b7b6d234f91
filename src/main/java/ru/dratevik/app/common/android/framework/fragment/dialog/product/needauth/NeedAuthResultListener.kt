/*
 * Fragment-result callback that ignores the key and passes the bundle's IS_LOGIN_RETURN flag to
 * resultAuth; a missing flag reads as false.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

import android.os.Bundle

internal class NeedAuthResultListener(
    private val fragment: NeedAuthAndDrugNotifyDialogFragment
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {

        val viewModels = fragment.viewModel

        val loginOk = bundle.getBoolean("IS_LOGIN_RETURN")

        viewModels.resultAuth(loginOk)
    }
}

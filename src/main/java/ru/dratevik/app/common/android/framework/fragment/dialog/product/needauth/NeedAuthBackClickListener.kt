/*
 * Click callback that sends any click to the dialog view model's goBack.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

import android.view.View

internal class NeedAuthBackClickListener(
    private val fragment: NeedAuthAndDrugNotifyDialogFragment
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        fragment.viewModel.goBack()
    }
}

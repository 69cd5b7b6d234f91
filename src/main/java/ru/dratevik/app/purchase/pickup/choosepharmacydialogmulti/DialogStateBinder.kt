/*
 * Each factory takes the dialog's view binding and returns a lambda that applies one value to one
 * view: loader visibility, title text, or the transaction image.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.DialogChoosePharmacyMultiPostBinding

internal fun LoaderBinder(binding: DialogChoosePharmacyMultiPostBinding): (isLoading: Boolean?) -> Unit = { isLoading ->
    binding.loader.setVisible(isLoading == true)
}

internal fun TitleBinder(binding: DialogChoosePharmacyMultiPostBinding): (title: String) -> Unit = { title ->
    binding.title.text = title
}

internal fun TransactionImageBinder(binding: DialogChoosePharmacyMultiPostBinding): (transactionIcon: String?) -> Unit = { transactionIcon ->
    binding.transactionImage.loadImageWithPlaceholders(transactionIcon)
    binding.transactionImage.setVisible(!transactionIcon.isNullOrEmpty())
}

/*
 * Carries a product xmlId and a NotifyType as a ViewHolderAction, which is compared by value
 * because it is a data class.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.uikit.model.ViewHolderAction

data class DrugNotifyProductAction(
    val xmlId: String,
    val notifyType: NotifyType
) : ViewHolderAction

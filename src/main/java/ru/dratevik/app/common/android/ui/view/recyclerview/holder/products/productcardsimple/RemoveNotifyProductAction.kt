/*
 * Action asking to remove the notification for the product with this xmlId.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.uikit.model.ViewHolderAction

data class RemoveNotifyProductAction(
    val xmlId: String
) : ViewHolderAction

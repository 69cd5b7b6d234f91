/*
 * Navigation action from the favorites screen to the remove-favorite-product dialog, passing the
 * product's xmlId under NAV_ARGUMENTS.
 */
package ru.dratevik.app.common.android.framework.navigation.favorite

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class FavoriteToRemoveFavoriteProduct(val xmlId: String) : NavAction {

    /**
     * A fresh Bundle on every read.
     */
    override val arguments: Bundle? get() {
        return bundleOf("NAV_ARGUMENTS" to xmlId)
    }

    override val id: Int
        get() = R.id.action_favoriteScreen_to_removeFavoriteProductDialogFragment

}

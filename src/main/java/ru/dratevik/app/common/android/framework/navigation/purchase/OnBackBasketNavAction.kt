/*
 * Defines a back action whose only entry is a BackId for navigationBasket. Unlike
 * OnBackResultAction subclasses, it has no arguments or result key.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackAction

class OnBackBasketNavAction : OnBackAction {
    override val ids: List<BackNavigation>
        get() = listOf(
            BackNavigation.BackId(R.id.navigationBasket)
        )
}

/*
 * Menu action for navigationBasket with an empty ids list, so no extra destinations or bundles are
 * given.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

public class BasketNavAction : NavActionMenu {
    override val id: Int
        get() = R.id.navigationBasket

    override val ids: List<NavActionMenu.IDAndBundle>
        get() = emptyList()

}

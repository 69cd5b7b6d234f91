/*
 * Targets productISGFragment with null arguments, so this action passes no bundle to that
 * fragment.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

public class ISGNavAction : NavAction {
    override val id: Int
        get() = R.id.productISGFragment
    override val arguments: Bundle?
        get() = null

}

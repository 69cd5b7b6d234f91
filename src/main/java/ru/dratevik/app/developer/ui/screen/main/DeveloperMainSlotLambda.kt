/*
 * One slot lambda that serves two layouts, chosen by which constructor built it. The Boolean,
 * Function1 and PersonalPromosState constructor sets kind 1 and draws promos in a box scope. The
 * Function0, Boolean and Function0 constructor sets kind 0 and draws DeveloperMainContent inside
 * padding.
 */
package ru.dratevik.app.developer.ui.screen.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import ru.dratevik.app.other.personalpromos.PersonalPromosState
import ru.dratevik.app.other.personalpromos.ui.EmptyPromosState
import ru.dratevik.app.other.personalpromos.ui.PromosList

internal class DeveloperMainSlotLambda : Function3<Any?, Any?, Any?, kotlin.Unit> {
    /**
     * Holds a Function1 for kind 1 and a Function0 for kind 0; invoke casts it to match.
     */
    @JvmField val `$callback`: Any?
    @JvmField val `$showPushSet`: Boolean
    /**
     * Holds the PersonalPromosState for kind 1, but the show-event callback for kind 0.
     */
    @JvmField val `$state`: Any?
    @JvmField val `$kind`: Int
    constructor(showPushSet: Boolean, callback: Function1<Any?, kotlin.Unit>, state: PersonalPromosState) : super() {
        `$kind` = 1
        this.`$showPushSet` = showPushSet
        `$callback` = callback
        `$state` = state
    }
    constructor(callback: Function0<kotlin.Unit>, showPushSet: Boolean, state: Function0<kotlin.Unit>) : super() {
        `$kind` = 0
        `$callback` = callback
        `$showPushSet` = showPushSet
        `$state` = state
    }
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Unit {
        // Any kind other than 1 takes the padding branch.
        when (`$kind`) {
            1 -> {
                // These casts throw ClassCastException if the slot is called with other argument
                // types; the composer and int are checked but not used.
                p0 as BoxScope; p1 as Composer; p2 as Int
                // For example, showPushSet true draws EmptyPromosState with only the callback, and
                // the stored state is ignored.
                if (`$showPushSet`) {
                    EmptyPromosState(onAction = `$callback` as Function1<Any?, kotlin.Unit>)
                } else {
                    PromosList(state = `$state` as PersonalPromosState, onAction = `$callback` as Function1<Any?, kotlin.Unit>)
                }
            }
            else -> {
                p0 as PaddingValues; p1 as Composer; p2 as Int
                DeveloperMainContent(
                    paddings = p0,
                    onHostClick = `$callback` as Function0<kotlin.Unit>,
                    showPushSet = `$showPushSet`,
                    openShowEvent = `$state` as Function0<kotlin.Unit>,
                )
            }
        }
    }
}

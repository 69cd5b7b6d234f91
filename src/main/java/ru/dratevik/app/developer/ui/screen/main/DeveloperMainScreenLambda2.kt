/*
 * Adapts the developer screen body to a content slot that takes padding, a composer and an int. It
 * captures the screen state and eleven callbacks, then forwards them with the padding to
 * DeveloperMainBody on each call.
 */
package ru.dratevik.app.developer.ui.screen.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/**
 * Every constructor argument is stored unchanged, so the values seen by DeveloperMainBody are the
 * ones fixed when this instance was built.
 */
internal class DeveloperMainScreenLambda2(
    @JvmField val state: DeveloperMainState,
    @JvmField val onHostClick: Function0<kotlin.Unit>,
    @JvmField val onShowSheetPushSet: Function0<kotlin.Unit>,
    @JvmField val onEnableShowEvent: Function0<kotlin.Unit>,
    @JvmField val onRefresh: Function0<kotlin.Unit>,
    @JvmField val onBack: Function0<kotlin.Unit>,
    @JvmField val onSave: Function0<kotlin.Unit>,
    @JvmField val onReset: Function0<kotlin.Unit>,
    @JvmField val openPush: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, kotlin.Unit>,
    @JvmField val onPromoSelected: Function1<Any?, kotlin.Unit>,
    @JvmField val onDismiss: Function0<kotlin.Unit>,
    @JvmField val onOpenPushSet: Function0<kotlin.Unit>,
) : Function3<PaddingValues, Composer?, Int?, Unit> {
    override operator fun invoke(p0: PaddingValues, p1: Composer?, p2: Int?): Unit {
        // Only the padding comes from the call; the composer and int arguments are dropped.
        // Arguments are positional and must follow DeveloperMainBody's parameter order.
        DeveloperMainBody(p0, state, onHostClick, onShowSheetPushSet, onEnableShowEvent, onRefresh, onBack, onSave,
            onReset, openPush, onPromoSelected, onDismiss, onOpenPushSet)
    }
}

/*
 * Holds the shared flow through which checkout navigation actions are emitted.
 */
package ru.dratevik.app.purchase.checkout.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

class CheckoutRouterBase(
    val navActionFlow: MutableSharedFlow<Navigation>,
)

/*
 * Holds the shared flow that CardPayFragment emits its navigation actions into.
 */
package ru.dratevik.app.purchase.pay

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

class CardPayRouterImpl(
    val navigator: MutableSharedFlow<Navigation>
)

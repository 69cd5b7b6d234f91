/*
 * Implements the empty cart router by keeping the caller-supplied MutableSharedFlow of Navigation
 * as a public property.
 */
package ru.dratevik.app.purchase.firststep.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

class FirstStepCartViewModelRouterImpl(
    val navigationFlow: MutableSharedFlow<Navigation>
) : FirstStepCartViewModelRouter

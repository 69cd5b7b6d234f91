/*
 * Router holding the shared flow into which the view model emits navigation actions.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

class AddAddressProfileViewModelRouterBase(
    val navigation: MutableSharedFlow<Any>
) : AddAddressProfileViewModelRouter

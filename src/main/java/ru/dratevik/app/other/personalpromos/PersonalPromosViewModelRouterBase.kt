package ru.dratevik.app.other.personalpromos

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the navigation action flow but overrides nothing.
 */
class PersonalPromosViewModelRouterBase(
    private val navActionFlow: MutableSharedFlow<Any>
) : PersonalPromosViewModelRouter {
}

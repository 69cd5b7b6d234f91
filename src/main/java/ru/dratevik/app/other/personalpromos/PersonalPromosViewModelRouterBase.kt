package ru.dratevik.app.other.personalpromos

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

/**
 * Holds the shared navigation action flow.
 */
class PersonalPromosViewModelRouterBase(
    override val navActionFlow: MutableSharedFlow<Navigation>
) : PersonalPromosViewModelRouter {
}

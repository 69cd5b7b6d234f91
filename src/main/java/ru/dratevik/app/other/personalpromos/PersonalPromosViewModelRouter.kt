package ru.dratevik.app.other.personalpromos

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

/**
 * Navigation of the personal promos screen goes through the shared navigation flow.
 */
interface PersonalPromosViewModelRouter {
    val navActionFlow: MutableSharedFlow<Navigation>
}

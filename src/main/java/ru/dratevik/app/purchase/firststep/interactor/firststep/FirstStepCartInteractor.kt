/*
 * Declares the suspending entry point that returns a Flow of FirstStepCart states, given a
 * needSync flag and an optional receive type.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep

import kotlinx.coroutines.flow.Flow
import ru.dratevik.app.common.model.enums.OrderReceiveType

interface FirstStepCartInteractor {
    suspend operator fun invoke(
        needSync: Boolean,
        receiveType: OrderReceiveType?
    ): Flow<FirstStepCart>
}

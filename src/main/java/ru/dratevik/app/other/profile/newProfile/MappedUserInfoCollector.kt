/*
 * Adapts a downstream UserInfoData collector so it accepts UserData: each value is mapped by the
 * view model and forwarded in arrival order.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

internal class MappedUserInfoCollector(
    private val collector: FlowCollector<UserInfoData>,
    private val viewModel: NewProfileViewModel,
) : FlowCollector<UserData> {

    override suspend fun emit(value: UserData) {
        // Emit suspends until the downstream collector finishes, which provides backpressure to
        // the upstream flow.
        val data = viewModel.mapAfterChangesUserData(value)
        collector.emit(data)
    }
}

/*
 * Exposes a UserData flow as a UserInfoData flow; it works with MappedUserInfoCollector, which
 * maps each value through the view model.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

internal class MappedUserInfoFlow(
    private val data: Flow<UserData>,
    private val viewModel: NewProfileViewModel,
) : Flow<UserInfoData> {

    override suspend fun collect(collector: FlowCollector<UserInfoData>) {
        // A new wrapper is made on every collect, so separate collectors share no state, and the
        // upstream is collected only while someone collects this flow.
        val mapCollector = MappedUserInfoCollector(collector, viewModel)
        data.collect(mapCollector)
    }
}

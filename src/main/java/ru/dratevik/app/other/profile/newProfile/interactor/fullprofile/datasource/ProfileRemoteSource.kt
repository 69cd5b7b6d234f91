/*
 * Contract for fetching a Profile with caller-supplied paging; ProfileRemoteSourceBase implements
 * it with a GraphQL query.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile

/**
 * Интерфейс источника данных для репозитория профиля.
 */
interface ProfileRemoteSource {
    suspend fun fetchProfile(pager: PagerIndexed): Profile
}

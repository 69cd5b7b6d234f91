package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * Интерфейс репозитория профиля
 */
interface ProfileRepository {
    /**
     * Uses a PagerIndexed of 10 items a page; callers needing different paging use the overload below.
     */
    suspend fun loadProfile(): Profile = loadProfile(PagerIndexed(count = 10))

    suspend fun loadProfile(pager: PagerIndexed): Profile
}

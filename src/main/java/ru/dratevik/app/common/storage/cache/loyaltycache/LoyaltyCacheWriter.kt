package ru.dratevik.app.common.storage.cache.loyaltycache

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram

interface LoyaltyCacheWriter {
    suspend fun setFresh(fresh: Boolean)

    suspend fun write(program: LoyaltyProgram)
}

/*
 * Declares no members, so PromoCodesRepositoryBase casts it to PromoCodesRemoteSourceBase before
 * executing.
 */
package ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.datasource

interface PromoCodesRemoteSource

/*
 * Contract for loading personal recommendations, called like a suspending function.
 */
package ru.dratevik.app.home.interactor.personalrecom

interface GetRecommendsInteractor {
    suspend operator fun invoke(): RecommendedResult
}

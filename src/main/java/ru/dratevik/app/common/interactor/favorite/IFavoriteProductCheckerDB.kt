package ru.dratevik.app.common.interactor.favorite

/**
 * Проверка товара в избранном
 */
interface IFavoriteProductCheckerDB

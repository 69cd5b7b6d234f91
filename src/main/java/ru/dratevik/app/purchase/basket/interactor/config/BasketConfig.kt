package ru.dratevik.app.purchase.basket.interactor.config

/**
 * Параметры стейта корзины покупок
 */
interface BasketConfig

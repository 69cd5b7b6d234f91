package ru.dratevik.app.purchase.basket.interactor.selectedproduct

/**
 * Загрузить актуальный выбранный товар из сервера или вернуть кешированный (если есть).
 */
interface LoadOrGetGetActualSelectedProductBasket

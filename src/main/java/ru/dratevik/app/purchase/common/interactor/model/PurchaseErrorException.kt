package ru.dratevik.app.purchase.common.interactor.model

import ru.dratevik.app.common.exception.ErrorException

/* Класс ошибки "Покупки" */
class PurchaseErrorException(message: String): ErrorException(message)

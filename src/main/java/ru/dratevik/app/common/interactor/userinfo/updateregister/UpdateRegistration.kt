package ru.dratevik.app.common.interactor.userinfo.updateregister

interface UpdateRegistration {
    suspend fun updateRegistration(
        phone: String,
        surname: String,
        promoNotification: Boolean,
        statusNotification: Boolean,
        smsNotification: Boolean,
    )
}

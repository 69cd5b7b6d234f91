package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc

/**
 * A false result means the deletion was not confirmed.
 */
interface DeleteAccountInteractor {

    /**
     * Удаляет учётную запись пользователя и очищает его локальные данные.
     * Возвращает `true` в случае успеха
     */
    suspend fun delete(): Boolean
}

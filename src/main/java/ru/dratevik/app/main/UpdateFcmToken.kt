package ru.dratevik.app.main

/**
 * Событие, что необходимо обновить токен
 */
interface UpdateFcmToken

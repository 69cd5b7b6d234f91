/*
 * Contract for leaving the ban screen through one suspending back call.
 */
package ru.dratevik.app.captcha.returnapp

interface ReturnAppInteractor {
    suspend fun handleBack()
}

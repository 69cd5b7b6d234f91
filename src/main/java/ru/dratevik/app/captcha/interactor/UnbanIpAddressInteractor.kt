package ru.dratevik.app.captcha.interactor

/**
 * Declares no members. checkIpAddress exists only on the implementation class.
 */
interface UnbanIpAddressInteractor {
}

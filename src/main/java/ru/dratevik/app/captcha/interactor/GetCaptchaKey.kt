/*
 * Declares a captcha-key type with no members, so callers can depend on the type alone.
 */
package ru.dratevik.app.captcha.interactor

interface GetCaptchaKey {
}

/*
 * Declares an unban-error reporting type with no members.
 */
package ru.dratevik.app.captcha.interactor

interface SendUnbanErrorInteractor {
}

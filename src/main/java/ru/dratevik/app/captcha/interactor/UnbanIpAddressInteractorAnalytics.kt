/*
 * Declares an analytics type for the unban interactor with no members.
 */
package ru.dratevik.app.captcha.interactor

interface UnbanIpAddressInteractorAnalytics {
}

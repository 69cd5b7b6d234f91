/*
 * Declares an analytics type for the captcha flow that has no members, so other code can depend on
 * the type alone.
 */
package ru.dratevik.app.captcha.analytics

interface SmartCaptchaAnalytics {

}

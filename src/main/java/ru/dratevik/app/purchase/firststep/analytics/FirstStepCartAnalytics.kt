/*
 * Analytics interface with no members, so implementations need no methods.
 */
package ru.dratevik.app.purchase.firststep.analytics

interface FirstStepCartAnalytics {

}

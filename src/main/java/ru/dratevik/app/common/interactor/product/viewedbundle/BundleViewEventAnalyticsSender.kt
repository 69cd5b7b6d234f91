/*
 * Marker interface with no members for bundle-view analytics senders.
 */
package ru.dratevik.app.common.interactor.product.viewedbundle

interface BundleViewEventAnalyticsSender {
}

/*
 * Marker interface with no members; callers cast it to the concrete source.
 */
package ru.dratevik.app.common.interactor.featuring

interface FeaturingBlockRemoteSource

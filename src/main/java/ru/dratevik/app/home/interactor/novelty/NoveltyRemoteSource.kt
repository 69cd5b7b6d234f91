/*
 * Marker type for the novelty data source; it declares no members.
 */
package ru.dratevik.app.home.interactor.novelty

interface NoveltyRemoteSource

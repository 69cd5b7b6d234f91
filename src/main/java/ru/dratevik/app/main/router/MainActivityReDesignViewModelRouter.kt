/*
 * Marker interface for the main activity view-model router, declaring no members.
 */
package ru.dratevik.app.main.router

interface MainActivityReDesignViewModelRouter

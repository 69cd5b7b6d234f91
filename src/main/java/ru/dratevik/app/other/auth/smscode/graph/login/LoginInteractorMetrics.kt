/*
 * Marker type for login metrics; its implementation exposes an analytics helper.
 */
package ru.dratevik.app.other.auth.smscode.graph.login

interface LoginInteractorMetrics

/*
 * Empty type for the analytics dependency passed to the unban interactor.
 */
package ru.dratevik.app.common.interactor.unban

interface OpenUnbanAnalytics

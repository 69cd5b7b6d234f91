package ru.dratevik.app.filters.screen.main

/**
 * Declares no members.
 */
interface FilterMainScreenRouter

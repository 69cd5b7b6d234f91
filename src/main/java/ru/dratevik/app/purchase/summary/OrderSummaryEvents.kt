package ru.dratevik.app.purchase.summary

/**
 * Declares no members, so implementing it adds a type and no behavior.
 */
interface OrderSummaryEvents

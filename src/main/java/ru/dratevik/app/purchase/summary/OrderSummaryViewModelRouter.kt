package ru.dratevik.app.purchase.summary

/**
 * Declares no members; it serves only as a type.
 */
interface OrderSummaryViewModelRouter

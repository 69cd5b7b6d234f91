/*
 * Loyalty cache type with no members of its own.
 */
package ru.dratevik.app.common.storage.cache.loyaltycache

interface LoyaltyCache {}

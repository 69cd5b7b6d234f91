/*
 * Declares RegionRouter as an empty interface with no members.
 */
package ru.dratevik.app.other.region.router

interface RegionRouter

package ru.dratevik.app.common.eventbus

/**
 * Marker interface with no members; FlowEventBus implements it.
 */
interface IFlowEventBus

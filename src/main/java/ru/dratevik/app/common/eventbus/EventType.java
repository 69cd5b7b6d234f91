/*
 * Kinds of event an Event can carry; SHOW_MESSAGE_EVENT is the one set by Event's string
 * constructor.
 */
package ru.dratevik.app.common.eventbus;

public enum EventType {
    REGION_CHANGED,
    LOADING_PICKUP_FRAGMENT_FINISH,
    SHOW_MESSAGE_EVENT,
    USER_SESSION_INVALIDATED,
}

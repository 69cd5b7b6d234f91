/*
 * Builds bus events: a plain string makes a SHOW_MESSAGE_EVENT holding that text, while a bare
 * type gets an empty-string payload.
 */
package ru.dratevik.app.common.eventbus;

public class Event {
    public final EventType type;
    public final Object data;

    public Event(String message) {
        type = EventType.SHOW_MESSAGE_EVENT;
        data = message;
    }

    public Event(EventType eventType) {
        type = eventType;
        data = "";
    }
}

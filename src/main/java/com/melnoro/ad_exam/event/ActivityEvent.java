/*
 * EventBus message carrying a command from Event, whose only value is FINISH.
 */
package com.melnoro.ad_exam.event;

public class ActivityEvent {
    public enum Event {
        FINISH
    }

    Event event;

    public ActivityEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}

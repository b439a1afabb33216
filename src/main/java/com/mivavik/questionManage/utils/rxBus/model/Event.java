package com.mivavik.questionManage.utils.rxBus.model;

/**
 * A bus event by type: 100 asks the lists to reload after a progress change.
 */
public class Event {

    /**
     * Type codes are plain ints, and nothing checks them when an event is sent.
     */
    private final int type;

    public Event(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

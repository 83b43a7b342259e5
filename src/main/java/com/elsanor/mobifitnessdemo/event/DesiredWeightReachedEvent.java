package com.elsanor.mobifitnessdemo.event;

/**
 * Posted sticky when the desired weight is reached. All instances are equal, so that
 * EventBus.removeStickyEvent(new DesiredWeightReachedEvent()) removes the posted one.
 */
public class DesiredWeightReachedEvent {

    @Override
    public boolean equals(Object o) {
        return o instanceof DesiredWeightReachedEvent;
    }

    @Override
    public int hashCode() {
        return DesiredWeightReachedEvent.class.hashCode();
    }
}

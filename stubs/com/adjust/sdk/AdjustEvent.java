// Stand-in for com.adjust.sdk.AdjustEvent (Adjust SDK, not served): an attribution event by its token.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }
}

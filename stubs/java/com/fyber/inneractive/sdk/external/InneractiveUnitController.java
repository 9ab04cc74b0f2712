// Plain stand-in for Fyber Marketplace SDK's InneractiveUnitController: the members callers use; each returns a plain default.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public InneractiveAdSpot getAdSpot() {
        return null;
    }

    public InneractiveUnitController.EventsListener getEventsListener() {
        return null;
    }

    public InneractiveContentController getSelectedContentController() {
        return null;
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter {
    }
}
